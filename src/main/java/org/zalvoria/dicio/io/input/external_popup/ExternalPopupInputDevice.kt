/*
 * Starts another app's speech recognition popup through ActivityForResultManager and turns its
 * result into InputEvents. uiState is WaitingForResult while a popup is pending and Loaded
 * otherwise. Every path back, including a launch that reports failure, resets the state to Loaded
 * and sends the listener one event.
 */
package org.zalvoria.dicio.io.input.external_popup

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.zalvoria.dicio.di.ActivityForResultManager
import org.zalvoria.dicio.io.input.InputEvent
import org.zalvoria.dicio.io.input.SttInputDevice
import org.zalvoria.dicio.io.input.SttState
import java.util.Locale

/** Asks another app to recognize speech, through its RECOGNIZE_SPEECH popup. */
class ExternalPopupInputDevice(
    private val activityForResultManager: ActivityForResultManager,
    private val locale: Locale,
) : SttInputDevice {
    /**
     * Nothing has to be downloaded or loaded, so the device starts out Loaded.
     */
    private val _uiState = MutableStateFlow<SttState>(SttState.Loaded)
    override val uiState: StateFlow<SttState> = _uiState

    override fun tryLoad(thenStartListening: ((InputEvent) -> Unit)?): Boolean {
        thenStartListening?.let(::startListening)
        // Returns true only when a listener was passed, since only then does listening start.
        return thenStartListening != null
    }

    override fun onClick(eventListener: (InputEvent) -> Unit) {
        // A click while a popup is pending is ignored, so at most one request is open at a time.
        if (_uiState.value != SttState.WaitingForResult) startListening(eventListener)
    }

    override fun stopListening() {}

    override fun destroy() {}

    private fun startListening(eventListener: (InputEvent) -> Unit) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
            )
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag())
        // Set before launching so that a click arriving in the meantime is already ignored.
        _uiState.value = SttState.WaitingForResult
        val launched = activityForResultManager.launch(intent) { result ->
            _uiState.value = SttState.Loaded
            val results = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // A cancelled popup, a non-OK result or an empty list all count as nothing said.
            if (result.resultCode != Activity.RESULT_OK || results.isNullOrEmpty()) {
                eventListener(InputEvent.None)
            } else {
                val scores =
                    result.data?.getFloatArrayExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES)
                // Scores are matched by index and default to 1.0: results ["a", "b"] with scores
                // [0.8] give [("a", 0.8), ("b", 1.0)].
                eventListener(InputEvent.Final(results.mapIndexed { i, text ->
                    text to (scores?.getOrNull(i) ?: 1.0f)
                }))
            }
        }
        if (!launched) {
            _uiState.value = SttState.Loaded
            eventListener(InputEvent.None)
        }
    }
}
