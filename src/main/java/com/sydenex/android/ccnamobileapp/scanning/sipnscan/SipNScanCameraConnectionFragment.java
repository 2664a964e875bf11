/*
 * Feeds preview frames to a shared decoder and turns its callbacks into button states, overlay
 * messages and calls on the host activity. The host must implement SipNScanListener: onAttach
 * casts the context to it and onDetach clears it, so later listener calls check for null.
 * Detection, result and error callbacks are posted to the UI thread through getActivity(), and
 * they are dropped when the fragment has no activity. The visible controls are driven by the
 * integer codes of setButtonState. Every branch of setButtonState also tells the listener whether
 * the scan UI is enabled.
 */
package com.sydenex.android.ccnamobileapp.scanning.sipnscan;

import android.app.Activity;
import android.content.Context;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCButton;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.scanning.base.CameraConnectionFragment;
import com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks;
import com.sydenex.android.ccnamobileapp.scanning.takephoto.model.AutoCaptureConfig;
import com.sydenex.android.ccnamobileapp.config.AppConfigHolder;

import platform.mobile.common.logging.core.Logger;
import platform.mobile.common.scanner.decoder.LiquidDecoder;

import java.io.IOException;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SipNScanCameraConnectionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SipNScanCameraConnectionFragment extends CameraConnectionFragment implements LiquidDecoder.DecoderCallback {

    /**
     * Set in onAttach, also stored as the base class's callbacks, and cleared in onDetach.
     */
    private SipNScanListener listener;
    /**
     * Set from getInstance in createDecoder. processImage checks it for null because frames may
     * arrive before it is set.
     */
    private LiquidDecoder liquidDecoder;
    /**
     * Both buttons are looked up in onViewCreated; setButtonState and initDetector assume they
     * exist.
     */
    private CCButton tryAgainButton;
    private CCButton startButton;
    private Menu optionsMenu;

    /**
     * The host activity has to implement this, or onAttach throws a ClassCastException.
     */
    public interface SipNScanListener extends CameraCallbacks {
        void onScanResult(String scanResult, String ean8);

        void onTryAgainClicked();

        void setScanUiEnabled(boolean enabled);

        boolean isSheetOpen();

        void onScanError(int code, String message);

        void onSheetOpened();
    }

    @Override
    public void createDecoder() {
        liquidDecoder = LiquidDecoder.getInstance();
    }

    @Override
    public boolean startCameraPreview(Activity activity, int width, int height, int rotation)
            throws IOException {
        // Any IOException from the decoder is passed to the caller; otherwise the method always
        // reports success.
        liquidDecoder.startCamera(activity, width, height, rotation);
        return true;
    }

    @Override
    public void prepareScanning() {
        // Registers this fragment as the decoder callback, so icon, result and error events arrive
        // here.
        liquidDecoder.setCallback(this);
    }

    @Override
    public void initScanner() {
        liquidDecoder.configure(25, 50L);
    }

    @Override
    public void onIconDetected(boolean detected) {
        if (getActivity() == null) {
            Logger.log("onSipNScanIconDetection called :: onObjectDetected = [" + detected + "]");
            return;
        }
        // Detection changes views, so it is posted to the UI thread. Without an activity, the
        // event is only logged.
        getActivity().runOnUiThread(() -> onObjectDetected(detected));
    }

    @Override
    public void processImage(ImageReader image) {
        if (image != null && liquidDecoder != null) {
            liquidDecoder.processImage(image);
        }
    }

    @Override
    public void initDetector() {
        // Does nothing while busy. A visible try-again button keeps state 15; otherwise state 11
        // shows the start button. The frame is made visible only when the host's sheet is closed.
        if (!isBusy()) {
            if (tryAgainButton.getVisibility() == View.VISIBLE) {
                setButtonState(15);
            } else {
                setButtonState(11);
            }
            if (!listener.isSheetOpen()) {
                sipnscanFrameView.setVisibility(View.VISIBLE);
            }
            sipnscanFrameView.setImageTintList(getResources().getColorStateList(R.color.coke_white, null));
            rotateView.setVisibility(View.GONE);
            detectedScaleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScanDecoded(com.lanlelio.kosa.LiquIDDecoderLibrary.d.a status, String detail) {
        // NONE is not tracked. Other statuses are tracked as an event name, with "|detail" added
        // when the detail is not empty; for example, status X with detail "abc" becomes
        // "DynamicSDK-Scan-X|abc".
        if (status != com.lanlelio.kosa.LiquIDDecoderLibrary.d.a.NONE) {
            String logEvent = "DynamicSDK-Scan-" + status.toString();
            if (!TextUtils.isEmpty(detail)) {
                logEvent = logEvent.concat("|").concat(detail);
            }
            AnalyticsTracker.getInstance().trackEvent(logEvent);
        }
    }

    @Override
    public void onScanError(int errorCode, String errorMessage) {
        scanning = true;
        if (getActivity() == null) {
            return;
        }
        // The UI enable is posted, but the listener is called on the current thread; the activity
        // posts its own handling.
        getActivity().runOnUiThread(this::enableScanUi);
        if (listener != null) {
            listener.onScanError(errorCode, errorMessage);
        }
    }

    private void notifyScanUi(boolean enabled) {
        if (listener != null) {
            listener.setScanUiEnabled(enabled);
        }
    }

    private void enableScanUi() {
        notifyScanUi(true);
    }

    private boolean shouldAutoTakePhoto() {
        // The inherited rotation counter goes up on every call, even when the config is missing or
        // cannot be parsed.
        String config = AppConfigHolder.ConfigStore.getString("take_a_photo");
        rotation++;
        AutoCaptureConfig autoCapture = AutoCaptureConfig.parse(config);
        if (autoCapture == null) {
            return false;
        }

        // For example, with an attempt threshold of 3, enabled auto-capture and rotation at 2
        // before the call, the counter reaches 3. The controls are hidden, the host opens the
        // take-photo sheet and the method returns true.
        if (rotation >= autoCapture.getAttemptThreshold() && autoCapture.isEnabled()) {
            setControlsVisible(false);
            if (listener != null) {
                listener.onSheetOpened();
            }
            return true;
        }
        return false;
    }

    private void onObjectDetected(boolean isDetected) {
        if (!isDetected) {
            // Each miss adds one. The 11th miss since the last prepareScan shows the
            // unable-to-read message and state 16, and every later miss repeats that.
            detectionCount++;
            if (detectionCount > 10) {
                showErrorMessage(sipnscanMessageUnableToRead);
                setButtonState(16);
                showDetectedSuccess(false);
            }
        } else {
            clearOverlayMessage(sipnscanMessageIconDetect);
            setButtonState(12);
            showDetectedSuccess(true);
        }
    }

    private void onScanDecoded(String result) {
        // setButtonState(13) below reports false to the listener, so the host ends up with the
        // scan UI disabled.
        notifyScanUi(true);
        clearOverlayMessage(sipnscanMessageValidating);
        setButtonState(13);
        showScanLogo();
        if (listener != null) {
            // No ean8 value is produced here, so an empty string is passed.
            listener.onScanResult(result,  "");
        }
    }

    private void onStartClick(@SuppressWarnings("unused") View view) {
        // Nothing happens unless tryOpenCamera succeeds. The UI is disabled first, and then the
        // host is told the scan started and the animation started.
        if (tryOpenCamera()) {
            notifyScanUi(false);
            if (listener != null) {
                listener.onScanStarted();
            }

            //Show animation
            if (listener != null) {
                listener.onScanAnimationStarted();
            }
        }
    }

    private void onTryAgainClick(@SuppressWarnings("unused") View view) {
        if (listener != null) {
            listener.onTryAgainClicked();
        }
        // The listener is told before the camera is reopened.
        reopenCamera();
    }

    private void hideScanPreview() {
        scanSuccessLogo.setVisibility(View.GONE);
        circleCenterScanLogo.setAlpha(0f);
    }

    public static SipNScanCameraConnectionFragment newInstance() {
        return new SipNScanCameraConnectionFragment();
    }

    /**
     * Codes 12, 13, 14 and 16 show a disabled start button with blank text. Code 15 shows the
     * try-again button. Any other code, such as 11, shows an enabled start button with the scan
     * label. Nothing changes when the fragment has no activity.
     */
    private void setButtonState(int state) {
        if (getActivity() == null) {
            return;
        }
        // 15 shows the try again button, unlisted states show the start button
        switch (state) {
            case 14:
                startButton.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                startButton.setBackgroundResource(R.drawable.selector_camera_circle_placeholder);
                startButton.setEnabled(false);
                startButton.setText(" ");
                notifyScanUi(false);
                break;
            // Although default sits between the cases, it only catches values that no case lists,
            // such as 11.
            default:
                startButton.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                startButton.setBackgroundResource(R.drawable.selector_camera_circle_placeholder);
                startButton.setEnabled(true);
                startButton.setText(getString(R.string.scan_label));
                notifyScanUi(true);
                break;
            case 13:
            case 12:
            case 16:
                startButton.setVisibility(View.VISIBLE);
                tryAgainButton.setVisibility(View.GONE);
                startButton.setBackgroundResource(R.drawable.selector_camera_circle_placeholder);
                startButton.setEnabled(false);
                startButton.setText(" ");
                notifyScanUi(false);
                break;
            case 15:
                tryAgainButton.setVisibility(View.VISIBLE);
                startButton.setBackgroundResource(R.drawable.selector_camera_circle_placeholder);
                startButton.setVisibility(View.GONE);
                tryAgainButton.setEnabled(true);
                tryAgainButton.setText(getString(R.string.retry_label));
                notifyScanUi(true);
                break;
        }
    }

    public void prepareScan(boolean detecting) {
        // Resetting the counter means the limit of 10 misses in onObjectDetected counts from this
        // point.
        detectionCount = 0;
        clearOverlayMessage(sipnscanMessageDefault);
        if (detecting) {
            setButtonState(13);
        } else {
            setButtonState(11);
        }
        sipnscanFrameView.setVisibility(View.GONE);
    }

    public void resetToStart() {
        clearOverlayMessage(sipnscanMessageDefault);
        setButtonState(11);
    }

    public boolean isOverlayVisible() {
        // The rotating view's visibility is the overlay test that the activity uses for back,
        // cancel and help.
        return rotateView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (SipNScanListener) context;
            callbacks = listener;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        optionsMenu = menu;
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
        tryAgainButton = view.findViewById(R.id.try_again_button);
        tryAgainButton.setVisibility(View.GONE);
        startButton = view.findViewById(R.id.start_button);
        startButton.setVisibility(View.VISIBLE);
        startButton.setOnClickListener(this::onStartClick);
        view.findViewById(R.id.fab_enter_code_label).setVisibility(View.INVISIBLE);
        circleCenterScanLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231149, null));
        circleCenterScanLogo.setAlpha(0.25f);
        clearOverlayMessage(sipnscanMessageDefault);
        // Only state 14 survives. For example, a stored 15 becomes 11, so the try-again button is
        // not restored.
        int st = state;
        if (st != 14) {
            // Any state other than 14 starts over with the start button
            st = 11;
        }
        setButtonState(st);
        setHasOptionsMenu(true);
    }

    public void resetPreview() {
        // Unlike clearPreview, this also brings back the dimmed centre logo.
        scanSuccessLogo.setVisibility(View.GONE);
        clearOverlayMessage(sipnscanMessageDefault);
        circleCenterScanLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231149, null));
        circleCenterScanLogo.setAlpha(0.25f);
        setButtonState(11);
    }

    void clearPreview() {
        scanSuccessLogo.setVisibility(View.GONE);
        clearOverlayMessage(sipnscanMessageDefault);
        setButtonState(11);
    }

    @Override
    public void onScanResult(String result) {
        scanning = true;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> this.onScanDecoded(result));
    }

    public void setControlsVisible(boolean visible) {
        // INVISIBLE is used rather than GONE, so hidden controls keep their space in the layout.
        circleOverlayView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        overlayMessageLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        sipnscanFrameView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        circleCenterScanLogo.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void showRetryButton() {
        showErrorMessage(sipnscanMessageUnableToScan);
        sipnscanFrameView.setVisibility(View.VISIBLE);
        // When the auto-capture threshold is reached, the host's sheet replaces the try-again
        // button. The click listener is attached only when the button is actually shown.
        if (shouldAutoTakePhoto()) {
            return;
        }
        setButtonState(15);
        tryAgainButton.setOnClickListener(this::onTryAgainClick);
    }

    @Override
    public void onDecoderMessage(String message) {
        // n/a
    }

    void hideOverlayDelayed() {
        // Hides the success logo and dims the centre logo after 500 ms, using a Handler on the
        // calling thread's looper.
        new Handler().postDelayed(this::hideScanPreview, 500L);
    }

    @Override
    public void onDecoderStopped() {
        // Not used
    }
}
