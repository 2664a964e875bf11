package stubs.liquid;

import android.media.Image;
import android.media.ImageReader;

import stubs.camera.BackCamera;
import stubs.camera.Scene;

/**
 * Stand-in for the Liquid ID decoder's native library (the Sip &amp; Scan mark reader; natives that
 * no registry serves): it takes the latest frame of a camera's ImageReader and tells whether a
 * Liquid ID mark is in it and what the mark encodes. Frames come from the stand-in camera
 * ({@link BackCamera}), which carries the scene instead of pixels.
 */
public final class LiquidIdDecoder {
    /** One frame's outcome: whether a mark was found, and what it encodes (null when unreadable or absent). */
    public static final class Result {
        public final boolean detected;
        public final String code;

        Result(boolean detected, String code) {
            this.detected = detected;
            this.code = code;
        }
    }

    private LiquidIdDecoder() {
    }

    /** Decodes the reader's latest frame; null when it holds no new frame. */
    public static Result decode(ImageReader frames) {
        Image image = frames.acquireLatestImage();
        if (image == null) {
            return null;
        }
        try {
            Scene scene = BackCamera.frameIn(frames);
            return new Result(scene.liquidMark != null, scene.liquidMark);
        } finally {
            image.close();
        }
    }
}
