package platform.mobile.common.scanner.decoder;

import android.app.Activity;
import android.media.Image;
import android.media.ImageReader;
import android.os.SystemClock;

import com.lanlelio.kosa.LiquIDDecoderLibrary.d.a;

import stubs.liquid.LiquidIdDecoder;

/**
 * The Sip &amp; Scan reader: once started for the camera's frames, it hands each frame (at most one
 * per frame interval) to the Liquid ID decoder and tells its callback whether a mark is in view,
 * each frame's decode status, and the first code it decodes; after its frame budget without a
 * code it gives up with {@link #ERROR_NOTHING_TO_SCAN}. It then waits for the next start.
 * Frames arrive on the camera's thread, and so do the callbacks.
 */
public final class LiquidDecoder {
    /** The frames looked at without a code gave nothing. */
    public static final int ERROR_NOTHING_TO_SCAN = 40001;

    public interface DecoderCallback {
        /** Whether a mark is in view in the latest frame. */
        void onIconDetected(boolean detected);

        /** The latest frame's decode status with its code, if any. */
        void onScanDecoded(a status, String detail);

        void onScanError(int errorCode, String errorMessage);

        /** A code was decoded; the reader stops. */
        void onScanResult(String result);

        void onDecoderMessage(String message);

        void onDecoderStopped();
    }

    private static final LiquidDecoder INSTANCE = new LiquidDecoder();

    private DecoderCallback callback;
    private int maxFrames = 25;
    private long frameIntervalMs = 50L;
    private boolean running;
    private int framesRead;
    private long lastFrameAt;

    private LiquidDecoder() {
    }

    public static LiquidDecoder getInstance() {
        return INSTANCE;
    }

    public synchronized void setCallback(DecoderCallback callback) {
        this.callback = callback;
    }

    /** How many frames a scan looks at, and the least time between two of them. */
    public synchronized void configure(int maxFrames, long frameIntervalMs) {
        this.maxFrames = maxFrames;
        this.frameIntervalMs = frameIntervalMs;
    }

    /** A scan starts on the camera's frames (of this size and rotation). */
    public synchronized void startCamera(Activity activity, int width, int height, int rotation) {
        running = true;
        framesRead = 0;
        lastFrameAt = 0;
    }

    public synchronized void stop() {
        if (running) {
            running = false;
            if (callback != null) {
                callback.onDecoderStopped();
            }
        }
    }

    /** Reads one camera frame while a scan runs. */
    public void processImage(ImageReader frames) {
        DecoderCallback listener;
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            if (!running || callback == null || now - lastFrameAt < frameIntervalMs) {
                Image skipped = frames.acquireLatestImage();
                if (skipped != null) {
                    skipped.close();
                }
                return;
            }
            lastFrameAt = now;
            listener = callback;
        }
        LiquidIdDecoder.Result result = LiquidIdDecoder.decode(frames);
        if (result == null) {
            return;
        }
        listener.onIconDetected(result.detected);
        if (result.code != null) {
            listener.onScanDecoded(a.DECODED, result.code);
            synchronized (this) {
                running = false;
            }
            listener.onScanResult(result.code);
            listener.onDecoderStopped();
            return;
        }
        listener.onScanDecoded(result.detected ? a.DETECTED : a.NONE, null);
        boolean gaveUp;
        synchronized (this) {
            gaveUp = running && ++framesRead >= maxFrames;
            if (gaveUp) {
                running = false;
            }
        }
        if (gaveUp) {
            listener.onScanError(ERROR_NOTHING_TO_SCAN, "No Liquid ID found");
            listener.onDecoderStopped();
        }
    }
}
