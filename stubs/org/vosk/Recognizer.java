package org.vosk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Stand-in for the Vosk engine's recognizer. It "recognizes" the speech of the stand-in
 * microphone: each 16-bit sample from 1 to 0x1FFF is the code of a character that was said,
 * louder samples are noise, and {@value #END_OF_UTTERANCE_SAMPLES} samples of silence (0) after
 * some speech end the utterance.
 */
public class Recognizer {
    public static final int END_OF_UTTERANCE_SAMPLES = 1600;
    public static final int MAX_CHARACTER = 0x1FFF;

    private final StringBuilder text = new StringBuilder();
    private int silence = 0;

    /**
     * sampleRate is ignored here, whereas Vosk decodes audio at that rate.
     */
    public Recognizer(Model model, float sampleRate) throws IOException {
        if (model == null) {
            throw new IOException("Failed to create a recognizer without a model");
        }
    }

    /** Returns true when an utterance has ended: {@link #getResult()} then gives it. */
    public boolean acceptWaveForm(short[] data, int len) {
        for (int i = 0; i < len; ++i) {
            short sample = data[i];
            if (sample > 0 && sample <= MAX_CHARACTER) {
                text.append((char) sample);
                silence = 0;
            } else if (sample == 0 && text.length() > 0 && ++silence >= END_OF_UTTERANCE_SAMPLES) {
                return true;
            }
        }
        return false;
    }

    public String getResult() {
        String result = json("text", text.toString().trim());
        text.setLength(0);
        silence = 0;
        return result;
    }

    public String getPartialResult() {
        return json("partial", text.toString().trim());
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
