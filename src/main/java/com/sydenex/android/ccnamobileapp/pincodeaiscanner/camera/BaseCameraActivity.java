package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;

import androidx.core.app.ActivityCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.data.model.SummerEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PinCodeLauncher;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.PincodeErrorParser;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;

import org.json.JSONException;

/**
 * Base of the oldest generation's camera screens: a toolbar (the screen's title text, its close icon,
 * the help action) over the screen's camera fragment, and the programme (or summer item) the scan
 * is for, from the extras the hub, the scan chooser, the coach marks and the summer pages give. The
 * screen creates and attaches its fragment when created; with the camera permission held its camera
 * starts, else the permission is asked for and a denial goes to the screen's denial hooks. The
 * programs service's answer to a scan opens its result screen ({@link PinCodeLauncher}); a refusal
 * shows the service's message, whose OK goes home, back to the programme or stays, as its code says.
 */
public abstract class BaseCameraActivity extends BaseActivity {
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    /** Set by the always-on scanner. */
    protected boolean alwaysOn;

    protected String campaignName;
    protected String campaignPermalink;
    /** The same permalink, under the name the Sip &amp; Scan and dual scanners use. */
    protected String campaignPermaLink;
    protected String campaignSubtype;
    protected StepsEntity stepsEntity;
    protected int achieved;
    /** The same count, under the dual scanner's name. */
    protected int achievedEntity;
    protected String reward;
    protected boolean isGeoFence;
    /** The same flag, under the Sip &amp; Scan and dual scanners' name. */
    protected boolean isGeoFenceCampaign;
    protected int playsRemaining;
    /** A summer item's scan (-1: a programme's scan), its contest, kind, type and item. */
    protected int itemId;
    protected String contestType;
    protected String kind;
    protected String type;
    protected SummerEntity summerEntity;
    /** The screen's camera fragment (it makes itself known when attached). */
    protected CameraFragment scanner;
    /** The refusal or network message last shown over the camera (a scan waits while it stands). */
    AlertDialog notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        campaignName = intent.getStringExtra("campaignName");
        campaignPermalink = intent.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
        if (campaignPermalink == null) {
            campaignPermalink = intent.getStringExtra("campaignPermaLink");
        }
        campaignPermaLink = campaignPermalink;
        campaignSubtype = intent.getStringExtra("campaignSubtype");
        stepsEntity = intent.getParcelableExtra("STEPS_ENTITY_INTENT_EXTRA");
        achieved = intent.getIntExtra("ACHIEVED_INTENT_EXTRA", -1);
        achievedEntity = achieved;
        reward = intent.getStringExtra("REWARD_INTENT_EXTRA");
        isGeoFence = intent.getBooleanExtra("isGeoFenceCampaign", false);
        isGeoFenceCampaign = isGeoFence;
        playsRemaining = intent.getIntExtra("PLAYS_REMAINING_TAG", 0);
        itemId = intent.getIntExtra("ITEM_ID_TAG", -1);
        contestType = intent.getStringExtra("CONTEST_TYPE_TAG");
        kind = intent.getStringExtra("KIND_TAG");
        type = intent.getStringExtra("TYPE_TAG");
        summerEntity = intent.getParcelableExtra("SUMMER_ENTITY_TAG");

        setContentView(R.layout.activity_base_camera);
        createFragment();
        createConnectionFragment();
        attachFragment();
        showConnectionFragment();
        setToolbarIcon(R.drawable.ic_clear);
        if (DialogUtils.isCameraPermissionGranted(this)) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onPause() {
        pauseScanning();
        super.onPause();
    }

    @Override
    protected String getScreenTitle() {
        return getTitleText();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan_camera, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            onPermissionDenied();
            onCameraPermissionDenied();
        }
    }

    private void startCamera() {
        startCameraPreview();
        startScanning();
    }

    /** Whether the camera may be used (the fragment asks before it opens it); with the permission held the camera is set up. */
    public boolean checkCameraPermission() {
        boolean granted = DialogUtils.isCameraPermissionGranted(this);
        if (granted) {
            setUpCamera();
        }
        return granted;
    }

    /** The camera permission is held and the camera opens. */
    protected void setUpCamera() {
        onCameraPermissionGranted();
    }

    // ---- leaving

    protected void closeScanner() {
        finish();
    }

    protected void exitScanner() {
        finish();
    }

    protected void finishScanning() {
        finish();
    }

    // ---- the programs service's answers

    /** Opens the result screen of the service's answer to a scan. */
    protected void handleSuccessResponse(String response, int scanType) {
        PinCodeLauncher.handleResponse(response, achieved, this, campaignPermalink, isGeoFence, getRootLayout(), reward, false,
                scanType, playsRemaining);
    }

    protected void handleUploadSuccess(String response, int scanType) {
        handleSuccessResponse(response, scanType);
    }

    /** The Sip &amp; Scan camera's name for the answer to its mark. */
    protected void showMessage(String response, int scanType) {
        handleSuccessResponse(response, scanType);
    }

    /**
     * A refused scan: the service's message (a code it could not read opens the code entry with
     * what was read); a body that is no refusal shows the time-out message.
     */
    protected void handleServerError(int status, String body, int scanType) {
        try {
            PincodeErrorParser parser = PincodeErrorParser.parse(body, this, campaignName);
            if (parser.getErrorCode() == 400002) {
                logScanResult(false);
                openEntryWithPrediction(null);
                openPincodeEntryForCharacters(null);
            } else {
                showPincodeError(parser.getErrorMessage(), parser.getErrorCode());
            }
        } catch (JSONException e) {
            showPincodeError(getString(R.string.error_message_connection_time_out), -1);
        }
    }

    protected void handleUploadError(int status, String body, int scanType) {
        handleServerError(status, body, scanType);
    }

    /** The refusal's message under its code's title; OK goes home (10), back to the programme (20) or stays. */
    protected void showPincodeError(String message, final int errorCode) {
        if (isFinishing()) {
            return;
        }
        notice = DialogUtils.showAlertDialog(this, PincodeErrorParser.getErrorTitle(errorCode, this), message, getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    int action = PincodeErrorParser.getErrorAction(errorCode);
                    if (action == 10) {
                        Intent home = new Intent(this, HomeActivity.class);
                        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(home);
                        finish();
                    } else if (action == 20) {
                        finish();
                    }
                }, false);
    }

    /** Tells of a network failure (the message given; the code is the server's, -1 for none). */
    protected void showNetworkError(String message, int errorCode) {
        notice = DialogUtils.showAlertDialog(this, getString(R.string.alert), message, getString(R.string.ok), null, true);
    }

    protected void showAlert(String message, int errorCode) {
        showNetworkError(message, errorCode);
    }

    protected void showSnackbar(String message, int errorCode) {
        DialogHelper.showSnackbar(this, getRootLayout(), message);
    }

    protected void hideKeyboardDelayed() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> DialogUtils.hideSoftKeyboard(this), 500);
    }

    // ---- the screens' hooks (each camera overrides those it has)

    protected String getTitleText() {
        return null;
    }

    void createFragment() {
    }

    void createConnectionFragment() {
    }

    void attachFragment() {
    }

    void showConnectionFragment() {
    }

    void startCameraPreview() {
    }

    void startScanning() {
    }

    void pauseScanning() {
    }

    void onCameraPermissionGranted() {
    }

    void onPermissionDenied() {
    }

    void onCameraPermissionDenied() {
    }

    abstract String getPermissionMessage();

    void showCameraErrorDialog() {
    }

    void showCameraError() {
    }

    void onInvalidScan() {
    }

    void onScanFailed() {
    }

    void logScanResult(boolean success) {
    }

    void openEntryWithPrediction(String transactionId) {
    }

    void openPincodeEntryForCharacters(String fileIdentifier) {
    }

    void openManualEntry() {
    }

    void onPinEntryRequested() {
    }

    void setTorchEnabled(boolean enabled) {
    }

    void setStatusMessage(String statusMessage) {
    }
}
