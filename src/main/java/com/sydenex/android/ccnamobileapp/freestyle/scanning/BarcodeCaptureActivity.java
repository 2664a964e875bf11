/*
 * Runs a camera scanning screen. A barcode detector limited to two-dimensional formats passes each
 * found code to barcodeListener. That listener pauses the camera and, when the device is online,
 * sends the raw value to FreestyleSDKManager.fetchQrCode with a ScanResultCallback. onStart either
 * starts scanning or goes through the camera permission flow, which ends in startScanning or in
 * the permission denied screen. The shared flags barcodeHandled, dialogShowing and cameraActive,
 * plus the visibility of progressIcon, coordinate the callbacks: only the first detection is
 * resolved, back and help are ignored while progressIcon is visible, and the camera source is told
 * to pause while an error dialog is open. Detector and SDK callbacks are moved to the UI thread
 * before they touch views, and dismissing any of the error dialogs finishes the activity.
 */
package com.sydenex.android.ccnamobileapp.freestyle.scanning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCButton;
import com.sydenex.android.ccnamobileapp.freestyle.permissions.camerapermission.CameraPermissionActivity;
import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.CameraSourcePreview;
import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.GraphicOverlay;
import com.sydenex.android.ccnamobileapp.scanning.base.activity.ScanningHelpActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.customviews.CircleOverlayView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import listener.QrCodeListener;

import app.ui.DialogUtils;

import app.flow.ApplicationFlow;

import haptics.VibrationUtils;

import kotlin.Unit;

import app.utils.NetworkUtils;

import permissions.EditAccountState;
import permissions.PermissionRequester;
import permissions.SaveProfileState;

import resources.R;

import app.sdk.FreestyleSDKManager;

import app.deeplink.ToolbarBaseActivity;

import app.ui2.SnackbarUtils;

import vision.CameraSource;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Scans two-dimensional codes with the camera and resolves the scanned code.
 */
@SuppressLint("MissingPermission")
public class BarcodeCaptureActivity extends ToolbarBaseActivity {

    /**
     * One-permission array used both by PermissionRequester and by the hasPermissions check, so
     * requesting and checking always test the same set.
     */
    public static final String[] cameraPermissions = { Manifest.permission.CAMERA };
    /**
     * Built during field initialisation with this activity. requestCameraPermission and the
     * rationale dialog's OK handler both go through it.
     */
    public final PermissionRequester permissionHelper = new PermissionRequester(this, null, cameraPermissions);
    /* ------------------------------------------------------------------------------------------------------>
       Member variables -->
    <------------------------------------------------------------------------------------------------------*/
    // Camera variables
    public CameraSource cameraSource;

    /**
     * Started in startCameraSource, stopped in onStop and pauseCameraPreview, and released in
     * onDestroy. The null checks in those methods guard against the view not having been looked up
     * yet.
     */
    public CameraSourcePreview cameraPreview;

    public GraphicOverlay graphicOverlay;
    /**
     * Set on the first detection so that later detections, reported before the camera pause takes
     * effect, do not start a second fetch. Only the retry and camera-error dismiss handlers clear
     * it, and both then finish the activity.
     */
    public boolean barcodeHandled;

    // Detect pinch to zoom
    public ScaleGestureDetector scaleDetector;

    // Views
    public ImageView focusIcon;
    public ImageView scanIcon;
    public ImageView spinnerIcon;
    public ImageView progressIcon;
    public ImageView successIcon;
    public TextView statusText;
    public ImageView backButton2;

    // Status
    public boolean cameraActive;
    /**
     * True while an error dialog is open. startScanning skips showScanningState when it is set,
     * and CameraCallback.shouldPause passes it to the camera source.
     */
    public boolean dialogShowing;
    /**
     * Read from the FROM_PROGRAM_DETAILS extra in onCreate; when the extra is absent it keeps its
     * default of false.
     */
    public boolean fromProgramDetails;

    // Status strings:
    public String readyText;
    public String scanningText;
    public String detectedText;
    public String finishText;
    public String idleText;

    // Buttons:
    public CCButton scanAgainButton;
    /**
     * setButtonState shows exactly one of statusButton and scanAgainButton: every state except
     * STATUS_STATE_DONE shows statusButton, and DONE shows scanAgainButton.
     */
    public CCButton statusButton;

    /**
     * showProgress sets its alpha value to 217 while the scanned code is resolved.
     */
    public CircleOverlayView circleOverlay;

    // Prefs
    public Menu optionsMenu;

    /**
     * Receives the barcodes found by the detector.
     */
    public final BarcodeTracker.BarcodeCallback barcodeListener = new BarcodeTracker.BarcodeCallback() {
        // Runs on the UI thread. The detected-state UI and the camera pause are applied on every
        // call, before the barcodeHandled check, so repeated detections keep the screen in the
        // detected state while only the first continues past the guard. Online, the progress icon
        // is shown and back and the menu are disabled until ScanResultCallback answers. Offline,
        // the controls are restored, the error is logged and an error dialog is shown whose
        // dismissal finishes the activity.
        private void handleBarcode(Barcode barcode) {
            setButtonState(STATUS_STATE_DETECTED);
            setStatusText(detectedText, false);
            showScanIcon();
            cameraSource.setPaused(true);
            if (barcodeHandled) {
                return;
            }
            barcodeHandled = true;
            VibrationUtils.vibrate(BarcodeCaptureActivity.this, 200);
            if (NetworkUtils.isConnected(BarcodeCaptureActivity.this)) {
                showScanIconDelayed();
                showProgress();
                // Back and the help menu stay disabled until onScanSuccess or onScanError
                // re-enables them.
                setBackButtonEnabled(false);
                setMenuEnabled(false);
                FreestyleSDKManager.getInstance().fetchQrCode(barcode.rawValue, new ScanResultCallback());
            } else {
                setBackButtonEnabled(true);
                setMenuEnabled(true);
                setStatusText(readyText, false);
                scanIcon.setAlpha(0.0f);
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
                // Hides the spinner and the progress icon, which also clears the loading flag,
                // before the network error dialog appears.
                resetScanState();
                showErrorDialog(getString(R.string.ccna_alert_title),
                                getString(R.string.ccna_network_error_message));
            }
        }

        @Override
        public void onResult(Barcode barcode) {
            // Posted with runOnUiThread because handleBarcode changes views and the detector
            // delivers results on its own processing thread.
            runOnUiThread(() -> handleBarcode(barcode));
        }
    };

    public BarcodeCaptureActivity() {
        screenName = "Barcode Capture";
    }

    /* ------------------------------------------------------------------------------------------------------>
       Activity lifecycle -->
    <------------------------------------------------------------------------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_capture);

        // showNavigationButton is overridden below, so this call sets up backButton2 instead of
        // the toolbar's own navigation.
        showNavigationButton(R.drawable.arrow_back);

        cameraPreview = findViewById(R.id.preview);
        graphicOverlay = findViewById(R.id.graphicOverlay);
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());

        circleOverlay = findViewById(R.id.circleOverlay);
        scanIcon = findViewById(R.id.scanning_icon);
        // The reticle starts at 25% opacity. showScanIcon later makes it fully opaque with the
        // detected drawable, and showReticleAfterDelay makes it transparent.
        scanIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.focus_blue));
        scanIcon.setAlpha(0.25f);
        spinnerIcon = findViewById(R.id.spinner_spinning);
        progressIcon = findViewById(R.id.spinner_progress);
        focusIcon = findViewById(R.id.focus);

        successIcon = findViewById(R.id.success_icon);
        successIcon.setVisibility(View.GONE);

        statusText = findViewById(R.id.scanning_status_text);
        statusText.setVisibility(View.VISIBLE);

        statusButton = findViewById(R.id.scan_status_button);
        scanAgainButton = findViewById(R.id.scan_again_button);
        scanAgainButton.setVisibility(View.GONE);
        scanAgainButton.setOnClickListener(this::onRescanClicked);

        // The status strings are read once here. readyText is used while scanning and after
        // errors, detectedText on detection, idleText on success, scanningText when the camera
        // source reports a delay, and finishText after a resolved result.
        readyText = getString(R.string.ccna_status_scanning);
        detectedText = getString(R.string.ccna_status_barcode_detected);
        idleText = getString(R.string.ccna_status_scan_successful);
        scanningText = getString(R.string.ccna_status_scanning_should_finish_soon);
        finishText = getString(R.string.ccna_status_finishing);

        // Check for intent
        Intent intent = getIntent();
        fromProgramDetails = intent.getBooleanExtra("FROM_PROGRAM_DETAILS", fromProgramDetails);
    }

    @Override
    public void showNavigationButton(int icon) {
        // backButton2 is the on-screen back control. Its clicks go to onBackButtonClicked, which
        // ignores taps while the progress icon is visible.
        backButton2 = findViewById(R.id.backButton2);
        backButton2.setImageResource(icon);
        backButton2.setVisibility(View.VISIBLE);
        backButton2.setOnClickListener(this::onBackButtonClicked);
    }

    /**
     * Starts scanning, or requests the camera permission if it is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the activity builds a fresh detector and camera
        // source after onStop stopped the preview.
        if (hasCameraPermission()) {
            startScanning();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onResume() {
        // Keeps the help item disabled after a resume while scanning is active. optionsMenu stays
        // null until onPrepareOptionsMenu has run, hence the check.
        if (optionsMenu != null && cameraActive) {
            setMenuEnabled(false);
        }

        super.onResume();
    }

    /**
     * Stops the camera.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Cleared so that onResume does not disable the menu for a camera that is no longer
        // running. The preview is only stopped here; onDestroy releases it.
        cameraActive = false;
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    @Override
    public void onDestroy() {
        cameraActive = false;
        if (cameraPreview != null) {
            cameraPreview.release();
        }
        super.onDestroy();
    }

    /* ------------------------------------------------------------------------------------------------------>
       ToolbarBaseActivity methods -->
    <------------------------------------------------------------------------------------------------------*/

    @Override
    public String getTitleText() {
        return getString(R.string.ccna_nav_scanning);
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public void onSubtitleTapped() {

    }

    @Override
    public boolean showsBackButton() {
        // Returns false because backButton2, set up in showNavigationButton, provides back
        // navigation instead.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The scale detector sees every touch first, and the base handler runs only when the
        // detector does not report the event as handled.
        boolean b = scaleDetector.onTouchEvent(e);
        return b || super.onTouchEvent(e);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // Inflates menu_scanning each time the system prepares the menu and keeps the menu for
        // setMenuEnabled. The help item stays disabled until a scan ends or a result arrives.
        getMenuInflater().inflate(R.menu.menu_scanning, menu);
        optionsMenu = menu;

        // Disable by default
        setMenuEnabled(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.btn_start_freestyle_help) {
            // Help opens only when no scanned code is being resolved, using the progress icon's
            // visibility as the test.
            if (!isProgressVisible()) {
                openHelp();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the progress icon is visible, the same rule as
        // onBackButtonClicked, so a pending fetch cannot be left mid-way.
        if (isProgressVisible()) {
            return;
        }

        finish();
    }

    /* ------------------------------------------------------------------------------------------------------>
       Permission methods -->
    <------------------------------------------------------------------------------------------------------*/

    public final boolean hasCameraPermission() {
        return EditAccountState.INSTANCE.hasPermissions(this, cameraPermissions);
    }

    public final void requestCameraPermission() {
        // Passes showPermissionRationale for the case where a rationale must be shown and
        // handlePermissionRequestResult for the outcome. Both routes end in onPermissionResult.
        permissionHelper.requestPermissions(this,
                                            null,
                                            this::showPermissionRationale,
                                            false,
                                            this::handlePermissionRequestResult);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds a new detector and camera source with continuous autofocus and no torch, then starts
     * the preview. If the start fails, showCameraErrorDialog has already set dialogShowing to
     * true, so the scanning state is not drawn beneath that dialog.
     */
    public final void startScanning() {
        createCameraSource(true, false);
        startCameraSource();
        if (!dialogShowing) {
            showScanningState();
        }
    }

    /**
     * Returns Unit.INSTANCE because the requester takes Kotlin function callbacks that return
     * Unit.
     */
    private Unit handlePermissionRequestResult(SaveProfileState result) {
        onPermissionResult(result);
        return Unit.INSTANCE;
    }

    /**
     * Shows the rationale dialog: OK dismisses it and asks for the permission again, and Cancel
     * dismisses it and opens the denied screen.
     */
    private Unit showPermissionRationale() {
        DialogUtils.showConfirmDialog(this,
                                      getString(R.string.ccna_alert_title),
                                      getString(R.string.ccna_permission_rationale_body),
                                      getString(R.string.ccna_is_OK), this::onPermissionRationaleConfirmed,
                                      getString(R.string.ccna_cancel), this::onPermissionRationaleCancelled, false);
        return Unit.INSTANCE;
    }

    private void onPermissionRationaleConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Asks for the permission directly this time. The result reaches handlePermissionResult,
        // which behaves the same as handlePermissionRequestResult.
        permissionHelper.launchPermissionRequest(this::handlePermissionResult);
    }

    private Unit handlePermissionResult(SaveProfileState result) {
        onPermissionResult(result);
        return Unit.INSTANCE;
    }

    private void onPermissionRationaleCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        onPermissionDenied();
    }

    public final void onPermissionResult(SaveProfileState result) {
        // Any result that is not fully granted leads to the denied screen, which finishes this
        // activity. A grant logs the Allow tap and starts scanning.
        if (!EditAccountState.INSTANCE.areGranted(result.getResults())) {
            onPermissionDenied();
        } else {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Scan-Allow");
            startScanning();
        }
    }

    public final void onPermissionDenied() {
        openPermissionDeniedScreen();
    }

    /* ------------------------------------------------------------------------------------------------------>
       Camera source -->
    <------------------------------------------------------------------------------------------------------*/

    /**
     * Creates the barcode detector and the camera source.
     */
    public final void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();

        // Logs the scan request. The format string only inserts the concatenated text unchanged.
        ApplicationFlow.addMessage("App",
                                   "VisionAPI",
                                   String.format("%1$s", "TWO_DIMENSIONAL_CODE" + " requested for scan"),
                                   false);

        // The barcode detector is used to detect barcodes in the image.
        // 6416 selects the two-dimensional barcode formats.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(6416)
                .build();

        // MultiProcessor creates one tracker per detected barcode through this factory, and the
        // factory receives barcodeListener and graphicOverlay to pass results and drawing to them.
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(barcodeListener, graphicOverlay);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // The low-storage check runs only when the detector reports that it is not operational.
        if (!barcodeDetector.isOperational()) {

            // Low storage: Show a message to the user
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // registerReceiver with a null receiver registers nothing and returns the current
            // sticky broadcast for the filter. A non-null result therefore means the low-storage
            // broadcast is currently in effect.
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                SnackbarUtils.makeDismissSnackbar(this,
                                                  findRootView(),
                                                  getString(R.string.ccna_warning_cannot_download_scanning_module));
            }
        }

        // The requested preview size matches the screen in pixels, for example 1080 by 2340 on
        // such a display. The focus mode is continuous-picture only when autoFocus is true, the
        // flash mode is torch only when useFlash is true, and CameraCallback receives the status
        // events.
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        cameraSource = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels)
                .setRequestedFps(15.0f)
                .setStatusListener(new CameraCallback())
                .setFocusMode(autoFocus ? "continuous-picture" : null)
                .setFlashMode(useFlash ? "torch" : null)
                .build();
    }

    /**
     * Starts the camera source, if it exists.
     */
    public final void startCameraSource() {

        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // When Play services are unavailable, the resolution dialog is shown with request code
        // 9001. The method does not return here, so starting the preview is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            if (dlg != null) {
                dlg.show();
            }
        }

        if (cameraSource != null) {
            try {
                // If the start fails, the source is released, cameraSource is left null and the
                // camera error dialog is shown.
                cameraPreview.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
                showCameraErrorDialog();
            }
        }
    }

    /* ------------------------------------------------------------------------------------------------------>
       onClick handlers -->
    <------------------------------------------------------------------------------------------------------*/

    /**
     * Called when the scan again button is clicked. Restarts scanning.
     */
    private void onRescanClicked(View v) {

        // Disables the help item for the new scan. CameraCallback.onStopped or a result callback
        // enables it again.
        setMenuEnabled(false);

        showScanningState();

        // Restarts the existing camera source instead of building a new one as startScanning does.
        cameraSource.restart();
    }

    /**
     * Launches the scanning help screen.
     */
    public final void openHelp() {
        // Launch help screen
        Intent intent = new Intent(this, ScanningHelpActivity.class);
        intent.putExtra("HELP_SCREEN", "FROM_FREESTYLE_QR_CODE");
        startActivity(intent);
    }

    /**
     * Opens the authorization needed screen for navigation to settings.
     */
    public final void openPermissionDeniedScreen() {
        // Returns early when the activity is already finishing, so the denied screen is not
        // started twice.
        if (isFinishing()) {
            return;
        }

        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Scan-Deny");

        Intent intent = new Intent(this, CameraPermissionActivity.class);
        startActivity(intent);

        // Finishing removes the scanner, so leaving the permission screen does not come back to
        // it.
        finish();
    }

    /**
     * Returns whether the progress overlay is currently visible.
     */
    public final boolean isProgressVisible() {
        // The progress icon's visibility serves as the "resolving" flag: showProgress makes it
        // visible and hideProgress hides it. onBackPressed, onBackButtonClicked and the help item
        // all test it.
        return progressIcon.getVisibility() == View.VISIBLE;
    }

    /* ------------------------------------------------------------------------------------------------------>
       View manipulation -->
    <------------------------------------------------------------------------------------------------------*/

    /**
     * Sets the state of the activity to scanning.
     */
    public final void showScanningState() {
        // onResume reads cameraActive to keep the help item disabled while scanning.
        cameraActive = true;
        scanAgainButton.setVisibility(View.GONE);
        successIcon.setVisibility(View.GONE);

        setButtonState(STATUS_STATE_READY);
        setStatusText(readyText, false);

        // The drawable is cast to Animatable, so the layout's spinner drawable must implement it
        // or this throws ClassCastException. The same holds for progressIcon in showProgress.
        spinnerIcon.setVisibility(View.VISIBLE);
        ((Animatable) spinnerIcon.getDrawable()).start();
    }

    /**
     * Shows the progress indicator while the scanned code is resolved.
     */
    public final void showProgress() {
        // The idle spinner is swapped for the progress icon while the code is resolved.
        spinnerIcon.setVisibility(View.GONE);

        progressIcon.setVisibility(View.VISIBLE);
        progressIcon.setImageTintList(getColorStateList(R.color.progress_tint));

        circleOverlay.setAlphaValue(217); // 85%
        ((Animatable) progressIcon.getDrawable()).start();

        // The loading flag makes showSuccessState do nothing until hideProgress clears it.
        setLoading(true);
    }

    /**
     * Shows the scanning icon fully opaque with the detected image.
     */
    public final void showScanIcon() {
        scanIcon.setVisibility(View.VISIBLE);
        scanIcon.setAlpha(1.0f);
        scanIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.focus_detected));
    }

    /**
     * Sets the state of the activity to scanning success.
     */
    public final void showSuccessState() {
        // Skipped while loading, so a camera stop reported during a pending fetch does not show
        // the success state.
        if (!isLoading()) {

            setButtonState(STATUS_STATE_DONE);
            setStatusText(idleText, true);
            successIcon.setVisibility(View.VISIBLE);
            successIcon.setImageTintList(getColorStateList(R.color.white));

            progressIcon.setVisibility(View.GONE);
            spinnerIcon.setVisibility(View.GONE);
            scanAgainButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the spinning icons.
     */
    public final void hideSpinner() {
        spinnerIcon.setVisibility(View.GONE);
    }

    /**
     * Hides the progress icon.
     */
    public final void hideProgress() {
        progressIcon.setVisibility(View.GONE);
        setLoading(false);
    }

    /**
     * Displays an error dialog.
     *
     * @param title:   the title of the error.
     * @param message: the error message.
     */
    public final void showErrorDialog(String title, String message) {
        // Returns early on a finishing activity instead of showing a dialog over it.
        if (isFinishing()) {
            return;
        }

        // Set before the dialog is shown, so CameraCallback.shouldPause already reports a pause
        // while it is open.
        this.dialogShowing = true;
        DialogUtils.showTitledDialog(this,
                                     title,
                                     message,
                                     getString(R.string.ccna_is_OK),
                                     this::onErrorDismissed, false);
    }

    /**
     * Displays an error dialog for the user to retry decoding.
     */
    public final void showRetryDialog() {
        this.dialogShowing = true;
        DialogUtils.showTitledDialog(this,
                                     getString(R.string.ccna_nav_scanning_reason),
                                     getString(R.string.ccna_code_not_recognized),
                                     getString(R.string.ccna_is_OK),
                                     this::onNoBarcodeDismissed, false);
    }

    /**
     * Resets the scan state back to its initial state.
     */
    public final void resetScanState() {
        hideSpinner();
        hideProgress();
        // After hiding the spinner and the progress icon, the success icon is made visible.
        successIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Displays an error dialog for a camera setup error.
     */
    public final void showCameraErrorDialog() {
        this.dialogShowing = true;
        DialogUtils.showTitledDialog(this,
                                     getString(R.string.ccna_cannot_access_camera),
                                     getString(R.string.ccna_verify_permissions_and_camera_use),
                                     getString(R.string.ccna_is_OK),
                                     this::onCameraErrorDismissed, false);
    }

    /**
     * Dismissing this dialog clears the flag and closes the screen.
     */
    private void onErrorDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialogShowing = false;
        finish();
    }

    /**
     * Both flags are cleared before the dialog closes and the activity finishes.
     */
    private void onNoBarcodeDismissed(DialogInterface dialog, int which) {
        this.dialogShowing = false;
        this.barcodeHandled = false;
        dialog.dismiss();

        finish();
    }

    private void onCameraErrorDismissed(DialogInterface dialog, int which) {
        this.dialogShowing = false;
        this.barcodeHandled = false;
        dialog.dismiss();

        finish();
    }

    private void onBackButtonClicked(View v) {
        if (isProgressVisible()) {
            return;
        }

        finish();
    }

    /* ------------------------------------------------------------------------------------------------------>
       Menu prefs  -->
    <------------------------------------------------------------------------------------------------------*/

    /**
     * Enables or disables the help menu item.
     *
     * @param enabled: whether or not the menu item should be enabled
     */
    public final void setMenuEnabled(boolean enabled) {
        if (optionsMenu != null) {
            // Acts only on the first item of the menu kept by onPrepareOptionsMenu, and does
            // nothing before that menu exists.
            MenuItem demoItem = optionsMenu.getItem(0);

            // The icon is wrapped so DrawableCompat can tint it on every API level, and the tinted
            // drawable is set back on the item.
            Drawable demoIcon = DrawableCompat.wrap(demoItem.getIcon());

            if (enabled) {
                // The enabled item is tinted white and the disabled item CN_GREY. The same colours
                // are used for backButton2 in setBackButtonEnabled.
                DrawableCompat.setTint(demoIcon, getColor(R.color.white));
            } else {
                DrawableCompat.setTint(demoIcon, getColor(R.color.CN_GREY));
            }

            demoItem.setIcon(demoIcon);
            demoItem.setEnabled(enabled);
        }
    }

    public final void setBackButtonEnabled(boolean enabled) {
        // backButton2 is null until showNavigationButton has run in onCreate.
        if (backButton2 != null) {
            backButton2.setEnabled(enabled);
            if (enabled) {
                backButton2.setColorFilter(getColor(R.color.white));
            } else {
                backButton2.setColorFilter(getColor(R.color.CN_GREY));
            }
        }
    }

    /* ------------------------------------------------------------------------------------------------------>
       Helper methods -->
    <------------------------------------------------------------------------------------------------------*/

    /**
     * Shows the reticle after a delay.
     */
    public final void showScanIconDelayed() {
        // The no-argument Handler uses the calling thread's looper, which is the UI thread when
        // handleBarcode calls this. showReticleAfterDelay runs 500 ms later.
        new Handler().postDelayed(this::showReticleAfterDelay, 500);
    }

    /**
     * Shows the focus reticle and hides the scan icon. onScanError hides focusIcon again.
     */
    private void showReticleAfterDelay() {
        focusIcon.setVisibility(View.VISIBLE);
        scanIcon.setAlpha(0.0f);
    }

    public final void pauseCameraPreview() {
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    /**
     * State codes for setButtonState. The codes 16 and 14 are compared there as literals.
     */
    private static final int STATUS_STATE_DETECTED = 13;
    private static final int STATUS_STATE_DONE = 15;
    private static final int STATUS_STATE_READY = 11;

    /**
     * Every state except DONE shows a disabled statusButton with blank text and hides
     * scanAgainButton; those states differ only in the background, with 16 using
     * rounded_button_type1. DONE does the reverse: it hides statusButton and shows an enabled
     * scanAgainButton with the "again" label. For example, showScanningState passes READY (11),
     * which matches no explicit branch and reaches the final else.
     */
    public final void setButtonState(int state) {
        if (state == STATUS_STATE_DETECTED) {

            statusButton.setVisibility(View.VISIBLE);
            scanAgainButton.setVisibility(View.GONE);
            statusButton.setBackgroundResource(R.drawable.rounded_button_type0);
            statusButton.setEnabled(false);
            statusButton.setText(" ");
        } else if (state == 16) {

            statusButton.setVisibility(View.VISIBLE);
            statusButton.setBackgroundResource(R.drawable.rounded_button_type1);
            scanAgainButton.setVisibility(View.GONE);
            statusButton.setEnabled(false);
            statusButton.setText(" ");
        } else if (state == 14) {

            statusButton.setVisibility(View.VISIBLE);
            scanAgainButton.setVisibility(View.GONE);
            statusButton.setBackgroundResource(R.drawable.rounded_button_type0);
            statusButton.setEnabled(false);
            statusButton.setText(" ");
        }
        // Hide the status button; show the scan again button and 'enable' it to match the display state.
        else if (state == STATUS_STATE_DONE) {
            scanAgainButton.setVisibility(View.VISIBLE);
            statusButton.setBackgroundResource(R.drawable.rounded_button_type0);
            statusButton.setVisibility(View.GONE);
            scanAgainButton.setEnabled(true);
            scanAgainButton.setText(getString(R.string.ccna_again));
        } else {

            statusButton.setVisibility(View.VISIBLE);
            scanAgainButton.setVisibility(View.GONE);
            statusButton.setBackgroundResource(R.drawable.rounded_button_type0);
            statusButton.setEnabled(false);
            statusButton.setText(" ");
        }
    }

    public final void setStatusText(String status, boolean highlight) {
        statusText.setText(status);

        statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_24, 0, 0, 0);
        statusText.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.ccna_default_padding));
        // The highlight flag picks the info icon's tint: green for success and for the
        // delayed-scan message, red for the ready, detected and finishing messages.
        if (highlight) {
            TextViewCompat.setCompoundDrawableTintList(statusText, ColorStateList.valueOf(getColor(R.color.green)));
        } else {
            TextViewCompat.setCompoundDrawableTintList(statusText, ColorStateList.valueOf(getColor(R.color.CN_RED)));
        }
    }

    /**
     * Result callback for resolving a scanned code.
     */
    public class ScanResultCallback implements QrCodeListener {
        @Override
        public void onSuccess(JSONObject data) {
            // SDK results are posted to the UI thread because both handlers change views.
            runOnUiThread(() -> onScanSuccess(data));
        }

        @Override
        public void onFailure(int errorCode, String message) {
            runOnUiThread(() -> onScanError(errorCode));
        }

        /**
         * On success the controls are restored, the progress icon is hidden (which clears the
         * loading flag), the preview is stopped and the activity finishes.
         */
        private void onScanSuccess(JSONObject data) {
            setBackButtonEnabled(true);

            setMenuEnabled(true);
            setStatusText(finishText, false);
            hideProgress();
            pauseCameraPreview();
            finish();
        }

        private void onScanError(int errorCode) {

            setBackButtonEnabled(true);

            setMenuEnabled(true);
            setStatusText(readyText, false);

            // Hides the reticle that showScanIconDelayed made visible.
            focusIcon.setVisibility(View.GONE);
            resetScanState();

            // Handle different types of errors
            switch (errorCode) {
                case 400:
                case 10019:
                    showRetryDialog();
                    break;
                case 404:
                    showCameraErrorDialog();
                    break;
                default:
                    showErrorDialog(getString(R.string.ccna_alert_title),
                                    getString(R.string.ccna_resolve_freestyle_error));
            }
        }
    }

    /**
     * Camera status callback
     */
    public class CameraCallback implements CameraSource.StatusListener {
        @Override
        public void onStopped() {
            // Marks the camera inactive, enables the help item and sets the DONE buttons.
            // showSuccessState then applies the rest of the success UI only when no fetch is
            // loading.
            cameraActive = false;
            setMenuEnabled(true);
            setButtonState(STATUS_STATE_DONE);
            showSuccessState();
        }

        @Override
        public boolean shouldPause() {
            // Lets the camera source pause while an error dialog is open.
            return dialogShowing;
        }

        @Override
        public void onScanDelayed() {
            // Shows scanningText with the green icon when the camera source reports a delay.
            setStatusText(scanningText, true);
        }
    }

    /**
     * Pinch to zoom listener
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false keeps the detector from resetting its previous span, so the scale
            // factor keeps measuring from the start of the gesture, as ScaleGestureDetector
            // defines for a false return.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Zoom is applied once, when the pinch ends, using the detector's final scale factor.
            // For example, fingers moving from 200 px to 300 px apart give about 1.5.
            cameraSource.zoom(detector.getScaleFactor());
        }
    }
}
