/*
 * Runs one back-camera scan at a time for its host Activity and picks the reader from the host's
 * type: a CameraListener host gets PincodePredictor, and any other host gets LiquidDecoder.
 * startPreview sets a flag that onResume honours, and openCamera connects an ImageReader to its
 * own HandlerThread before notifyPreviewShown starts a scan or hands that choice to a
 * SipNScanListener host. While scanning is false, frames are taken and dropped; while it is true
 * they go to the chosen reader. The reader's callbacks run on the camera thread, clear scanning
 * and report through the protected notify methods, which subclasses override to reroute every
 * report. The host's main-thread controls set busy and scanEnabled, and both gate startScan.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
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

import androidx.fragment.app.Fragment;

import com.lanlelio.kosa.LiquIDDecoderLibrary.d.a;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.common.core.ocr.PincodePredictor;
import platform.mobile.common.scanner.decoder.LiquidDecoder;
import stubs.camera.BackCamera;

/**
 * The oldest code and Sip &amp; Scan cameras' fragment: once its preview is started (and its host
 * allows the camera) it opens the back camera under the circle and reads the frames while a scan
 * runs: a printed code with the code reader (for a {@link CameraListener} host), a Sip &amp; Scan
 * mark with the Liquid ID reader (for a {@link SipNScanListener} host). A find starts processing;
 * a read code or mark is the scan's success, nothing read within the reader's budget its failure.
 * The host hears of these on the camera's thread and drives the loader, messages, try again and
 * manual entry while it submits what was read.
 */
public class CameraFragment extends Fragment implements PincodePredictor.PredictionListener, LiquidDecoder.DecoderCallback {
    /**
     * Each ImageReader frame is 640 by 480, and startScan passes the same size to the reader's
     * startCamera, so the two stay in step.
     */
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    /** The code camera's host. */
    public interface CameraListener {
        void onScanStarted();

        void onProcessingStarted();

        void onProcessingFinished();

        void onScanSuccess(String pinCode, List<IndividualCharacterProbability> characterProbabilities, String transactionId,
                           ModelResponse modelResponse);

        void onScanFailure(String pinCode, List<IndividualCharacterProbability> characterProbabilities, String transactionId,
                           ModelResponse modelResponse);

        void onTryAgain();

        void onManualEntry();

        void onCameraError();

        void onImageUnavailable();

        boolean checkCameraPermission();
    }

    /** The Sip &amp; Scan camera's host. */
    public interface SipNScanListener {
        void onPreviewShown();

        void onStartScan();

        void onScanStarted();

        void onScanStopped();

        void onScanSuccess(String scanCode, String productCode);

        void onScanError(int result, String errorCodeString);

        void onTryAgain();

        void onCameraOpenFailed();
    }

    /**
     * onAttach sets these two independently. A host that implements both runs in code mode,
     * because readsCode checks only codeListener and most notify methods test codeListener first.
     */
    private CameraListener codeListener;
    private SipNScanListener markListener;
    /**
     * Records a startPreview call so that every later onResume reopens the camera after onPause
     * has closed it. Nothing clears it.
     */
    private boolean previewRequested;
    private boolean scanEnabled = true;
    /**
     * Volatile because onFrame and the reader callbacks write these on the camera thread while
     * main-thread controls read and reset them.
     */
    private volatile boolean scanning;
    private volatile boolean processing;
    /**
     * showLoader sets it, and finishRequest and resetScanState clear it. While it is true,
     * startScan returns early and manual-entry clicks are ignored.
     */
    private boolean busy;
    /**
     * A new random UUID for each startScan, passed with every success or failure so the host can
     * match a result to the scan that produced it.
     */
    private String transactionId;
    private String scanCode;
    private HandlerThread cameraThread;
    private ImageReader frames;
    private BackCamera camera;
    private TextView message;
    private View loader;
    private View scanProgress;
    private View scanLine;
    private View controls;
    private View tryAgain;
    private View manualEntry;

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // instanceof lets a host implement either listener, both or neither. With neither,
        // notifyPreviewShown still starts a scan, but the other notify methods reach nobody.
        codeListener = context instanceof CameraListener ? (CameraListener) context : null;
        markListener = context instanceof SipNScanListener ? (SipNScanListener) context : null;
        // Puts this fragment in a BaseCameraActivity host's scanner field, so that host can call
        // the control methods below.
        if (context instanceof BaseCameraActivity) {
            ((BaseCameraActivity) context).scanner = this;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that reader callbacks arriving on the camera thread after detach reach no
        // host.
        codeListener = null;
        markListener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_camera, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        message = view.findViewById(R.id.scan_camera_message);
        loader = view.findViewById(R.id.scan_camera_loader);
        scanProgress = view.findViewById(R.id.scan_camera_progress);
        scanLine = view.findViewById(R.id.scan_camera_line);
        controls = view.findViewById(R.id.scan_camera_controls);
        tryAgain = view.findViewById(R.id.scan_camera_try_again);
        manualEntry = view.findViewById(R.id.scan_camera_manual_entry);
        // onAttach has already set the listeners by this point, so readsCode gives the right mode
        // for the default message and for whether manual entry shows.
        message.setText(readsCode() ? R.string.pincode_message_default : R.string.sipnscan_message_default);
        manualEntry.setVisibility(readsCode() ? View.VISIBLE : View.GONE);
        // Try again clears the message and hides itself before onTryAgainClicked tells the host
        // and tries a new scan.
        tryAgain.setOnClickListener(v -> {
            clearPrediction();
            tryAgain.setVisibility(View.GONE);
            onTryAgainClicked();
        });
        manualEntry.setOnClickListener(v -> {
            // Manual entry is ignored while a submission waits for its answer.
            if (!busy) {
                onManualEntryClicked();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera reopens only if startPreview was called earlier, because onPause closed it.
        if (previewRequested) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        // Closing here stops the reader and quits the camera thread before the fragment leaves the
        // foreground.
        closeCamera();
        super.onPause();
    }

    /** Whether this camera reads printed codes (else Sip &amp; Scan marks). */
    protected boolean readsCode() {
        return codeListener != null;
    }

    /** The host's screen, which decides whether the camera may be used. */
    private BaseCameraActivity host() {
        // The cast needs a BaseCameraActivity host whenever openCamera or startScan reaches it.
        return (BaseCameraActivity) getActivity();
    }

    /** Opens the camera once the fragment shows (and the host allows it), then scans. */
    public void startPreview() {
        previewRequested = true;
        // Before the fragment is resumed, only the flag is set and onResume opens the camera.
        if (isResumed()) {
            openCamera();
        }
    }

    private void openCamera() {
        // Returns if the camera is already open, the fragment is detached or the host refuses the
        // permission. A refusal sends no callback, and previewRequested stays set so the next
        // resume tries again.
        if (camera != null || getActivity() == null || !host().checkCameraPermission()) {
            return;
        }
        try {
            // The HandlerThread gives the frame listener its own looper, so onFrame and every
            // reader callback it leads to run off the main thread.
            cameraThread = new HandlerThread("scan camera frames");
            cameraThread.start();
            // The reader holds at most two images at once, which is why onFrame closes the frames
            // it skips.
            frames = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
            frames.setOnImageAvailableListener(this::onFrame, new Handler(cameraThread.getLooper()));
            camera = BackCamera.open(frames);
        } catch (RuntimeException e) {
            closeCamera();
            notifyCameraError();
            return;
        }
        notifyPreviewShown();
    }

    private void closeCamera() {
        // stopReader runs first so scanning is false before the camera and its thread go. Each
        // resource is null-checked, so a partly opened camera releases only what exists.
        stopReader();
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

    private void onFrame(ImageReader reader) {
        // With no scan running, the newest frame is taken and closed so the reader's two slots
        // don't fill up.
        if (!scanning) {
            Image skipped = reader.acquireLatestImage();
            if (skipped != null) {
                skipped.close();
            }
        } else if (readsCode()) {
            // The reader gets the ImageReader itself and acquires the image on its own.
            PincodePredictor.getInstance().processImage(reader);
        } else {
            LiquidDecoder.getInstance().processImage(reader);
        }
    }

    /**
     * A scan starts on the camera's frames (unless scanning is off or a submission waits); while the
     * host's refusal stands over the camera it starts once the user has dismissed it.
     */
    protected void startScan() {
        // Returns if there is no open camera, scanning is switched off, a submission waits or the
        // host is gone or finishing.
        if (camera == null || !scanEnabled || busy || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AlertDialog notice = host().notice;
        if (notice != null && notice.isShowing()) {
            // This replaces the dialog's dismiss listener, so the scan is retried once the user
            // dismisses it, and the retry checks every guard again.
            notice.setOnDismissListener(dialog -> startScan());
            return;
        }
        tryAgain.setVisibility(View.GONE);
        processing = false;
        // A new id for each attempt, so a try again never reuses an earlier scan's id.
        transactionId = UUID.randomUUID().toString();
        if (readsCode()) {
            PincodePredictor predictor = PincodePredictor.getInstance();
            predictor.setListener(this);
            // PincodePredictor takes the 0 before the frame size, while LiquidDecoder below takes
            // it after.
            predictor.startCamera(getActivity(), 0, FRAME_WIDTH, FRAME_HEIGHT);
        } else {
            LiquidDecoder decoder = LiquidDecoder.getInstance();
            decoder.setCallback(this);
            decoder.startCamera(getActivity(), FRAME_WIDTH, FRAME_HEIGHT, 0);
        }
        // scanning turns on only after the reader has its listener and has started, so onFrame
        // never passes frames to a reader that is not ready.
        scanning = true;
        notifyScanStarted();
    }

    private void stopReader() {
        // Only LiquidDecoder gets an explicit stop. In code mode, clearing scanning is enough
        // because onFrame then drops every frame.
        scanning = false;
        processing = false;
        if (!readsCode()) {
            LiquidDecoder.getInstance().stop();
        }
    }

    /** The code the last scan read. */
    public String getScanCode() {
        return scanCode;
    }

    // ---- the readers (camera thread)

    @Override
    public void onObjectDetected(boolean isObjectDetected, String mediaType) {
        // Sends code detections through onIconDetected so both readers share one rule for when
        // processing starts.
        onIconDetected(isObjectDetected);
    }

    @Override
    public void onRecognitionSucceeded(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                                       String imagePath, ModelResponse modelResponse) {
        // scanning is cleared before the host hears the result, so frames arriving afterwards are
        // dropped.
        scanning = false;
        processing = false;
        scanCode = pinCode;
        notifyProcessingFinished();
        // Copying into a new ArrayList turns the reader's wildcard list into the
        // List<IndividualCharacterProbability> the listener takes.
        notifyCodeRead(pinCode, new ArrayList<>(characterProbabilities), transactionId, modelResponse);
    }

    @Override
    public void onRecognitionFailed(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities,
                                    String modelType, ModelResponse modelResponse) {
        scanning = false;
        processing = false;
        notifyProcessingFinished();
        notifyCodeUnread(pinCode, new ArrayList<>(characterProbabilities), transactionId, modelResponse);
    }

    @Override
    public void onIconDetected(boolean detected) {
        // Only the first detection in a scan reports processing. Later ones are ignored until
        // startScan or a result clears processing.
        if (detected && scanning && !processing) {
            processing = true;
            notifyProcessingStarted();
        }
    }

    @Override
    public void onScanDecoded(a status, String detail) {
    }

    @Override
    public void onScanError(int errorCode, String errorMessage) {
        scanning = false;
        processing = false;
        notifyProcessingFinished();
        // The mark host gets only the error code and transaction id; errorMessage is not passed
        // on.
        notifyMarkUnread(errorCode, transactionId);
    }

    @Override
    public void onScanResult(String result) {
        scanning = false;
        processing = false;
        scanCode = result;
        notifyProcessingFinished();
        notifyMarkRead(result, transactionId);
    }

    @Override
    public void onDecoderMessage(String message) {
    }

    @Override
    public void onDecoderStopped() {
    }

    // ---- what the host hears (the dual scanner's fragment tells its own host)

    protected void notifyPreviewShown() {
        // A mark host chooses when to scan after onPreviewShown; any other host gets a scan right
        // away.
        if (markListener != null) {
            markListener.onPreviewShown();
        } else {
            startScan();
        }
    }

    protected void notifyScanStarted() {
        // codeListener is checked first, so a host that implements both hears only the code-mode
        // names.
        if (codeListener != null) {
            codeListener.onScanStarted();
        } else if (markListener != null) {
            markListener.onStartScan();
        }
    }

    protected void notifyProcessingStarted() {
        if (codeListener != null) {
            codeListener.onProcessingStarted();
        } else if (markListener != null) {
            markListener.onScanStarted();
        }
    }

    protected void notifyProcessingFinished() {
        if (codeListener != null) {
            codeListener.onProcessingFinished();
        } else if (markListener != null) {
            markListener.onScanStopped();
        }
    }

    protected void notifyCodeRead(String code, List<IndividualCharacterProbability> probabilities, String transactionId,
                                  ModelResponse response) {
        if (codeListener != null) {
            codeListener.onScanSuccess(code, probabilities, transactionId, response);
        }
    }

    protected void notifyCodeUnread(String code, List<IndividualCharacterProbability> probabilities, String transactionId,
                                    ModelResponse response) {
        if (codeListener != null) {
            codeListener.onScanFailure(code, probabilities, transactionId, response);
        }
    }

    protected void notifyMarkRead(String code, String transactionId) {
        if (markListener != null) {
            markListener.onScanSuccess(code, transactionId);
        }
    }

    protected void notifyMarkUnread(int errorCode, String transactionId) {
        if (markListener != null) {
            markListener.onScanError(errorCode, transactionId);
        }
    }

    protected void notifyCameraError() {
        if (codeListener != null) {
            codeListener.onCameraError();
        } else if (markListener != null) {
            markListener.onCameraOpenFailed();
        }
    }

    protected void onTryAgainClicked() {
        if (codeListener != null) {
            codeListener.onTryAgain();
        } else if (markListener != null) {
            markListener.onTryAgain();
        }
        // The scan is requested after the host is told, but startScan's guards can still stop it,
        // for example while busy.
        startScan();
    }

    protected void onManualEntryClicked() {
        if (codeListener != null) {
            codeListener.onManualEntry();
        }
    }

    // ---- the host's controls (main thread)

    /** A scanned code is being submitted (or the camera waits for its answer). */
    public boolean isBusy() {
        return busy;
    }

    public void setScanEnabled(boolean enabled) {
        scanEnabled = enabled;
        if (!enabled) {
            stopReader();
        }
    }

    public void showLoader() {
        // Setting busy here blocks startScan and manual entry until finishRequest or
        // resetScanState.
        busy = true;
        loader.setVisibility(View.VISIBLE);
        message.setText(R.string.scan_message_validating);
    }

    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    /** The submission has its answer. */
    public void finishRequest() {
        busy = false;
        hideLoader();
    }

    /** Back to the start: nothing waits, scanning is allowed again. */
    public void resetScanState() {
        busy = false;
        processing = false;
        scanEnabled = true;
        clearPrediction();
    }

    /** A new scan on the camera's frames once the host has handled the answer (a refusal it shows is dismissed first). */
    public void resumeScanning() {
        // Posting to the message view puts startScan on the main thread after the current work,
        // even when the caller is on the camera thread.
        message.post(this::startScan);
    }

    public void clearPrediction() {
        message.setText("");
    }

    public void showUnableToScan() {
        message.setText(R.string.pincode_message_unable_to_scan);
        showTryAgain();
    }

    public void showTryAgain() {
        controls.setVisibility(View.VISIBLE);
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

    // the Sip & Scan camera's names for them

    public void resetScanner() {
        resetScanState();
    }

    public void resumeScanner() {
        startScan();
    }

    public void restartPreview() {
        startScan();
    }

    public void startVerification() {
        showLoader();
    }

    public void stopVerification() {
        finishRequest();
    }

    public void showProgress() {
        showScanProgress();
        startScanAnimation();
    }

    public void hideProgress() {
        hideScanProgress();
        stopScanAnimation();
    }

    public void hideHint() {
        clearPrediction();
    }

    public void showControls() {
        controls.setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        controls.setVisibility(View.GONE);
    }

    /** The try-again control comes back (after a refusal the user may scan again). */
    public void enableControls() {
        // Shows the controls panel as well as the try-again button.
        showTryAgain();
    }

    public void enableButtons() {
        tryAgain.setEnabled(true);
        manualEntry.setEnabled(true);
    }

    // the dual scanner's names for them

    public void setControlsEnabled(boolean enabled) {
        // Passing false also stops the reader. Passing true only allows the next startScan and
        // does not start one.
        tryAgain.setEnabled(enabled);
        manualEntry.setEnabled(enabled);
        setScanEnabled(enabled);
    }

    public void showMessage(int messageId) {
        message.setText(messageId);
    }
}
