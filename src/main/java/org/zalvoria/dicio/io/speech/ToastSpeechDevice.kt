package org.zalvoria.dicio.io.speech

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows what it should say in a toast. */
class ToastSpeechDevice(private val context: Context) : SpeechOutputDevice {
    private val handler = Handler(Looper.getMainLooper())

    override fun speak(speechOutput: String) {
        handler.post { Toast.makeText(context, speechOutput, Toast.LENGTH_LONG).show() }
    }

    override fun stopSpeaking() {}
    override fun runWhenFinishedSpeaking(runnable: Runnable) = runnable.run()
    override fun cleanup() {}
}
