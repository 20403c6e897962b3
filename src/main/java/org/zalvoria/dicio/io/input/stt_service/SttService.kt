/*
 * Serves the platform RecognitionService. onStartListening checks the requested language, starts
 * the shared input device and forwards its events to the caller's Callback. currentCallback marks
 * the live session, and each handled event checks it first. A final result, silence, an error or
 * onCancel clears it, so a session ends at most once and events belonging to an earlier session
 * are dropped.
 */
package org.zalvoria.dicio.io.input.stt_service

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.core.os.bundleOf
import org.zalvoria.dicio.App
import org.zalvoria.dicio.di.LocaleManager
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.io.input.InputEvent
import java.util.Locale

/** Recognizes speech for other apps through the system's RecognitionService interface. */
class SttService : RecognitionService() {
    lateinit var sttInputDevice: SttInputDeviceWrapper
    lateinit var localeManager: LocaleManager

    /** The caller of the current session; null once it is over or was cancelled. */
    private var currentCallback: Callback? = null

    override fun onCreate() {
        (application as App).component.injectSttService(this)
        super.onCreate()
    }

    override fun onStartListening(recognizerIntent: Intent, listener: Callback) {
        // the device listens in the app's language: another one can't be recognized
        val language = recognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
        // Only the language part is compared: a request for "en-GB" passes when the app's locale
        // is "en-US", while "fr" is refused. A request without a language always passes.
        if (language != null &&
            Locale.forLanguageTag(language).language != localeManager.locale.value.language
        ) {
            listener.error(SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED)
            return
        }
        currentCallback = listener
        val started = sttInputDevice.tryLoad { event ->
            if (currentCallback !== listener) return@tryLoad
            when (event) {
                is InputEvent.Partial ->
                    listener.partialResults(results(listOf(event.utterance to 1.0f)))
                is InputEvent.Final -> {
                    currentCallback = null
                    listener.results(results(event.utterances))
                }
                InputEvent.None -> {
                    currentCallback = null
                    listener.error(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
                }
                is InputEvent.Error -> {
                    currentCallback = null
                    listener.error(SpeechRecognizer.ERROR_CLIENT)
                }
            }
        }
        // A false result from tryLoad means the device will not listen, so the session ends with
        // an error right away.
        if (!started) {
            currentCallback = null
            listener.error(SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE)
        } else if (currentCallback === listener) { // the device may have failed at once
            listener.readyForSpeech(Bundle())
        }
    }

    override fun onStopListening(listener: Callback) {
        // The callback stays set, so a final result produced while stopping still reaches the
        // caller.
        sttInputDevice.stopListening()
    }

    override fun onCancel(listener: Callback) {
        // Cleared before stopping, so any event the device sends afterwards is dropped.
        currentCallback = null
        sttInputDevice.stopListening()
    }

    private fun results(utterances: List<Pair<String, Float>>) = bundleOf(
        SpeechRecognizer.RESULTS_RECOGNITION to ArrayList(utterances.map { it.first }),
        SpeechRecognizer.CONFIDENCE_SCORES to utterances.map { it.second }.toFloatArray(),
    )
}
