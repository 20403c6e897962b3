package org.zalvoria.dicio.io.speech

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hands what it should say to the home screen, which shows it in a snackbar. */
class SnackbarSpeechDevice : SpeechOutputDevice {
    private val _messages = MutableSharedFlow<String>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messages: SharedFlow<String> = _messages

    override fun speak(speechOutput: String) {
        _messages.tryEmit(speechOutput)
    }

    override fun stopSpeaking() {}
    override fun runWhenFinishedSpeaking(runnable: Runnable) = runnable.run()
    override fun cleanup() {}
}
