package org.zalvoria.dicio.io.input.stt_service

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.io.input.InputEvent

class SttServiceViewModel(
    application: Application,
    private val sttInputDevice: SttInputDeviceWrapper,
) : AndroidViewModel(application) {
    val sttState = sttInputDevice.uiState

    /** What was heard when trying the recognizer out. */
    val heard = MutableStateFlow("")

    /** Downloads and loads the recognizer, or tries it out once it is loaded. */
    fun onMicrophoneClicked() = sttInputDevice.onClick { event ->
        when (event) {
            is InputEvent.Partial -> heard.value = event.utterance
            is InputEvent.Final -> heard.value = event.utterances.first().first
            else -> {}
        }
    }
}
