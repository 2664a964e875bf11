/*
 * Runs a camera screen that scans either a printed pin code (scan type 1) or, for any other type,
 * a sip-n-scan image, and sends the result to the scan service. The launching intent supplies the
 * scan type, two limit flags and the plays remaining. The ConnectionFragment reports camera and
 * recognition events through its Callbacks, and most handlers move onto the UI thread before
 * touching it. A pin success keeps the pin, top confidence, image statistics and character
 * probabilities, then submits every predicted code; a sip-n-scan success submits the file
 * identifier. Two inner listeners either complete the upload or restore the scan controls and
 * report the error.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeEntryActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.CharacterEntry;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeInfoActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanInfoActivity;
import com.sydenex.android.service.callback.DonationErrorListener;
import com.sydenex.android.service.callback.ScanResultListener;
import com.sydenex.android.scanmetrics.ScanImageStore;
import com.sydenex.android.scanmetrics.model.ImageInfo;
import com.sydenex.android.network.NetworkUtils;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;
import com.sydenex.android.ocrsdk.model.Prediction;

import java.util.ArrayList;
import java.util.List;

/**
 * connectionFragment is assigned only in createConnectionFragment, so every callback and override
 * here that dereferences it relies on that method having run first.
 */
public class DualScanCameraActivity extends BaseCameraActivity implements ConnectionFragment.Callbacks {
    /**
     * The pin code, top-prediction confidence, image statistics and per-character probabilities
     * are filled in together by onUploadSuccess. They are read later by logScanResult and
     * openPincodeEntryForCharacters, so before any successful pin scan they hold their defaults
     * (null or zero).
     */
    private String pinCode;
    private double confidence;
    private ImageInfo imageStats;
    private List<IndividualCharacterProbability> characterProbabilities;
    private ConnectionFragment connectionFragment;
    /**
     * Type 1 selects the pin-code labels and screens; any other value selects the sip-n-scan ones.
     * The two limit flags and playsRemaining are only carried forward unchanged to the pin entry
     * screen.
     */
    private int scanType;
    private int sipCodeLimitReached;
    private int pinCodeLimitReached;
    private int playsRemaining;
    /**
     * Cleared by resetScan and rebuilt by logScanResult; it holds the last label sent with the
     * scan details.
     */
    private String analyticsLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to type 1 (pin scan); the limit flags and plays remaining
        // default to 0.
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", 1);
        sipCodeLimitReached = getIntent().getIntExtra("SIPCODE_LIMIT_REACHED_TAG", 0);
        pinCodeLimitReached = getIntent().getIntExtra("PINCODE_LIMIT_REACHED_TAG", 0);
        playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING_TAG", 0);

        if (scanType == 1) {
            Analytics.getInstance().trackScreen("DSScan-{{CampaignName}}", campaignName);
        } else {
            Analytics.getInstance().trackScreen("DSSipNScan-{{CampaignName}}", campaignName);
        }
    }

    @Override
    protected String getScreenTitle() {
        // Reads the extra again instead of using the scanType field, so the title is correct even
        // if this is called before onCreate has assigned the field.
        return getIntent().getIntExtra("TYPE_OF_SCAN", 1) == 1 ? getString(R.string.scanner_scan_code) : getString(R.string.scanner_scan_icon);
    }

    @Override
    public boolean isNetworkReady() {
        // The keyboard is hidden only when the network check passes; the result is returned
        // unchanged to the caller.
        boolean isNetworkReady = DialogUtils.isNetworkReady(this);

        if (isNetworkReady) {
            hideKeyboardDelayed();
        }

        return isNetworkReady;
    }

    @Override
    public void resetScan() {
        analyticsLabel = "";
        // The fragment's scan result is cleared before scanning resumes, so a stale result cannot
        // be shown once detection restarts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                connectionFragment.clearScanResult();
                connectionFragment.resumeScanning();
            }
        });
    }

    @Override
    public void startScanning() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                connectionFragment.hideOverlay();
                connectionFragment.startCamera();
            }
        });
    }

    @Override
    public void onScanStarted() {
        // Start, try-again and help events branch on the fragment's own scan type, while onCreate,
        // back and cancel branch on the scanType field.
        if (connectionFragment.getScanType() == 1) {
            Analytics.getInstance().trackAction("DSScan-{{CampaignName}}-Start", campaignName);
        } else {
            Analytics.getInstance().trackAction("DSSipNScan-{{CampaignName}}-Start", campaignName);
        }
    }

    @Override
    public void onCameraOpenFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCameraError();
            }
        });
    }

    @Override
    public void onScanReset() {
        // Capture state is reset before scanning restarts, so the restarted scan begins from an
        // empty capture with no overlay showing.
        connectionFragment.resetCapture();
        connectionFragment.hideOverlay();
        connectionFragment.restartScanning();
    }

    @Override
    public void onTryAgain() {
        if (connectionFragment.getScanType() == 1) {
            Analytics.getInstance().trackAction("DSScan-{{CampaignName}}-Try Again", campaignName);
        } else {
            Analytics.getInstance().trackAction("DSSipNScan-{{CampaignName}}-Try Again", campaignName);
        }
    }

    @Override
    public void onUploadSuccess(final String pinCode, List<IndividualCharacterProbability> characterProbabilities, String fileIdentifier, final ModelResponse modelResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().trackSuccess("DSScan-{{CampaignName}}-Success", campaignName);
                // A null response, fewer than ten predictions, or an empty image path each go to
                // onScanFailed, which resumes detection. For example, a response with nine
                // predictions never reaches the upload step.
                if (modelResponse == null) {
                    onScanFailed();
                    return;
                }

                List<Prediction> predictions = modelResponse.getPinCodePredictions();
                if (predictions.size() < 10) {
                    onScanFailed();
                    return;
                } else if (TextUtils.isEmpty(modelResponse.getImagePath())) {
                    onScanFailed();
                    return;
                }

                // These fields are set only after validation passes. Later logScanResult and
                // openPincodeEntryForCharacters read this scan's values.
                DualScanCameraActivity.this.pinCode = pinCode;
                // The confidence comes from the first prediction only (index 0). The list is known
                // to hold at least ten entries at this point.
                DualScanCameraActivity.this.confidence = modelResponse.getPinCodePredictions().get(0).getConfidence();
                DualScanCameraActivity.this.imageStats = ScanImageStore.getInstance().getImageInfo();
                DualScanCameraActivity.this.characterProbabilities = characterProbabilities;

                DialogUtils.vibrate(DualScanCameraActivity.this, 200);

                // The upload needs both a live connection and a signed-in user. Otherwise the
                // fragment's upload state is reset, its controls return, and a network-error
                // snackbar is shown.
                if (NetworkUtils.isConnected(DualScanCameraActivity.this) && com.jalnoza.android.Jump.getSignedInUser() != null) {
                    String accessToken = com.jalnoza.android.Jump.q();
                    String uuid = com.jalnoza.android.Jump.getSignedInUser().optString("uuid");
                    // Controls are disabled before the request starts and come back only through
                    // the failure path of PinCodeUploadCallback.
                    connectionFragment.setControlsEnabled(false);
                    List<String> pinCodes = new ArrayList<>();

                    // Every prediction's pin code is sent in list order, not just the top one. Ten
                    // predictions give a list of ten codes.
                    for (Prediction prediction : predictions) {
                        pinCodes.add(prediction.getPinCode());
                    }
                    String entityId =   stepsEntity.getId();

                    connectionFragment.showUploadProgress();
                    ApplicationEx.serviceProvider.getScanService()
                            .submitPinCodes(accessToken, uuid, pinCodes, entityId,
                                    "", "", null,
                                    new PinCodeUploadCallback());
                } else {
                    connectionFragment.hideUploadProgress();
                    connectionFragment.resetUploadState();
                    connectionFragment.showScanControls();
                    showSnackbar(getString(R.string.network_error_message), -1);
                }
            }
        });
    }

    @Override
    public void onSipNScanUploadSuccess(final String fileIdentifier, String fingerprint) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().trackSuccess("DSSipNScan-{{CampaignName}}-Success", campaignName);
                DialogUtils.vibrate(DualScanCameraActivity.this, 200);

                // The signed-in user is fetched again after this check and checked for null a
                // second time. If that second lookup fails, nothing is submitted and the fragment
                // stays as it is.
                if (NetworkUtils.isConnected(DualScanCameraActivity.this) && com.jalnoza.android.Jump.getSignedInUser() != null) {
                    com.jalnoza.android.capture.CaptureRecord user = com.jalnoza.android.Jump.getSignedInUser();

                    if (user != null) {
                        String accessToken = com.jalnoza.android.Jump.q();
                        String uuid = user.optString("uuid");
                        String entityId =   stepsEntity.getId();

                        connectionFragment.showUploadProgress();
                        connectionFragment.setControlsEnabled(false);
                        // Unlike the pin path, only the file identifier from the fragment is sent,
                        // with the campaign step's entity id. The result arrives in
                        // SipNScanUploadCallback.
                        ApplicationEx.serviceProvider.getScanService()
                                .submitSipNScan(accessToken, uuid, "YOUR_SIPNSCAN_SECRET",
                                        entityId, "", "",
                                        fileIdentifier, new SipNScanUploadCallback());
                    }
                } else {
                    connectionFragment.hideUploadProgress();
                    connectionFragment.resetUploadState();
                    connectionFragment.showScanControls();
                    showSnackbar(getString(R.string.network_error_message), -1);
                }
            }
        });
    }

    @Override
    public void onNothingToScan(final int errorCode, final String analyticsLabel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Error code 50009 triggers the application's session-expired handling. Detection
                // still resumes below, as it does for every other code.
                if (errorCode == 50009) {
                    ApplicationEx.getInstance().handleSessionExpired();
                }

                // The analyticsLabel parameter hides the field of the same name and is not used in
                // this handler.
                Analytics.getInstance().trackError("SipNScan-{{CampaignName}}-Cannot find anything to scan", campaignName);
                connectionFragment.showUnableToScan();
                connectionFragment.resumeDetection();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens help only while no upload is running. The superclass handler is
        // still called in every case.
        if (item.getItemId() == R.id.action_info && !connectionFragment.isUploading()) {
            if (connectionFragment.getScanType() == 1) {
                Analytics.getInstance().trackAction("DSScan-{{CampaignName}}-Help", campaignName);
            } else {
                Analytics.getInstance().trackAction("DSSipNScan-{{CampaignName}}-Help", campaignName);
            }

            showInfoActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during an upload, so an in-flight submission cannot be abandoned by
        // leaving the screen.
        if (connectionFragment.isUploading()) {
            return;
        }

        if (scanType == 1) {
            Analytics.getInstance().trackAction("DSScan-{{CampaignName}}-Cancel", campaignName);
        } else {
            Analytics.getInstance().trackAction("DSSipNScan-{{CampaignName}}-Cancel", campaignName);
        }

        finishScanning();
    }

    @Override
    public void onUnableToScan(String s, List<IndividualCharacterProbability> individualCharacterProbabilities, String s1, final ModelResponse modelResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().trackError("Scan-{{CampaignName}}-UnableToScan", campaignName);
                connectionFragment.showUnableToScan();
                connectionFragment.resumeDetection();
            }
        });
    }

    @Override
    public void onEnterPinManually() {
        openPincodeEntry("", null, null, 1);
    }

    @Override
    void onPermissionDenied() {
        Analytics.getInstance().trackAction("Campaign-{{CampaignName}}-Deny", campaignName);
        // When camera permission is denied, pin scans fall back to manual entry. Other scan types
        // open the camera permission screen instead.
        if (scanType == 1) {
            openPincodeEntry("", null, null, 1);
        } else {
            openCameraPermission();
        }
    }

    private void openCameraPermission() {
        // Starting an activity from a finishing activity is skipped; this guard also appears in
        // onScanFailed and showCameraError.
        if (isFinishing()) {
            return;
        }

        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("campaignPermaLink", campaignPermaLink);
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
        intent.putExtra("campaignSubtype", campaignSubtype);
        startActivity(intent);
    }

    @Override
    String getPermissionMessage() {
        String message = getString(R.string.scanner_camera_perission);
        // The scanType field is refreshed from the intent here. This gives the right message even
        // if permission is requested before onCreate has set the field.
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", 1);

        if (scanType == 2) {
            message = getString(R.string.sipnscan_camera_permission);
        }

        return message;
    }

    @Override
    void onScanFailed() {
        // This runs for any rejected model response. Detection resumes so the user can aim the
        // camera again without restarting.
        if (isFinishing()) {
            return;
        }

        connectionFragment.showUnableToScan();
        connectionFragment.resumeDetection();
    }

    private void openPincodeEntry(String pin, String fileIdentifier, ArrayList<CharacterEntry> characterEntries, int screenType) {
        // Every path to pin entry ends here: manual entry, permission denial, camera error, and
        // character review after a scan.
        Analytics.getInstance().trackAction("Scan-{{CampaignName}}-Code Entry", campaignName);

        Intent intent = new Intent(this, PincodeEntryActivity.class);
        intent.putExtra("FILE_PIN_CODE", pin);

        // The image identifier and character entries are added only when present. Manual entry
        // passes an empty pin with neither of them.
        if (!TextUtils.isEmpty(fileIdentifier)) {
            intent.putExtra("FILE_IMAGE_IDENTIFIER", fileIdentifier);
        }

        if (characterEntries != null) {
            intent.putParcelableArrayListExtra("FILE_PIN_CODE_CHARACTER_ENTRY", characterEntries);
        }

        intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", sipCodeLimitReached);
        intent.putExtra("PINCODE_LIMIT_REACHED_TAG", pinCodeLimitReached);
        intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
        intent.putExtra("screen_type", screenType);
        // The scan type comes from the fragment rather than the field, alongside the campaign
        // extras the entry screen needs.
        intent.putExtra("TYPE_OF_SCAN", connectionFragment.getScanType());
        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", achievedEntity);
        intent.putExtra("REWARD_INTENT_EXTRA", reward);
        intent.putExtra("campaignName", campaignName);
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);

        startActivity(intent);
        // This activity finishes after starting pin entry, so going back from the entry screen
        // does not return to the camera.
        finish();
    }

    @Override
    protected void logScanResult(boolean success) {
        // Details are logged only for pin scans that have image statistics, which means only after
        // a validated onUploadSuccess.
        if (scanType == 1) {
            if (imageStats != null) {
                // Scan times are summed and converted from milliseconds to seconds with three
                // decimals. For example, 1200 + 800 ms gives "2.000". String.format uses the
                // default locale, so the decimal separator can vary.
                String timeTaken = String.format("%.3f", (imageStats.getFirstScanTime() + imageStats.getSecondScanTime()) / 1000f);
                int retakes = imageStats.getFirstScanAttempts() + imageStats.getSecondScanAttempts();
                // The label joins the fields with hyphens. For example, pin ABC123, confidence
                // 0.95, 2.000 s, 1 + 2 attempts and a success give "ABC123-0.95-2.000-3-true".
                analyticsLabel = pinCode + "-" + confidence + "-" + timeTaken + "-" + retakes + "-" + success;
                Analytics.getInstance().trackScanDetails(analyticsLabel);
            }
        }
    }

    @Override
    void showCameraError() {
        if (isFinishing()) {
            return;
        }

        // On a camera failure, pin scans offer manual entry, while other scan types can only close
        // the screen. Neither dialog is cancelable.
        if (scanType == 1) {
            DialogUtils.showAlertDialog(this, getString(R.string.alert), getString(R.string.scanner_open_camera_error),
                    getString(R.string.manual_entry),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Analytics.getInstance().trackAction("Scan-{{CampaignName}}-Manual Entry", campaignName);
                            openPincodeEntry("", null, null, 1);
                        }
                    }, false);
        } else {
            DialogUtils.showAlertDialog(this, getString(R.string.alert), getString(R.string.sipnscan_scanner_open_camera_error),
                    getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    }, false);
        }
    }

    @Override
    void openPincodeEntryForCharacters(String fileIdentifier) {
        // The stored character probabilities become entries for the editing screen. Screen type 0
        // here differs from the 1 used on every manual path.
        ArrayList<CharacterEntry> characterEntries = CharacterEntry.fromProbabilities(characterProbabilities);
        openPincodeEntry(pinCode, fileIdentifier, characterEntries, 0);
    }

    @Override
    void showConnectionFragment() {
        // The fragment is placed under a fixed tag, replacing whatever occupies the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, connectionFragment, "dualScanCameraConnectionFragment")
                .commit();
    }

    @Override
    void pauseScanning() {
        connectionFragment.pauseCamera();
    }

    private void showInfoActivity() {
        if (connectionFragment.getScanType() == 1) {
            Intent intent = new Intent(this, PincodeInfoActivity.class);
            intent.putExtra("campaignName", campaignName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SipNScanInfoActivity.class);
            intent.putExtra("campaignName", campaignName);
            startActivity(intent);
        }
    }

    @Override
    void onPinEntryRequested() {
        openPincodeEntry("", null, null, 1);
    }

    @Override
    protected void setToolbarIcon(int resourceId) {
        // The toolbar icon shares the back-button behavior: ignored while uploading, otherwise a
        // cancel is tracked and scanning finishes.
        ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(resourceId);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (connectionFragment.isUploading()) {
                    return;
                }
                if (scanType == 1) {
                    Analytics.getInstance().trackAction("DSScan-{{CampaignName}}-Cancel", campaignName);
                } else {
                    Analytics.getInstance().trackAction("DSSipNScan-{{CampaignName}}-Cancel", campaignName);
                }

                finishScanning();
            }
        });
    }

    /**
     * Receives the pin-code submission outcome on a background path. Each method posts its work to
     * the UI thread before touching the fragment.
     */
    private class PinCodeUploadCallback implements DonationErrorListener {
        @Override
        public void onSuccess(final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectionFragment.completeUpload();
                    // The upload is marked complete before the shared success handling runs,
                    // passing the fragment's scan type.
                    handleUploadSuccess(message, connectionFragment.getScanType());
                }
            });
        }

        @Override
        public void onFailure(final int statusCode, final String extra) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On failure the progress is hidden and the controls restored before the error
                    // is handled. That re-enables what onUploadSuccess disabled.
                    connectionFragment.hideUploadProgress();
                    connectionFragment.resetUploadState();
                    connectionFragment.showScanControls();
                    handleUploadError(statusCode, extra, connectionFragment.getScanType());
                }
            });
        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onRetry(final int retryCount) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String retryText = "";

                    // Only retry counts 1 to 3 have messages. Any other count passes an empty
                    // string to the fragment.
                    switch (retryCount) {
                        case 1:
                            retryText = getString(R.string.retry_message1);
                            break;
                        case 2:
                            retryText = getString(R.string.retry_message2);
                            break;
                        case 3:
                            retryText = getString(R.string.retry_message3);
                            break;

                    }

                    connectionFragment.showRetryMessage(retryText);
                }
            });
        }
    }

    /**
     * Mirrors PinCodeUploadCallback for sip-n-scan submissions. The one difference is that
     * failures go to showConnectionError rather than the shared upload error handler.
     */
    private class SipNScanUploadCallback implements ScanResultListener {
        @Override
        public void onSuccess(final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectionFragment.completeUpload();
                    handleUploadSuccess(message, connectionFragment.getScanType());
                }
            });
        }

        @Override
        public void onFailure(final int statusCode, final String extra) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectionFragment.hideUploadProgress();
                    connectionFragment.resetUploadState();
                    connectionFragment.showScanControls();
                    // The dialog shown here finishes scanning when dismissed, so a failed
                    // sip-n-scan does not return to the camera.
                    showConnectionError(statusCode);
                }
            });
        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onRetry(final int retryCount) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String retryText = "";

                    switch (retryCount) {
                        case 1:
                            retryText = getString(R.string.retry_message1);
                            break;
                        case 2:
                            retryText = getString(R.string.retry_message2);
                            break;
                        case 3:
                            retryText = getString(R.string.retry_message3);
                            break;

                    }

                    connectionFragment.showRetryMessage(retryText);
                }
            });
        }
    }

    @Override
    void createConnectionFragment() {
        // A new fragment instance replaces any earlier one. Calls made after this reach only the
        // new instance.
        connectionFragment = ConnectionFragment.newInstance();
    }

    private void showConnectionError(int statusCode) {
        String title = getString(R.string.sorry);
        String message = getString(R.string.sip_n_scan_error_message_generic);

        // Status 400 gets the alert title and invalid-scan message. Every other status keeps the
        // generic message and is tracked as a connection timeout.
        if (statusCode == 400) {
            title = getString(R.string.alert);
            message = getString(R.string.sip_n_scan_error_message_400);
            Analytics.getInstance().trackError("SipNScan-{{CampaignName}}-Not valid scan", campaignName);
        }
        else
            Analytics.getInstance().trackError("SipNScan-{{CampaignName}}-ConnectTimeOut", campaignName);

        DialogUtils.showAlertDialog(DualScanCameraActivity.this, title, message,
                getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finishScanning();
                    }
                }, false);
    }
}
