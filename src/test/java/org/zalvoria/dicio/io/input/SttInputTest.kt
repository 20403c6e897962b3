/*
 * Tests the speech-to-text devices on their own and through SttInputDeviceWrapper. VoskInputDevice
 * is followed from a missing model through download, unzip and load to a final result. Its audio
 * comes from StandInMicrophone, and the model is fetched with the app's OkHttpClient while
 * StandInServerRule runs. ExternalPopupInputDevice is driven through an ActivityForResultManager
 * that is bound to a bare ComponentActivity. The wrapper is checked to swap devices as the
 * InputDevice setting changes. Each device reports into the events list.
 */
package org.zalvoria.dicio.io.input

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.zalvoria.dicio.App
import org.zalvoria.dicio.StandInServerRule
import org.zalvoria.dicio.runMainLooperUntil
import org.zalvoria.dicio.di.ActivityForResultManager
import org.zalvoria.dicio.di.LocaleManager
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.io.input.external_popup.ExternalPopupInputDevice
import org.zalvoria.dicio.io.input.vosk.VoskInputDevice
import org.zalvoria.dicio.settings.datastore.InMemoryDataStore
import org.zalvoria.dicio.settings.datastore.InputDevice
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.start.StandInMicrophone
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SttInputTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    @get:Rule
    val standIn = StandInServerRule()
    /**
     * JUnit makes a new instance of the class for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<InputEvent>()

    @Test
    fun voskDownloadsUnzipsLoadsAndHearsTheMicrophone() {
        val microphone = StandInMicrophone()
        // From here on AudioRecord reads from this object, so say() decides what the recognizer
        // hears.
        ShadowAudioRecord.setSourceProvider(microphone)
        val device = VoskInputDevice(app, app.component.okHttpClient.get(), Locale.UK)
        val states = mutableListOf<Class<*>>()
        // Unconfined starts the collector at once in the calling thread, before onClick. Only a
        // change of state class is recorded, so two Downloading values in a row give a single
        // entry.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            device.uiState.collect {
                if (states.lastOrNull() != it.javaClass) states.add(it.javaClass)
            }
        }

        device.onClick { events.add(it) }
        // runMainLooperUntil runs the main thread's posted work between checks. It fails after 15
        // seconds.
        runMainLooperUntil { device.uiState.value == SttState.Listening }
        microphone.say("weather in Rome")
        runMainLooperUntil { events.lastOrNull() is InputEvent.Final }
        collector.cancel()

        assertEquals(InputEvent.Final(listOf("weather in Rome" to 1.0f)), events.last())
        assertEquals(SttState.Loaded, device.uiState.value)
        // These sample instances only supply the class of each state, in the expected order; their
        // arguments are never compared.
        val order = listOf(
            SttState.NotDownloaded, SttState.Downloading(0, 0),
            SttState.Downloaded, SttState.Unzipping(0, 0),
            SttState.NotLoaded, SttState.Loading, SttState.Listening, SttState.Loaded,
        ).map { it.javaClass }
        // Filtering the full order down to the classes that were seen allows states to be skipped,
        // as a conflating StateFlow may do, but not reordered.
        assertEquals(states, order.filter { it in states })
        // Downloading and Listening must both appear, so the model really was fetched and the
        // microphone really was heard.
        assertTrue(
            states.toString(),
            states.containsAll(
                listOf(SttState.Downloading::class.java, SttState.Listening::class.java),
            ),
        )
        device.destroy()
    }

    @Test
    fun voskIsNotAvailableForALanguageWithoutAModel() {
        // Greek serves as a language with no model. NotAvailable is expected right after
        // construction.
        assertEquals(
            SttState.NotAvailable,
            VoskInputDevice(app, OkHttpClient(), Locale("el")).uiState.value,
        )
    }

    @Test
    fun theExternalPopupGivesItsResultOrNothingWhenCancelled() {
        // The manager is registered after create and before start, which is the window in which
        // AndroidX allows activity-result launchers to be registered.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        val manager = ActivityForResultManager().apply { registerActivity(activity) }
        controller.start().resume()
        val device = ExternalPopupInputDevice(manager, Locale.UK)

        // Each round clicks, checks the en-GB recognizer intent that was started, and delivers the
        // given result through the shadow. The device must be Loaded again afterwards.
        fun answer(resultCode: Int, data: Intent?) {
            device.onClick { events.add(it) }
            assertEquals(SttState.WaitingForResult, device.uiState.value)
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
            assertEquals("en-GB", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
            shadowOf(activity).receiveResult(started, resultCode, data)
            assertEquals(SttState.Loaded, device.uiState.value)
        }
        answer(
            Activity.RESULT_OK,
            Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS,
                arrayListOf("weather in Paris"),
            ),
        )
        // A cancel with no data yields InputEvent.None rather than an empty Final.
        answer(Activity.RESULT_CANCELED, null)
        assertEquals(
            listOf(InputEvent.Final(listOf("weather in Paris" to 1.0f)), InputEvent.None),
            events,
        )
    }

    @Test
    fun theWrapperSwitchesDeviceWhenTheSettingChanges() {
        val dataStore = InMemoryDataStore(UserSettings.getDefaultInstance())
        // A fresh InMemoryDataStore with the default settings keeps this test away from the app's
        // settings file.
        val wrapper = SttInputDeviceWrapper(
            app,
            dataStore,
            LocaleManager(app, dataStore),
            OkHttpClient(),
            ActivityForResultManager(),
        )
        assertEquals(SttState.NotDownloaded, wrapper.uiState.value) // Vosk when unset

        fun choose(inputDevice: InputDevice) = runBlocking {
            dataStore.updateData { it.toBuilder().setInputDevice(inputDevice).build() }
        }
        choose(InputDevice.INPUT_DEVICE_EXTERNAL_POPUP)
        // The switch of device happens on the main looper, so the looper runs until the wrapper
        // shows the new device's state.
        runMainLooperUntil { wrapper.uiState.value == SttState.Loaded }
        choose(InputDevice.INPUT_DEVICE_NOTHING)
        // With INPUT_DEVICE_NOTHING the wrapper holds no device, so uiState is null and tryLoad
        // returns false.
        runMainLooperUntil { wrapper.uiState.value == null }
        assertNull(wrapper.uiState.value)
        assertEquals(false, wrapper.tryLoad { })
    }
}
