package vision;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;

/**
 * Stand-in for the camera (a device this host lacks) behind the scanner's CameraSource: once the
 * preview surface starts it, it sends frames to its detector on its own thread, as the camera's
 * frame callback would. What is in front of the lens is set with {@link #pointAt}: a QR code's
 * text, or null for none. Paused, stopped, or while the status listener asks to pause, no frames
 * are sent.
 */
public class CameraSource {
    private static String scene;
    private static CameraSource running;

    private final Detector<?> detector;
    private final int facing;
    private final Size previewSize;
    private final StatusListener statusListener;
    private HandlerThread frameThread;
    private Handler frames;
    private boolean paused;
    private float zoom = 1f;

    private CameraSource(Builder builder) {
        detector = builder.detector;
        facing = builder.facing;
        previewSize = new Size(builder.width, builder.height);
        statusListener = builder.statusListener;
    }

    /** Puts a QR code with this text (null: nothing) in front of the camera. */
    public static synchronized void pointAt(String qrText) {
        scene = qrText;
        if (running != null) {
            running.sendFrame();
        }
    }

    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("No preview surface");
        }
        frameThread = new HandlerThread("camera frames");
        frameThread.start();
        frames = new Handler(frameThread.getLooper());
        running = this;
        sendFrame();
        return this;
    }

    private void sendFrame() {
        if (frames == null) {
            return;
        }
        final String code = scene;
        frames.post(() -> {
            if (!paused && (statusListener == null || !statusListener.shouldPause())) {
                int side = Math.min(previewSize.getWidth(), previewSize.getHeight()) / 2;
                Rect bounds = new Rect(side / 2, side / 2, side / 2 + side, side / 2 + side);
                detector.receiveFrame(new Frame(code, code == null ? null : bounds));
            }
        });
    }

    public synchronized void stop() {
        if (running == this) {
            running = null;
        }
        if (frameThread != null) {
            frameThread.quitSafely();
            frameThread = null;
            frames = null;
        }
        if (statusListener != null) {
            statusListener.onStopped();
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Resumes a paused camera and looks again. */
    public void restart() {
        paused = false;
        sendFrame();
    }

    public void zoom(float scale) {
        zoom = Math.max(1f, zoom * scale);
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    public interface StatusListener {
        void onStopped();

        boolean shouldPause();

        void onScanDelayed();
    }

    public static class Builder {
        private final Detector<?> detector;
        private int facing;
        private int width = 1024;
        private int height = 768;
        private StatusListener statusListener;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setStatusListener(StatusListener statusListener) {
            this.statusListener = statusListener;
            return this;
        }

        public Builder setFocusMode(String mode) {
            return this;
        }

        public Builder setFlashMode(String mode) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
