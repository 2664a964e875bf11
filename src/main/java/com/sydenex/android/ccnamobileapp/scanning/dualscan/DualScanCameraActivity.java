/*
 * Runs one camera screen that handles both PIN code scanning and SIP'n'SCAN, and sends each
 * recognised result to the redemption service. The connection fragment reports camera and model
 * events through the DualScanListener callbacks. Each callback is moved onto the UI thread and
 * then goes to a handler that validates the result, disables the toolbar and menu icons while a
 * redemption request is in flight, and hands the outcome to RedemptionHandler. The mode comes from
 * the TYPE_OF_SCAN intent extra and is kept in scanType, which analytics labels, permission text
 * and the error paths all read. Choosing a mode from the chooser starts a new instance of this
 * activity carrying that mode, and onNewIntent also re-applies a mode when a new intent arrives.
 */
package com.sydenex.android.ccnamobileapp.scanning.dualscan;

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

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentTransaction;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ccnamobileapp.permissions.camerapermission.CameraPermissionActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.activity.PincodeEntryActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.activity.ScanningHelpActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.BaseScanActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.model.PincodeCharacterEntry;
import com.sydenex.android.ms.model.RedemptionError;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;
import com.sydenex.android.ocrsdk.model.Prediction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sdk.core.client.network.callback.RedemptionCallback;
import sdk.core.client.network.request.entry.AnalyticsEvent;
import sdk.core.client.stats.ScanStatTracker;
import sdk.core.client.stats.model.ScanStats;
import sdk.core.client.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unified camera activity that supports both PIN code scanning and SIP'n'SCAN
 * from a single interface
 */

public class DualScanCameraActivity extends BaseScanActivity implements DualScanCameraConnectionFragment.DualScanListener {

    /**
     * Created by createConnectionFragment and used by nearly every handler without a null check,
     * so it must exist before any listener callback or menu event arrives.
     */
    private DualScanCameraConnectionFragment connectionFragment;
    private ImageView toolbarIcon;
    private Menu optionsMenu;
    /**
     * Scan mode: -1 means no mode chosen yet (the chooser is shown), 1 means PIN code and 2 means
     * SIP'n'SCAN; several methods re-read it from the current intent.
     */
    private int scanType = -1;
    /**
     * Holds the imagePath argument of the last accepted PIN result; it feeds the scan summary and
     * the FILE_PIN_CODE extra.
     */
    private String pinCode;
    /**
     * Confidence of the first PIN prediction, appended to the scan summary.
     */
    private double confidence;
    private ScanStats scanStats;
    private List<IndividualCharacterProbability> characterProbabilities;
    private String scanSummary;
    /**
     * True while the chooser or preview overlay is up; trackScanCancel, dispatchTouchEvent and the
     * bottom-sheet callback all branch on it.
     */
    private boolean isScanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the extra defaults to -1, which falls into the SIP'n'SCAN screen name
        // below.
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", -1);
        if(scanType == 1) {
            AnalyticsTracker.getInstance().trackScreen("DSScan-{{CampaignPermalink}}", campaignPermalink);
        } else {
            AnalyticsTracker.getInstance().trackScreen("DSSipNScan-{{CampaignPermalink}}", campaignPermalink);
        }
    }

    @Override
    protected String getScreenTitle() {
        // Unlike onCreate this defaults to 1, so an intent without the extra gets the PIN code
        // title.
        int scanTypeInIntent = getIntent().getIntExtra("TYPE_OF_SCAN", 1);
        if(scanTypeInIntent == 1) {
            return getString(R.string.scan_title);
        } else {
            return getString(R.string.scanner_scan_icon);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            // Replacing the stored intent makes the later getIntent reads in
            // attachConnectionFragment and getPermissionMessage see the new mode.
            setIntent(intent);
            if(connectionFragment != null) {
                connectionFragment.setViewsVisible(true, false);
            }
            prepareScanScreen();
            // Falls back to the current scanType when the new intent carries no mode.
            connectionFragment.setScanType(intent.getIntExtra("TYPE_OF_SCAN", scanType));
            connectionFragment.applyScanMode();
        }
        super.onNewIntent(intent);
    }

    /**
     * On the first visit ever the intro text and hint are shown and the sheet is scheduled to
     * collapse after 5 seconds; on later visits STATE_COLLAPSED goes to k0 at once.
     */
    private void prepareScanScreen() {
        isScanning = false;
        if (!scanController.isDualScanIntroShown()) {
            setContentVisible(false);
            setHeaderText(getString(R.string.dualscan_header));
            setDescriptionText(getString(R.string.dualscan_desc));
            showScanHint();
            // Storing the flag before the delay keeps the intro from showing again even if the
            // activity is left before the collapse runs.
            scanController.setDualScanIntroShown(true);
            scheduleSheetCollapse();
        } else {
            bottomSheetBehavior.k0(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so setMenuScanEnabled can tint the first item; until this runs, setMenuScanEnabled
        // does nothing.
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void attachConnectionFragment() {
        // The chooser appears only when no mode was passed, but the fragment is attached in every
        // case.
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", -1);
        if (scanType == -1) {
            showScanOptions();
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, connectionFragment, "dualScanCameraConnectionFragment");
        transaction.commit();
    }

    @Override
    public void createConnectionFragment() {
        connectionFragment = DualScanCameraConnectionFragment.newInstance();
    }

    @Override
    public void onDualScanResult(String imagePath, List<IndividualCharacterProbability> characterProbabilities,
                                 String modelPath, ModelResponse modelResponse) {
        // Listener callbacks may arrive off the main thread, and the handler touches views, so it
        // is posted through runOnUiThread.
        runOnUiThread(() -> handlePinCodeResult(modelResponse, imagePath, characterProbabilities));
    }

    @Override
    public void onCameraError() {
        runOnUiThread(this::showCameraError);
    }

    @Override
    public void onCodeScanned(String code, String scanType) {
        // The scanType parameter hides the field and is not used; only the code is passed on.
        runOnUiThread(() -> handleSipNScanResult(code));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // A visible progress state turns the menu scan item on (white, enabled) and a hidden one
        // turns it off (gray, disabled).
        setMenuScanEnabled(visible);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chooser_option_sip_n_scan) {
            startSipNScan();
        } else if (id == R.id.chooser_option_pincode) {
            startPinCodeScan();
        } else if (id == R.id.chooser_option_take_photo) {
            // Photo mode is entered first, then the fragment views are shown with the second flag
            // false; retry below passes true.
            takePhoto();
            if (connectionFragment != null) {
                connectionFragment.setViewsVisible(true, false);
            }
        } else if (id == R.id.chooser_option_retry_scan) {
            retryScan();
            if (connectionFragment != null) {
                connectionFragment.setViewsVisible(true, true);
            }
        }
    }

    @Override
    public void onPhotoLimitReached() {
        // Reaching the photo limit puts the screen back into the overlay state: isScanning true,
        // preview on, and the sheet kept expanded if dragged.
        isScanning = true;
        showPreviewOverlay();
        setPreviewEnabled(true);
        attachBottomSheetCallback();
    }

    @Override
    public void onTextResultUpdated(String imagePath, List<IndividualCharacterProbability> characterProbabilities, String modelPath, ModelResponse modelResponse) {
        // All arguments are ignored; any text result update is treated as a failed scan.
        runOnUiThread(this::handleUnableToScan);
    }

    @Override
    public String getPermissionMessage() {
        String message = getString(R.string.scanner_camera_perission);
        // Only SIP'n'SCAN (2) gets its own wording; PIN and undecided (-1) both use the scanner
        // text.
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", -1);
        if(scanType == 2) {
            message = getString(R.string.sipnscan_camera_permission);
        } else {
            message = getString(R.string.scanner_camera_perission);
        }
        return message;
    }

    @Override
    public void onPermissionDenied() {
        AnalyticsTracker.getInstance().trackEvent("Experience-{{CampaignPermalink}}-Deny", campaignPermalink);
        openCameraPermission();
    }

    /**
     * PIN or undecided scans are redirected to the permission screen as PIN code entry and this
     * activity finishes; for SIP'n'SCAN the activity stays on the back stack under it.
     */
    private void openCameraPermission() {
        // Guards against starting a new screen from an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACTION", action);
        // pin code scans and undecided scans fall back to manual code entry
        if (scanType == 1 || scanType == -1) {
            intent.putExtra("FILE_PIN_CODE", pinCode);
            intent.putExtra("screen_type", 1);
            intent.putExtra("TYPE_OF_SCAN", 1);
        }
        startActivity(intent);
        if (scanType == 1 || scanType == -1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While the mode button is visible, back does nothing and super.onBackPressed is not
        // called; otherwise the icons are re-enabled before the cancel is tracked and the scanner
        // exits.
        if(connectionFragment.isModeButtonVisible() == true) {
        } else {
            setMenuScanEnabled(true);
            setScanIconEnabled(true);
            trackScanCancel();
            exitScanner();
        }
    }

    @Override
    public void logScanResult(boolean isRedeemed) {
        // Logged only for PIN scans that have stats; SIP'n'SCAN results produce no summary.
        if (scanType == 1) {
            if (scanStats != null) {
                // OCR plus detect time is turned into seconds with three decimals, for example
                // 1200 + 300 = 1500, giving "1.500".
                String executionTimeStr = String.format("%.3f", (float) (scanStats.getOcrTime() +
                        scanStats.getDetectTime()) / 1000.0f);
                int count = scanStats.getPinCodeCount() + scanStats.getSipCount();
                // With confidence 0.9, that time, 2 PIN codes plus 0 sips and a failed redemption,
                // the summary is pinCode + "-0.9-1.500-2-false".
                scanSummary = pinCode + "-" + confidence + "-" + executionTimeStr +
                        "-" + count + "-" + isRedeemed;
                AnalyticsTracker.getInstance().trackScanResult(scanSummary);
            }
        }
    }

    @Override
    public int getScanMode() {
        return scanType;
    }

    @Override
    public boolean isScanning() {
        return isScanning;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that starts outside the sheet while no overlay is up is checked; in that
        // case, when V() reports STATE_EXPANDED, STATE_COLLAPSED is handed to k0.
        if (!isScanning && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior.V() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect sheetRect = new Rect();
                bottomSheetView.getGlobalVisibleRect(sheetRect);
                // Raw coordinates are compared with the sheet's global visible rectangle so that a
                // tap anywhere outside the sheet counts.
                if (!sheetRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    bottomSheetBehavior.k0(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // sheet is handled.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCameraRetry() {
        // The model is prepared before the scan state is reset and scanning resumes, so scanning
        // starts with a ready model.
        connectionFragment.prepareModel();
        connectionFragment.resetScanState(true);
        connectionFragment.resumeScanning();
    }

    @Override
    public void onTryAgain() {
        // Only records analytics; the label follows the fragment's mode, not the activity's
        // scanType.
        if (connectionFragment.getScanType() == 1) {
            AnalyticsTracker.getInstance().trackEvent("DSScan-{{CampaignPermalink}}-Try Again", campaignPermalink);
        } else {
            AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}-Try Again", campaignPermalink);
        }
    }

    @Override
    public void trackScanStart() {
        if (connectionFragment.getScanType() == 1) {
            AnalyticsTracker.getInstance().trackEvent("DSScan-{{CampaignPermalink}}-Start", campaignPermalink);
        } else {
            AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}-Start", campaignPermalink);
        }
    }

    @Override
    public void onCameraBackPressed(boolean is_pin_scan) {
        // Backing out of a SIP'n'SCAN camera goes to manual code entry (screen type 1) instead of
        // leaving; a PIN scan uses the normal back path.
        if (!is_pin_scan) {
            openCodeEntry("", null, null, 1);
        } else {
            onBackPressed();
        }
    }

    public void startPinCodeScan() {
        scanType = 1;
        // The mode is applied by launching this activity again with the new extra, not by
        // switching the current fragment in place.
        restartScanActivity(true);

        AnalyticsTracker.getInstance().trackEvent("DSScan-{{CampaignPermalink}}", campaignPermalink);
    }

    public void retryScan() {
        // Logged under the SIP'n'SCAN label whatever the mode, followed by the mode-specific
        // try-again event from onTryAgain.
        AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}-Retry Scan", campaignPermalink);
        isScanning = false;
        onTryAgain();
        setPreviewEnabled(false);
        if (connectionFragment != null) {
            // The fragment's onResume is called directly to restart its camera work without a
            // lifecycle change.
            connectionFragment.onResume();
        }
    }

    public void startSipNScan() {
        scanType = 2;
        restartScanActivity(false);

        AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}", campaignPermalink);
    }

    private void restartScanActivity(boolean isScan) {
        // The ternary sets scanType again, so the extra matches the caller's choice: true gives 1
        // and false gives 2.
        scanType = (isScan)?  1 : 2;
        Intent scanIntent = new Intent(DualScanCameraActivity.this, DualScanCameraActivity.class);
        scanIntent.putExtra("TYPE_OF_SCAN", scanType);
        scanIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        scanIntent.putExtra("ACTION", action);
        startActivity(scanIntent);
    }

    private void setMenuScanEnabled(boolean enabled) {
        if (optionsMenu == null) {
            return;
        }
        // Assumes the scan action is the menu's first item; the icon is wrapped so it can be
        // tinted, then set back on the item.
        MenuItem item = optionsMenu.getItem(0);
        Drawable drawable = DrawableCompat.wrap(item.getIcon());

        if(enabled) {
            DrawableCompat.setTint(drawable, getColor(R.color.coke_white));
        } else {
            DrawableCompat.setTint(drawable, getColor(R.color.completed_gray));
        }

        item.setIcon(drawable);
        item.setEnabled(enabled);
    }

    @Override
    protected void setupToolbarIcon(int resId) {
        toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(resId);
        toolbarIcon.setVisibility(View.VISIBLE);
        // The toolbar icon works as a second cancel control through onScanIconClicked.
        toolbarIcon.setOnClickListener(this::onScanIconClicked);
    }

    private void setScanIconEnabled(boolean enabled) {
        if (toolbarIcon != null) {
            toolbarIcon.setEnabled(enabled);
            if (enabled) {
                toolbarIcon.setColorFilter(getColor(R.color.coke_white));
            } else {
                toolbarIcon.setColorFilter(getColor(R.color.completed_gray));
            }
        }
    }

    private void onScanIconClicked(View v) {
        // The menu item is re-enabled even when the click is then ignored because the mode button
        // is visible.
        setMenuScanEnabled(true);
        if(connectionFragment.isModeButtonVisible() == true) {
        } else {
            trackScanCancel();
            exitScanner();
        }
    }

    @Override
    public void onScanError(int errorCode, String errorMessage) {
        // Runs on the UI thread because the not-found handler updates the fragment's views.
        runOnUiThread(() -> handleScanNotFound(errorCode));
    }

    @Override
    public void onEnterCode() {
        openCodeEntry("", null, null, 1);
    }

    /**
     * Positive-button handler of the PIN camera error dialog; it records the choice and opens
     * manual entry.
     */
    private void onManualEntryChosen(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().trackEvent("Scan-{{CampaignPermalink}}-Manual Entry", campaignPermalink);
        onEnterCode();
    }

    /**
     * Handler of the SIP'n'SCAN camera error dialog; there is no manual fallback, so the screen
     * closes.
     */
    private void onCameraErrorDismissed(DialogInterface dialog, int which) {
        finish();
    }

    public void takePhoto() {
        AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}-Take a Photo", campaignPermalink);
        // Leaves the overlay state so trackScanCancel reports a mode-specific cancel while taking
        // a photo.
        isScanning = false;
        setTakePhotoMode(true);
        setPreviewEnabled(false);
    }

    @Override
    public void onCameraOpenFailed() {
        // After a failed open the scan state is reset and the rotating scale is shown on the UI
        // thread.
        runOnUiThread(this::resetAfterCameraFailure);
    }

    private void openScanHelp() {
        Intent intent = new Intent(this, ScanningHelpActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("HELP_SCREEN", "FROM_DUAL_SCAN");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info) {
            // Help is ignored while the mode button is visible, yet the item is still passed to
            // super.
            if(connectionFragment.isModeButtonVisible() == true) {
            } else {
                if (connectionFragment.getScanType() == 1) {
                    AnalyticsTracker.getInstance().trackEvent("DSScan-{{CampaignPermalink}}-Help", campaignPermalink);
                } else {
                    AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}-Help", campaignPermalink);
                }
                openScanHelp();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void trackScanCancel() {
        // With the chooser or preview overlay up, the cancel counts as leaving the scan options;
        // otherwise it is logged per mode.
        if (isScanning) {
            AnalyticsTracker.getInstance().trackEvent("DS-{{CampaignPermalink}}-Scan Options-Cancel", campaignPermalink);
        } else {
            if (scanType == 1) {
                AnalyticsTracker.getInstance().trackEvent("DSScan-{{CampaignPermalink}}-Cancel", campaignPermalink);
            } else {
                AnalyticsTracker.getInstance().trackEvent("DSSipNScan-{{CampaignPermalink}}-Cancel", campaignPermalink);
            }
        }
    }

    private void scheduleSheetCollapse() {
        // The Handler binds to the calling thread's looper, which is the main thread when this
        // runs from onNewIntent.
        new Handler().postDelayed(this::collapseBottomSheet, 5000);
    }

    private void collapseBottomSheet() {
        bottomSheetBehavior.k0(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void attachBottomSheetCallback() {
        // Passes K a callback that, while isScanning is true, answers any drag of the sheet by
        // handing STATE_EXPANDED to k0, so the overlay cannot be dragged closed.
        bottomSheetBehavior.K(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING && isScanning) {
                    bottomSheetBehavior.k0(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {
            }
        });
    }

    private void showScanOptions() {
        if (TextUtils.isEmpty(campaignPermalink)) {
            AnalyticsTracker.getInstance().trackScreen("DS-{{CampaignPermalink}}-Scan Options", campaignPermalink);
        }
        // Showing the chooser sets isScanning, which turns off tap-outside collapse in
        // dispatchTouchEvent.
        setContentVisible(true);
        isScanning = true;
        setPreviewEnabled(true);
        attachBottomSheetCallback();
    }

    private void handleUnableToScan() {
        setScanIconEnabled(true);
        setMenuScanEnabled(true);
        AnalyticsTracker.getInstance().trackFailure("Scan-{{CampaignPermalink}}-UnableToScan", campaignPermalink);
        connectionFragment.hideDetectedViews();
        connectionFragment.showTakePhotoPrompt();
    }

    private void handleScanNotFound(int errorCode) {
        // For error 50009 the application cache is cleared before the usual not-found handling.
        if (errorCode == 50009) {
            ApplicationEx.getInstance().clearCache();
        }
        setScanIconEnabled(true);
        setMenuScanEnabled(true);
        AnalyticsTracker.getInstance().trackFailure("SipNScan-{{CampaignPermalink}}-Cannot find anything to scan", campaignPermalink);
        // Like handleUnableToScan, the failure ends by offering the take-photo prompt.
        connectionFragment.hideDetectedViews();
        connectionFragment.showTakePhotoPrompt();
    }

    private void resetCameraPreview() {
        // The idle state is restored before scanning pauses.
        connectionFragment.resetIdleState();
        connectionFragment.pauseScanning();
    }

    private void showCameraError() {
        showCameraErrorDialog();
    }

    private void resetAfterCameraFailure() {
        connectionFragment.resetScanState(true);
        connectionFragment.showRotatingScale();
    }

    private void handlePinCodeResult(ModelResponse response, String imagePath, List<IndividualCharacterProbability> characterProbabilities) {
        // The success event is recorded before the result is validated below.
        AnalyticsTracker.getInstance().trackSuccess("DSScan-{{CampaignPermalink}}-Success", campaignPermalink);

        if (response == null) {
            onScanNotSuccessful();
            return;
        }
        List<Prediction> predictions = response.getPinCodePredictions();
        // At least 10 predictions are required, so a response with 9 goes to onScanNotSuccessful
        // and no redemption is sent.
        if (predictions.size() < 10) {
            onScanNotSuccessful();
            return;
        }
        if (TextUtils.isEmpty(response.getImagePath())) {
            onScanNotSuccessful();
            return;
        }

        // The imagePath argument is stored as pinCode and later sent as FILE_PIN_CODE to code
        // entry.
        pinCode = imagePath;
        confidence = response.getPinCodePredictions().get(0).getConfidence();
        // Stats, confidence and character probabilities are saved now because logScanResult and
        // openPincodeEntryWithText read them after the asynchronous redemption returns.
        scanStats = ScanStatTracker.getInstance().getLastStats();
        this.characterProbabilities = characterProbabilities;
        DialogUtils2.showProgressDialog(this, 200);

        if (NetworkUtils.isOnline(this)) {
            connectionFragment.showDetecting(false);
            // Every prediction's pin code is sent in prediction order as one multi-entry
            // redemption.
            List<String> list = new ArrayList<>(predictions.size());
            for (Prediction prediction : predictions) {
                list.add(prediction.getPinCode());
            }
            connectionFragment.scheduleHideOverlay();
            // The icons stay disabled until RedemptionHandler re-enables them on success or error.
            setScanIconEnabled(false);
            setMenuScanEnabled(false);
            ApplicationEx.instance.getRedemptionService().redeemPinCodes(AnalyticsEvent.EntryType.PIN_CODE_MULTI_ENTRY,
                    list, campaignPermalink, new RedemptionHandler(AnalyticsEvent.EntryType.PIN_CODE_MULTI_ENTRY));
        } else {
            // Offline, the fragment goes back to scan mode and the icons are re-enabled, so the
            // user can scan again once online.
            setScanIconEnabled(true);
            setMenuScanEnabled(true);
            connectionFragment.showSuccessFrame();
            connectionFragment.updateModeIcon();
            connectionFragment.resetScanMode();
            showMessage(getString(R.string.network_error_message), -1);
        }
    }

    @Override
    public void clearScanSummary() {
        scanSummary = "";
        runOnUiThread(this::resetCameraPreview);
    }

    @Override
    public boolean canHandleResult() {
        // Returns true only when an alert was showing, and dismisses that alert in the same call.
        boolean dismissed = DialogUtils2.isAlertShowing(this);
        if (dismissed) {
            dismissAlert();
        }
        return dismissed;
    }

    private void handleSipNScanResult(String secret) {
        AnalyticsTracker.getInstance().trackSuccess("DSSipNScan-{{CampaignPermalink}}-Success", campaignPermalink);
        DialogUtils2.showProgressDialog(this, 200);
        // Redemption needs both a connection and a logged-in user; a logged-out user gets the same
        // network error message.
        if (NetworkUtils.isOnline(this) && ApplicationEx.getInstance().isLoggedIn()) {
            connectionFragment.scheduleHideOverlay();
            connectionFragment.showDetecting(false);
            setScanIconEnabled(false);
            setMenuScanEnabled(false);
            ApplicationEx.getInstance().getRedemptionService().redeemSipNScan(AnalyticsEvent.EntryType.SIP_N_SCAN_ENTRY,
                    secret, campaignPermalink, new RedemptionHandler(AnalyticsEvent.EntryType.SIP_N_SCAN_ENTRY));
        } else {
            setScanIconEnabled(true);
            setMenuScanEnabled(true);
            connectionFragment.showSuccessFrame();
            connectionFragment.updateModeIcon();
            connectionFragment.resetScanMode();
            showMessage(getString(R.string.network_error_message), -1);
        }
    }

    public void showCameraErrorDialog() {
        if (isFinishing()) {
            return;
        }

        // PIN scans offer manual entry from the error dialog, while SIP'n'SCAN only offers OK,
        // which finishes the activity.
        if(scanType == 1) {
            DialogUtils2.showAlertDialog(this, getString(R.string.alert),
                    getString(R.string.scanner_open_camera_error), getString(R.string.manual_entry),
                    this::onManualEntryChosen, false);
        } else {
            DialogUtils2.showAlertDialog(this, getString(R.string.alert),
                    getString(R.string.sipnscan_scanner_open_camera_error), getString(R.string.ok),
                    this::onCameraErrorDismissed, false);
        }
    }

    public void openPincodeEntryWithText(String predictedText) {
        // show pin code entry with current pin code text
        ArrayList<PincodeCharacterEntry> list = PincodeCharacterEntry.createEntries(characterProbabilities);
        openCodeEntry(pinCode, predictedText, list, 0);
    }

    /**
     * The pinCode parameter hides the field; optional extras are added only when present, and the
     * activity finishes so back does not return to the camera.
     */
    private void openCodeEntry(String pinCode, String ocrText, ArrayList<PincodeCharacterEntry> characterListArray, int screenType) {
        AnalyticsTracker.getInstance().trackEvent("Scan-{{CampaignPermalink}}-Code Entry", campaignPermalink);
        Intent intent = new Intent(this, PincodeEntryActivity.class);
        intent.putExtra("FILE_PIN_CODE", pinCode);
        if (!TextUtils.isEmpty(ocrText)) {
            intent.putExtra("FILE_IMAGE_IDENTIFIER", ocrText);
        }
        if (characterListArray != null) {
            intent.putParcelableArrayListExtra("FILE_PIN_CODE_CHARACTER_ENTRY", characterListArray);
        }
        intent.putExtra("screen_type", screenType);
        // The mode is taken from the fragment, not from the activity's scanType.
        intent.putExtra("TYPE_OF_SCAN", connectionFragment.getScanType());
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACTION", action);
        startActivity(intent);
        finish();
    }

    public void onScanNotSuccessful() {
        // Skips the view updates once the activity is closing.
        if (isFinishing()) {
            return;
        }
        connectionFragment.hideDetectedViews();
        connectionFragment.showTakePhotoPrompt();
    }

    /**
     * Posts each redemption callback to the UI thread, because the handlers update views and open
     * screens.
     */
    private class RedemptionHandler implements RedemptionCallback {

        RedemptionHandler(AnalyticsEvent.EntryType entryType) {
        }

        @Override
        public void onRedemptionSuccess(RedemptionResponse response) {
            runOnUiThread(() -> handleRedemptionSuccess(response));
        }

        @Override
        public void onError(int errorCode, String errorResponse) {
            runOnUiThread(() -> handleRedemptionError(errorResponse, errorCode));
        }

        @Override
        public void onRetryAttempt(int retryCode) {
            runOnUiThread(() -> showRetryMessage(retryCode));
        }

        private void handleRedemptionSuccess(RedemptionResponse response) {
            setScanIconEnabled(true);
            setMenuScanEnabled(true);
            connectionFragment.completeScan();
            // The fragment completes its scan before the success screen is shown with the
            // fragment's mode.
            showRedemptionSuccess(response, connectionFragment.getScanType(), true);
        }

        private void handleRedemptionError(String errorResponse, int errorCode) {
            setScanIconEnabled(true);
            setMenuScanEnabled(true);
            connectionFragment.showSuccessFrame();
            connectionFragment.updateModeIcon();
            connectionFragment.resetScanMode();
            // Every redemption error is logged as a failed result, but only PIN scans with stats
            // produce a summary.
            logScanResult(false);

            RedemptionError error = DialogUtils.parseJson(errorResponse, RedemptionError.class);
            // Error 400002 from a non-SIP'n'SCAN scan opens manual entry prefilled with the
            // scanned characters instead of showing an error; other errors, and any body that does
            // not parse, go to the generic error display.
            if (error != null && error.getErrorCode() == 400002 &&
                    scanType != 2) {
                // open manual pin code entry
                openPincodeEntryWithText(null);
            } else {
                showRedemptionError(errorCode, errorResponse, scanType);
            }
        }

        private void showRetryMessage(int retryCode) {
            // Retry codes other than 1, 2 or 3 leave the message empty, which clears the
            // fragment's OCR message.
            String message = "";
            if (retryCode == 1) {
                message = getString(R.string.retry_message1);
            } else if (retryCode == 2) {
                message = getString(R.string.retry_message2);
            } else if (retryCode == 3) {
                message = getString(R.string.retry_message3);
            }

            connectionFragment.setOcrMessage(message);
        }
    }
}
