package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera;

import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * The camera behind the oldest Freestyle scanner's preview (CameraSourcePreview): the device's
 * camera (vision.CameraSource, whose frames go to the scanner's detector) started on the preview's
 * surface, with its preview size and the side it faces.
 */
public class CameraSource {
    protected final vision.CameraSource camera;

    protected CameraSource(vision.CameraSource camera) {
        this.camera = camera;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        camera.start(holder);
        return this;
    }

    public void stop() {
        camera.stop();
    }

    public void release() {
        camera.release();
    }

    public Size getPreviewSize() {
        Size size = camera.getPreviewSize();
        return new Size(size.getWidth(), size.getHeight());
    }

    public int getCameraFacing() {
        return camera.getCameraFacing();
    }
}
