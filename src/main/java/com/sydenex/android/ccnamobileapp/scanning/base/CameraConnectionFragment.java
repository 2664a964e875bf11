package com.sydenex.android.ccnamobileapp.scanning.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.scanning.base.customviews.AutoFitTextureView;
import com.sydenex.android.ccnamobileapp.scanning.base.customviews.CircleOverlayView;
import com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks;

import java.io.File;
import java.io.IOException;

import stubs.camera.BackCamera;

/**
 * The scanners' camera fragment: the back camera's preview under a circle, the frame and scale
 * views that show a scan's progress, a message line, and the start / try-again buttons its
 * subclass wires. While the fragment is shown (and the camera permission is held) the camera runs
 * and its frames arrive on a camera thread; they go to the subclass's reader
 * ({@link #processImage}) only while a scan runs: from a start ({@link #tryOpenCamera}, which
 * starts the subclass's reader with {@link #startCameraPreview}) until a result, a pause or the
 * fragment's pause. {@code scanning} is true while no scan runs. The subclass gets its reader
 * ready in its hooks (createDecoder, prepareModel, prepareScanning, initScanner, once the views
 * are set up) and resets its start state in initDetector each time the fragment resumes.
 */
public abstract class CameraConnectionFragment extends Fragment {
    private static final int DEFAULT_PREVIEW_WIDTH = 1280;
    private static final int DEFAULT_PREVIEW_HEIGHT = 720;

    /** The host screen's callbacks (the subclass sets them when it is attached). */
    protected CameraCallbacks callbacks;

    protected AutoFitTextureView previewTexture;
    /** A still of the preview, shown while the dual scanner flips between its modes. */
    protected ImageView translucentView;
    protected CircleOverlayView circleOverlayView;
    /** The frame around the circle: white while looking, green when something is found. */
    protected ImageView sipnscanFrameView;
    /** The turning scale shown while a scan runs. */
    protected ImageView rotateView;
    /** The scale shown once something is found. */
    protected ImageView detectedScaleView;
    protected ImageView circleCenterScanLogo;
    protected ImageView scanSuccessLogo;
    protected View overlayMessageLayout;
    protected TextView overlayMessageText;
    /** The preview's camera2 capture session while one is open. */
    protected CameraCaptureSession captureSession;

    protected String sipnscanMessageDefault;
    protected String sipnscanMessageIconDetect;
    protected String sipnscanMessageValidating;
    protected String sipnscanMessageUnableToRead;
    protected String sipnscanMessageUnableToScan;
    protected String pincodeMessageDefault;
    protected String pincodeMessageEmptyFrame;
    protected String pincodeMessageUnableToScan;
    protected String objectMessageUnableToRead;

    /** The start button's state to show when the view is made again. */
    protected int state = 11;
    /** Scans that failed since the screen opened (the Sip &amp; Scan reader counts them here). */
    protected int rotation;
    /** Frames without a find since the last reset. */
    protected int detectionCount;
    /** Scans that failed since the screen opened (the dual scanner counts them here). */
    protected int failedScanCount;
    /** True while no scan runs (frames are not read). */
    protected boolean scanning = true;

    private boolean detectionPaused;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private ImageReader frames;
    private BackCamera camera;

    // ---- the subclass's reader

    /** Starts the subclass's reader on the camera's frames; false when the scan cannot start. */
    public abstract boolean startCameraPreview(Activity activity, int width, int height, int rotation) throws IOException;

    /** One camera frame, on the camera thread, while a scan runs. */
    public abstract void processImage(ImageReader reader);

    public void createDecoder() {
    }

    public void prepareModel() {
    }

    public void prepareScanning() {
    }

    public void initScanner() {
    }

    /** The fragment resumed with no scan running: the subclass shows its start state. */
    public void initDetector() {
    }

    public void releaseDetector() {
    }

    // ---- views

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_connection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view, savedInstanceState);
        createDecoder();
        prepareModel();
        prepareScanning();
        initScanner();
    }

    /** Finds the camera views and reads the messages. */
    protected void setupViews(View view, Bundle savedInstanceState) {
        previewTexture = view.findViewById(R.id.camera_preview_texture);
        translucentView = view.findViewById(R.id.camera_translucent_view);
        circleOverlayView = view.findViewById(R.id.camera_circle_overlay);
        sipnscanFrameView = view.findViewById(R.id.camera_frame_view);
        rotateView = view.findViewById(R.id.camera_rotate_view);
        detectedScaleView = view.findViewById(R.id.camera_detected_scale_view);
        circleCenterScanLogo = view.findViewById(R.id.camera_center_logo);
        scanSuccessLogo = view.findViewById(R.id.camera_success_logo);
        overlayMessageLayout = view.findViewById(R.id.camera_overlay_message_layout);
        overlayMessageText = view.findViewById(R.id.camera_overlay_message);
        sipnscanMessageDefault = getString(R.string.sipnscan_message_default);
        sipnscanMessageIconDetect = getString(R.string.sipnscan_message_icon_detect);
        sipnscanMessageValidating = getString(R.string.scan_message_validating);
        sipnscanMessageUnableToRead = getString(R.string.sipnscan_message_unable_to_read);
        sipnscanMessageUnableToScan = getString(R.string.sipnscan_message_unable_to_scan);
        pincodeMessageDefault = getString(R.string.pincode_message_default);
        pincodeMessageEmptyFrame = getString(R.string.pincode_message_empty_frame);
        pincodeMessageUnableToScan = getString(R.string.pincode_message_unable_to_scan);
        objectMessageUnableToRead = getString(R.string.pincode_message_unable_to_read);
    }

    // ---- the camera

    @Override
    public void onResume() {
        super.onResume();
        updatePreview();
        scanning = true;
        initDetector();
    }

    @Override
    public void onPause() {
        closeCamera();
        boolean wasScanning = !scanning;
        scanning = true;
        if (wasScanning && callbacks != null) {
            callbacks.onScanReset();
            callbacks.clearScanSummary();
        }
        super.onPause();
    }

    /** Opens the camera when it is not open (and the permission is held). */
    public void updatePreview() {
        if (camera != null || getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        cameraThread = new HandlerThread("camera frames");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        frames = ImageReader.newInstance(previewWidth(), previewHeight(), ImageFormat.YUV_420_888, 2);
        frames.setOnImageAvailableListener(this::onFrame, cameraHandler);
        camera = BackCamera.open(frames);
    }

    private void closeCamera() {
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
        if (frames != null) {
            frames.close();
            frames = null;
        }
    }

    private void onFrame(ImageReader reader) {
        if (isScanInProgress()) {
            processImage(reader);
            return;
        }
        Image skipped = reader.acquireLatestImage();
        if (skipped != null) {
            skipped.close();
        }
    }

    private int previewWidth() {
        return previewTexture != null && previewTexture.getWidth() > 0 ? previewTexture.getWidth() : DEFAULT_PREVIEW_WIDTH;
    }

    private int previewHeight() {
        return previewTexture != null && previewTexture.getHeight() > 0 ? previewTexture.getHeight() : DEFAULT_PREVIEW_HEIGHT;
    }

    private int displayRotation() {
        Activity activity = getActivity();
        return activity != null ? activity.getWindowManager().getDefaultDisplay().getRotation() : 0;
    }

    /** Starts a scan: the subclass's reader on the camera's frames. False when it cannot start. */
    public boolean tryOpenCamera() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        updatePreview();
        try {
            if (camera == null || !startCameraPreview(activity, previewWidth(), previewHeight(), displayRotation())) {
                return false;
            }
        } catch (IOException | RuntimeException e) {
            if (callbacks != null) {
                callbacks.onCameraError();
                callbacks.onCameraOpenError();
            }
            return false;
        }
        detectionPaused = false;
        scanning = false;
        return true;
    }

    /** Try again: a new scan, with the host showing its scanning state. */
    public void reopenCamera() {
        if (tryOpenCamera() && callbacks != null) {
            callbacks.onCameraRetry();
            callbacks.restoreScanPrompt();
            callbacks.onScanAnimationStarted();
        }
    }

    /** Takes a still picture with the camera (the photo a user sends when a scan fails). */
    public void capturePhoto(File jpeg) throws IOException {
        updatePreview();
        if (camera == null) {
            throw new IOException("The camera is not open");
        }
        camera.takePicture(jpeg);
    }

    // ---- the scan's state

    /** Frames are read again (the subclass's reader restarted). */
    public void resumeScanning() {
        detectionPaused = false;
        Activity activity = getActivity();
        if (activity != null && camera != null) {
            try {
                startCameraPreview(activity, previewWidth(), previewHeight(), displayRotation());
            } catch (IOException e) {
                if (callbacks != null) {
                    callbacks.onCameraError();
                    callbacks.onCameraOpenError();
                }
            }
        }
    }

    public void pauseScanning() {
        detectionPaused = true;
    }

    /** No more frames are read until the next start. */
    public void stopDetection() {
        detectionPaused = true;
        scanning = true;
    }

    public boolean isDetectionPaused() {
        return detectionPaused;
    }

    public boolean isScanInProgress() {
        return !scanning && !detectionPaused;
    }

    public boolean isBusy() {
        return isScanInProgress();
    }

    /** A scan gave its result: no more frames are read, the scale stops. */
    public void finishScan() {
        scanning = true;
        stopRotateAnimation();
    }

    public void finishScanning() {
        finishScan();
    }

    public void completeScan() {
        finishScan();
    }

    public void resetScanState() {
        detectionCount = 0;
        scanning = true;
    }

    /** While the scan's scale turns, the screen's mode and back buttons wait. */
    public boolean isModeButtonVisible() {
        return rotateView.getVisibility() == View.VISIBLE;
    }

    // ---- what the overlay shows

    public void clearOverlayMessage(String message) {
        overlayMessageLayout.setBackgroundResource(R.drawable.scan_message_background);
        overlayMessageText.setText(message);
    }

    public void setOcrMessage(String message) {
        clearOverlayMessage(message);
    }

    public void showErrorMessage(String message) {
        overlayMessageLayout.setBackgroundResource(R.drawable.scan_message_error_background);
        overlayMessageText.setText(message);
    }

    /** Something to read was found (the frame turns green and the scale shows) or not (the frame turns red). */
    public void showDetectedSuccess(boolean detected) {
        sipnscanFrameView.setVisibility(View.VISIBLE);
        sipnscanFrameView.setImageTintList(ContextCompat.getColorStateList(requireContext(),
                detected ? R.color.scan_detected : R.color.coke_red));
        if (detected) {
            showDetectedScale();
        }
    }

    public void showScanLogo() {
        scanSuccessLogo.setVisibility(View.VISIBLE);
        circleCenterScanLogo.setAlpha(1f);
    }

    public void showRotatingScale() {
        detectedScaleView.setVisibility(View.GONE);
        rotateView.setVisibility(View.VISIBLE);
        RotateAnimation turn = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(2000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        rotateView.startAnimation(turn);
    }

    public void showDetectedScale() {
        rotateView.clearAnimation();
        rotateView.setVisibility(View.GONE);
        detectedScaleView.setVisibility(View.VISIBLE);
    }

    public void stopRotateAnimation() {
        rotateView.clearAnimation();
        rotateView.setVisibility(View.GONE);
    }

    public void hideDetectedViews() {
        stopRotateAnimation();
        detectedScaleView.setVisibility(View.GONE);
    }

    /** The frame back in white, the scales gone (after a result or an error). */
    public void showSuccessFrame() {
        hideDetectedViews();
        sipnscanFrameView.setVisibility(View.VISIBLE);
        sipnscanFrameView.setImageTintList(ContextCompat.getColorStateList(requireContext(), R.color.coke_white));
    }

    /** The turning scale while something is worked on (true), or none (false). */
    public void showDetecting(boolean detecting) {
        if (detecting) {
            showRotatingScale();
        } else {
            hideDetectedViews();
        }
    }

    @Override
    public void onDestroyView() {
        closeCamera();
        super.onDestroyView();
    }
}
