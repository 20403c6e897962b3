package org.zalvoria.dicio.io.speech

/** Says the answers of the skills. */
interface SpeechOutputDevice {
    fun speak(speechOutput: String)

    fun stopSpeaking()

    /** Runs [runnable] once the device has said all it was asked to, or at once if it is silent. */
    fun runWhenFinishedSpeaking(runnable: Runnable)

    fun cleanup()
}

/** Says nothing. */
object NothingSpeechDevice : SpeechOutputDevice {
    override fun speak(speechOutput: String) {}
    override fun stopSpeaking() {}
    override fun runWhenFinishedSpeaking(runnable: Runnable) = runnable.run()
    override fun cleanup() {}
}
