package org.vosk.android;

/** Stand-in for the Vosk engine's listener of a {@link SpeechService}. */
public interface RecognitionListener {
    void onPartialResult(String hypothesis);

    void onResult(String hypothesis);

    void onFinalResult(String hypothesis);

    void onError(Exception exception);

    void onTimeout();
}
