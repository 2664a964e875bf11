/*
 * Runs the PIN-code camera screen on top of the base camera fragment. It takes the shared
 * PincodePredictor, receives its detection and recognition callbacks, moves UI work onto the main
 * thread, and forwards results to the hosting activity. The host must implement
 * CameraInteractionListener: onAttach stores it both as listener and as the base class callbacks,
 * and onDetach clears listener so later events are dropped. On-screen controls follow integer
 * states handled in updateButtonsForState, which also tells the host whether its own controls
 * should be enabled. prepareModel must assign predictor before prepareScanning or initScanner run,
 * since both dereference it.
 */
package com.sydenex.android.ccnamobileapp.scanning.pincode;

import android.app.Activity;
import android.content.Context;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCButton;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.scanning.base.CameraConnectionFragment;
import com.sydenex.android.ccnamobileapp.scanning.base.listeners.CameraCallbacks;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;

import app.common.core.ocr.PincodePredictor;
import app.common.core.util.logging.Logger;

import java.io.IOException;
import java.util.List;

public class PincodeCameraConnectionFragment extends CameraConnectionFragment implements PincodePredictor.PredictionListener{
    private CCButton startButton;
    private CCButton tryAgainButton;
    private View buttonOverlay;
    private PincodePredictor predictor;
    private CCTextView enterCodeLabel;
    private Menu menu;
    /**
     * Host activity, set in onAttach and nulled in onDetach; every call into it is guarded by a
     * null check so callbacks arriving after detach are ignored.
     */
    private PincodeCameraConnectionFragment.CameraInteractionListener listener;

    /**
     * Extends CameraCallbacks so the same host object can be assigned to the base class callbacks
     * field in onAttach.
     */
    public interface CameraInteractionListener extends CameraCallbacks {
        void onTryAgain();
        /**
         * Notification that the camera is scanning.
         * @param isScanning true when scanning
         */
        void onScanningStateChanged(boolean isScanning);
        void onManualEntryRequested();
        /**
         * Callback when the scanner has finished predicting good results.
         *
         * @param imagePath the image path where the detected frame was stored.
         * @param modelResponse the model response data.
         */
        void onRecognitionSucceeded(String pinCode, List<IndividualCharacterProbability> characterProbabilities, String imagePath, ModelResponse modelResponse);
        /*
         * Callback when the scanner has finished predicting bad results.
         *
         * @param imagePath the image path where the detected frame was stored.
         * @param modelResponse the model response data.
         */
        void onRecognitionFailed(String pinCode, List<IndividualCharacterProbability> characterProbabilities, String imagePath, ModelResponse modelResponse);

        /**
         * Returns true when a permission request had to be made; startCameraPreview only starts
         * the camera when this returns false.
         */
        boolean checkCameraPermission();
    }

    /**
     * A simple {@link Fragment} subclass. Activities that create an instance of this fragment must implement {@link CameraInteractionListener} to handle interaction events.
     * Use the {@link PincodeCameraConnectionFragment#newInstance} factory method to create an instance of this fragment.
     */

    /**
     * Handles the user scanning successfully. Could be a failure still.
     *
     * @param modelResponse
     */
    private void onRecognitionSuccessUi(final String pinCode, final List characterProbabilities, final String imagePath, final ModelResponse modelResponse) {

        // The host first hears true, but updateButtonsForState(13) below reports false, so after
        // this method the host's controls end up disabled while the result is validated.
        notifyScanningState(true);
        clearOverlayMessage(sipnscanMessageValidating);
        updateButtonsForState(13);
        stopRotateAnimation();
        if (listener != null) {
            listener.onRecognitionSucceeded(pinCode, characterProbabilities, imagePath, modelResponse);
        }
    }

    /**
     * Hides the success logo and shows the default state.
     */
    public void resetOverlay() {
        // Goes back to state 11, the default branch of updateButtonsForState, which re-enables the
        // start button and reports true to the host.
        scanSuccessLogo.setVisibility(View.GONE);
        clearOverlayMessage(pincodeMessageDefault);
        updateButtonsForState(11);
    }

    /**
     * When an object is detected onscreen that looks like a PIN.
     *
     * @param isObjectDetected true when something has been detected
     * @param mediaType        when something has been detected
     */
    @Override
    public void onObjectDetected(final boolean isObjectDetected, String mediaType) {
        // Without an attached activity there is no UI thread to post to, so the event is only
        // logged and dropped.
        if (getActivity() == null) {
            Logger.debug("objectDetection called :: isObjectDetected = [" + isObjectDetected + "], mediaType = [" + mediaType + "]");
            return;
        }
        getActivity().runOnUiThread(() -> objectDetectionOnUi(isObjectDetected));
    }

    @Override
    public void releaseDetector() {
    }

    /**
     * When an object is detected onscreen on the UI thread.
     *
     * @param isObjectDetected true when something has been detected
     */
    private void objectDetectionOnUi(final boolean isObjectDetected) {
        if (!isObjectDetected) {
            // detectionCount is only zeroed in resetScanState, not on a positive detection, so it
            // counts misses since the last reset; the 11th miss shows the empty-frame message and
            // state 16, and every later miss repeats that until a reset.
            detectionCount++;
            if (detectionCount > 10) {
                showErrorMessage(pincodeMessageEmptyFrame);
                updateButtonsForState(16);
                showDetectedSuccess(false);
            }
        } else {
            clearOverlayMessage(sipnscanMessageIconDetect);
            updateButtonsForState(12);
            showDetectedSuccess(true);
        }
    }

    /**
     * The host uses this to ignore back, cancel and help while the rotating view is shown;
     * initDetector hides that view when detection is not paused.
     */
    public boolean isScanPaused() {
        return rotateView.getVisibility() == View.VISIBLE;
    }

    /**
     * Re-enables the controls after a failed recognition.
     */
    private void onDetectionStarted() {
        notifyScanningState(true);
    }

    /**
     * 12, 13 and 16 block the controls behind the overlay, 14 disables the start button only, 15
     * shows the try-again button, and any other value, such as 11, shows the enabled start button.
     */
    private void updateButtonsForState(int state) {

        // Views and getString need an attached activity, so state changes made while detached are
        // skipped entirely.
        if (getActivity() == null) {
            return;
        }

        // States 12, 13 and 16 show the overlay and block the controls
        if (state == 12 || state == 13 || state == 16) {
            startButton.setVisibility(View.VISIBLE);
            tryAgainButton.setVisibility(View.GONE);
            enterCodeLabel.setVisibility(View.VISIBLE);
            startButton.setEnabled(false);
            startButton.setText(" ");
            buttonOverlay.setVisibility(View.VISIBLE);
            buttonOverlay.setClickable(true);
            // Each branch ends by reporting to the host: the blocked states 12, 13, 16 and 14
            // report false, while 15 and the default report true.
            notifyScanningState(false);
        } else if (state == 14) {
            startButton.setVisibility(View.VISIBLE);
            tryAgainButton.setVisibility(View.GONE);
            startButton.setEnabled(false);
            startButton.setText(" ");
            notifyScanningState(false);
        } else if (state == 15) {
            tryAgainButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            tryAgainButton.setEnabled(true);
            tryAgainButton.setText(getString(R.string.retry_label));
            enterCodeLabel.setVisibility(View.VISIBLE);
            buttonOverlay.setVisibility(View.INVISIBLE);
            buttonOverlay.setClickable(false);
            notifyScanningState(true);
        } else {
            //show initial 
            startButton.setVisibility(View.VISIBLE);
            tryAgainButton.setVisibility(View.GONE);
            enterCodeLabel.setVisibility(View.VISIBLE);
            startButton.setEnabled(true);
            startButton.setText(getString(R.string.scan_label));
            buttonOverlay.setVisibility(View.INVISIBLE);
            buttonOverlay.setClickable(false);
            notifyScanningState(true);
        }
    }

    private void notifyScanningState(boolean scanning) {
        if (listener != null) {
            listener.onScanningStateChanged(scanning);
        }
    }

    /**
     * Called when the enter code label is clicked.
     */
    private void onEnterCodeClicked(View v) {
        if (listener != null) {
            listener.onManualEntryRequested();
        }
    }

    private void onStartClicked(View v) {
        // Scanning start is tracked and announced only when the base class reports that the camera
        // opened.
        if (tryOpenCamera()) {
            notifyScanningState(false);
            if (listener != null) {
                listener.trackScanStart();
            }
            if (listener != null) {
                listener.onStartScanning();
            }
        }
    }

    private void onTryAgainClicked(View v) {
        // Controls are reported disabled before the camera is reopened, so the host cannot act
        // during the restart.
        notifyScanningState(false);
        if (listener != null) {
            listener.onTryAgain();
        }
        reopenCamera();
    }

    private void hideOverlay() {
        scanSuccessLogo.setVisibility(View.GONE);
        circleCenterScanLogo.setAlpha(0);
    }

    public void resetScanState(boolean asSuccess) {
        // Zeroing the miss counter here restarts the 10-miss threshold used in
        // objectDetectionOnUi; asSuccess true selects blocked state 13, false the default state
        // 11.
        detectionCount = 0;
        clearOverlayMessage(pincodeMessageDefault);
        if (asSuccess) {
            updateButtonsForState(13);
        } else {
            updateButtonsForState(11);
        }
        sipnscanFrameView.setVisibility(View.GONE);
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     * @return A new instance of fragment PincodeCameraConnectionFragment.
     */
    public static PincodeCameraConnectionFragment newInstance() {
        return new PincodeCameraConnectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement CameraInteractionListener fails here with a rethrown
            // ClassCastException naming the context.
            listener = (PincodeCameraConnectionFragment.CameraInteractionListener) context;
            callbacks = listener;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHomeFragmentInteractionListener");
        }
    }

    /**
     * Keeps a reference to the options menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonOverlay = view.findViewById(R.id.button_overlay);
        enterCodeLabel = view.findViewById(R.id.fab_enter_code_label);
        enterCodeLabel.setOnClickListener(this::onEnterCodeClicked);
        tryAgainButton = view.findViewById(R.id.try_again_button);
        tryAgainButton.setVisibility(View.GONE);
        startButton = view.findViewById(R.id.start_button);
        startButton.setVisibility(View.VISIBLE);
        startButton.setEnabled(true);
        startButton.setOnClickListener(this::onStartClicked);

        circleCenterScanLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_absymbol, null));
        circleCenterScanLogo.setAlpha(0.25f);

        clearOverlayMessage(pincodeMessageDefault);
        updateButtonsForState(11);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean startCameraPreview(Activity activity, int cameraId, int width, int height) throws IOException {
        // The camera starts, and true is returned, only when a listener exists and no permission
        // request was needed; when a request was made the scanning flag is set and false returned,
        // and without a listener nothing starts.
        if (listener != null) {
            if (!listener.checkCameraPermission()) {
                predictor.startCamera(activity, cameraId, width, height);
                return true;
            }
            scanning = true;
        }
        return false;
    }

    @Override
    public void prepareModel() {
        predictor = PincodePredictor.getInstance();
    }

    @Override
    public void prepareScanning() {
        predictor.setListener(this);
    }

    @Override
    public void initScanner() {
        // Fixed tuning values passed straight to the predictor; changing them alters scanning
        // behaviour inside PincodePredictor.
        predictor.configure(20, 20, 0.57F, 500L, 50L);
    }

    @Override
    public void initDetector() {
        // When detection is paused the frame, rotating view and scale view are left as they are.
        if (!isDetectionPaused()) {
            updateButtonsForState(11);
            sipnscanFrameView.setVisibility(View.VISIBLE);
            sipnscanFrameView.setImageTintList(getResources().getColorStateList(R.color.coke_white, null));
            rotateView.setVisibility(View.GONE);
            detectedScaleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void processImage(ImageReader imageReader) {
        // Frames arriving before prepareModel has set predictor, or with no reader, are dropped.
        if (imageReader != null && predictor != null) {
            predictor.processImage(imageReader);
        }
    }

    /**
     * Shows the default message in the overlay.
     */
    public void showScanningPrompt() {
        clearOverlayMessage(pincodeMessageDefault);
        updateButtonsForState(11);
    }

    public void showScanPrompt() {
        clearOverlayMessage(pincodeMessageDefault);
    }

    public void showRetryState() {
        showErrorMessage(pincodeMessageUnableToScan);
        sipnscanFrameView.setVisibility(View.VISIBLE);
        updateButtonsForState(15);
        // The click handler is attached each time the retry state is shown, replacing any earlier
        // one.
        tryAgainButton.setOnClickListener(this::onTryAgainClicked);
    }

    /**
     * The Handler binds to the calling thread's looper, so hideOverlay runs on that thread after
     * 500 milliseconds; the host calls this from its UI-thread code.
     */
    protected void scheduleOverlayHide() {
        // Hide the overlay after half a second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOverlay();
            }
        }, 500);
    }

    public void showPlaceholderImage() {
        circleCenterScanLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_absymbol, null));
        circleCenterScanLogo.setAlpha(0.25f);
    }

    @Override
    public void onRecognitionSucceeded(final String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities, final String imagePath, final ModelResponse modelResponse) {
        // The flag is set before the activity check, so it is updated even when the result is then
        // dropped because the fragment is detached.
        scanning = true;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> onRecognitionSuccessUi(pinCode, characterProbabilities, imagePath, modelResponse));
    }

    @Override
    public void onRecognitionFailed(String pinCode, List<? extends IndividualCharacterProbability> characterProbabilities, String modelType, ModelResponse modelResponse) {
        scanning = true;
        if (getActivity() == null) {
            return;
        }
        // Only the state notification is posted to the UI thread; the listener call below runs on
        // whichever thread delivered this callback, and the wildcard list is cast unchecked to the
        // listener's element type.
        getActivity().runOnUiThread(this::onDetectionStarted);
        if (listener != null) {
            listener.onRecognitionFailed(pinCode, (List<IndividualCharacterProbability>) characterProbabilities, modelType, modelResponse);
        }
    }
}
