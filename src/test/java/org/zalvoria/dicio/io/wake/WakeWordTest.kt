/*
 * Covers the openWakeWord path. OpenWakeWordDevice downloads its models from StandInServerRule's
 * server and loads them at the first frame. WakeDeviceWrapper reports an error for an imported
 * custom file that is not a model. WakeService hears the wake word again after the activity it
 * opened has answered a question. After boot, WakeService starts only when both the models and
 * RECORD_AUDIO are present. Audio comes from StandInMicrophone wherever listening is involved.
 */
package org.zalvoria.dicio.io.wake

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.zalvoria.dicio.App
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.StandInServerRule
import org.zalvoria.dicio.di.WakeDeviceWrapper
import org.zalvoria.dicio.io.input.SttState
import org.zalvoria.dicio.io.wake.oww.OpenWakeWordDevice
import org.zalvoria.dicio.runMainLooperUntil
import org.zalvoria.dicio.settings.datastore.InMemoryDataStore
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.start.StandInMicrophone
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WakeWordTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    @get:Rule
    val standIn = StandInServerRule()
    /**
     * Both the downloaded models and the custom wake word file live under filesDir/openWakeWord.
     */
    private val folder = File(app.filesDir, "openWakeWord")
    private val customWakeWord = File(folder, "custom.tflite")

    /**
     * The device downloads and then waits for NotLoaded: the models are on disk but load only when
     * a frame arrives. Other tests call this just to leave the models in the folder.
     */
    private fun downloadedDevice(): OpenWakeWordDevice {
        val device = OpenWakeWordDevice(app.component.okHttpClient.get(), folder, customWakeWord)
        assertEquals(WakeState.NotDownloaded, device.state.value)
        device.download()
        runMainLooperUntil { device.state.value == WakeState.NotLoaded }
        return device
    }

    @Test
    fun theModelsAreDownloadedAndLoadedAtTheFirstFrame() {
        val device = downloadedDevice()
        // A silent frame of exactly frameSize samples triggers the load, and the state is Loaded
        // as soon as the call returns.
        device.processFrame(ShortArray(device.frameSize()))
        assertEquals(WakeState.Loaded, device.state.value)
    }

    @Test
    fun aCustomWakeWordThatIsNotAModelCanNotBeLoaded() {
        downloadedDevice()
        // An in-memory settings store built from the defaults keeps the import away from the app's
        // own settings.
        val wrapper = WakeDeviceWrapper(
            app,
            InMemoryDataStore(UserSettings.getDefaultInstance()),
            app.component.okHttpClient.get(),
        )
        val file = File(app.cacheDir, "bad.tflite").apply { writeText("not a model") }
        // The file holds text, not a TFLite model, so the load triggered by the next frame ends in
        // ErrorLoading.
        wrapper.importCustomWakeWord(Uri.fromFile(file))
        wrapper.processFrame(ShortArray(wrapper.frameSize()))
        runMainLooperUntil { wrapper.state.value is WakeState.ErrorLoading }
    }

    @Test
    fun theWakeServiceHearsTheWakeWordAgainAfterItsNotificationOpensTheApp() {
        val microphone = StandInMicrophone()
        ShadowAudioRecord.setSourceProvider(microphone)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        downloadedDevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val stt = activity.get().sttInputDevice
        // onClick is used here to fetch and load the speech model. Listening is then stopped, so
        // STT settles back to Loaded.
        stt.onClick { } // downloads and loads the speech recognition model
        runMainLooperUntil { stt.uiState.value == SttState.Listening }
        stt.stopListening()
        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(WakeService::class.java).create().startCommand(0, 1)

        // Waits for STT to be idle, plays microphone.loud(), which the device here takes as the
        // wake word, and then expects listening to begin.
        fun hearTheWakeWord() {
            runMainLooperUntil { stt.uiState.value == SttState.Loaded }
            microphone.loud()
            runMainLooperUntil { stt.uiState.value == SttState.Listening }
        }
        hearTheWakeWord()
        // the user taps the "Wake word heard" notification
        activity.newIntent(
            Intent(app, MainActivity::class.java).setAction(WakeService.ACTION_WAKE_WORD)
        )
        // The question is spoken while STT listens, and it must reach the evaluator's log before
        // the wake word is tried again.
        microphone.say("weather in Berlin")
        val log = activity.get().skillEvaluator.state
        runMainLooperUntil { log.value.interactions.lastOrNull()?.question == "weather in Berlin" }
        // The second wake word checks that the service listens again after the app has answered.
        hearTheWakeWord()
        service.destroy()
    }

    /**
     * Sends BOOT_COMPLETED to this package only, idles the main looper so the receiver runs, and
     * returns the service it started, or null.
     */
    private fun boot(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedService
    }

    @Test
    fun afterBootTheWakeServiceDoesNotStartWithoutTheModels() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // RECORD_AUDIO alone is not enough; without downloaded models no service starts.
        assertNull(boot())
    }

    @Test
    fun afterBootTheWakeServiceStartsWithTheModelsAndTheMicrophonePermission() {
        downloadedDevice()
        // The models alone are not enough either. nextStartedService takes the entry it returns,
        // so the next boot reads a fresh result.
        assertNull(boot())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(WakeService::class.java.name, boot()!!.component!!.className)
    }
}
