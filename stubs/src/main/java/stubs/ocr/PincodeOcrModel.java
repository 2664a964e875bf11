package stubs.ocr;

import android.media.Image;
import android.media.ImageReader;

import stubs.camera.BackCamera;
import stubs.camera.Scene;

/**
 * Stand-in for the code scanner's OCR model and its OpenCV image preparation (a TensorFlow model
 * and natives that no registry serves): it takes the latest frame of a camera's ImageReader, finds
 * a printed 14-character code in it and gives, for each of the 14 positions, the probability of
 * each character the model knows (its classes, in order). A printed character the model does not
 * know leaves its position undecided (equal probabilities). Frames come from the stand-in camera
 * ({@link BackCamera}), which carries the scene instead of pixels.
 */
public final class PincodeOcrModel {
    public static final int POSITIONS = 14;

    /** How sure the model is of a character it knows. */
    private static final float SURE = 0.92f;

    /** One frame's outcome: whether a printed code was found, and the probabilities [position][class]. */
    public static final class Output {
        public final boolean codeFound;
        public final float[][] probabilities;

        Output(boolean codeFound, float[][] probabilities) {
            this.codeFound = codeFound;
            this.probabilities = probabilities;
        }
    }

    private PincodeOcrModel() {
    }

    /** Reads the reader's latest frame; null when it holds no new frame. */
    public static Output recognize(ImageReader frames, String classes) {
        Image image = frames.acquireLatestImage();
        if (image == null) {
            return null;
        }
        try {
            Scene scene = BackCamera.frameIn(frames);
            if (scene.printedCode == null) {
                return new Output(false, null);
            }
            float[][] probabilities = new float[POSITIONS][classes.length()];
            String printed = scene.printedCode.toUpperCase(java.util.Locale.US);
            for (int position = 0; position < POSITIONS; position++) {
                int known = position < printed.length() ? classes.indexOf(printed.charAt(position)) : -1;
                for (int c = 0; c < classes.length(); c++) {
                    if (known < 0) {
                        probabilities[position][c] = 1f / classes.length();
                    } else {
                        probabilities[position][c] = c == known ? SURE : (1f - SURE) / (classes.length() - 1);
                    }
                }
            }
            return new Output(true, probabilities);
        } finally {
            image.close();
        }
    }
}
