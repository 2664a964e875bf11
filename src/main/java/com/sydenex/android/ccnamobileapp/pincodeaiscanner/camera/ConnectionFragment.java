/*
 * Adapts CameraFragment for a dual-scanner host that implements Callbacks. It takes its mode from
 * the launching Intent's TYPE_OF_SCAN extra instead of from the host's listener types. Every scan
 * is gated on the host's network check, and each protected notify hook is rerouted to a Callbacks
 * method, with the two processing hooks left empty. The remaining public methods forward the
 * host's names to the base controls, along with an uploading flag the host sets and reads back.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;

import java.util.List;

/**
 * The oldest dual scanner's camera: the code and Sip &amp; Scan camera in the mode its screen was
 * opened in (TYPE_OF_SCAN 1 reads a printed code, 2 a Sip &amp; Scan mark), telling its host
 * ({@link Callbacks}) what each scan read, under the dual scanner's names. A scan starts only while
 * the host has a network to submit to.
 */
public class ConnectionFragment extends CameraFragment {
    public interface Callbacks {
        boolean isNetworkReady();

        void resetScan();

        void startScanning();

        void onScanStarted();

        void onCameraOpenFailed();

        void onScanReset();

        void onTryAgain();

        void onUploadSuccess(String pinCode, List<IndividualCharacterProbability> characterProbabilities, String fileIdentifier,
                             ModelResponse modelResponse);

        void onSipNScanUploadSuccess(String fileIdentifier, String fingerprint);

        void onNothingToScan(int errorCode, String analyticsLabel);

        void onUnableToScan(String pinCode, List<IndividualCharacterProbability> characterProbabilities, String fileIdentifier,
                            ModelResponse modelResponse);

        void onEnterPinManually();
    }

    private Callbacks callbacks;
    /**
     * showUploadProgress sets this, and resetUploadState and completeUpload clear it. Only
     * isUploading reads it; busy, not this flag, gates scanning.
     */
    private boolean uploading;

    public static ConnectionFragment newInstance() {
        return new ConnectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs a host that implements Callbacks. The base onAttach has already set its
        // own listeners from the same host.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onDetach() {
        callbacks = null;
        super.onDetach();
    }

    /** 1: a printed code, 2: a Sip &amp; Scan mark (the screen's TYPE_OF_SCAN). */
    public int getScanType() {
        // Missing extra or no activity gives 1. For example, an extra of 2 makes readsCode false,
        // so the frames go to LiquidDecoder.
        return getActivity() != null ? getActivity().getIntent().getIntExtra("TYPE_OF_SCAN", 1) : 1;
    }

    @Override
    protected boolean readsCode() {
        // The mode follows the Intent, so onViewCreated shows manual entry only for type 1.
        return getScanType() == 1;
    }

    @Override
    protected void startScan() {
        // With no network, or with no attached host, it shows the network message and the
        // try-again button instead of scanning.
        if (callbacks == null || !callbacks.isNetworkReady()) {
            showMessage(R.string.network_error_message);
            showTryAgain();
            return;
        }
        super.startScan();
    }

    @Override
    protected void notifyPreviewShown() {
        // Once the camera opens, the host hears onScanReset and no scan starts here.
        callbacks.onScanReset();
    }

    @Override
    protected void notifyScanStarted() {
        callbacks.onScanStarted();
    }

    @Override
    protected void notifyProcessingStarted() {
    }

    @Override
    protected void notifyProcessingFinished() {
    }

    @Override
    protected void notifyCodeRead(String code, List<IndividualCharacterProbability> probabilities, String transactionId,
                                  ModelResponse response) {
        callbacks.onUploadSuccess(code, probabilities, transactionId, response);
    }

    @Override
    protected void notifyCodeUnread(String code, List<IndividualCharacterProbability> probabilities, String transactionId,
                                    ModelResponse response) {
        callbacks.onUnableToScan(code, probabilities, transactionId, response);
    }

    @Override
    protected void notifyMarkRead(String code, String transactionId) {
        callbacks.onSipNScanUploadSuccess(code, transactionId);
    }

    @Override
    protected void notifyMarkUnread(int errorCode, String transactionId) {
        callbacks.onNothingToScan(errorCode, transactionId);
    }

    @Override
    protected void notifyCameraError() {
        callbacks.onCameraOpenFailed();
    }

    @Override
    protected void onTryAgainClicked() {
        callbacks.onTryAgain();
        callbacks.resetScan();
    }

    @Override
    protected void onManualEntryClicked() {
        callbacks.onEnterPinManually();
    }

    // ---- the dual scanner's controls

    public void startCamera() {
        startPreview();
    }

    /** The message and controls go (nothing to hide before the view is made). */
    public void hideOverlay() {
        // clearPrediction and hideControls use view references that are set only in onViewCreated,
        // so without a view nothing is done.
        if (getView() != null) {
            clearPrediction();
            hideControls();
        }
    }

    public void clearScanResult() {
        clearPrediction();
    }

    public void resetCapture() {
        resetScanState();
    }

    public void restartScanning() {
        startScan();
    }

    /** Frames are looked at again from the next try. */
    public void resumeDetection() {
        // Only allows scanning; a scan starts on the next startScan call.
        setScanEnabled(true);
    }

    public void pauseCamera() {
        setScanEnabled(false);
    }

    public void showUploadProgress() {
        // Sets uploading and, through showLoader, busy, which holds off new scans until
        // completeUpload or resetUploadState.
        uploading = true;
        showLoader();
    }

    public void hideUploadProgress() {
        hideLoader();
    }

    public void resetUploadState() {
        uploading = false;
        resetScanState();
    }

    public void completeUpload() {
        uploading = false;
        finishRequest();
    }

    public boolean isUploading() {
        return uploading;
    }

    public void showScanControls() {
        showTryAgain();
    }
}
