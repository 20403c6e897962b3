package org.zalvoria.dicio.util

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Downloads [url] into [file] (through a temporary file, so that [file] exists only once it is
 * whole), calling [onProgress] with the bytes downloaded so far and the total (-1 if unknown).
 */
fun OkHttpClient.downloadTo(url: String, file: File, onProgress: (Long, Long) -> Unit) {
    newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code} while downloading $url")
        }
        val body = response.body ?: throw IOException("No body while downloading $url")
        // This is -1 when the response gives no length, and it is passed on unchanged with every
        // progress call.
        val total = body.contentLength()
        file.parentFile?.mkdirs()
        val partial = File(file.path + ".part")
        partial.outputStream().use { output ->
            body.byteStream().copyTo(output) { onProgress(it, total) }
        }
        if (!partial.renameTo(file)) throw IOException("Could not move $partial to $file")
    }
}

/** Copies this stream into [output], calling [onProgress] with the bytes copied so far. */
fun InputStream.copyTo(output: OutputStream, onProgress: (Long) -> Unit) {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var copied = 0L
    while (true) {
        val read = read(buffer)
        // A negative count means the end of the stream. Progress is reported after each chunk is
        // written, so the last call carries the full size.
        if (read < 0) break
        output.write(buffer, 0, read)
        copied += read
        onProgress(copied)
    }
}
