package org.tensorflow.lite;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for TensorFlow Lite's interpreter (no engine runs here). A model file is accepted
 * when it has TensorFlow Lite's file identifier "TFL3" at bytes 4 to 8. Running it sets every
 * output value to the mean absolute value of all the inputs, at most 1: loud audio scores high
 * and silence scores 0.
 */
public class Interpreter implements AutoCloseable {
    public Interpreter(File modelFile) {
        byte[] header = new byte[8];
        try (InputStream input = new FileInputStream(modelFile)) {
            if (input.read(header) != header.length) {
                throw new IllegalArgumentException("Model file too short: " + modelFile);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the model file " + modelFile, e);
        }
        if (!"TFL3".equals(new String(header, 4, 4, StandardCharsets.US_ASCII))) {
            throw new IllegalArgumentException("Contents of " + modelFile
                    + " does not encode a valid TensorFlow Lite model");
        }
    }

    /** [input] and [output] are float arrays of any number of dimensions. */
    public void run(Object input, Object output) {
        // Unlike TensorFlow Lite, no model runs, and input and output shapes are never checked
        // against the model.
        double[] sumAndCount = new double[2];
        visit(input, sumAndCount);
        float mean = sumAndCount[1] == 0 ? 0 : (float) (sumAndCount[0] / sumAndCount[1]);
        fill(output, Math.min(1.0f, mean));
    }

    private static void visit(Object array, double[] sumAndCount) {
        if (array instanceof float[]) {
            for (float value : (float[]) array) {
                sumAndCount[0] += Math.abs(value);
                sumAndCount[1] += 1;
            }
        } else {
            for (Object element : (Object[]) array) {
                visit(element, sumAndCount);
            }
        }
    }

    private static void fill(Object array, float value) {
        if (array instanceof float[]) {
            Arrays.fill((float[]) array, value);
        } else {
            for (Object element : (Object[]) array) {
                fill(element, value);
            }
        }
    }

    @Override
    public void close() {
    }
}
