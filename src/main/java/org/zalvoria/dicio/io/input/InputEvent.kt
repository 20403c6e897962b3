package org.zalvoria.dicio.io.input

/** What an input device heard. */
sealed interface InputEvent {
    /** The final alternatives of what was said, each with its confidence, best first. */
    data class Final(val utterances: List<Pair<String, Float>>) : InputEvent

    /** What was understood so far. */
    data class Partial(val utterance: String) : InputEvent

    /** Nothing was said. */
    data object None : InputEvent

    /**
     * A failure of the device. It is answered as an error with no question.
     */
    data class Error(val throwable: Throwable) : InputEvent
}
