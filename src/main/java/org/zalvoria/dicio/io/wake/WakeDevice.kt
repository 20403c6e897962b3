package org.zalvoria.dicio.io.wake

import kotlinx.coroutines.flow.StateFlow

/** Listens for the wake word in the audio it is given. */
interface WakeDevice {
    val state: StateFlow<WakeState>

    fun download()

    /**
     * Processes the next [frameSize] samples of audio (16 bit PCM, mono, 16 kHz) and returns
     * whether the wake word was heard. Loads the models first if they are not loaded yet.
     */
    fun processFrame(audio16bitPcm: ShortArray): Boolean

    fun frameSize(): Int

    fun destroy()
}

sealed interface WakeState {
    data object NotDownloaded : WakeState
    data class Downloading(val currentBytes: Long, val totalBytes: Long) : WakeState
    data class ErrorDownloading(val throwable: Throwable) : WakeState
    data object NotLoaded : WakeState
    data object Loading : WakeState
    data class ErrorLoading(val throwable: Throwable) : WakeState
    data object Loaded : WakeState
}
