/*
 * Runs the camera screen for this scan flow and reacts to the callbacks of the connection fragment
 * it hosts. Once camera permission is granted, it may show a one-time intro sheet and then puts
 * the fragment into the container. Decoder callbacks are posted to the main thread with
 * runOnUiThread before they touch views. A decoded result goes to the redemption service only when
 * the network is up and the user is logged in. While that request runs, the toolbar icon and the
 * first menu item are greyed out and disabled, and the redemption success and error handlers
 * enable them again. The sheetOpen flag changes how drags and outside taps on the bottom sheet are
 * handled.
 */
package com.sydenex.android.ccnamobileapp.scanning.sipnscan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.sydenex.android.ccnamobileapp.permissions.camerapermission.CameraPermissionActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.activity.ScanningHelpActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.CameraHost;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import platform.mobile.common.network.model.tracking.AnalyticsEvent;
import platform.mobile.common.network.callback.RedemptionCallback;
import platform.mobile.common.util.NetworkUtils;

/**
 * Camera screen of the SipNScan experience.
 */
public class SipNScanCameraActivity extends CameraHost implements SipNScanCameraConnectionFragment.SipNScanListener {

    /**
     * Created by createCameraFragment. Most methods use it without a null check, so that method
     * has to run before any of them.
     */
    private SipNScanCameraConnectionFragment cameraFragment;
    /**
     * Null until setToolbarIcon runs, which is why setToolbarIconEnabled checks it first.
     */
    private ImageView toolbarIcon;
    /**
     * True while the take-photo sheet opened by onSheetOpened is showing, and takePhoto and
     * retryScan set it back to false. While it is true, drags force the sheet expanded and
     * dispatchTouchEvent skips its outside-tap handling. The fragment reads the flag through
     * isSheetOpen.
     */
    private boolean sheetOpen;

    /**
     * Stays null until onCreateOptionsMenu runs, so setMenuItemsEnabled does nothing before the
     * menu exists.
     */
    private Menu optionsMenu;

    @Override
    public void createCameraFragment() {
        cameraFragment = SipNScanCameraConnectionFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.getInstance().trackPageView("SipNScan-{{CampaignPermalink}}", campaignPermalink);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void setToolbarIcon(int resourceId) {
        // Add our toolbar icon
        toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(resourceId);
        toolbarIcon.setVisibility(View.VISIBLE);
        // The toolbar icon works as the cancel control, and its clicks go to onCancelClick.
        toolbarIcon.setOnClickListener(this::onCancelClick);
    }

    /**
     * The white or grey tint follows the enabled state, so a disabled icon also looks inactive.
     */
    private void setToolbarIconEnabled(boolean enabled) {
        if (toolbarIcon != null) {
            toolbarIcon.setEnabled(enabled);
            if (enabled){
                toolbarIcon.setColorFilter(getColor(R.color.coke_white));
            } else {
                toolbarIcon.setColorFilter(getColor(R.color.completed_gray));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Help", campaignPermalink);
            // The click is always tracked, but help opens only while the rotating overlay is
            // hidden, so it cannot cover a scan in progress.
            if (!cameraFragment.isOverlayVisible()) {
                openScanningHelp();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScanError(int errorCode, String errorMessage) {
        // Moves the call to the main thread and drops the message text; only the code reaches the
        // private handler below.
        runOnUiThread(() -> onScanError(errorCode));
    }

    @Override
    public void setScanUiEnabled(boolean enabled) {
        // The fragment calls this from every branch of its setButtonState, so the menu's enabled
        // state follows the scan button.
        setMenuItemsEnabled(enabled);
    }

    @Override
    public void onSheetOpened() {
        // The flag is set before the sheet is shown, so drag and touch handling already treat the
        // sheet as open.
        sheetOpen = true;
        prepareTakePhotoSheet();
        setBottomSheetVisible(true);
        addSheetCallback();
    }

    private void startScanning() {
        // The intro sheet is shown at most once: the stored flag is set here, and every later call
        // returns at this check.
        if (ScanPreferences.isScanIntroShown()) {
            return;
        }
        setChooserOptionsVisible(false);
        setBottomSheetVisible(true);
        ScanPreferences.setScanIntroShown(true);
        // Schedules resetSheetState to run 5000 ms later on a Handler bound to the calling
        // thread's looper.
        scheduleScanCheck();
    }

    private void openCameraPermission() {
        // Starts nothing if the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACTION", action);
        startActivity(intent);
    }

    private void openScanningHelp() {
        Intent intent = new Intent(this, ScanningHelpActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        startActivity(intent);
    }

    private void scheduleScanCheck() {
        new Handler().postDelayed(this::resetSheetState, 5000L);
    }

    private void resetSheetState() {
        bottomSheetBehavior.k0(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void onScanError(int errorCode) {
        // Only this error code also refreshes the user data. The steps after it run for every
        // code: the toolbar and menu are enabled again, the failure is tracked, and the retry
        // button is requested. The fragment may open the take-photo sheet instead of that button.
        if (errorCode == 50009) {
            ApplicationEx.getInstance().refreshUserData();
        }
        setToolbarIconEnabled(true);
        setMenuItemsEnabled(true);
        AnalyticsTracker.getInstance().trackError("SipNScan-{{CampaignPermalink}}-Cannot find anything to scan", campaignPermalink);
        cameraFragment.hideDetectedViews();
        cameraFragment.showRetryButton();
    }

    private void resetScanUi() {
        // Puts the start button back before scanning pauses.
        cameraFragment.resetToStart();
        cameraFragment.pauseScanning();
    }

    private void onCameraOpenFailed() {
        showOpenCameraError();
    }

    private void showScanning() {
        // prepareScan(true) resets the fragment's miss counter and sets button state 13, which
        // disables the start button.
        cameraFragment.prepareScan(true);
        cameraFragment.showRotatingScale();
    }

    private void onScanSuccess(String result) {
        AnalyticsTracker.getInstance().trackSuccess("SipNScan-{{CampaignPermalink}}-Success", campaignPermalink);
        DialogUtils.vibrate(this, 200);
        // Redemption needs both a network and a logged-in user. If either is missing, the preview
        // is reset and the network error message is shown, including when the user is only logged
        // out.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this);
        if (isNetworkAvailable && ApplicationEx.getInstance().isUserLoggedIn()) {
            cameraFragment.showDetecting(false);
            // Grey out toolbar icon, action items and disable navigation
            // Listeners still attached to the above, but ignoring input
            setToolbarIconEnabled(false);
            // Both controls stay disabled until RedemptionHandler reports success or an error.
            setMenuItemsEnabled(false);
            ApplicationEx.getInstance().getRedemptionService().redeem(
                    AnalyticsEvent.EntryAction.SIP_N_SCAN_ENTRY,
                    result,
                    campaignPermalink,
                    new RedemptionHandler());
            // The scan logo is hidden after 500 ms while the request is still running.
            cameraFragment.hideOverlayDelayed();

        } else {
            setToolbarIconEnabled(true);
            setMenuItemsEnabled(true);
            cameraFragment.showSuccessFrame();
            cameraFragment.resetPreview();
            cameraFragment.clearPreview();
            showMessage(getString(R.string.network_error_message), -1);
        }
    }

    /**
     * The menu is enabled again before the overlay check, so this still happens when the click is
     * otherwise ignored.
     */
    private void onCancelClick(@SuppressWarnings("unused") View view) {
        // Re-enable action items
        setMenuItemsEnabled(true);
        // if going through overlay cancel callback, ignore the click back navigation
        if (cameraFragment.isOverlayVisible()) {
            return;
        }
        AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Cancel", campaignPermalink);
        navigateBack();
    }

    @SuppressWarnings("unused")
    private void onErrorDismissed(DialogInterface dialogInterface, int i) {
        // Dismissing the camera-open error closes this screen.
        finish();
    }

    private void addSheetCallback() {
        bottomSheetBehavior.K(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Force sheet to max state when user drags
                if (newState == BottomSheetBehavior.STATE_DRAGGING && sheetOpen) {
                    bottomSheetBehavior.k0(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    private void setMenuItemsEnabled(boolean enabled) {
        // Only the item at index 0 is tinted and toggled. For example, with an info item followed
        // by one more item, only the info item turns grey.
        if (optionsMenu != null) {
            /* Grey out the first action item */
            MenuItem infoItem = optionsMenu.getItem(0);
            // The icon is wrapped so the tint applies to it, and the wrapped drawable is then set
            // back on the item.
            Drawable wrappedDrawable = DrawableCompat.wrap(infoItem.getIcon());
            if (enabled){
                DrawableCompat.setTint(wrappedDrawable, getColor(R.color.coke_white));
            } else {
                DrawableCompat.setTint(wrappedDrawable, getColor(R.color.completed_gray));
            }
            infoItem.setIcon(wrappedDrawable);
            infoItem.setEnabled(enabled);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.scan_title);
    }

    @Override
    public String getCameraPermissionMessage() {
        return getString(R.string.sipnscan_camera_permission);
    }

    @Override
    public int getScanType() {
        // Returns 2, the same number showRedemption passes to handleRedemptionResponse.
        return 2;
    }

    @Override
    public void setAutoCapture(boolean autoCapture) {
        // n/a
    }

    @Override
    public void onDetectionAnimationStarted() {
        cameraFragment.prepareScan(true);
        cameraFragment.showDetectedScale();
    }

    @Override
    public void onCameraPermissionGranted() {
        // startScanning may return at once if the intro was already shown, but the fragment is put
        // into the container in either case.
        startScanning();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, cameraFragment, "sipNScanCameraConnectionFragment");
        transaction.commit();
    }

    @Override
    public void onScanReset() {
        runOnUiThread(this::resetScanUi);
    }

    @Override
    public void onCameraOpenError() {
        runOnUiThread(this::onCameraOpenFailed);
    }

    @Override
    public void onScanStarted() {
        AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Start", campaignPermalink);
    }

    @Override
    public void onScanAnimationStarted() {
        runOnUiThread(this::showScanning);
    }

    @Override
    public void onCameraPermissionDenied() {
        // The denial is tracked, and then the permission screen opens, carrying the campaign
        // permalink and action extras.
        AnalyticsTracker.getInstance().trackClick("Experience-{{CampaignPermalink}}-Deny", campaignPermalink);
        openCameraPermission();
    }

    public void showOpenCameraError() {
        if (isFinishing()) {
            return;
        }
        // Dismissing the dialog goes to onErrorDismissed, which finishes the activity.
        DialogUtils.showAlertDialog(this,
                getString(R.string.alert),
                getString(R.string.sipnscan_scanner_open_camera_error),
                getString(R.string.ok),
                this::onErrorDismissed,
                false);
    }

    @Override
    public void onScanResult(String result, String ean8) {
        // The ean8 argument is ignored; only the decoded result goes on to onScanSuccess.
        runOnUiThread(() -> this.onScanSuccess(result));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // An outside tap collapses an expanded sheet only while the take-photo sheet is not open.
        // The event is always passed on to super, so the tap still reaches the views underneath.
        if (!sheetOpen) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (bottomSheetBehavior.V() == BottomSheetBehavior.STATE_EXPANDED) {
                    Rect outRect = new Rect();
                    bottomSheetView.getGlobalVisibleRect(outRect);

                    // Raw screen coordinates are compared with the sheet's global visible
                    // rectangle. For example, a tap at (10, 10) above a sheet that starts at y =
                    // 800 falls outside it.
                    if (!outRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                        bottomSheetBehavior.k0(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onBackPressed() {
        // While the overlay shows, back does nothing at all: no tracking, no re-enabling and no
        // navigation.
        if (cameraFragment.isOverlayVisible()) {
            // Ignore back navigation on overlay
            return;
        }
        AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Cancel", campaignPermalink);

        // Re-enable action items when going back, if disabled
        setMenuItemsEnabled(true);
        setToolbarIconEnabled(true);

        navigateBack();
    }

    @Override
    public boolean isSheetOpen() {
        return sheetOpen;
    }

    public void takePhoto() {
        AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Take a Photo", campaignPermalink);
        // The flag is cleared before the take-photo flow starts, so sheet touch handling goes back
        // to normal.
        sheetOpen = false;
        startTakePhoto(false);
    }

    public void retryScan() {
        AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Retry Scan", campaignPermalink);
        sheetOpen = false;
        // onTryAgainClicked only tracks the click. The fragment's onResume is then called
        // directly.
        onTryAgainClicked();

        if (cameraFragment != null) {
            cameraFragment.onResume();
        }
    }

    @Override
    public void onTryAgainClicked() {
        AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Try Again", campaignPermalink);
    }

    @Override
    public void onClick(View v) {
        // After either option, or a click on any other view, the camera controls are shown again
        // and the sheet is hidden.
        if (v.getId() == R.id.chooser_option_take_photo) {
            takePhoto();
        } else if (v.getId() == R.id.chooser_option_retry_scan) {
            retryScan();
        }

        if (cameraFragment != null) {
            cameraFragment.setControlsVisible(true);
        }

        setBottomSheetVisible(false);
    }

    /**
     * Listens to the redemption response.
     */
    private class RedemptionHandler implements RedemptionCallback {
        @Override
        public void onRedemptionSuccess(RedemptionResponse response) {
            // Redemption callbacks may arrive off the main thread, so each one is posted back with
            // runOnUiThread.
            runOnUiThread(() -> showRedemption(response));
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            runOnUiThread(() -> showError(errorCode, errorMessage));
        }

        @Override
        public void onRetryAttempt(int attemptNumber) {
            // Update overlay message
            runOnUiThread(() -> showRetryMessage(attemptNumber));
        }

        /**
         * Enables the controls, resets the fragment's scan state and preview, and passes the error
         * on with -1 as the last argument.
         */
        private void showError(int errorCode, String errorMessage) {
            setToolbarIconEnabled(true);
            setMenuItemsEnabled(true);
            cameraFragment.resetScanState();
            cameraFragment.showSuccessFrame();
            cameraFragment.resetPreview();
            cameraFragment.clearPreview();
            SipNScanCameraActivity.this.handleRedemptionError(errorCode, errorMessage, -1);
        }

        private void showRedemption(RedemptionResponse response) {
            setToolbarIconEnabled(true);
            setMenuItemsEnabled(true);
            cameraFragment.resetScanState();
            // Both controls are enabled again before the shared response handling runs.
            SipNScanCameraActivity.this.handleRedemptionResponse(response, 2, false);
        }

        private void showRetryMessage(int attemptNumber) {
            String retryMessage;
            // Attempts 1 to 3 each have their own message. Any other number, for example 4 or 0,
            // passes an empty string to clearOverlayMessage.
            if (attemptNumber == 1) {
                retryMessage = getString(R.string.retry_message1);
            } else if (attemptNumber == 2) {
                retryMessage = getString(R.string.retry_message2);
            } else if (attemptNumber == 3) {
                retryMessage = getString(R.string.retry_message3);
            } else {
                retryMessage = "";
            }
            cameraFragment.clearOverlayMessage(retryMessage);
        }
    }
}
