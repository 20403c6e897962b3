package org.zalvoria.dicio.start

import android.media.AudioRecord
import org.robolectric.shadows.ShadowAudioRecord
import org.vosk.Recognizer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The microphone of the host, for Robolectric's AudioRecord: it gives what it was made to hear
 * in real time, at 16 kHz, and silence the rest of the time. As on Android, the AudioRecord that
 * started recording last gets the sound, and the others silence. Speech is as the Vosk stand-in
 * of stubs/ hears it: a sample per character, then silence.
 */
class StandInMicrophone : ShadowAudioRecord.AudioRecordSourceProvider {
    private val samples = ConcurrentLinkedQueue<Short>()
    private val records = mutableListOf<AudioRecord>()

    /** Makes the microphone hear [text] said. */
    fun say(text: String) {
        // One sample per character, its code capped at MAX_CHARACTER. For example, "hi" gives the
        // samples 104 and 105.
        text.forEach { samples.add(it.code.coerceAtMost(Recognizer.MAX_CHARACTER).toShort()) }
        // Twice the end-of-utterance silence, so the utterance surely ends before the next one
        // starts.
        repeat(Recognizer.END_OF_UTTERANCE_SAMPLES * 2) { samples.add(0) }
    }

    /** Makes the microphone hear [seconds] of loud noise. */
    fun loud(seconds: Double = 2.0) {
        // The default 2.0 s gives 32000 samples, alternating +20000 and -20000.
        repeat((seconds * SAMPLE_RATE).toInt()) {
            samples.add(if (it % 2 == 0) LOUD else (-LOUD).toShort())
        }
    }

    override fun get(audioRecord: AudioRecord): ShadowAudioRecord.AudioRecordSource {
        synchronized(records) {
            // A record is added when it first asks for a source. Records that are not recording,
            // other than the one asking, are dropped, so the newest one still recording is last.
            if (audioRecord !in records) records.add(audioRecord)
            records.removeAll {
                it.recordingState != AudioRecord.RECORDSTATE_RECORDING && it !== audioRecord
            }
        }
        return object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(
                audioData: ShortArray,
                offsetInShorts: Int,
                sizeInShorts: Int,
                isBlocking: Boolean,
            ): Int {
                // This is checked on every read, so a newer record takes the sound over
                // mid-stream. The others get zeros and take nothing from the queue.
                val hears = synchronized(records) { records.lastOrNull() === audioRecord }
                for (i in 0 until sizeInShorts) {
                    audioData[offsetInShorts + i] = (if (hears) samples.poll() else null) ?: 0
                }
                // Sleeps as long as the samples would take to record, e.g. 1600 shorts at 16000 Hz
                // gives 100 ms, so speech plays in real time.
                Thread.sleep(sizeInShorts * 1000L / SAMPLE_RATE)
                return sizeInShorts
            }
        }
    }

    companion object {
        const val SAMPLE_RATE = 16000
        const val LOUD: Short = 20000
    }
}
