package org.zalvoria.dicio.io.input.vosk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService
import org.zalvoria.dicio.io.input.InputEvent
import org.zalvoria.dicio.io.input.SttInputDevice
import org.zalvoria.dicio.io.input.SttState
import org.zalvoria.dicio.util.copyTo
import org.zalvoria.dicio.util.downloadTo
import java.io.File
import java.io.FilterInputStream
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipInputStream

/**
 * Offline speech recognition with Vosk: the small model of the current language is downloaded,
 * unzipped and loaded on the first click of the microphone, and then listened with.
 */
class VoskInputDevice(
    appContext: Context,
    private val okHttpClient: OkHttpClient,
    locale: Locale,
) : SttInputDevice {
    private val modelUrl = MODEL_URLS[locale.language]
    private val modelName = modelUrl?.substringAfterLast('/')?.removeSuffix(".zip")
    private val modelZip = File(appContext.filesDir, "vosk/$modelName.zip")
    private val modelDir = File(appContext.filesDir, "vosk/$modelName")

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var model: Model? = null
    private var speechService: SpeechService? = null
    private var eventListener: ((InputEvent) -> Unit)? = null

    private val _uiState = MutableStateFlow(
        when {
            modelUrl == null -> SttState.NotAvailable
            modelDir.exists() -> SttState.NotLoaded
            modelZip.exists() -> SttState.Downloaded
            else -> SttState.NotDownloaded
        }
    )
    override val uiState: StateFlow<SttState> = _uiState

    override fun tryLoad(thenStartListening: ((InputEvent) -> Unit)?): Boolean {
        when (_uiState.value) {
            SttState.NotLoaded, is SttState.ErrorLoading -> load(thenStartListening)
            SttState.Loaded -> thenStartListening?.let(::startListening)
            SttState.Loading, SttState.Listening -> thenStartListening?.let { eventListener = it }
            else -> return false
        }
        return thenStartListening != null
    }

    override fun onClick(eventListener: (InputEvent) -> Unit) {
        when (_uiState.value) {
            SttState.NotDownloaded, is SttState.ErrorDownloading -> download(eventListener)
            SttState.Downloaded, is SttState.ErrorUnzipping -> unzip(eventListener)
            SttState.NotLoaded, is SttState.ErrorLoading -> load(eventListener)
            SttState.Loading ->
                this.eventListener = if (this.eventListener != null) null else eventListener
            SttState.Loaded -> startListening(eventListener)
            SttState.Listening -> stopListening()
            else -> {}
        }
    }

    override fun stopListening() {
        speechService?.stop()
    }

    override fun destroy() {
        scope.cancel()
        eventListener = null
        speechService?.shutdown()
        speechService = null
        model?.close()
    }

    private fun download(then: ((InputEvent) -> Unit)?) {
        _uiState.value = SttState.Downloading(0, -1)
        scope.launch {
            try {
                okHttpClient.downloadTo(modelUrl!!, modelZip) { current, total ->
                    _uiState.value = SttState.Downloading(current, total)
                }
            } catch (e: IOException) {
                _uiState.value = SttState.ErrorDownloading(e)
                return@launch
            }
            _uiState.value = SttState.Downloaded
            unzip(then)
        }
    }

    private fun unzip(then: ((InputEvent) -> Unit)?) {
        val total = modelZip.length()
        _uiState.value = SttState.Unzipping(0, total)
        scope.launch {
            val tmpDir = File(modelDir.path + ".tmp")
            try {
                tmpDir.deleteRecursively()
                var read = 0L
                val input = object : FilterInputStream(modelZip.inputStream()) {
                    override fun read(b: ByteArray, off: Int, len: Int): Int =
                        super.read(b, off, len).also {
                            if (it > 0) {
                                read += it
                                _uiState.value = SttState.Unzipping(read, total)
                            }
                        }
                }
                ZipInputStream(input).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        // the files are inside a folder named after the model: leave it out
                        val file = File(tmpDir, entry.name.substringAfter('/'))
                        if (entry.isDirectory) {
                            file.mkdirs()
                        } else {
                            file.parentFile?.mkdirs()
                            file.outputStream().use { zip.copyTo(it) {} }
                        }
                    }
                }
                if (!tmpDir.renameTo(modelDir)) {
                    throw IOException("Could not move $tmpDir to $modelDir")
                }
                modelZip.delete()
            } catch (e: IOException) {
                _uiState.value = SttState.ErrorUnzipping(e)
                return@launch
            }
            _uiState.value = SttState.NotLoaded
            load(then)
        }
    }

    private fun load(then: ((InputEvent) -> Unit)?) {
        eventListener = then
        _uiState.value = SttState.Loading
        scope.launch {
            model = try {
                Model(modelDir.absolutePath)
            } catch (e: IOException) {
                _uiState.value = SttState.ErrorLoading(e)
                return@launch
            }
            val listener = eventListener
            if (listener == null) {
                _uiState.value = SttState.Loaded
            } else {
                startListening(listener)
            }
        }
    }

    private fun startListening(listener: (InputEvent) -> Unit) {
        eventListener = listener
        try {
            speechService = SpeechService(Recognizer(model, SAMPLE_RATE), SAMPLE_RATE).also {
                it.startListening(recognitionListener, TIMEOUT_MILLIS)
            }
            _uiState.value = SttState.Listening
        } catch (e: IOException) {
            finish(InputEvent.Error(e))
        }
    }

    /** Hands the last event of this listening session to the listener, then stops listening. */
    private fun finish(event: InputEvent) {
        val listener = eventListener ?: return
        eventListener = null
        speechService?.shutdown()
        speechService = null
        _uiState.value = SttState.Loaded
        listener(event)
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onPartialResult(hypothesis: String) {
            val text = JSONObject(hypothesis).optString("partial")
            if (text.isNotBlank()) eventListener?.invoke(InputEvent.Partial(text))
        }

        override fun onResult(hypothesis: String) {
            val text = JSONObject(hypothesis).optString("text")
            if (text.isNotBlank()) finish(InputEvent.Final(listOf(text to 1.0f)))
        }

        override fun onFinalResult(hypothesis: String) {
            val text = JSONObject(hypothesis).optString("text")
            finish(if (text.isBlank()) InputEvent.None else InputEvent.Final(listOf(text to 1.0f)))
        }

        override fun onError(exception: Exception) = finish(InputEvent.Error(exception))

        override fun onTimeout() = finish(InputEvent.None)
    }

    companion object {
        const val SAMPLE_RATE = 16000.0f
        const val TIMEOUT_MILLIS = 10000

        /** The small Vosk model of each language that has one. */
        val MODEL_URLS = mapOf(
            "cs" to "https://alphacephei.com/vosk/models/vosk-model-small-cs-0.4-rhasspy.zip",
            "de" to "https://alphacephei.com/vosk/models/vosk-model-small-de-0.15.zip",
            "en" to "https://alphacephei.com/vosk/models/vosk-model-small-en-us-0.15.zip",
            "es" to "https://alphacephei.com/vosk/models/vosk-model-small-es-0.42.zip",
            "fr" to "https://alphacephei.com/vosk/models/vosk-model-small-fr-0.22.zip",
            "it" to "https://alphacephei.com/vosk/models/vosk-model-small-it-0.22.zip",
            "nl" to "https://alphacephei.com/vosk/models/vosk-model-small-nl-0.22.zip",
            "pl" to "https://alphacephei.com/vosk/models/vosk-model-small-pl-0.22.zip",
            "ru" to "https://alphacephei.com/vosk/models/vosk-model-small-ru-0.22.zip",
            "sv" to "https://alphacephei.com/vosk/models/vosk-model-small-sv-rhasspy-0.15.zip",
            "uk" to "https://alphacephei.com/vosk/models/vosk-model-small-uk-v3-small.zip",
        )
    }
}
