/*
 * Drives a camera scan screen with two modes chosen by scanType: value 2 sends preview frames to
 * the OcrProcessor and value 1 to the BarcodeProcessor. Each processor callback sets scanning and
 * posts its UI work through runOnUiThread. The handlers then update the overlay, move the buttons
 * through updateButtonState and pass results to the host activity, which onAttach casts to
 * DualScanListener. A radio change stops the repeating preview, waits 3000 ms, blurs a preview
 * snapshot, flips scanType, re-applies the mode and reconfigures both processors, then a 400 ms
 * flip animation brings the live preview back. The detectionCount field, inherited from the base
 * class, counts missed detections and becomes an error state after more than ten misses.
 */
package com.sydenex.android.ccnamobileapp.scanning.dualscan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.common.components.CCButton;
import com.sydenex.android.ccnamobileapp.common.components.CCDualScanRadioGroup;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.config.AppConfigHolder;
import com.sydenex.android.ccnamobileapp.scanning.base.CameraConnectionFragment;
import com.sydenex.android.ccnamobileapp.scanning.base.callbacks.CameraCallbacks;
import com.sydenex.android.ccnamobileapp.scanning.takephoto.model.TakePhotoParam;
import com.sydenex.android.ccnamobileapp.ui.BlurUtils;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;

import scansdk.vision.core.barcode.BarcodeProcessor;
import scansdk.vision.core.logging.util.Logger;
import scansdk.vision.core.ocr.engine.OcrProcessor;

import java.io.IOException;
import java.util.List;

/**
 * Responsible for handling scanning capabilities of modified scan/snipscan screen
 * Camera based scanning
 */

public class DualScanCameraConnectionFragment extends CameraConnectionFragment implements OcrProcessor.OcrListener, BarcodeProcessor.BarcodeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Misses tolerated before the unreadable error. The check uses >, so the error first fires on
     * the eleventh miss counted since detectionCount was last set to 0.
     */
    private static final int MAX_DETECTION_COUNT = 10;
    /**
     * Mode selector: 2 routes frames to OCR and 1 to barcode decoding. It stays -1 until
     * setupViews reads the TYPE_OF_SCAN extra (default 1) or setScanType is called. Any other
     * value reaches neither processor in processImage.
     */
    private int scanType = -1;

    private View buttonOverlay;
    private CCTextView enterCodeLabel;
    private CCButton startButton;
    private CCButton tryAgainButton;
    private CCDualScanRadioGroup modeRadioGroup;

    /**
     * Set by beginViewSwitch and cleared by the next start press. While it is set, misses are not
     * counted, and a start press resumes scanning instead of requesting a new scan.
     */
    private boolean isSwitching = false;
    private Menu optionsMenu;

    /**
     * Host activity, set in onAttach and cleared in onDetach; callers check it for null before
     * use.
     */
    private DualScanListener listener;
    /**
     * Null until prepareModel runs, which is why processImage checks both processors.
     */
    private BarcodeProcessor barcodeProcessor;
    private OcrProcessor ocrProcessor;

    /**
     * Main-thread teardown after an OCR result: it locks the mode options, blocks the buttons,
     * ends the scan in the base class, then hands the raw values to the listener. The
     * setListenerLoading(true) call is undone by updateButtonState(13), which hides progress again
     * before the listener runs.
     */
    private void showDualScanResult(String s, List list, String s2, ModelResponse model) {
        setListenerLoading(true);
        setRadioGroupEnabled(false);
        clearOverlayMessage(sipnscanMessageValidating);
        updateButtonState(13);
        finishScan();

        if (listener != null)
            listener.onDualScanResult(s, list, s2, model);
    }

    /**
     * Same teardown as showDualScanResult, used for a decoded barcode. The listener receives an
     * empty validation string.
     */
    private void showCodeResult(String s) {
        setListenerLoading(true);
        setRadioGroupEnabled(false);
        clearOverlayMessage(sipnscanMessageValidating);
        updateButtonState(13);
        finishScan();

        if (listener != null)
            listener.onCodeScanned(s, "");
    }

    private void handleEnterCodeClick(View view) {

        if (listener != null) {
            listener.onEnterCodeClicked();

        }
    }

    /**
     * Returns early if the base class cannot open the camera. After a mode switch, isSwitching
     * sends the press to resume the paused preview (state 13 first) rather than asking the
     * listener for a fresh scan. Clearing the flag makes the next press take the onScanRequested
     * path.
     */
    private void handleStartClick(View view) {

        if (!tryOpenCamera())
            return;

        setListenerLoading(false);
        if (listener != null)
            listener.onScanStarted();
        if (isSwitching) {

            isSwitching = false;
            updateButtonState(13);
            resumeScanning();
            scanning = false;

        } else if (listener != null)
            listener.onScanRequested();
    }

    /**
     * Bound in showTakePhotoPrompt. It tells the listener, hides progress, then reopens the camera
     * through the base class.
     */
    private void handleTryAgainClick(View view) {
        if (listener != null)
            listener.onTryAgain();
        setListenerLoading(false);
        reopenCamera();
    }

    /**
     * Runs 500 ms after scheduleHideOverlay. The centre logo is made fully transparent rather than
     * gone, so it keeps its layout space.
     */
    private void hideScanOverlay() {
        scanSuccessLogo.setVisibility(View.GONE);
        circleCenterScanLogo.setAlpha(0.f);
    }

    public static DualScanCameraConnectionFragment newInstance() {
        return new DualScanCameraConnectionFragment();
    }

    /**
     * Set whether loading elements should be visible
     *
     * @param visible boolean flag
     */
    private void setListenerLoading(boolean visible) {
        if (listener != null)
            listener.setProgressVisible(visible);
    }

    /**
     * The meaning of each argument is defined by BarcodeProcessor. These fixed values are
     * reapplied on every mode switch through initScanner.
     */
    private void startBarcodeFocus() {
        barcodeProcessor.configure(20, 20, 0.57f, 500, 50);
    }

    private void startOcrFocus() {
        int textSize = 25;
        int delay = 50;
        ocrProcessor.configure(textSize, delay);
    }

    /**
     * State 11 falls to the default branch of updateButtonState, which already enables the start
     * button. The explicit enable covers the case where updateButtonState returned early because
     * there was no Context.
     */
    private void resetStartButton() {
        updateButtonState(11);
        if (!startButton.isEnabled())
            startButton.setEnabled(true);
    }

    /**
     * Called when the mode option changes, so no frames flow during the switch delay. A missing
     * session is skipped, and access or state exceptions are ignored.
     */
    private void stopPreviewRepeat() {
        try {
            if (captureSession != null) {
                captureSession.stopRepeating();
            }
        } catch (CameraAccessException | IllegalStateException e) {
            // the session may already be closed
        }
    }

    /**
     * Maps a state code to button and overlay visibility. Codes 12, 13 and 16 show a disabled
     * blank start button and a clickable overlay that takes taps. Code 14 does the same without
     * touching the overlay, 15 swaps in an enabled retry button, and any other code, such as 11,
     * shows an enabled scan button. Nothing happens without a Context, for example after detach.
     */
    private void updateButtonState(int state) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        switch (state) {

            case 13:
            case 12:
            case 16:

                startButton.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                startButton.setEnabled(false);
                startButton.setText(" ");
                buttonOverlay.setVisibility(View.VISIBLE);
                buttonOverlay.setClickable(true);

                // Only barcode mode (1) shows the enter-code label here. No branch hides it;
                // applyScanMode does that for mode 2.
                if (scanType == 1) {
                    enterCodeLabel.setVisibility(View.VISIBLE);
                }
                // Progress is hidden in the blocking states and shown in the retry and default
                // states below.
                setListenerLoading(false);
                break;

            case 14:

                startButton.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                startButton.setEnabled(false);
                startButton.setText(" ");
                setListenerLoading(false);
                break;

            case 15:

                tryAgainButton.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
                tryAgainButton.setEnabled(true);
                tryAgainButton.setText(getString(R.string.retry_label));
                buttonOverlay.setVisibility(View.INVISIBLE);
                buttonOverlay.setClickable(false);
                if (scanType == 1) {
                    enterCodeLabel.setVisibility(View.VISIBLE);
                }

                setListenerLoading(true);
                break;

            default:

                startButton.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                startButton.setEnabled(true);
                startButton.setText(getString(R.string.scan_label));
                buttonOverlay.setVisibility(View.INVISIBLE);
                buttonOverlay.setClickable(false);
                if (scanType == 1) {
                    enterCodeLabel.setVisibility(View.VISIBLE);
                }

                setListenerLoading(true);
                break;
        }
    }

    /**
     * Flip the preview and scanner overlay
     */
    private void animateFlip() {
        // Rotates the blurred snapshot 180 degrees about the Y axis over 400 ms. All restoring
        // work sits in onAnimationEnd, which ObjectAnimator also calls after a cancel.
        ObjectAnimator animator = ObjectAnimator.ofFloat(translucentView, "rotationY", 0, 180);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts the live preview back in place of the snapshot and clears the miss counter,
                // so the new mode starts from zero.
                translucentView.setVisibility(View.GONE);
                previewTexture.setVisibility(View.VISIBLE);

                detectionCount = 0;

                enterCodeLabel.setEnabled(true);
                if (!tryAgainButton.isEnabled())
                    tryAgainButton.setEnabled(true);
                // Undoes the disabling done by onCheckedChanged and beginViewSwitch before the
                // base class preview is updated.
                resetStartButton();
                setRadioGroupEnabled(true);
                scanning = true;
                updatePreview();

                if (listener != null)
                    listener.onScanModeSwitched();

                // scanType already holds the new mode here, so the tracked state is chosen for the
                // mode being entered. Nothing is sent without the permalink extra.
                if (getActivity() != null && getActivity().getIntent() != null) {
                    String permalink = getActivity().getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");

                    if (scanType == 1) {
                        if (permalink != null) {
                            AnalyticsTracker.getInstance().trackState("DSScan-{{CampaignPermalink}}", permalink);
                        }
                    } else {
                        if (permalink != null) {
                            AnalyticsTracker.getInstance().trackState("DSSipNScan-{{CampaignPermalink}}", permalink);
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The snapshot view is made visible before start so the rotation is drawn from its first
        // frame.
        translucentView.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Counts this failure before comparing. With an attempt limit of 3, the third call returns
     * true if the take_a_photo config parses and is enabled. On true, the overlay views are hidden
     * and the listener is told. If fromJson yields null, the limit is never reached, but the
     * counter still grows.
     */
    private boolean checkPhotoLimit() {
        String photoLimitJson = AppConfigHolder.Companion.getParameter("take_a_photo");
        ++failedScanCount;

        TakePhotoParam takePhotoParam = TakePhotoParam.fromJson(photoLimitJson);
        if (takePhotoParam != null && failedScanCount >= takePhotoParam.getAttemptLimit() && takePhotoParam.isEnabled()) {
            setViewsVisible(false, false);

            if (listener != null) {
                listener.onPhotoLimitReached();
            }
            return true;
        }
        return false;
    }

    /**
     * Enables or disables both mode options together, so switching is locked while a result or
     * switch is pending.
     */
    private void setRadioGroupEnabled(boolean val) {
        modeRadioGroup.setFirstEnabled(val);
        modeRadioGroup.setSecondEnabled(val);
    }

    /**
     * Runs 3000 ms after onCheckedChanged. If the preview texture yields no bitmap, nothing below
     * runs and scanType is unchanged.
     */
    private void showSwitchedView() {

        stopDetection();

        if (previewTexture.getBitmap() != null) {
            Bitmap snapshot = previewTexture.getBitmap();
            final Bitmap blurredBitmap = BlurUtils.blur(getContext(), snapshot);
            translucentView.setImageBitmap(blurredBitmap);

            // Toggles between the modes. Any value other than 2, including -1, becomes 2.
            if (scanType == 2) {
                scanType = 1;
            } else
                scanType = 2;

            // Order matters: applyScanMode reads the new scanType, prepareModel fetches the
            // processors, and initScanner then configures them.
            applyScanMode();
            prepareModel();
            initScanner();

            //apply view flip
            final float scale = getResources().getDisplayMetrics().density;
            previewTexture.setCameraDistance(8000 * scale);
            previewTexture.setVisibility(View.GONE);

            translucentView.setCameraDistance(8000 * scale);
            translucentView.setVisibility(View.VISIBLE);

            animateFlip();
        }
    }

    /**
     * First half of a mode switch, run before the 3000 ms delay. It disables the start button and
     * mode options and raises isSwitching so misses are not counted. It also hides the frame and
     * shows the switching message with the detecting indicator.
     */
    private void beginViewSwitch() {

        startButton.setEnabled(false);
        isSwitching = true;
        setRadioGroupEnabled(false);
        sipnscanFrameView.setVisibility(View.GONE);
        clearOverlayMessage(getString(R.string.switching_view_label));
        showDetecting(true);
        releaseDetector();
    }

    /**
     * Main-thread handler for onObjectDetected. A miss outside a switch increments detectionCount,
     * and past MAX_DETECTION_COUNT (the eleventh miss) it shows the unreadable message and state
     * 16. The count is not reset here, so each further miss repeats that error. A hit shows
     * success and state 12 but leaves the count unchanged.
     */
    private void handleObjectDetected(boolean detected) {
        if (!detected) {
            if (!isSwitching) {
                ++detectionCount;

                if (detectionCount > MAX_DETECTION_COUNT) {
                    showErrorMessage(objectMessageUnableToRead);
                    updateButtonState(16);

                    showDetectedSuccess(false);
                }
            }
        }


        if (detected) {
            showDetectedSuccess(true);
            clearOverlayMessage(sipnscanMessageIconDetect);
            updateButtonState(12);
        }
    }

    /**
     * Forwards a text result without calling finishScan or changing the buttons, unlike
     * showDualScanResult.
     */
    private void showTextResult(String s, List list, String s1, ModelResponse model) {
        setListenerLoading(true);

        if (listener != null)
            listener.onTextResultUpdated(s, list, s1, model);
    }

    /**
     * Only shows progress. onOcrError passes the error itself to the listener.
     */
    private void showErrorState() {
        setListenerLoading(true);
    }

    /**
     * Same counting as handleObjectDetected, for onSipNScanIconDetected, but with the sipnscan
     * unreadable message.
     */
    private void handleSipNScanDetected(boolean detected) {
        if (!detected) {
            if (!isSwitching) {
                ++detectionCount;
                if (detectionCount > MAX_DETECTION_COUNT) {

                    showDetectedSuccess(false);
                    showErrorMessage(sipnscanMessageUnableToRead);

                    updateButtonState(16);
                }
            }
        }


        if (detected) {
            showDetectedSuccess(true);
            clearOverlayMessage(sipnscanMessageIconDetect);
            updateButtonState(12);
        }
    }

    /**
     * Logs and drops the callback when the fragment has no activity. Otherwise it moves the
     * handling to the main thread. The jpeg argument is only logged.
     */
    @Override
    public void onObjectDetected(boolean onObjectDetected, String jpeg) {
        if (getActivity() == null) {
            Logger.log(
                    "objectDetection called :: isObjectDetected = ["
                            + onObjectDetected
                            + "], mediaType = ["
                            + jpeg
                            + "]");
            return;
        }

        getActivity().runOnUiThread(() -> handleObjectDetected(onObjectDetected));
    }

    @Override
    public void onScanResult(String s, List<? extends IndividualCharacterProbability> list, String s1, ModelResponse model) {
        // Set before the activity check, so the flag changes even when the result is dropped after
        // detach.
        scanning = true;
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> showDualScanResult(s, list, s1, model));
    }

    @Override
    public void onTextResult(String s, List<? extends IndividualCharacterProbability> list, String s1, ModelResponse model) {
        scanning = true;
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> showTextResult(s, list, s1, model));

    }

    /**
     * Unlike the other callbacks, the listener is called on the current thread, outside
     * runOnUiThread.
     */
    @Override
    public void onOcrError(int i, String s) {

        scanning = true;
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(this::showErrorState);

        if (listener != null)
            listener.onScanError(i, s);
    }

    /**
     * Restores the default prompt for the current mode and clears the miss counter. The error flag
     * chooses between blocking state 13 and default state 11. The frame is hidden either way, and
     * with scanType -1 the message is left as it is.
     */
    void resetScanState(boolean error) {
        detectionCount = 0;

        if (scanType == 2) {
            clearOverlayMessage(sipnscanMessageDefault);
        } else if (scanType == 1) {
            clearOverlayMessage(pincodeMessageDefault);
        }

        if (error) {
            updateButtonState(13);
        } else {
            updateButtonState(11);
        }

        sipnscanFrameView.setVisibility(View.GONE);
    }

    /**
     * Like resetScanState without the error choice. It re-shows the frame only when no scan is in
     * progress and an attached listener is not busy.
     */
    void resetIdleState() {
        detectionCount = 0;

        if (scanType == 2) {
            clearOverlayMessage(sipnscanMessageDefault);
        } else if (scanType == 1) {
            clearOverlayMessage(pincodeMessageDefault);
        }

        updateButtonState(11);
        if (!isScanInProgress()) {
            if (listener != null && !listener.isBusy()) {
                sipnscanFrameView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onSipNScanIconDetected(boolean onObjectDetected) {
        if (getActivity() == null) {
            Logger.log(
                    "onSipNScanIconDetection called :: onObjectDetected = ["
                            + onObjectDetected
                            + "]");
            return;
        }

        getActivity().runOnUiThread(() -> handleSipNScanDetected(onObjectDetected));

    }

    public int getScanType() {
        return scanType;
    }

    boolean isRotateViewVisible() {
        return rotateView.getVisibility() == View.VISIBLE;
    }

    /**
     * Also called on each mode switch, before initScanner configures these instances.
     */
    @Override
    public void prepareModel() {
        ocrProcessor = OcrProcessor.getInstance();

        barcodeProcessor = BarcodeProcessor.getInstance();
    }

    @Override
    public void onMediaSelected(String path) {

    }

    @Override
    public void onCodeResult(String s) {

        // Set before the activity check, like the other result callbacks.
        scanning = true;
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> showCodeResult(s));
    }

    /**
     * Tracks decoder errors as DynamicSDK-Scan- plus the error name, with "|" and s appended when
     * s is non-empty. For example, error X with message m becomes DynamicSDK-Scan-X|m. NONE is not
     * tracked.
     */
    @Override
    public void onDecoderResult(com.lanlelio.kosa.LiquIDDecoderLibrary.d.a errorType, String s) {

        if (errorType != com.lanlelio.kosa.LiquIDDecoderLibrary.d.a.NONE) {
            String track = "DynamicSDK-Scan-";
            track += errorType.toString();

            if (!TextUtils.isEmpty(s)) {
                track += "|" + s;
            }

            AnalyticsTracker.getInstance().trackEvent(track);
        }
    }

    @Override
    public void releaseDetector() {

    }

    /**
     * OCR mode initializes the OCR processor and reports true. In any other mode, it reports false
     * when there is no listener. It also reports false when the listener's canHandleResult returns
     * true; in that case scanning is set and the barcode processor is not initialized.
     */
    @Override
    public boolean startCameraPreview(Activity activity, int mPreviewWidth, int mPreviewHeight, int mSensorOrientation) throws IOException {
        boolean isCameraStarted = true;

        if (scanType == 2) {
            ocrProcessor.initialize(activity, mPreviewWidth, mPreviewHeight, mSensorOrientation);
        } else {
            if (listener != null) {
                if (listener.canHandleResult()) {
                    isCameraStarted = false;
                    scanning = true;
                } else
                    barcodeProcessor.initialize(activity, mPreviewWidth, mPreviewHeight, mSensorOrientation);
            } else {
                isCameraStarted = false;
            }
        }
        return isCameraStarted;
    }

    @Override
    public void prepareScanning() {
        // Registers this fragment on both processors whatever the mode, so callbacks from either
        // land here.
        ocrProcessor.setListener(this);
        barcodeProcessor.setListener(this);
    }

    @Override
    public void initScanner() {
        // Configures both processors each time, not only the active one.
        startOcrFocus();
        startBarcodeFocus();
    }

    @Override
    public void initDetector() {

        // Runs only when no scan is in progress. listener is dereferenced without a null check, so
        // the fragment must be attached. It resets the buttons, shows and tints the frame unless
        // the listener is busy, and hides the rotate and scale indicators.
        if (!isScanInProgress()) {
            updateButtonState(11);

            if (!listener.isBusy()) {
                sipnscanFrameView.setVisibility(View.VISIBLE);
            }

            Context context = getContext();
            if (context != null) {
                sipnscanFrameView.setImageTintList(context.getColorStateList(R.color.coke_white));

                rotateView.setVisibility(View.GONE);
                detectedScaleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same icon choice as applyScanMode, except that mode 1 and any other value both get the
     * dual-scan interior icon.
     */
    void updateModeIcon() {
        Context context = getContext();
        if (context != null) {
            if (scanType == 2) {
                circleCenterScanLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_scan_icon_white));
                circleCenterScanLogo.setAlpha(0.25f);
            } else {
                circleCenterScanLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dual_scan_circle_interior));
                circleCenterScanLogo.setAlpha(0.25f);
            }
        }
    }

    void resetScanMode() {
        scanSuccessLogo.setVisibility(View.GONE);

        // Unlike resetScanState, any value other than 2 gets the pincode default message.
        if (scanType == 2) {
            clearOverlayMessage(sipnscanMessageDefault);
        } else {
            clearOverlayMessage(pincodeMessageDefault);
        }

        updateButtonState(11);
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    /**
     * hideFrame overrides visible for the frame alone, so (true, true) shows everything except the
     * frame.
     */
    public void setViewsVisible(boolean visible, boolean hideFrame) {
        circleOverlayView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        overlayMessageLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        sipnscanFrameView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        circleCenterScanLogo.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        if (hideFrame) {
            sipnscanFrameView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void processImage(ImageReader reader) {

        // Frames are skipped for a null reader, a missing processor, or a scanType that is neither
        // 1 nor 2.
        if (reader != null) {
            if (scanType == 2) {
                if (ocrProcessor != null)
                    ocrProcessor.processFrame(reader);
            } else if (scanType == 1) {
                if (barcodeProcessor != null)
                    barcodeProcessor.decodeFrame(reader);
            }
        }
    }

    /**
     * In OCR mode this counts a failure toward the photo limit and stops once the limit is
     * reached, leaving the views hidden by checkPhotoLimit. Otherwise it shows the frame and the
     * retry button and rebinds the retry click handler.
     */
    void showTakePhotoPrompt() {
        if (scanType == 2) {
            showErrorMessage(sipnscanMessageUnableToScan);
            if (checkPhotoLimit())
                return;
        } else {
            showErrorMessage(pincodeMessageUnableToScan);
        }

        sipnscanFrameView.setVisibility(View.VISIBLE);

        updateButtonState(15);
        tryAgainButton.setOnClickListener(this::handleTryAgainClick);
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        // Reads scanType before delegating to the base class. A missing extra gives mode 1.
        if (getActivity() != null)
            scanType = getActivity().getIntent().getIntExtra("TYPE_OF_SCAN", 1);

        setHasOptionsMenu(true);
        super.setupViews(view, savedInstanceState);
    }

    void scheduleHideOverlay() {
        // A Handler made without a Looper posts to the calling thread's looper.
        new Handler().postDelayed(this::hideScanOverlay, 500);
    }



    /*
        Scan type Processing
     */

    public void applyScanMode() {
        // Applies the UI of the current mode. Mode 2 selects the first option and hides the
        // enter-code label; mode 1 selects the second option and shows the label.
        Context context = getContext();
        if (scanType == 2) {
            enterCodeLabel.setVisibility(View.INVISIBLE);
            // The listener is detached while selecting so that the programmatic change does not
            // reach onCheckedChanged and start another switch.
            modeRadioGroup.setOnCheckedChangeListener(null);
            modeRadioGroup.selectFirst();
            modeRadioGroup.setOnCheckedChangeListener(this);

            circleCenterScanLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_scan_icon_white, null));
            circleCenterScanLogo.setAlpha(0.25f);

            clearOverlayMessage(sipnscanMessageDefault);

            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.setTitle(getString(R.string.scan_label));
            }
        } else if (scanType == 1) {

            enterCodeLabel.setVisibility(View.VISIBLE);
            modeRadioGroup.setOnCheckedChangeListener(null);
            modeRadioGroup.selectSecond();
            modeRadioGroup.setOnCheckedChangeListener(this);

            if (context != null) {
                circleCenterScanLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dual_scan_circle_interior));
            }
            circleCenterScanLogo.setAlpha(0.25f);

            clearOverlayMessage(pincodeMessageDefault);


            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.setTitle(getString(R.string.scan_label));
            }

        }

        // Runs whatever the mode, including -1, so the buttons return to the default start state.
        updateButtonState(11);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement DualScanListener, and it is also stored as the base class
        // callbacks. Any other host fails attachment with ClassCastException.
        try {
            listener = (DualScanListener) context;
            callbacks = listener;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        enterCodeLabel = view.findViewById(R.id.fab_enter_code_label);
        enterCodeLabel.setShadowLayer(2,
                5,
                5, getResources().getColor(R.color.text_shadow_color, null));
        enterCodeLabel.setOnClickListener((this::handleEnterCodeClick));

        modeRadioGroup = view.findViewById(R.id.radiogroup_dualscan);

        modeRadioGroup.setVisibility(View.VISIBLE);
        // The option is selected before the change listener is attached, so the initial selection
        // does not start a switch.
        if (scanType == 1) {
            modeRadioGroup.selectSecond();
        } else {
            modeRadioGroup.selectFirst();
        }
        modeRadioGroup.setOnCheckedChangeListener(this);
        setRadioGroupEnabled(true);

        tryAgainButton = view.findViewById(R.id.try_again_button);
        tryAgainButton.setVisibility(View.GONE);

        startButton = view.findViewById(R.id.start_button);
        startButton.setVisibility(View.VISIBLE);
        startButton.setEnabled(true);
        startButton.setOnClickListener(this::handleStartClick);

        buttonOverlay = view.findViewById(R.id.button_overlay);

        applyScanMode();

        // The overlay views stay invisible until the host reports a scan mode other than -1.
        boolean visible = listener != null && listener.getScanMode() != -1;
        setViewsVisible(visible, false);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Starts a mode switch by blocking the buttons and stopping preview frames. scanType still
        // holds the old mode here. Without an activity, only these blocking steps run and no
        // switch is scheduled.
        tryAgainButton.setEnabled(false);
        updateButtonState(13);
        stopPreviewRepeat();

        scanning = true;

        FragmentActivity activity = getActivity();
        if (activity != null) {
            String permalink = activity.getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");

            if (scanType == 1) {
                enterCodeLabel.setEnabled(false);
                if (permalink != null) {
                    AnalyticsTracker.getInstance().trackAction("DSSipNScan-{{CampaignPermalink}}-Swap", permalink);
                }
            } else {
                if (permalink != null) {
                    AnalyticsTracker.getInstance().trackAction("DSScan-{{CampaignPermalink}}-Swap", permalink);
                }
            }

            beginViewSwitch();
            new Handler().postDelayed(this::showSwitchedView, 3000);
        }
    }


    /**
     * Callbacks the host activity must provide. Results reach it through runOnUiThread, except
     * onScanError, which is called on the thread that reported the OCR error.
     */
    public interface DualScanListener extends CameraCallbacks {

        void onEnterCodeClicked();

        void onCodeScanned(String code, String validation);

        /**
         * A value of -1 keeps the overlay views hidden when the view is created.
         */
        int getScanMode();

        void onPhotoLimitReached();

        void onTryAgain();

        void onDualScanResult(String code, List<IndividualCharacterProbability> wordProbabilities, String confidence, ModelResponse decisions);

        void setProgressVisible(boolean visible);

        void onScanError(int errorCode, String errorDescription);

        void onTextResultUpdated(String code, List<IndividualCharacterProbability> wordProbabilities, String confidence, ModelResponse decisions);

        /**
         * True stops resetIdleState and initDetector from re-showing the scan frame.
         */
        boolean isBusy();

        /**
         * When true, startCameraPreview skips barcode initialization and reports that the camera
         * did not start.
         */
        boolean canHandleResult();
    }


}
