/*
 * Plays an outside client of SttService: it builds and creates the service under Robolectric,
 * binds it with the RecognitionService interface action and then drives it through the
 * IRecognitionService binder. Every call passes the same listener object, so start, stop and
 * cancel all refer to one session. Each callback the service sends back becomes one short text
 * line for onCallback; RMS and buffer callbacks are dropped, and result callbacks carry their
 * recognition strings.
 */
package org.zalvoria.dicio.start

import android.content.AttributionSource
import android.content.Intent
import android.os.Bundle
import android.speech.IRecognitionListener
import android.speech.IRecognitionService
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import org.robolectric.Robolectric
import org.zalvoria.dicio.io.input.stt_service.SttService

/**
 * Another app, using Dicio's RecognitionService as Android's SpeechRecognizer does: it binds the
 * service and tells [onCallback] about each of its callbacks.
 */
class OtherAppRecognizer(private val onCallback: (String) -> Unit) {
    /**
     * The service is created when this object is constructed, and onBind is called on it right
     * after create.
     */
    private val controller = Robolectric.buildService(SttService::class.java).create()
    private val service = IRecognitionService.Stub.asInterface(
        controller.get().onBind(Intent(RecognitionService.SERVICE_INTERFACE))
    )

    private val listener = object : IRecognitionListener.Stub() {
        override fun onReadyForSpeech(params: Bundle?) = onCallback("readyForSpeech")
        override fun onBeginningOfSpeech() = onCallback("beginningOfSpeech")
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() = onCallback("endOfSpeech")
        override fun onError(error: Int) = onCallback("error $error")
        override fun onResults(results: Bundle) = onCallback("results ${texts(results)}")
        override fun onPartialResults(partialResults: Bundle) =
            onCallback("partialResults ${texts(partialResults)}")
        override fun onSegmentResults(segmentResults: Bundle) =
            onCallback("segmentResults ${texts(segmentResults)}")
        override fun onEndOfSegmentedSession() = onCallback("endOfSegmentedSession")
        override fun onLanguageDetection(results: Bundle) = onCallback("languageDetection")
        override fun onEvent(eventType: Int, params: Bundle?) = onCallback("event $eventType")
    }

    /**
     * Gives null when the bundle holds no RESULTS_RECOGNITION list, and that null is then printed
     * as "null" in the callback line.
     */
    private fun texts(bundle: Bundle) =
        bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

    /**
     * With no language the intent carries no EXTRA_LANGUAGE extra at all, rather than an empty
     * one.
     */
    fun startListening(language: String? = null) = service.startListening(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            language?.let { putExtra(RecognizerIntent.EXTRA_LANGUAGE, it) }
        },
        listener,
        AttributionSource.myAttributionSource(),
    )

    fun stopListening() = service.stopListening(listener)

    fun cancel() = service.cancel(listener, false)
}
