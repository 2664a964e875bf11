package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.vision.Detector;

/**
 * The oldest Freestyle scanner's camera: no frame goes to the detector while detection is paused or
 * the scanner shows a dialog; a scan the camera reports as taking too long asks the scanner to offer
 * another try (on the main thread); the detection restarts and the lens zooms on request.
 */
public class ScannerCameraSource extends CameraSource {

    /** What the scanner tells and is told: an unreadable code, a scan to try again, its dialog. */
    public interface ScanListener {
        void onUnreadable();

        void onTryAgain();

        boolean isDialogShowing();
    }

    private volatile boolean detectionPaused;

    private ScannerCameraSource(vision.CameraSource camera) {
        super(camera);
    }

    public void setDetectionPaused(boolean paused) {
        detectionPaused = paused;
    }

    public void restartDetection() {
        detectionPaused = false;
        camera.restart();
    }

    public void doZoom(float scale) {
        camera.zoom(scale);
    }

    public static class Builder {
        private final vision.CameraSource.Builder camera;
        private ScanListener scanListener;

        public Builder(Context context, Detector<?> detector) {
            camera = new vision.CameraSource.Builder(context, detector);
        }

        public Builder setFacing(int facing) {
            camera.setFacing(facing);
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            camera.setRequestedPreviewSize(width, height);
            return this;
        }

        public Builder setRequestedFps(float fps) {
            camera.setRequestedFps(fps);
            return this;
        }

        public Builder setScanListener(ScanListener listener) {
            scanListener = listener;
            return this;
        }

        public Builder setFocusMode(String mode) {
            camera.setFocusMode(mode);
            return this;
        }

        public Builder setFlashMode(String mode) {
            camera.setFlashMode(mode);
            return this;
        }

        public ScannerCameraSource build() {
            final ScannerCameraSource[] built = new ScannerCameraSource[1];
            final ScanListener listener = scanListener;
            final Handler main = new Handler(Looper.getMainLooper());
            camera.setStatusListener(new vision.CameraSource.StatusListener() {
                @Override
                public void onStopped() {
                }

                @Override
                public boolean shouldPause() {
                    return built[0].detectionPaused || (listener != null && listener.isDialogShowing());
                }

                @Override
                public void onScanDelayed() {
                    if (listener != null) {
                        main.post(listener::onTryAgain);
                    }
                }
            });
            built[0] = new ScannerCameraSource(camera.build());
            return built[0];
        }
    }
}
