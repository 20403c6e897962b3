/*
 * Drives SkillEvaluator inside MainActivity, with the app's requests sent to StandInServer.
 * Questions are typed through ask or pushed in directly as InputEvent.Final. The tests then wait
 * on the screen or on evaluator.state. They check the weather answer and its spoken text, the rule
 * that a voice no-match asks to repeat only once, listening again after a speech engine failure,
 * and the outputs for network errors and fatal errors.
 */
package org.zalvoria.dicio.eval

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.StandInServerRule
import org.zalvoria.dicio.ask
import org.zalvoria.dicio.io.input.InputEvent
import org.zalvoria.dicio.io.input.SttState
import org.zalvoria.dicio.settings.datastore.InputDevice
import org.zalvoria.dicio.waitForText

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rGB")
class SkillEvaluatorTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule
    val standIn = StandInServerRule()

    @Test
    fun aQuestionIsAnsweredOnScreenAndBySpeech() {
        rule.ask("What is the weather in Rome?")
        rule.waitForText("Sunny, 21°C")
        rule.onNodeWithText("Min 15°C, max 24°C, wind 3.1 m/s").assertExists()

        // The test fires the init listener itself, and checks the spoken text only after that.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Sunny in Rome, 21°C", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun whatNoSkillUnderstandsGetsNoMatch() {
        rule.ask("blah blah")
        rule.waitForText("I did not understand")
    }

    @Test
    fun afterVoiceInputNoMatchAsksToRepeatOnce() {
        val evaluator = rule.activity.skillEvaluator
        // Each call feeds one voice-style final event, waits until the log holds count
        // interactions, and returns the newest answer.
        fun lastAnswer(count: Int): NoMatchSkillOutput {
            evaluator.processInputEvent(InputEvent.Final(listOf("blah blah" to 1.0f)))
            rule.waitUntil(10_000) {
                rule.waitForIdle()
                evaluator.state.value.interactions.size == count
            }
            return evaluator.state.value.interactions.last().answer as NoMatchSkillOutput
        }
        // The first voice no-match in a row sets repeat and the second does not. For example,
        // after 1 interaction repeat is true, and after 2 it is false.
        assertEquals(true, lastAnswer(1).repeat)
        assertEquals(false, lastAnswer(2).repeat)
    }

    @Test
    fun afterVoiceInputNoMatchListensOnceMoreEvenIfTheSpeechEngineFails() {
        // The external popup device reaches Loaded without any model download, so the wait below
        // is short.
        runBlocking {
            rule.activity.dataStore.updateData {
                it.toBuilder().setInputDevice(InputDevice.INPUT_DEVICE_EXTERNAL_POPUP).build()
            }
        }
        val stt = rule.activity.sttInputDevice
        rule.waitUntil(5_000) { stt.uiState.value == SttState.Loaded }
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Reporting ERROR at init simulates a speech engine that failed to start.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.ERROR)

        rule.activity.skillEvaluator.processInputEvent(
            InputEvent.Final(listOf("blah blah" to 1.0f))
        )
        // WaitingForResult is the external popup's state once it has asked for speech. Reaching it
        // shows that listening restarted despite the TTS failure.
        rule.waitUntil(10_000) {
            rule.waitForIdle()
            stt.uiState.value == SttState.WaitingForResult
        }
    }

    @Test
    fun aNetworkFailureGivesTheNetworkError() {
        // With the server stopped before the question, the weather request cannot connect.
        standIn.server.stop()
        rule.ask("weather in Rome")
        rule.waitForText("Could not connect to the internet")
        rule.onNodeWithText("Check your connection and try again").assertExists()
    }

    @Test
    fun aSkillThatFailsGivesTheFatalErrorWithAReport() {
        // Atlantis makes the weather skill fail instead of returning no match, which leads to the
        // fatal output with its report.
        rule.ask("weather in Atlantis")
        rule.waitForText("Something went wrong while answering")
        rule.onNodeWithText("Error report").assertExists()
    }
}
