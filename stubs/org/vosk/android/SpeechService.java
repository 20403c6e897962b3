/*
 * Reads 0.2-second buffers from the microphone on a thread of its own, gives each to the
 * recognizer, and posts a result or partial result to the main thread; the timeout counts from the
 * start or from the last result. stop() ends the loop with a final result, while shutdown() drops
 * every callback not yet run.
 */
package org.vosk.android;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import org.vosk.Recognizer;

import java.io.IOException;

/**
 * Stand-in for the Vosk engine's speech service: reads the microphone through AudioRecord on a
 * thread of its own, feeds the recognizer, and calls the listener on the main thread.
 */
public class SpeechService {
    private final Recognizer recognizer;
    private final AudioRecord recorder;
    private final short[] buffer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Thread thread;
    private volatile boolean stopped = false;
    private volatile boolean cancelled = false;

    @SuppressLint("MissingPermission")
    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
        this.recognizer = recognizer;
        buffer = new short[Math.round(sampleRate * 0.2f)];
        recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, (int) sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer.length * 2);
        if (recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
            recorder.release();
            throw new IOException(
                    "Failed to initialize the recorder: the microphone may be in use");
        }
    }

    /** Listens until stopped, or calls onTimeout after {@code timeout} ms without a result. */
    public boolean startListening(RecognitionListener listener, int timeout) {
        if (thread != null) {
            return false;
        }
        thread = new Thread(() -> listen(listener, timeout), "SpeechService");
        thread.start();
        return true;
    }

    private void listen(RecognitionListener listener, int timeout) {
        long deadline = timeout > 0 ? System.currentTimeMillis() + timeout : Long.MAX_VALUE;
        recorder.startRecording();
        boolean timedOut = false;
        while (!stopped && !cancelled) {
            if (System.currentTimeMillis() >= deadline) {
                timedOut = true;
                break;
            }
            int read = recorder.read(buffer, 0, buffer.length);
            if (read < 0) {
                post(() -> listener.onError(
                        new IOException("Error reading the microphone: " + read)));
                break;
            }
            if (recognizer.acceptWaveForm(buffer, read)) {
                String result = recognizer.getResult();
                deadline = timeout > 0 ? System.currentTimeMillis() + timeout : Long.MAX_VALUE;
                post(() -> listener.onResult(result));
            } else {
                String partial = recognizer.getPartialResult();
                post(() -> listener.onPartialResult(partial));
            }
        }
        recorder.stop();
        recorder.release();
        if (timedOut) {
            post(listener::onTimeout);
        } else if (stopped) {
            String result = recognizer.getResult();
            post(() -> listener.onFinalResult(result));
        }
    }

    private void post(Runnable runnable) {
        if (!cancelled) {
            mainHandler.post(() -> {
                if (!cancelled) {
                    runnable.run();
                }
            });
        }
    }

    /** Stops listening; the listener gets the final result. */
    public boolean stop() {
        stopped = true;
        return thread != null;
    }

    public void shutdown() {
        cancelled = true;
        if (thread == null) {
            recorder.release();
        }
    }
}
