package org.zalvoria.dicio.io.wake.oww

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.tensorflow.lite.Interpreter
import org.zalvoria.dicio.io.wake.WakeDevice
import org.zalvoria.dicio.io.wake.WakeState
import org.zalvoria.dicio.util.downloadTo
import java.io.File
import java.io.IOException

/**
 * OpenWakeWord: each frame of audio goes through a melspectrogram model, the last
 * [MEL_FRAMES] melspectrogram frames through an embedding model, and the last
 * [EMBEDDINGS] embeddings through the wake word model, whose score says if the wake word was
 * heard. [customWakeWord], if it exists, replaces the built-in "Hey Dicio" model.
 */
class OpenWakeWordDevice(
    private val okHttpClient: OkHttpClient,
    folder: File,
    private val customWakeWord: File,
) : WakeDevice {
    private val melFile = File(folder, "melspectrogram.tflite")
    private val embeddingFile = File(folder, "embedding_model.tflite")
    private val wakeFile = File(folder, "hey_dicio.tflite")

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var models: Triple<Interpreter, Interpreter, Interpreter>? = null
    private val melFrames = ArrayDeque<FloatArray>()
    private val embeddings = ArrayDeque<FloatArray>()

    private val _state = MutableStateFlow(
        if (listOf(melFile, embeddingFile, wakeFile).all(File::exists)) WakeState.NotLoaded
        else WakeState.NotDownloaded
    )
    override val state: StateFlow<WakeState> = _state

    override fun download() {
        _state.value = WakeState.Downloading(0, -1)
        scope.launch {
            try {
                for ((url, file) in listOf(
                    MEL_URL to melFile,
                    EMBEDDING_URL to embeddingFile,
                    WAKE_URL to wakeFile,
                )) {
                    if (file.exists()) continue
                    okHttpClient.downloadTo(url, file) { current, total ->
                        _state.value = WakeState.Downloading(current, total)
                    }
                }
            } catch (e: IOException) {
                _state.value = WakeState.ErrorDownloading(e)
                return@launch
            }
            _state.value = WakeState.NotLoaded
        }
    }

    @Synchronized
    override fun processFrame(audio16bitPcm: ShortArray): Boolean {
        if (_state.value == WakeState.NotLoaded) load()
        val (mel, embedding, wake) = models ?: return false

        val melOutput =
            Array(1) { Array(1) { Array(MEL_FRAMES_PER_FRAME) { FloatArray(MEL_BINS) } } }
        mel.run(arrayOf(FloatArray(audio16bitPcm.size) { audio16bitPcm[it].toFloat() }), melOutput)
        melOutput[0][0].forEach { melFrames.addLast(it) }
        while (melFrames.size > MEL_FRAMES) melFrames.removeFirst()
        if (melFrames.size < MEL_FRAMES) return false

        val embeddingOutput = Array(1) { Array(1) { Array(1) { FloatArray(EMBEDDING_SIZE) } } }
        embedding.run(
            arrayOf(
                Array(MEL_FRAMES) { i -> Array(MEL_BINS) { j -> floatArrayOf(melFrames[i][j]) } },
            ),
            embeddingOutput,
        )
        embeddings.addLast(embeddingOutput[0][0][0])
        while (embeddings.size > EMBEDDINGS) embeddings.removeFirst()
        if (embeddings.size < EMBEDDINGS) return false

        val wakeOutput = Array(1) { FloatArray(1) }
        wake.run(arrayOf(embeddings.toTypedArray()), wakeOutput)
        if (wakeOutput[0][0] <= THRESHOLD) return false
        // what was heard until now must not make the wake word heard again
        melFrames.clear()
        embeddings.clear()
        return true
    }

    override fun frameSize(): Int = FRAME_SIZE

    @Synchronized
    override fun destroy() {
        scope.cancel()
        models?.toList()?.forEach(Interpreter::close)
        models = null
    }

    private fun load() {
        _state.value = WakeState.Loading
        val created = mutableListOf<Interpreter>()
        models = try {
            Triple(
                Interpreter(melFile).also(created::add),
                Interpreter(embeddingFile).also(created::add),
                Interpreter(if (customWakeWord.exists()) customWakeWord else wakeFile),
            )
        } catch (e: IllegalArgumentException) {
            created.forEach(Interpreter::close)
            _state.value = WakeState.ErrorLoading(e)
            return
        }
        _state.value = WakeState.Loaded
    }

    companion object {
        const val FRAME_SIZE = 1280 // 80 ms at 16 kHz
        const val MEL_FRAMES_PER_FRAME = 5
        const val MEL_BINS = 32
        const val MEL_FRAMES = 76
        const val EMBEDDING_SIZE = 96
        const val EMBEDDINGS = 16
        const val THRESHOLD = 0.5f

        const val MEL_URL =
            "https://github.com/dscripka/openWakeWord/releases/download/v0.5.1/" +
                "melspectrogram.tflite"
        const val EMBEDDING_URL =
            "https://github.com/dscripka/openWakeWord/releases/download/v0.5.1/" +
                "embedding_model.tflite"
        const val WAKE_URL =
            "https://github.com/zalvoria/dicio-wake-word/releases/download/v1.0/hey_dicio.tflite"
    }
}
