package com.sydenex.android.ccnamobileapp.freestyle.scanning.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import app.logging.AppLogger;

import vision.CameraSource;

/**
 * Preview the camera image in the screen.
 */
public class CameraSourcePreview extends ViewGroup {
    /**
     * The camera starts only once both a start has been requested and the surface exists, in
     * whichever order they happen.
     */
    public final Context context;
    public final SurfaceView surfaceView;
    public boolean startRequested;
    public boolean surfaceReady;
    public CameraSource cameraSource;
    public GraphicOverlay graphicOverlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startRequested = false;
        surfaceReady = false;
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * Any orientation other than portrait, including undefined, is handled as landscape.
     */
    public final boolean isPortrait() {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    /**
     * Clearing the reference makes a second call do nothing.
     */
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    public final void setCameraSource(CameraSource source)
            throws IOException {
        // A null source is stopped first, so the running camera is not left without a reference.
        if (source == null) {
            stop();
        }
        cameraSource = source;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void start(CameraSource cameraSource, GraphicOverlay graphicOverlay)
            throws IOException {
        // The overlay is stored before setCameraSource so that startIfReady can pass it the
        // preview size.
        this.graphicOverlay = graphicOverlay;
        setCameraSource(cameraSource);
    }

    /**
     * Clearing startRequested after a successful start means the repeated calls from onLayout and
     * surfaceCreated start the camera only once per request.
     */
    public final void startIfReady() throws IOException {
        if (startRequested && surfaceReady) {
            cameraSource.start(surfaceView.getHolder());
            if (graphicOverlay != null) {
                com.google.android.gms.common.images.Size size = cameraSource.getPreviewSize();
                // Using min and max makes the result independent of the order in which the preview
                // size reports its sides. For example, 1920x1080 in portrait gives the overlay
                // 1080x1920.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortrait()) {
                    // Swap width and height sizes when in portrait, since it will be rotated by
                    // 90 degrees
                    graphicOverlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
                } else {
                    graphicOverlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
                }

                // Drops boxes left over from an earlier session, because their coordinates belong
                // to the old preview size.
                graphicOverlay.clearGraphics();
            }
            startRequested = false;
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Without a preview size the preview is laid out as a square of the view's width.
        int width = getWidth();
        int height = getWidth();

        if (cameraSource != null) {
            com.google.android.gms.common.images.Size size = cameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        // Swap width and height sizes when in portrait, since it will be rotated 90 degrees
        if (isPortrait()) {

            int tmp = width;
            width = height;
            height = tmp;
        }

        final int layoutWidth = right - left;
        final int layoutHeight = bottom - top;

        // Computes height and width for potentially doing fit width.
        int childWidth = layoutWidth;
        int childHeight = layoutHeight;
        int childXOffset = 0;
        int childYOffset = 0;

        // Worked example: a 1080x2160 layout with a 1920x1080 preview in portrait gives width 1080
        // and height 1920. That makes widthRatio 1.0 and heightRatio 1.125. childWidth becomes
        // 1215, childXOffset becomes 67, and the child spans -67 to 1148.
        float widthRatio = (float) layoutWidth / (float) width;
        float heightRatio = (float) layoutHeight / (float) height;
        // To fill the view with the camera preview, while also preserving the correct aspect ratio,
        // it is usually necessary to slightly oversize the child and to crop off portions along one
        // of the dimensions. We scale up based on the dimension requiring the most correction, and
        // compute a crop offset for the other dimension.
        if (widthRatio > heightRatio) {
            childHeight = (int) ((float) height * widthRatio);
            childYOffset = (childHeight - layoutHeight) / 2;
        } else {
            childWidth = (int) ((float) width * heightRatio);
            childXOffset = (childWidth - layoutWidth) / 2;
        }
        for (int i = 0; i < getChildCount(); ++i) {
            // One dimension will be cropped. We shift child over or up by this offset and adjust
            // the size to maintain the proper aspect ratio.
            getChildAt(i)
                    .layout(
                            -1 * childXOffset,
                            -1 * childYOffset,
                            childWidth - childXOffset,
                            childHeight - childYOffset);

        }
        // When start throws here the error is dropped and startRequested stays true, so the next
        // layout or surface creation tries again.
        try {
            startIfReady();
        } catch (IOException e) {
        }
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        public SurfaceCallback() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            // The flag is set before startIfReady, so a start requested before the surface existed
            // runs now.
            surfaceReady = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                // Both exceptions are logged rather than thrown, which leaves startRequested set
                // for a later retry.
                AppLogger.error(se);
            } catch (IOException e) {
                AppLogger.error(e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared. The camera keeps running until stop() or release() is
            // called.
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        }
    }
}
