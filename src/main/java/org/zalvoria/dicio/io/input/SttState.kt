package org.zalvoria.dicio.io.input

/** The state of a speech to text input device, as the user interface shows it. */
sealed interface SttState {
    /** The device has no model for the current language. */
    data object NotAvailable : SttState
    data object NotDownloaded : SttState
    /**
     * Progress in bytes: 5000 of 20000 is 25%.
     */
    data class Downloading(val currentBytes: Long, val totalBytes: Long) : SttState
    data class ErrorDownloading(val throwable: Throwable) : SttState
    data object Downloaded : SttState
    /**
     * Same as Downloading, counted over the unzipped bytes.
     */
    data class Unzipping(val currentBytes: Long, val totalBytes: Long) : SttState
    data class ErrorUnzipping(val throwable: Throwable) : SttState
    data object NotLoaded : SttState
    data object Loading : SttState
    data class ErrorLoading(val throwable: Throwable) : SttState
    /**
     * Ready; a click starts listening.
     */
    data object Loaded : SttState
    /**
     * Heard speech arrives as Partial and then Final events.
     */
    data object Listening : SttState
    /** Another app is listening and its answer is awaited. */
    data object WaitingForResult : SttState
}
