/*
 * Checks what SttPopupActivity returns to a caller that starts it with ACTION_RECOGNIZE_SPEECH.
 * setUp grants the microphone, sends AudioRecord to StandInMicrophone and writes the model's
 * marker file, so the English model counts as present. popupHearing sets auto-finish, waits for
 * the listening indicator and speaks. resultOf waits for the activity to finish and reads its
 * result code and text list. With auto-finish the heard text returns at once. Without it, the user
 * edits the text and presses Done.
 */
package org.zalvoria.dicio.io.input.stt_popup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.vosk.Model
import org.zalvoria.dicio.App
import org.zalvoria.dicio.start.StandInMicrophone
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SttPopupTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val microphone = StandInMicrophone()

    @Before
    fun setUp() {
        // RECORD_AUDIO is granted up front, so the popup can go straight to listening.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // AudioRecord reads from this microphone, so say() decides what the popup hears.
        ShadowAudioRecord.setSourceProvider(microphone)
        // the model of the app's language, as if it had been downloaded
        File(app.filesDir, "vosk/vosk-model-small-en-us-0.15/${Model.MARKER}")
            .apply { parentFile!!.mkdirs() }.writeText("")
    }

    /** Starts the popup as another app would, and makes it hear [text]. */
    private fun popupHearing(text: String, autoFinish: Boolean): SttPopupActivity {
        val popup = Robolectric.buildActivity(
            SttPopupActivity::class.java, Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        ).setup().get()
        // The setting is written before anything is spoken, so it is already in force when the
        // final result arrives.
        runBlocking {
            popup.dataStore.updateData { it.toBuilder().setAutoFinishSttPopup(autoFinish).build() }
        }
        rule.waitUntil(10_000) {
            // useUnmergedTree also finds the text when its node's semantics are merged into a
            // parent.
            rule.onAllNodes(hasText("Listening…"), useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty()
        }
        microphone.say(text)
        return popup
    }

    /**
     * Returns the result code together with the EXTRA_RESULTS list. The list is null when there is
     * no result intent or it lacks that extra.
     */
    private fun resultOf(popup: SttPopupActivity): Pair<Int, List<String>?> {
        // Calling waitForIdle inside the condition lets Compose and the main looper run before
        // each check, so the finish can be observed.
        rule.waitUntil(10_000) { rule.waitForIdle(); popup.isFinishing }
        return shadowOf(popup).resultCode to
            shadowOf(popup).resultIntent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
    }

    @Test
    fun withAutoFinishThePopupReturnsWhatItHeardAtOnce() {
        val popup = popupHearing("weather in Rome", autoFinish = true)
        assertEquals(Activity.RESULT_OK to listOf("weather in Rome"), resultOf(popup))
    }

    @Test
    fun withoutAutoFinishThePopupReturnsTheEditedTextWhenDone() {
        val popup = popupHearing("weather in Rome", autoFinish = false)
        // the partial result shows the same text: wait for listening to end too
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("weather in Rome")).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(hasText("Listening…"), useUnmergedTree = true)
                    .fetchSemanticsNodes().isEmpty()
        }
        // Without auto-finish, the popup stays open after listening ends.
        assertEquals(false, popup.isFinishing)
        // performTextReplacement replaces the whole field, so the result holds only the edited
        // text.
        rule.onNode(hasSetTextAction()).performTextReplacement("weather in Paris")
        rule.onNodeWithText("Done").performClick()
        assertEquals(Activity.RESULT_OK to listOf("weather in Paris"), resultOf(popup))
    }
}
