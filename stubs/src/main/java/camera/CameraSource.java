/*
 * Stand-in for the camera (a device this host lacks) behind the Freestyle SDK's own scanner
 * (fssdk.internal.scanner.barcode.BarcodeCaptureActivity), over the scanners' camera stand-in
 * vision.CameraSource: started without a preview of its own, it sends frames to the scanner's
 * detector; a picture is a JPEG of the preview's size; the flash mode and the zoom are kept.
 */
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraSource {
    private final Context context;
    private final vision.CameraSource camera;
    private String flashMode;

    private CameraSource(Context context, vision.CameraSource camera, String flashMode) {
        this.context = context;
        this.camera = camera;
        this.flashMode = flashMode;
    }

    /** Starts the camera with no preview on screen: its frames go to the detector. */
    public CameraSource start() {
        try {
            camera.start(new SurfaceView(context).getHolder());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public void stop() {
        camera.stop();
    }

    public void release() {
        camera.release();
    }

    public void setFlashMode(String mode) {
        flashMode = mode;
    }

    public String getFlashMode() {
        return flashMode;
    }

    public void zoom(float scale) {
        camera.zoom(scale);
    }

    /** Takes a picture (a JPEG of the preview's size) and hands it over on the main thread. */
    public void takePicture(ShutterCallback shutter, final PictureCallback picture) {
        Size size = camera.getPreviewSize();
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        final byte[] bytes = jpeg.toByteArray();
        Handler main = new Handler(Looper.getMainLooper());
        if (shutter != null) {
            main.post(shutter::onShutter);
        }
        main.post(() -> picture.onPictureTaken(bytes));
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] picture);
    }

    public static class Builder {
        private final Context context;
        private final vision.CameraSource.Builder camera;
        private String flashMode;

        public Builder(Context context, Detector<?> detector) {
            this.context = context;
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

        public Builder setFocusMode(String mode) {
            camera.setFocusMode(mode);
            return this;
        }

        public Builder setFlashMode(String mode) {
            flashMode = mode;
            camera.setFlashMode(mode);
            return this;
        }

        public CameraSource build() {
            return new CameraSource(context, camera.build(), flashMode);
        }
    }
}
