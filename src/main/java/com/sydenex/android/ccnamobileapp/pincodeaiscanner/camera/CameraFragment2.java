/*
 * Runs Liquid ID scans on the back camera for one SipNScanListener host and has no code mode.
 * startPreview flags the request, and openCamera checks the CAMERA permission itself, connects an
 * ImageReader to its own HandlerThread and starts a scan as soon as the camera is open. Every
 * frame goes to LiquidDecoder, whose DecoderCallback methods run on the camera thread and forward
 * each outcome to the host with the scan's transaction id. The host's main-thread controls set
 * busy and scanEnabled, which gate startScan, and a try-again click starts the next scan.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanlelio.kosa.LiquIDDecoderLibrary.d.a;
import com.sydenex.android.ccnamobileapp.R;

import java.util.UUID;

import platform.mobile.common.scanner.decoder.LiquidDecoder;
import stubs.camera.BackCamera;

/**
 * The always-on Sip &amp; Scan camera: once its preview is started (with the camera permission held)
 * it opens the back camera and has the Liquid ID reader look at the frames. A mark in view starts
 * processing; a decoded mark is the scan's success, nothing decoded within the reader's frames its
 * failure. Its host hears of these through {@link SipNScanListener} (on the camera's thread) and
 * drives the loader, messages and try-again control while it submits the code.
 */
public class CameraFragment2 extends Fragment implements LiquidDecoder.DecoderCallback {
    /**
     * Each frame is 640 by 480, and startScan passes the same size to the decoder.
     */
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    public interface SipNScanListener {
        void onScanStarted();

        void onProcessingStarted();

        void onProcessingFinished();

        void onScanSuccess(String code, String transactionId);

        void onScanFailure(int errorCode, String transactionId);

        void onTryAgain();

        void onCameraError();

        void onImageUnavailable();
    }

    private SipNScanListener listener;
    private boolean previewRequested;
    private boolean scanEnabled = true;
    private boolean manualEntryEnabled = true;
    private boolean busy;
    private boolean processing;
    private String transactionId;
    private HandlerThread cameraThread;
    private ImageReader frames;
    private BackCamera camera;
    private TextView message;
    private View loader;
    private View scanProgress;
    private View scanLine;
    private View tryAgain;

    public static CameraFragment2 newInstance() {
        return new CameraFragment2();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs a host that implements SipNScanListener; any other host makes onAttach
        // throw ClassCastException.
        listener = (SipNScanListener) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        message = view.findViewById(R.id.camera2_message);
        loader = view.findViewById(R.id.camera2_loader);
        scanProgress = view.findViewById(R.id.camera2_scan_progress);
        scanLine = view.findViewById(R.id.camera2_scan_line);
        tryAgain = view.findViewById(R.id.camera2_try_again);
        // Try again clears the message, hides itself and tells the host, then asks for a scan,
        // which startScan's guards can still refuse.
        tryAgain.setOnClickListener(v -> {
            clearPrediction();
            tryAgain.setVisibility(View.GONE);
            if (listener != null) {
                listener.onTryAgain();
            }
            startScan();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera on each resume after a startPreview, because onPause closed it.
        if (previewRequested) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    /** Starts the camera and a scan (once the fragment is showing). */
    public void startPreview() {
        previewRequested = true;
        if (isResumed()) {
            openCamera();
        }
    }

    private void openCamera() {
        // A null context means the fragment is detached.
        if (camera != null || getContext() == null) {
            return;
        }
        // Without the permission it returns with no callback. previewRequested stays set, so the
        // next onResume tries again.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Frame callbacks run on this thread's looper, off the main thread.
            cameraThread = new HandlerThread("always-on camera frames");
            cameraThread.start();
            frames = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
            // No flag filters frames here: every frame, whether or not a scan is running, goes to
            // LiquidDecoder.
            frames.setOnImageAvailableListener(reader -> LiquidDecoder.getInstance().processImage(reader), new Handler(cameraThread.getLooper()));
            camera = BackCamera.open(frames);
        } catch (RuntimeException e) {
            closeCamera();
            if (listener != null) {
                listener.onCameraError();
            }
            return;
        }
        // The scan starts as soon as the camera opens, without waiting for the host.
        startScan();
    }

    private void closeCamera() {
        // The decoder is stopped even if it was never started. Each resource is null-checked, so
        // closing a partly opened camera releases only what exists.
        LiquidDecoder.getInstance().stop();
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (cameraThread != null) {
            // quitSafely lets frame messages already queued finish before the looper stops.
            cameraThread.quitSafely();
            cameraThread = null;
        }
        if (frames != null) {
            frames.close();
            frames = null;
        }
    }

    private void startScan() {
        // Returns if there is no open camera, scanning is off, a submission waits or the fragment
        // is detached.
        if (camera == null || !scanEnabled || busy || getActivity() == null) {
            return;
        }
        processing = false;
        // A new random id for each scan; the host gets it with the scan's success or failure.
        transactionId = UUID.randomUUID().toString();
        LiquidDecoder decoder = LiquidDecoder.getInstance();
        decoder.setCallback(this);
        // The 0 comes after the frame size in the decoder's startCamera.
        decoder.startCamera(getActivity(), FRAME_WIDTH, FRAME_HEIGHT, 0);
        if (listener != null) {
            listener.onScanStarted();
        }
    }

    // ---- the Liquid ID reader (camera thread)

    @Override
    public void onIconDetected(boolean detected) {
        // Only the first detection in a scan reports processing. With no host attached, nothing is
        // reported and processing stays false.
        if (detected && !processing && listener != null) {
            processing = true;
            listener.onProcessingStarted();
        }
    }

    @Override
    public void onScanDecoded(a status, String detail) {
    }

    @Override
    public void onScanError(int errorCode, String errorMessage) {
        // Clearing processing lets a later detection report processing again.
        processing = false;
        if (listener != null) {
            listener.onProcessingFinished();
            // The host always hears that processing finished before it hears the failure or
            // success.
            listener.onScanFailure(errorCode, transactionId);
        }
    }

    @Override
    public void onScanResult(String result) {
        processing = false;
        if (listener != null) {
            listener.onProcessingFinished();
            listener.onScanSuccess(result, transactionId);
        }
    }

    @Override
    public void onDecoderMessage(String message) {
    }

    @Override
    public void onDecoderStopped() {
    }

    // ---- the host's controls (main thread)

    public void setManualEntryEnabled(boolean enabled) {
        // Only stores the flag.
        manualEntryEnabled = enabled;
    }

    /** A scanned code is being submitted. */
    public boolean isBusy() {
        return busy;
    }

    public void setScanEnabled(boolean enabled) {
        scanEnabled = enabled;
        if (!enabled) {
            // Turning scanning off stops the decoder now. Turning it on only allows the next
            // startScan.
            LiquidDecoder.getInstance().stop();
        }
    }

    public void showLoader() {
        // busy blocks startScan until finishRequest or resetScanState clears it.
        busy = true;
        loader.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    /** The submission has its answer. */
    public void finishRequest() {
        // Clears busy only, so the loader stays visible until hideLoader.
        busy = false;
    }

    /** Back to the start: scanning allowed again, a new scan starts with try again. */
    public void resetScanState() {
        // Clears busy and processing and allows scanning again, but starts no scan. The next scan
        // begins when the user taps the try-again button this shows.
        busy = false;
        processing = false;
        scanEnabled = true;
        clearPrediction();
        showTryAgain();
    }

    public void clearPrediction() {
        message.setText("");
    }

    public void showUnableToScan() {
        message.setText(R.string.camera2_unable_to_scan);
        showTryAgain();
    }

    public void showTryAgain() {
        tryAgain.setVisibility(View.VISIBLE);
    }

    public void showRetryMessage(String retryMessage) {
        message.setText(retryMessage);
    }

    public void showScanProgress() {
        scanProgress.setVisibility(View.VISIBLE);
    }

    public void hideScanProgress() {
        scanProgress.setVisibility(View.GONE);
    }

    public void startScanAnimation() {
        // The scan line's alpha moves from 1 to 0.2 over 600 ms, then reverses and repeats until
        // stopScanAnimation clears it.
        Animation pulse = new AlphaAnimation(1f, 0.2f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        scanLine.startAnimation(pulse);
    }

    public void stopScanAnimation() {
        scanLine.clearAnimation();
    }
}
