/*
 * Checks the speech-recognition service from another app's side. OtherAppRecognizer records each
 * callback as a string in callbacks. HostPermissionChecker is installed as a Robolectric shadow
 * for the whole class. The tests cover a heard result, the error without a model, the error for
 * another language, and a device that fails at once. Each test waits on the main looper for the
 * callback string it expects.
 */
package org.zalvoria.dicio.io.input.stt_service

import android.Manifest
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.vosk.Model
import org.zalvoria.dicio.App
import org.zalvoria.dicio.runMainLooperUntil
import org.zalvoria.dicio.settings.datastore.InputDevice
import org.zalvoria.dicio.settings.datastore.UserSettingsModule
import org.zalvoria.dicio.start.HostPermissionChecker
import org.zalvoria.dicio.start.OtherAppRecognizer
import org.zalvoria.dicio.start.StandInMicrophone
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostPermissionChecker::class])
class SttServiceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val callbacks = mutableListOf<String>()
    private val recognizer by lazy { OtherAppRecognizer { callbacks.add(it) } }

    @Before
    fun grantTheMicrophone() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /**
     * Polls through runMainLooperUntil, so a callback that never arrives fails the test after 15
     * seconds.
     */
    private fun waitFor(callback: String) = runMainLooperUntil { callback in callbacks }

    @Test
    fun theServiceGivesWhatWasHeard() {
        // the model of the app's language, as if it had been downloaded
        File(app.filesDir, "vosk/vosk-model-small-en-us-0.15/${Model.MARKER}")
            .apply { parentFile!!.mkdirs() }.writeText("")
        val microphone = StandInMicrophone()
        ShadowAudioRecord.setSourceProvider(microphone)

        recognizer.startListening()
        waitFor("readyForSpeech")
        microphone.say("weather in Rome")
        waitFor("results [weather in Rome]")
        // readyForSpeech must be the first callback, ahead of the results.
        assertEquals("readyForSpeech", callbacks.first())
    }

    @Test
    fun theServiceGivesAnErrorWithoutAModel() {
        // Unlike the first test, no model marker file is written before listening starts.
        recognizer.startListening()
        waitFor("error ${SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE}")
        // The error is the only callback, with nothing before it.
        assertEquals(1, callbacks.size)
    }

    @Test
    fun theServiceGivesAnErrorForAnotherLanguage() {
        // Asks for Italian instead of the language the app runs in.
        recognizer.startListening("it-IT")
        waitFor("error ${SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED}")
    }

    @Test
    fun aDeviceThatFailsAtOnceGivesOnlyTheError() = runBlocking {
        // the external popup, with no activity to ask it from
        val job = Job()
        // A separately scoped UserSettingsModule writes the setting to the file. Cancelling its
        // job closes that data store before the service reads the file.
        UserSettingsModule(CoroutineScope(Dispatchers.IO + job)).provideSharedPreferences(app)
            .updateData {
                it.toBuilder().setInputDevice(InputDevice.INPUT_DEVICE_EXTERNAL_POPUP).build()
            }
        job.cancelAndJoin()
        recognizer.startListening()
        waitFor("error ${SpeechRecognizer.ERROR_SPEECH_TIMEOUT}")
        // The full list holds only the timeout error, so no readyForSpeech came before it.
        assertEquals(listOf("error ${SpeechRecognizer.ERROR_SPEECH_TIMEOUT}"), callbacks)
    }
}
