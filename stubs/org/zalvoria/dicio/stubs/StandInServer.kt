package org.zalvoria.dicio.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random

/**
 * Stand-in for the servers the app talks to (nothing here reaches the internet), on 127.0.0.1:
 * the weather (wttr.in) and IP lookup (ipinfo.io) answers, computed from weather.tsv beside this
 * file, the Vosk model zips, made for the Vosk stand-in of stubs/, and the wake word models,
 * placeholders for the TensorFlow Lite stand-in. The app's OkHttpClient sends its requests here
 * when the system property AppComponent.STAND_IN_SERVER_PROPERTY holds [url], with the original
 * host as the first path segment.
 */
class StandInServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val lines = javaClass.getResourceAsStream("weather.tsv")!!.bufferedReader().readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { it.split("\t") }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            exchange.use { answer(it) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val host = path.substringBefore('/')
        val rest = URLDecoder.decode(path.substringAfter('/', ""), "UTF-8")
        when {
            // Only the city field, whereas ipinfo.io also sends the IP, region, country and more.
            host == "ipinfo.io" ->
                send(exchange, 200, JSONObject().put("city", lines.first { it[0] == "ip" }[1]))
            host == "wttr.in" -> {
                val city = lines.firstOrNull {
                    it[0] != "ip" && it[0].equals(rest, ignoreCase = true)
                }
                if (city == null) {
                    send(exchange, 404, "Unknown location; please try ~$rest".toByteArray())
                } else {
                    send(exchange, 200, weather(city))
                }
            }
            rest.endsWith(".zip") ->
                send(
                    exchange,
                    200,
                    voskModel(rest.substringAfterLast('/').removeSuffix(".zip")),
                    slowly = true,
                )
            rest.endsWith(".tflite") -> send(exchange, 200, TFLITE_PLACEHOLDER)
            else -> send(exchange, 404, "Not found".toByteArray())
        }
    }

    /** The answer of wttr.in's format=j1, with only what the app reads. */
    private fun weather(city: List<String>): JSONObject {
        val (name, now, min, max, wind, description) = city
        if (now == "?") return JSONObject()
        return JSONObject()
            .put("current_condition", JSONArray().put(
                JSONObject().put("temp_C", now).put("windspeedKmph", wind)
                    .put("weatherDesc", JSONArray().put(JSONObject().put("value", description)))
            ))
            .put("weather", JSONArray().put(JSONObject().put("mintempC", min).put("maxtempC", max)))
            .put("nearest_area", JSONArray().put(
                JSONObject().put("areaName", JSONArray().put(JSONObject().put("value", name)))
            ))
    }

    /**
     * A model zip like Vosk's: a folder named after the model, here with the stand-in's marker
     * and some data, so that the download takes a while.
     */
    private fun voskModel(name: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("$name/"))
            zip.putNextEntry(ZipEntry("$name/${org.vosk.Model.MARKER}"))
            zip.write("Stand-in model $name\n".toByteArray())
            zip.putNextEntry(ZipEntry("$name/model.bin"))
            zip.write(Random(name.hashCode()).nextBytes(MODEL_DATA_SIZE))
            zip.closeEntry()
        }
        return bytes.toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, json: JSONObject) =
        send(exchange, code, json.toString().toByteArray())

    /** Sends [body]; [slowly] at about two megabytes a second, as over a slow network. */
    private fun send(exchange: HttpExchange, code: Int, body: ByteArray, slowly: Boolean = false) {
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { output ->
            if (!slowly) return output.write(body)
            for (chunk in body.asList().chunked(32768)) {
                output.write(chunk.toByteArray())
                output.flush()
                Thread.sleep(16)
            }
        }
    }

    private operator fun <T> List<T>.component6() = this[5]

    companion object {
        /** Bytes with TensorFlow Lite's file identifier, which the Interpreter stand-in accepts. */
        val TFLITE_PLACEHOLDER = byteArrayOf(0, 0, 0, 0) + "TFL3".toByteArray() + ByteArray(8)
        const val MODEL_DATA_SIZE = 1 shl 20
    }
}
