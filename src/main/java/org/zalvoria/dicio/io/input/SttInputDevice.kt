package org.zalvoria.dicio.io.input

import kotlinx.coroutines.flow.StateFlow

/** Listens to the user's voice and turns it into text. */
interface SttInputDevice {
    /**
     * The state the microphone button is drawn from. Implementations move it through downloading,
     * loading and listening.
     */
    val uiState: StateFlow<SttState>

    /**
     * Loads the device if it can be loaded without downloading anything. If
     * [thenStartListening] is not null, starts listening once loaded and sends it what is heard.
     * Returns whether the device is going to listen.
     */
    fun tryLoad(thenStartListening: ((InputEvent) -> Unit)?): Boolean

    /**
     * What the microphone button does in the current state: download, unzip, load and listen,
     * or stop listening. What is heard goes to [eventListener].
     */
    fun onClick(eventListener: (InputEvent) -> Unit)

    fun stopListening()

    fun destroy()
}
