/*
 * Runs a camera screen that detects two-dimensional barcodes with the Mobile Vision detector,
 * submits the first detected code's raw value through the SDK and then reacts to the server's
 * answer. On each onStart the camera permission is checked: if it is held, startCamera builds the
 * detector and camera source and starts the preview; if not, a rationale dialog asks for it, and a
 * denial opens the permission screen. Detections reach detectionListener, which moves to the UI
 * thread, pauses detection and submits once, guarded by detectionHandled; ScanResultCallback then
 * either finishes the screen or shows a result dialog. State is shared across callbacks:
 * dialogShowing is exposed to the camera source through CameraListener, and rotateView's
 * visibility acts as the lock that blocks close, back and help while a submit is pending.
 */
package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.QRCodeInfoActivity;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera.CameraSourcePreview;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera.GraphicOverlay;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera.ScannerCameraSource;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.CameraPermissionActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.CircleOverlayView;
import com.sydenex.android.fssdk.api.ResponseCallback;
import com.sydenex.android.fssdk.FreestyleSdk;
import com.sydenex.android.logging.Logger;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Scans a Freestyle QR code with the rear facing camera and submits it. During detection
 * overlay graphics are drawn for each barcode.
 */
public class BarcodeCaptureActivity extends BaseActivity2 {

    /**
     * Single-entry array used both for the check in hasCameraPermission and for the request in
     * showPermissionDialog, so the checked and requested sets always match.
     */
    private static final String[] permissions = new String[]{Manifest.permission.CAMERA};

    private CCTextView tryAgainButton;
    private CircleOverlayView circleOverlayView;
    private String successMessage;
    private ImageView scanSuccessLogo;
    private ImageView centerLogo;
    /**
     * Frame shown in the retry and error states and hidden while scanning.
     */
    private ImageView detectedFrame;
    private TextView overlayMessage;
    /**
     * Animated indicator shown while scanning; resetToScanning casts its drawable to Animatable,
     * so the layout must give it an animatable drawable.
     */
    private ImageView scaleView;
    /**
     * Shown by showRotateSuccess from submit until a result arrives, and hidden by hideRotateView
     * or showRetryState; its visibility is read as the busy lock by the close icon, back press and
     * help menu.
     */
    private ImageView rotateView;
    private GraphicOverlay<BarcodeGraphic> graphicOverlay;

    // Helper objects for detecting taps and pinches.
    private ScaleGestureDetector scaleDetector;

    private CameraSourcePreview cameraPreview;
    /**
     * Rebuilt on each startCamera call and set to null when the preview fails to start, which is
     * why the zoom handler checks it for null.
     */
    private ScannerCameraSource cameraSource;

    /**
     * Set on the first handled detection so repeated reports of the same code do not submit again;
     * only the invalid-code and no-drinks dialogs clear it, and both then finish the screen.
     */
    private boolean detectionHandled;
    private String defaultMessage;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.scanner_scan_qr_code);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected boolean isBackHidden() {
        return false;
    }

    /**
     * Null or empty means analytics use the generic event names; otherwise the campaign-templated
     * names are tracked with this value.
     */
    private String campaignName;
    private String tryAgainMessage;
    private String unreadableMessage;

    /**
     * Chooses the success path: true opens the program details screen, false just finishes.
     */
    private boolean fromProgramDetails;

    public BarcodeCaptureActivity() {
        title = "Barcode Capture";
    }

    /**
     * Initializes the UI.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // May be null when the extra is absent; TextUtils.isEmpty treats null and an empty string
        // alike in every branch below.
        campaignName = getIntent().getStringExtra("campaignName");

        if (TextUtils.isEmpty(campaignName)) {
            Analytics.getInstance().trackScreen("Freestyle-Scan");
        } else {
            Analytics.getInstance().trackCampaignScreen("FSScan-{{CampaignName}}", campaignName);
        }

        // Must run before the findViewById calls and before setToolbarIcon, which looks up the
        // toolbar icon in this layout.
        setContentView(R.layout.activity_barcode_capture);

        setToolbarIcon(R.drawable.ic_clear);

        cameraPreview = findViewById(R.id.preview);
        graphicOverlay = findViewById(R.id.graphicOverlay);

        // Set up the ScaleGestureDetector
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());

        circleOverlayView = findViewById(R.id.circle_overlay_view);
        centerLogo = findViewById(R.id.circle_center_scan_logo);
        // The center logo starts faint at 0.25 alpha; showSuccessCheckmark swaps in the checkmark
        // at full alpha, and later steps fade it to 0.
        centerLogo.setImageDrawable(getDrawable(R.drawable.img_qrcode_logo));
        centerLogo.setAlpha(0.25f);
        scaleView = findViewById(R.id.object_detected_view_scale);
        rotateView = findViewById(R.id.object_detected_view_rotate);
        scanSuccessLogo = findViewById(R.id.scan_success_logo);
        detectedFrame = findViewById(R.id.sipnscan_object_detected_view_frame);
        detectedFrame.setVisibility(View.GONE);

        overlayMessage = findViewById(R.id.overlay_message);
        overlayMessage.setVisibility(View.VISIBLE);

        tryAgainButton = findViewById(R.id.try_again_button);
        tryAgainButton.setVisibility(View.GONE);
        // Try again hides the retry controls, restarts the scanning animation through
        // resetToScanning and then asks the camera source to resume detection.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(campaignName)) {
                    Analytics.getInstance().trackAction("FSScan-Try Again");
                } else {
                    Analytics.getInstance().trackCampaignAction("FSScan-{{CampaignName}}-Try Again", campaignName);
                }

                resetToScanning();
                cameraSource.restartDetection();
            }
        });

        defaultMessage = getString(R.string.barcode_message_default);
        successMessage = getString(R.string.overlay_message_scan_success);
        tryAgainMessage = getString(R.string.qrcode_try_again_overlay_message);
        unreadableMessage = getString(R.string.qrcode_try_again_unable_read_QR);

        // The default is the field's current value, which is still false here because nothing has
        // assigned it yet.
        fromProgramDetails = getIntent().getBooleanExtra("FROM_PROGRAM_DETAILS", fromProgramDetails);
    }

    /**
     * Runs every time the screen becomes visible, so after onStop has stopped the preview the
     * camera is built and started again here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (hasCameraPermission()) {
            startCamera();
        } else {
            showPermissionDialog();
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.hasPermissions(this, permissions);
    }

    /**
     * Callback for the result from requesting permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code used in showPermissionDialog is handled; results for any other
        // code are ignored.
        if (requestCode == 1003) {
            if (!PermissionUtils.allGranted(permissions, grantResults)) {
                onPermissionDenied();
            } else {
                Analytics.getInstance().trackAction("Freestyle-Scan-Allow");
                startCamera();
            }
        }
    }

    /**
     * Shows the camera permission dialog; cancelling it opens the permission denied screen.
     */
    private void showPermissionDialog() {
        // The cancel button's listener dismisses the dialog and routes to the denied screen; the
        // request uses the shared permissions array and the code that onRequestPermissionsResult
        // matches.
        PermissionUtils.requestWithRationale(this, getString(R.string.alert), getString(R.string.sipnscan_camera_permission), getString(R.string.ok), null, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onPermissionDenied();
            }
        }, permissions, 1003, false);
    }

    private void onPermissionDenied() {
        openPermissionDeniedScreen();
    }

    /**
     * The isFinishing guard stops a denial that arrives while the screen is closing from launching
     * another screen; the campaign extras are forwarded unchanged, and this activity is not
     * finished, so it stays below the new one.
     */
    private void openPermissionDeniedScreen() {
        if (isFinishing()) return;
        Analytics.getInstance().trackAction("Freestyle-Scan-Deny");
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("campaignPermaLink", getIntent().getStringExtra("campaignPermaLink"));
        intent.putExtra("isGeoFenceCampaign", getIntent().getBooleanExtra("isGeoFenceCampaign", false));
        intent.putExtra("campaignSubtype", getIntent().getStringExtra("campaignSubtype"));
        startActivity(intent);
    }

    /**
     * Called from the camera source's try-again callback; it does nothing while isUiLocked reports
     * true, and otherwise shows a white-tinted frame, hides both animations and shows the try
     * again button.
     */
    private void showRetryState() {
        if (isUiLocked()) {
            return;
        }
        setOverlayMessage(tryAgainMessage);
        detectedFrame.setVisibility(View.VISIBLE);
        detectedFrame.setImageTintList(getColorStateList(R.color.coke_white));
        rotateView.setVisibility(View.GONE);
        scaleView.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.VISIBLE);
    }

    private void setOverlayMessage(String message) {
        overlayMessage.setText(message);
    }

    @Override
    protected void setToolbarIcon(int resId) {
        ImageView iconView = findViewById(R.id.toolbar_icon);
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRotateVisible()) {
                    return; //prevent user to close this screen during success state
                }
                if (TextUtils.isEmpty(campaignName)) {
                    Analytics.getInstance().trackAction("Freestyle-Scan-Cancel");
                } else {
                    Analytics.getInstance().trackCampaignAction("FSScan-{{CampaignName}}-Cancel", campaignName);
                }
                finish();
            }
        });
    }

    private boolean isRotateVisible() {
        return rotateView.getVisibility() == View.VISIBLE;
    }

    private boolean dialogShowing;

    /**
     * Returns the overlay to the scanning look; the cast below throws ClassCastException if
     * scaleView's drawable is not Animatable.
     */
    private void resetToScanning() {
        tryAgainButton.setVisibility(View.GONE);
        detectedFrame.setVisibility(View.GONE);
        setOverlayMessage(defaultMessage);
        scaleView.setVisibility(View.VISIBLE);
        ((Animatable) scaleView.getDrawable()).start();
    }

    /**
     * The source must be created before the preview starts. The scanning visuals are skipped while
     * a result dialog is open, for example when the screen returns from the background with the
     * invalid-code dialog still up.
     */
    private void startCamera() {
        createCameraSource(true, false);
        startCameraSource();
        if (!dialogShowing) {
            resetToScanning();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onStop() {
        // Only stops the preview here; the camera resources are released in onDestroy.
        super.onStop();
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detectors, and the
     * rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraPreview != null) {
            cameraPreview.release();
        }
    }

    /**
     * Passes touch events to the scale gesture detector first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The scale detector sees every event first; when it reports the event handled, the
        // superclass is not called.
        return scaleDetector.onTouchEvent(e) || super.onTouchEvent(e);
    }

    /**
     * Creates the barcode detector and the camera source, sized to the display.
     */
    @SuppressLint("InlinedApi")
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();

        // A barcode detector is created for two-dimensional codes.  An associated multi-processor
        // instance receives the detection results and uses the factory to create a separate
        // tracker instance for each barcode.

        Logger.log("App", "VisionAPI", String.format("%1$s", "TWO_DIMENSIONAL_CODE" + " requested for scan"), false);
        // The detector is limited to the formats given by the constant in setBarcodeFormats.
        BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(context)
                        // QR code, Data Matrix, PDF417 and Aztec
                        .setBarcodeFormats(6416)
                        .build();

        // The factory receives the detection listener and the overlay, so each tracker it creates
        // can report detections and draw a graphic.
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(detectionListener, graphicOverlay);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // isOperational is false while the detector's native parts are not yet available; only
        // then is storage checked. The camera source is still built in either case.
        boolean barcodeDetectorOperational = barcodeDetector.isOperational();
        if (!barcodeDetectorOperational) {
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the current sticky broadcast for the filter, so
            // a non-null result means the storage-low broadcast is present.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;
            if (hasLowStorage) {
                DialogHelper.showAlert(this, getDialogTitle(), getString(R.string.low_storage_error));
            }
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Preview size is requested as the screen's pixel size, for example 1080 by 2340 on a
        // portrait phone; startCamera passes autoFocus true and useFlash false, so
        // continuous-picture focus is set and the flash mode is null.
        cameraSource =
                new ScannerCameraSource.Builder(getApplicationContext(), barcodeDetector)
                        .setFacing(0)
                        .setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels)
                        .setRequestedFps(15.0f)
                        .setScanListener(new CameraListener())
                        .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                        .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                        .build();
    }

    /**
     * Starts or restarts the camera source, if it exists.
     */
    private void startCameraSource() throws SecurityException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // When Play services is missing or needs an update, the library's resolution dialog is
        // shown, but execution continues and the preview is still started.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            dlg.show();
        }

        // If the preview throws IOException, the source is released and set to null, and no
        // message is shown to the user.
        if (cameraSource != null) {
            try {
                cameraPreview.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Initialized with the activity instance, so it exists before onCreate calls
     * createCameraSource and hands it to the tracker factory.
     */
    private final BarcodeTracker.DetectionListener detectionListener = new BarcodeTracker.DetectionListener() {
        @Override
        public void onDetected(Barcode barcode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The message, checkmark and pause run on every report; the pause comes before
                    // the detectionHandled check so that later reports also keep detection paused.
                    setOverlayMessage(successMessage);
                    showSuccessCheckmark();
                    cameraSource.setDetectionPaused(true);
                    if (detectionHandled) return;
                    detectionHandled = true;
                    DialogUtils.vibrate(BarcodeCaptureActivity.this, 200);
                    // Submission happens only with a network connection; offline, the error state
                    // is shown and the dialog finishes the screen on OK, with detectionHandled
                    // left true.
                    if (NetworkUtils.isNetworkAvailable(BarcodeCaptureActivity.this)) {
                        showSuccessLogoDelayed();
                        showRotateSuccess();
                        // Sends the barcode's raw text; the result comes back through
                        // ScanResultCallback.
                        FreestyleSdk.getInstance().submitCode(barcode.rawValue, new ScanResultCallback());
                    } else {
                        setOverlayMessage(defaultMessage);
                        centerLogo.setAlpha(0.0f);
                        Analytics.getInstance().trackError("Network error");
                        showErrorState();
                        showErrorDialog(getString(R.string.alert), getString(R.string.network_error_message));
                    }
                }
            });
        }
    };

    /**
     * Clears the submit lock and sets busy to false, pairing with setBusy(true) in
     * showRotateSuccess.
     */
    private void hideRotateView() {
        rotateView.setVisibility(View.GONE);
        setBusy(false);
    }

    private void showSuccessCheckmark() {
        centerLogo.setVisibility(View.VISIBLE);
        centerLogo.setAlpha(1.0f);
        centerLogo.setImageDrawable(getDrawable(R.drawable.img_success_checkmark));
    }

    private void showSuccessLogoDelayed() {
        // Handler with no arguments binds to the calling thread's looper; this is called from the
        // UI-thread runnable, so the view changes run there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scanSuccessLogo.setVisibility(View.VISIBLE);
                centerLogo.setAlpha(0.0f);
            }
        }, 500);
    }

    /**
     * Opens {@link ProgramDetailsActivity} after a successful scan and closes this screen.
     */
    private void openProgramDetails() {
        // SHOW_POUR_SNACKBAR is added to the forwarded campaign extras; finish after starting the
        // new screen so back does not return to the scanner.
        Intent intent = new Intent(this, ProgramDetailsActivity.class);
        intent.putExtra("SHOW_POUR_SNACKBAR", true);
        intent.putExtra("campaignPermaLink", getIntent().getStringExtra("campaignPermaLink"));
        intent.putExtra("isGeoFenceCampaign", getIntent().getBooleanExtra("isGeoFenceCampaign", false));
        intent.putExtra("campaignSubtype", getIntent().getStringExtra("campaignSubtype"));
        startActivity(intent);
        finish();
    }

    private void showNoDrinksDialog() {
        // Setting dialogShowing lets the camera source see the open dialog through CameraListener;
        // OK resets both flags and finishes the screen.
        dialogShowing = true;
        DialogUtils.showDialog(this, getString(R.string.freestyle_no_drinks_or_mixes_title), getString(R.string.freestyle_no_drinks_or_mixes_message), getString(R.string.ok), new DialogInterface.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogShowing = false;
                detectionHandled = false;
                dialog.dismiss();
                finish();
            }
        }, false);
    }

    private void showInvalidCodeDialog() {
        // Same flow as the no-drinks dialog but with the invalid-code text; reached when the
        // server answers 400.
        dialogShowing = true;
        DialogUtils.showDialog(this, getString(R.string.sorry), getString(R.string.freestyle_invalid_qr_code), getString(R.string.ok), new DialogInterface.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogShowing = false;
                detectionHandled = false;
                dialog.dismiss();
                finish();
            }
        }, false);
    }

    /**
     * Used for offline and failed submits: stops both animations, clears the busy lock and leaves
     * the frame visible, with no try again button, unlike the retry state.
     */
    private void showErrorState() {
        hideScaleView();
        hideRotateView();
        detectedFrame.setVisibility(View.VISIBLE);
    }

    private void hideScaleView() {
        scaleView.setVisibility(View.GONE);
    }

    private void showErrorDialog(String title, String message) {
        // Skipped while the screen is finishing; OK clears dialogShowing and finishes, and
        // detectionHandled is left unchanged.
        if (isFinishing()) return;
        dialogShowing = true;
        DialogUtils.showDialog(this, title, message, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogShowing = false;
                finish(); // finish current activity
            }
        }, false);
    }

    /**
     * Marks a submit as pending: rotateView becoming visible blocks close, back and help until
     * hideRotateView runs, and setBusy(true) is set here.
     */
    private void showRotateSuccess() {
        scaleView.setVisibility(View.GONE);
        rotateView.setVisibility(View.VISIBLE);
        rotateView.setImageTintList(getColorStateList(R.color.scan_success_green));
        circleOverlayView.setAlphaValue(217);
        ((Animatable) rotateView.getDrawable()).start();
        setBusy(true);
    }

    /**
     * interface for scale
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false means the detector does not reset its baseline, so the scale factor
            // keeps growing relative to the gesture's start until it ends.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

            // Zoom is applied once, when the gesture ends: a pinch whose span grows from 200 to
            // 400 pixels passes a factor of 2.0 to doZoom. The null check covers a source dropped
            // after a failed preview start.
            if (cameraSource != null) {
                cameraSource.doZoom(detector.getScaleFactor());
            }

        }
    }

    /**
     * Receives the scan state callbacks of the camera source.
     */
    private class CameraListener implements ScannerCameraSource.ScanListener {

        @Override
        public void onUnreadable() {
            // Only the message changes; the controls keep their current state.
            setOverlayMessage(unreadableMessage);
        }

        @Override
        public void onTryAgain() {
            // Routes through showRetryState, so the call is ignored while isUiLocked reports true.
            showRetryState();
        }

        @Override
        public boolean isDialogShowing() {
            // Exposes the flag set by the result dialogs to the camera source.
            return dialogShowing;
        }
    }

    private class ScanResultCallback implements ResponseCallback {
        @Override
        public void onSuccess(JSONObject response) {
            // Both callbacks switch to the UI thread because they change views and start
            // activities.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(campaignName)) {
                        Analytics.getInstance().trackSuccess("FSScan-Success", "");
                    } else {
                        Analytics.getInstance().trackSuccess("FSScan-{{CampaignName}}-Success", campaignName);
                    }
                    // Clears the busy lock before stopping the preview and leaving, so the close
                    // and back guards no longer apply.
                    hideRotateView();
                    stopCameraPreview();
                    if (fromProgramDetails) openProgramDetails();
                    else finish();
                }
            });
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  // Restores the default message and hides the success
                                                  // logo before the error state and dialog are shown.
                                                  setOverlayMessage(defaultMessage);
                                                  scanSuccessLogo.setVisibility(View.GONE);
                                                  showErrorState();
                                                  // 400 leads to the invalid-code dialog and 404 to
                                                  // the no-drinks dialog; any other code, such as 500,
                                                  // goes to the else branch and shows the time-out
                                                  // dialog. Every branch finishes the screen once its
                                                  // dialog is confirmed.
                                                  if (errorCode == 400) {
                                                      if (TextUtils.isEmpty(campaignName)) {
                                                          Analytics.getInstance().trackError("FSScan-Code Not Recognized");
                                                      } else {
                                                          Analytics.getInstance().trackCampaignError("FSScan-{{CampaignName}}-Code Not Recognized", campaignName);
                                                      }
                                                      showInvalidCodeDialog();
                                                  } else if (errorCode == 404) {
                                                      if (TextUtils.isEmpty(campaignName)) {
                                                          Analytics.getInstance().trackError("FSScan-No Mixes or Drinks");
                                                      } else {
                                                          Analytics.getInstance().trackCampaignError("FSScan-{{CampaignName}}-No Mixes or Drinks", campaignName);
                                                      }
                                                      showNoDrinksDialog();
                                                  } else {
                                                      if (TextUtils.isEmpty(campaignName)) {
                                                          Analytics.getInstance().trackError("FSScan-Timeout Error");
                                                      } else {
                                                          Analytics.getInstance().trackCampaignError("FSScan-{{CampaignName}}-Timeout Error", campaignName);
                                                      }
                                                      showErrorDialog(getString(R.string.alert), getString(R.string.error_message_connection_time_out));
                                                  }
                                              }
                                          });
        }
    }

    private void stopCameraPreview() {
        // Guarded because the preview view may be null if layout lookup failed.
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    /**
     * Inflates the scanner menu.
     *
     * @param menu the menu
     * @return the result of the superclass
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_scanner, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The help item is ignored while a submit is pending; the superclass is still called for
        // every item.
        if (item.getItemId() == R.id.action_info && !isRotateVisible()) {
            if (TextUtils.isEmpty(campaignName)) {
                Analytics.getInstance().trackAction("Freestyle-Scan-Need Help");
            } else {
                Analytics.getInstance().trackCampaignAction("FSScan-{{CampaignName}}-Help", campaignName);
            }
            openQrCodeInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the QR code info screen.
     */
    private void openQrCodeInfo() {
        Intent intent = new Intent(this, QRCodeInfoActivity.class);
        // The campaign name is forwarded so the info screen receives the same campaign context.
        intent.putExtra("campaignName", campaignName);
        startActivity(intent);
    }

    @Override
    protected void onCameraReady() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a submit is pending; otherwise it tracks cancel and finishes, the
        // same as the toolbar close icon.
        if (isRotateVisible()) {
            return;
        }
        if (TextUtils.isEmpty(campaignName)) {
            Analytics.getInstance().trackAction("Freestyle-Scan-Cancel");
        } else {
            Analytics.getInstance().trackCampaignAction("FSScan-{{CampaignName}}-Cancel", campaignName);
        }
        finish();
    }
}
