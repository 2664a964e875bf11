package com.sydenex.android.ccnamobileapp.scanning.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.scanning.base.listener.CameraCallbacks;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ms.model.RedemptionResponse;

import java.io.File;
import java.io.IOException;

/**
 * The scanners' camera screen: a toolbar with its cancel icon and help action, the camera
 * fragment in the container (R.id.container), a bottom sheet with the scan's hints and choices
 * (take a photo, scan again, code or Sip &amp; Scan) and the code scanner's coach mark. It reads the
 * campaign (CAMPAIGN_PERMALINK_INTENT_EXTRA) and the action to go back to (ACTION), makes its
 * fragment and shows it once the camera permission is held (asked for with the scanner's
 * explanation first). A scan's redemption leads where the answer says; a refusal shows its error.
 * Each scanner names the hooks its own way, so each name is called.
 */
public abstract class CameraHost extends BaseActivity3 implements CameraCallbacks, View.OnClickListener {
    private static final int CAMERA_PERMISSION_REQUEST = 1002;
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String PHOTO_PREVIEW = "com.sydenex.android.ccnamobileapp.scanning.takephoto.CapturePhotoPreviewActivity";

    protected String campaignPermalink;
    protected String action;
    protected ScanBottomSheetBehavior<View> bottomSheetBehavior;
    protected View bottomSheetView;
    protected ScanBottomSheetBehavior<View> coachMarkBehavior;
    protected View coachMarkView;
    protected final ScanController scanController = new ScanController();

    private boolean cameraShown;

    // ---- the scanner's hooks (each scanner overrides its own names)

    /** Makes the camera fragment. */
    public void createCameraFragment() {
    }

    public void createConnectionFragment() {
    }

    /** Shows the camera fragment in the container. */
    public void addCameraFragment() {
    }

    public void attachConnectionFragment() {
    }

    public void onCameraPermissionGranted() {
    }

    /** The toolbar's cancel icon. */
    protected void setupToolbarIcon(int iconId) {
        setToolbarIcon(iconId);
    }

    @Override
    public void onClick(View v) {
    }

    // ---- the screen

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.CCNAAppThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_camera);
        Intent intent = getIntent();
        campaignPermalink = intent.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
        action = intent.getStringExtra("ACTION");
        setSupportActionBar(findViewById(R.id.toolbar));
        bottomSheetView = findViewById(R.id.scan_bottom_sheet);
        bottomSheetBehavior = attachSheet(bottomSheetView);
        coachMarkView = findViewById(R.id.coach_mark_view);
        coachMarkBehavior = attachSheet(coachMarkView);
        for (int id : new int[]{R.id.chooser_option_take_photo, R.id.chooser_option_retry_scan,
                R.id.chooser_option_sip_n_scan, R.id.chooser_option_pincode, R.id.coach_mark_button}) {
            findViewById(id).setOnClickListener(this);
        }
        setupToolbarIcon(R.drawable.ic_scan_cancel);
        createCameraFragment();
        createConnectionFragment();
        if (hasCameraPermission()) {
            showCamera();
        } else {
            requestCameraPermission();
        }
    }

    private ScanBottomSheetBehavior<View> attachSheet(View sheet) {
        ScanBottomSheetBehavior<View> behavior = new ScanBottomSheetBehavior<>();
        behavior.setHideable(false);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(behavior);
        return behavior;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan_camera, menu);
        return true;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void showCamera() {
        if (cameraShown) {
            return;
        }
        cameraShown = true;
        addCameraFragment();
        attachConnectionFragment();
        onCameraPermissionGranted();
    }

    /** Asks for the camera, after the scanner's explanation; declining the explanation is told as onPermissionResult(false). */
    public void requestCameraPermission() {
        String message = getPermissionMessage() != null ? getPermissionMessage() : getCameraPermissionMessage();
        PermissionUtils.requestPermissionsWithDialog(this, getString(R.string.alert), message, getString(R.string.ok), null,
                getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    onPermissionResult(false);
                }, CAMERA, CAMERA_PERMISSION_REQUEST, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (PermissionUtils.areAllGranted(permissions, grantResults)) {
            showCamera();
        } else {
            onPermissionDenied();
            onCameraPermissionDenied();
        }
    }

    /** The camera fragment shown in the container, or null. */
    protected CameraConnectionFragment getCameraFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof CameraConnectionFragment ? (CameraConnectionFragment) fragment : null;
    }

    // ---- leaving

    /** Leaves the scanner. */
    public void closeScanner() {
        finish();
    }

    public void navigateBack() {
        closeScanner();
    }

    public void exitScanner() {
        closeScanner();
    }

    // ---- a redemption's outcome

    /** A scan's code was accepted: the screen the answer leads to, in place of the scanner. */
    public void handleRedemptionSuccess(RedemptionResponse response, int scanType, boolean isDualScan) {
        logScanSummary(true);
        logScanResult(true);
        DialogUtils.handleRedemptionSuccess(this, response, scanType, isDualScan, true, campaignPermalink, null);
    }

    public void handleRedemptionResponse(RedemptionResponse response, int scanType, boolean isDualScan) {
        handleRedemptionSuccess(response, scanType, isDualScan);
    }

    public void showRedemptionSuccess(RedemptionResponse response, int scanType, boolean isDualScan) {
        handleRedemptionSuccess(response, scanType, isDualScan);
    }

    /** A scan's code was refused: its error (the answer's RedemptionError) shown. */
    public void handleRedemptionError(int errorCode, String errorBody, int scanType) {
        DialogUtils.showRedemptionError(errorBody, this, getRootLayout(), false, campaignPermalink);
    }

    public void showRedemptionError(int errorCode, String errorBody, int scanType) {
        handleRedemptionError(errorCode, errorBody, scanType);
    }

    /** A message on the screen (a snackbar). */
    public void showMessage(String message, int code) {
        SnackbarHelper.showMessage(this, getRootLayout(), message);
    }

    public void showError(String message, int code) {
        showMessage(message, code);
    }

    public void dismissAlert() {
        DialogUtils2.dismissAlert(this);
    }

    // ---- the bottom sheet

    /** Opens (true) or closes the bottom sheet. */
    public void setBottomSheetVisible(boolean visible) {
        bottomSheetBehavior.setState(visible ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }

    /** The sheet's choices (true) or its hint text (false). */
    public void setChooserOptionsVisible(boolean visible) {
        findViewById(R.id.scan_sheet_options).setVisibility(visible ? View.VISIBLE : View.GONE);
        findViewById(R.id.scan_sheet_hint).setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /** The sheet's choice between codes and Sip &amp; Scan (true) or its hint (false). */
    public void setContentVisible(boolean visible) {
        showChoices(visible, visible);
    }

    public void setHeaderText(String text) {
        ((TextView) findViewById(R.id.scan_sheet_header)).setText(text);
    }

    public void setDescriptionText(String text) {
        ((TextView) findViewById(R.id.scan_sheet_description)).setText(text);
    }

    /** Opens the sheet on its hint. */
    public void showScanHint() {
        setChooserOptionsVisible(false);
        setBottomSheetVisible(true);
    }

    /** The sheet's choices after a failed scan: take a photo or scan again. */
    public void prepareTakePhotoSheet() {
        showChoices(true, false);
    }

    public void showPreviewOverlay() {
        prepareTakePhotoSheet();
    }

    /** Opens (true) or closes the sheet with its choices. */
    public void setPreviewEnabled(boolean enabled) {
        setBottomSheetVisible(enabled);
    }

    private void showChoices(boolean choices, boolean scanTypes) {
        setChooserOptionsVisible(choices);
        int types = scanTypes ? View.VISIBLE : View.GONE;
        int photo = scanTypes ? View.GONE : View.VISIBLE;
        findViewById(R.id.chooser_option_sip_n_scan).setVisibility(types);
        findViewById(R.id.chooser_option_pincode).setVisibility(types);
        findViewById(R.id.chooser_option_take_photo).setVisibility(photo);
        findViewById(R.id.chooser_option_retry_scan).setVisibility(photo);
    }

    // ---- the coach mark

    public void setCoachMarkVisible(boolean visible) {
        coachMarkBehavior.setState(visible ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void setCoachMarkButtonVisible(boolean visible) {
        findViewById(R.id.coach_mark_button).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCoachMarkTitle(String title) {
        ((TextView) findViewById(R.id.coach_mark_title)).setText(title);
    }

    public void setCoachMarkDescription(String description) {
        ((TextView) findViewById(R.id.coach_mark_description)).setText(description);
    }

    public void setCoachMarkImage(Drawable image) {
        ((ImageView) findViewById(R.id.coach_mark_image)).setImageDrawable(image);
    }

    // ---- a photo instead of a scan

    /**
     * Takes a picture with the camera and opens its preview, from which it is sent for the
     * campaign's team to read.
     */
    public void startTakePhoto(boolean fromDualScan) {
        CameraConnectionFragment fragment = getCameraFragment();
        File photo = new File(getCacheDir(), "scan_photos/photo_" + System.currentTimeMillis() + ".jpg");
        try {
            if (fragment == null) {
                throw new IOException("No camera");
            }
            fragment.capturePhoto(photo);
        } catch (IOException e) {
            showMessage(getString(R.string.scan_photo_error), -1);
            return;
        }
        Intent intent = new Intent().setClassName(this, PHOTO_PREVIEW);
        intent.putExtra("image_url", photo.getAbsolutePath());
        intent.putExtra("dual_scan_take_photo", fromDualScan);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ExtraCurrentScanType", getScanType());
        startActivity(intent);
    }

    public void setTakePhotoMode(boolean fromDualScan) {
        startTakePhoto(fromDualScan);
    }

    /** The toolbar (for the screens that style it). */
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
