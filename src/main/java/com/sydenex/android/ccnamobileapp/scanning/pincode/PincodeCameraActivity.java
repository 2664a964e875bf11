package com.sydenex.android.ccnamobileapp.scanning.pincode;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentTransaction;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.JsonUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.permissions.camerapermission.CameraPermissionActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.CameraHost;
import com.sydenex.android.ccnamobileapp.scanning.base.activity.PincodeEntryActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.activity.ScanningHelpActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.model.PincodeCharacterEntry;
import com.sydenex.android.ms.model.RedemptionError;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;
import com.sydenex.android.ocrsdk.model.Prediction;

import app.common.core.network.NetworkUtils;
import app.common.core.ocr.PincodePredictor;
import app.common.core.ocr.stats.ScanStats;
import app.common.core.service.callbacks.RedemptionCallback;
import app.common.core.service.model.types.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the PIN-code scanner. It takes recognition results from PincodeCameraConnectionFragment,
 * sends the candidate codes for redemption, and moves on to manual entry, help or the permission
 * screen. Results that arrive through callbacks are re-posted with runOnUiThread before they touch
 * views.
 */
public class PincodeCameraActivity extends CameraHost implements PincodeCameraConnectionFragment.CameraInteractionListener{

    private double confidence;
    private String pinCode;
    private String scanSummary;
    private ScanStats scanResult;
    private List<IndividualCharacterProbability> characterProbabilities;
    private ImageView toolbarIcon;
    private Menu optionsMenu;
    private PincodeCameraConnectionFragment connectionFragment;

    /**
     * Handles the user scanning successfully or not.
     * @param response
     * @param pin Prediction for the pin number
     * @param characterProbabilities Probability array of each character in pin
     */
    private void onPredictionSuccess(final ModelResponse response, String pin, List characterProbabilities) {

        // This is tracked on every call, before the response is checked, so responses rejected
        // below are counted here too.
        AnalyticsTracker.getInstance().trackScanSuccess("Scan-{{CampaignPermalink}}-Success", campaignPermalink);

        if (response == null) {
            resetToRetry();
            return;
        }
        // If we cannot find the listPinCode then the response we have cannot be used
        List<Prediction> listPinCode = response.getPinCodePredictions();
        // Fewer than 10 candidate predictions is treated as unusable. When there are 10 or more,
        // every one is sent to redemption below.
        if (listPinCode.size() < 10) {
            resetToRetry();
            return;
        }
        // If we cannot find an image file then the response we have cannot be used
        if (TextUtils.isEmpty(response.getImagePath())) {
            resetToRetry();
            return;
        }
        // These fields are set only after the checks above pass. logScanSummary reads pinCode,
        // confidence and scanResult, and openPinCodeEntryWithImage builds its entries from
        // characterProbabilities.
        this.pinCode = pin;
        // Only the first prediction's confidence goes into the scan summary.
        this.confidence = response.getPinCodePredictions().get(0).getConfidence();
        scanResult = PincodePredictor.getInstance().getScanStats();
        this.characterProbabilities = characterProbabilities;

        DialogUtils.vibrate(this, 200);

        // Online path: all candidate codes go out in a single multi-entry request.
        if (NetworkUtils.isConnected(this)) {
            connectionFragment.showDetecting(false);
            List<String> redeemCodes = new ArrayList<>();
            for (Prediction predPin: listPinCode) {
                redeemCodes.add(predPin.getPinCode());
            }

            // The controls stay disabled while the request is pending. They are re-enabled only in
            // onRedemptionSuccess or onRedemptionError.
            setToolbarIconEnabled(false);
            setMenuEnabled(false);

            ApplicationEx.instance.getRedemptionManager().redeem(AnalyticsEvent.EntryAction.PIN_CODE_MULTI_ENTRY, redeemCodes, campaignPermalink, new RedemptionHandler());
            connectionFragment.scheduleOverlayHide();

            return;
        }

        // Without a network connection show the error message and return to camera.
        setToolbarIconEnabled(true);
        setMenuEnabled(true);
        connectionFragment.showSuccessFrame();
        connectionFragment.showPlaceholderImage();
        connectionFragment.resetOverlay();
        showError(getString(R.string.network_error_message), -1);
    }

    /**
     * Receives the results of the pin code redemption.
     */
    private class RedemptionHandler implements RedemptionCallback {

        /**
         * Handle on Error callback.
         * @param errorCode Error Code
         * @param errorMessage Error to be displayed
         */
        private void onRedemptionError(int errorCode, String errorMessage) {
            setToolbarIconEnabled(true);
            setMenuEnabled(true);
            // Show the error message and restart scanning
            connectionFragment.showSuccessFrame();
            connectionFragment.showPlaceholderImage();
            connectionFragment.resetOverlay();
            logScanSummary(false);

            // The error body is parsed as JSON. A null result falls through to the generic
            // handler.
            RedemptionError redemptionError = JsonUtils.fromJson(errorMessage, RedemptionError.class);

            // Error code 400002 opens the code entry with the scanned characters
            if (redemptionError != null && redemptionError.getCode() == 400002) {
                openPinCodeEntryWithImage(null);
            } else {
                handleRedemptionError(errorCode, errorMessage, -1);
            }
        }

        /**
         * Handle on Success callback.
         * @param redemptionResponse Redemption Response
         */
        private void onRedemptionSuccess(RedemptionResponse redemptionResponse) {
            setToolbarIconEnabled(true);
            setMenuEnabled(true);
            connectionFragment.finishScanning();
            handleRedemptionSuccess(redemptionResponse, 1, false);
        }

        /**
         * Handles information for attempt number being made.
         * @param attemptNumber Tracks the number of redemptions attempted
         */
        private void showRetryMessage(final int attemptNumber) {
            // Update the overlay with information about the attempt number
            final String message;
            // Only attempts 1 to 3 have a message. Any other attempt number sets the overlay
            // message to an empty string.
            if (attemptNumber == 1) {
                message = getString(R.string.retry_message1);
            } else if (attemptNumber == 2) {
                message = getString(R.string.retry_message2);
            } else if (attemptNumber == 3) {
                message = getString(R.string.retry_message3);
            } else {
                message = "";
            }
            connectionFragment.clearOverlayMessage(message);
        }

        /**
         * Handle a redemption retry callback.
         * @param attemptNumber The attempt number
         */
        @Override
        public void onRetry(final int attemptNumber) {
            // Each callback re-posts its work to the UI thread, so the private handlers always run
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRetryMessage(attemptNumber);
                }
            });
        }

        /**
         * Handle on Success redemption callback.
         * @param redemptionResponse Redemption Response Object
         */
        @Override
        public void onSuccess(final RedemptionResponse redemptionResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRedemptionSuccess(redemptionResponse);
                }
            });
        }

        /**
         * Handle on Error callback.
         * @param errorCode Error Code
         * @param errorMessage Error to be displayed
         */
        @Override
        public void onError(final int errorCode, final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRedemptionError(errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * Shows the retry state when the scan result cannot be used.
     */
    public void resetToRetry() {
        // A result that arrives while the activity is finishing leaves the fragment views alone.
        if (isFinishing()) {
            return;
        }
        connectionFragment.hideDetectedViews();
        connectionFragment.showRetryState();
    }

    /**
     * Open the PIN code entry.
     * @param pinCode
     */
    private void openPinCodeEntry(String pinCode, String identifier, ArrayList<PincodeCharacterEntry> characters, int screenToShow) {
        // This always finishes the scanner after starting PincodeEntryActivity. screen_type 0 is
        // used with scanned characters and 1 for blank manual entry. The identifier and character
        // extras are added only when they are present.
        AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Code Entry", campaignPermalink);

        Intent intent = new Intent(this, PincodeEntryActivity.class);
        intent.putExtra("FILE_PIN_CODE", pinCode);
        if (!TextUtils.isEmpty(identifier)) {
            intent.putExtra("FILE_IMAGE_IDENTIFIER", identifier);
        }
        if (characters != null) {
            intent.putParcelableArrayListExtra("FILE_PIN_CODE_CHARACTER_ENTRY", characters);
        }
        intent.putExtra("screen_type", screenToShow);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACTION", action);
        startActivity(intent);
        finish();
    }

    /**
     * Allows us to enable / disable the option menu item
     * @param enabled True if we want to enable the item.
     */
    private void setMenuEnabled(boolean enabled) {
        // optionsMenu is null until onCreateOptionsMenu runs, so earlier calls are ignored. Only
        // item 0 is affected.
        if (optionsMenu != null) {
            MenuItem optionsMenuItem = optionsMenu.getItem(0);
            // The wrapped drawable is tinted and set back as the icon: white when enabled, gray
            // when disabled.
            Drawable drawable = DrawableCompat.wrap(optionsMenuItem.getIcon());
            if (enabled) {
                DrawableCompat.setTint(drawable, getColor(R.color.coke_white));
            }
            else {
                DrawableCompat.setTint(drawable, getColor(R.color.completed_gray));
            }
            optionsMenuItem.setIcon(drawable);
            optionsMenuItem.setEnabled(enabled);
        }
    }

    private void setToolbarIconEnabled(boolean enabled) {
        // toolbarIcon is null until setupToolbarIcon runs.
        if (toolbarIcon != null) {
            toolbarIcon.setEnabled(enabled);
            if (enabled) {
                toolbarIcon.setColorFilter(getColor(R.color.coke_white));
            }
            else {
                toolbarIcon.setColorFilter(getColor(R.color.completed_gray));
            }
        }
    }

    /**
     * Shows coach mark
     */
    private void showCoachMarks() {
        // The shown flag is saved before the delayed hide is scheduled, so later calls skip the
        // coach mark even if it is still on screen.
        if (!ScanPreferences.isCoachMarkShown()) {
            setCoachMarkButtonVisible(false);
            setCoachMarkVisible(true);
            setCoachMarkTitle(getString(R.string.help_product_codes));
            setCoachMarkDescription(getString(R.string.coach_mark_product_code_desc));
            setCoachMarkImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_coach_marks_product_code, null));
            ScanPreferences.setCoachMarkShown(true);
            scheduleCoachMarkHide();
        }
    }

    /**
     * Schedules hiding coach mark after 5 seconds
     */
    private void scheduleCoachMarkHide() {
        // The hide runs after 5000 ms on the looper of the calling thread. Until then the runnable
        // keeps a reference to this activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideCoachMark();
            }
        }, 5000);
    }

    private void hideCoachMark() {
        coachMarkBehavior.k0(4);
    }

    /**
     * Handles when scanning fails
     */
    private void onScanFailed() {
        // This re-enables controls that an earlier successful prediction may have left disabled.
        setToolbarIconEnabled(true);
        setMenuEnabled(true);
        AnalyticsTracker.getInstance().trackScanFailure("Scan-{{CampaignPermalink}}-UnableToScan", campaignPermalink);
        connectionFragment.hideDetectedViews();
        connectionFragment.showRetryState();
    }

    /**
     * Handles displaying scan prompt
     */
    @Override
    public void restoreScanPrompt() {
        connectionFragment.resetScanState(true);
        connectionFragment.showScanPrompt();
    }

    /**
     * Hides the camera parts of the UI and shows the user they can scan another item.
     */
    private void resetCamera() {
        connectionFragment.showScanningPrompt();
        connectionFragment.pauseScanning();
    }

    /**
     * Shows the camera error dialog.
     */
    private void showCameraErrorOnUi() {
        showCameraError();
    }

    /**
     * showCameraReady
     */
    @Override
    public void onStartScanning() {
        // Posted to the UI thread because it changes fragment views.
        runOnUiThread(() -> showCameraReady());
    }

    /**
     * Shows the camera is ready
     */
    private void showCameraReady() {
        connectionFragment.resetScanState(true);
        connectionFragment.showRotatingScale();
    }

    /**
     * Shows the coach marks and adds the camera fragment
     */
    @Override
    public void addCameraFragment() {
        // connectionFragment must already exist from createCameraFragment. commit() is
        // asynchronous, so the fragment's views are not ready when this returns.
        showCoachMarks();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, connectionFragment, "pincodeCameraConnectionFragment");
        transaction.commit();
    }

    /**
     * Checks the camera permission and requests it when it is needed
     * @return True if the camera permission was requested
     */
    @Override
    public boolean checkCameraPermission() {
        // True means the permission is missing and a request was just started. startCameraPreview
        // opens the camera only when this returns false.
        boolean needsPermission = DialogUtils.needsCameraPermission(this);
        if (needsPermission) {
            requestCameraPermission();
        }
        return needsPermission;
    }

    /**
     * Initialises the fragment that displays the camera view
     */
    @Override
    public void createCameraFragment() {
        // This must run before addCameraFragment. Every other method uses connectionFragment
        // without a null check.
        connectionFragment = PincodeCameraConnectionFragment.newInstance();
    }

    /**
     * Gets the Toolbar title
     * @return Scan label
     */
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.scan_label);
    }

    /**
     * Override the toolbar icon (cancel)
     * @param iconId The icon (left) for the toolbar.
     * We set the icon in this method
     */
    @Override
    protected void setupToolbarIcon(int iconId) {
        toolbarIcon = (ImageView) findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(iconId);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setOnClickListener(this::onToolbarIconClick);
    }

    /**
     * Does nothing if the scan is paused, else cancels scanning
     * @param v The toolbar icon
     */
    private void onToolbarIconClick(View v) {
        // The menu is re-enabled even when the click is then ignored because the scan is paused.
        setMenuEnabled(true);
        // While the fragment's rotate view is visible, cancel is ignored.
        if (connectionFragment.isScanPaused()) {
            return;
        }
        AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Cancel", campaignPermalink);
        closeScanner();
    }

    /**
     * Does nothing if the scan is paused, else setup a Back Navigation
     */
    @Override
    public void onBackPressed() {
        // Back is ignored while paused. super.onBackPressed is never called here; closeScanner
        // does the leaving.
        if (connectionFragment.isScanPaused()) {
            return;
        }
        AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Cancel", campaignPermalink);
        setMenuEnabled(true);
        setToolbarIconEnabled(true);
        closeScanner();
    }

    /**
     * Called when scanning state changes.
     * @param scanning true when scanning
     */
    @Override
    public void onScanningStateChanged(boolean scanning) {
        // The menu item follows the fragment's scanning notifications: enabled on true, disabled
        // on false.
        setMenuEnabled(scanning);
    }

    /**
     * Called when manual entry is selected
     */
    @Override
    public void onManualEntryRequested() {
        // An empty pin with no identifier, no characters and screen type 1 opens the blank
        // manual-entry screen.
        openPinCodeEntry("", null, null, 1);
    }

    /**
     * Hides coach mark callout
     * @param v
     */
    @Override
    public void onClick(View v) {
        setCoachMarkVisible(false);
    }

    /**
     * Handles manual entry from dialog
     * @param dialog
     * @param id
     */
    private void onManualEntryClicked(DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Manual Entry", campaignPermalink);
        openPinCodeEntry("", null, null, 1);
    }

    public void openPinCodeEntryWithImage(String identifier) {
        // This depends on pinCode and characterProbabilities stored by onPredictionSuccess. Before
        // a successful prediction both are null.
        ArrayList<PincodeCharacterEntry> entries = PincodeCharacterEntry.createEntries(characterProbabilities);
        openPinCodeEntry(pinCode, identifier, entries, 0);
    }

    /**
     * Error message for camera open exceptions or if no cameras are supported
     */
    public void showCameraError() {
        if (isFinishing()) {
            return;
        }
        // The only action offered is manual entry.
        DialogUtils.showAlert(this,
                getString(R.string.alert),
                getString(R.string.scanner_open_camera_error),
                getString(R.string.manual_entry),
                (dialog, id) -> onManualEntryClicked(dialog, id),
                false);
    }

    /**
     * Gets the camera permission message
     * @return String Permission message
     */
    @Override
    public String getPermissionMessage() {
        return getString(R.string.scanner_camera_perission);
    }

    /**
     * Logs a summary of the last scan.
     * @param isAccepted Appended to the summary
     */
    @Override
    public void logScanSummary(boolean isAccepted) {
        // Detection plus recognition time is divided by 1000 and shown with three decimals, e.g.
        // 1200 + 345 gives "1.545". String.format uses the default locale, so the separator may be
        // a comma. scanResult must already be set by onPredictionSuccess.
        float time = (float) (scanResult.getDetectionTime() + scanResult.getRecognitionTime()) / 1000;
        String totalTime = String.format("%.3f", time);
        int totalModelHits = scanResult.getDetectionRuns() + scanResult.getRecognitionRuns();
        // The fields are joined with hyphens: pin, confidence, time, total runs and the accepted
        // flag, e.g. "<pin>-0.93-1.545-7-false".
        scanSummary = pinCode + "-" + confidence + "-" + totalTime + "-" + totalModelHits + "-" + isAccepted;
        AnalyticsTracker.getInstance().trackScanDetails(scanSummary);
    }

    /**
     * Goes to the camera permission screen
     */
    @Override
    public void onPermissionDenied() {
        AnalyticsTracker.getInstance().trackAction("Experience-{{CampaignPermalink}}-Deny", campaignPermalink);
        openCameraPermission();
    }

    /**
     * Opens the camera permission screen
     */
    private void openCameraPermission() {
        if (isFinishing()) {
            return;
        }
        // pinCode is passed as it stands and is null if nothing has been scanned yet. The screen
        // is always finished afterwards.
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACTION", action);
        intent.putExtra("FILE_PIN_CODE", pinCode);
        intent.putExtra("screen_type", 1);
        intent.putExtra("TYPE_OF_SCAN", -1);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps a reference to the options menu
     * @param menu Main options menu
     * @return boolean If the menu was created
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles options menu requests
     * @param item Options menu item
     * @return boolean if the menu was created
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_info) {
            AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Help", campaignPermalink);
            // The help event is tracked even when the paused state then blocks opening help.
            if (connectionFragment.isScanPaused()) {
                return super.onOptionsItemSelected(item);
            }
            // Launch the scanning help screen
            openHelp();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openHelp() {
        Intent intent = new Intent(this, ScanningHelpActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("HELP_SCREEN", "FROM_PRODUCT_CODE");
        startActivity(intent);
    }

    @Override
    public void onPermissionResult(boolean isAccepted) {
        // A declined permission goes to manual entry. A granted one goes through onBackPressed,
        // which does nothing while the scan is paused.
        if (!isAccepted) {
            openPinCodeEntry("", null, null, 1);
        } else {
            onBackPressed();
        }
    }

    @Override
    public int getScanType() {
        return 1;
    }

    /**
     * Tracks the screen view
     * @param savedInstanceState Base
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.getInstance().trackScreen("Scan Code-{{CampaignPermalink}}", campaignPermalink);
    }

    @Override
    public void onTryAgain() {
        AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Try Again", campaignPermalink);
    }

    @Override
    public void onCameraError() {
        runOnUiThread(() -> showCameraErrorOnUi());
    }

    @Override
    public void trackScanStart() {
        AnalyticsTracker.getInstance().trackAction("Scan-{{CampaignPermalink}}-Start", campaignPermalink);
    }

    @Override
    public void onScanReset() {
        // The summary is cleared on the calling thread; the camera reset is posted to the UI
        // thread.
        scanSummary = "";
        runOnUiThread(() -> resetCamera());
    }

    @Override
    public void onRecognitionSucceeded(final String recognisedText, final List<IndividualCharacterProbability> probabilities, final String imagePath, final ModelResponse modelResponse) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPredictionSuccess(modelResponse, recognisedText, probabilities);
            }
        });
    }

    @Override
    public void onRecognitionFailed(final String pinCode, final List<IndividualCharacterProbability> characterProbabilities, final String modelType, final ModelResponse modelResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onScanFailed();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, and every event still reaches super, so touches outside the
        // coach mark keep working.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Hide the coach mark when touching outside of it
            if (coachMarkBehavior.V() == 3) {
                Rect coachMarkRect = new Rect();
                coachMarkView.getGlobalVisibleRect(coachMarkRect);
                // Raw coordinates and the global visible rect are both in screen space, so view
                // nesting does not affect the check.
                if (!coachMarkRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    coachMarkBehavior.k0(4);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
