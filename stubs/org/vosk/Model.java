package org.vosk;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Vosk engine's model (no Vosk model or native library can be had here): a
 * model is a folder made for the stand-in, which holds the file {@value #MARKER}.
 */
public class Model implements AutoCloseable {
    public static final String MARKER = "stand-in-model.txt";

    /**
     * Unlike Vosk, only the marker is read.
     */
    public Model(String path) throws IOException {
        if (!new File(path, MARKER).isFile()) {
            throw new IOException("Failed to create a model from " + path);
        }
    }

    @Override
    public void close() {
    }
}
