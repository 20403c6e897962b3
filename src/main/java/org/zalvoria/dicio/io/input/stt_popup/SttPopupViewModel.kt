package org.zalvoria.dicio.io.input.stt_popup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.io.input.InputEvent

/**
 * Outlives activity recreation, so listening continues across it.
 */
class SttPopupViewModel(
    application: Application,
    private val sttInputDevice: SttInputDeviceWrapper,
) : AndroidViewModel(application) {
    val sttState = sttInputDevice.uiState

    /** What was heard so far, which the user can edit. */
    val text = MutableStateFlow("")

    /** The alternatives of what was heard, with their confidence, once listening is over. */
    val result = MutableStateFlow<List<Pair<String, Float>>?>(null)

    fun startListening() = sttInputDevice.tryLoad(::onInputEvent)

    fun onMicrophoneClicked() = sttInputDevice.onClick(::onInputEvent)

    private fun onInputEvent(event: InputEvent) {
        when (event) {
            is InputEvent.Partial -> text.value = event.utterance
            is InputEvent.Final -> {
                // The best alternative fills the editable text. The result then gives the finish
                // its alternatives.
                text.value = event.utterances.first().first
                result.value = event.utterances
            }
            else -> {}
        }
    }

    /**
     * Runs only when the activity is finished for good, not on recreation.
     */
    override fun onCleared() = sttInputDevice.stopListening()
}
