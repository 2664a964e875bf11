/*
 * Drives a camera scan of a printed pincode, with CameraFragment callbacks posted to the UI thread
 * through runOnUiThread before they touch the fragment. A successful model response is checked
 * first: it must be non-null, have at least ten predictions and have an image path. The first
 * prediction's confidence, the image info and the character probabilities are then kept in fields,
 * and every predicted code is sent to the server through one of two confirm calls, chosen by the
 * campaignSubtype intent extra. Server replies come back through the two inner callback classes,
 * which hand off to success handling, show an error, or open PincodeEntryActivity with the
 * prediction. Manual entry, permission denial and the camera error dialog all open that entry
 * screen with an empty code, and opening it always finishes this activity.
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
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeEntryActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeInfoActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.CharacterEntry;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.PincodeErrorParser;
import com.sydenex.android.api.ApiClient;
import com.sydenex.android.api.listener.ConfirmCodeListener;
import com.sydenex.android.api.listener.DonationErrorListener;
import com.sydenex.android.imaging.ScanImageStore;
import com.sydenex.android.imaging.model.ImageInfo;
import com.sydenex.android.network.NetworkUtils;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;
import com.sydenex.android.ocrsdk.model.ModelResponse;
import com.sydenex.android.ocrsdk.model.Prediction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Handles pincode scan. Opens the camera for pincode capture. {@link BaseCameraActivity} is the base class for handling the camera.
 * {@link CameraFragment.CameraListener} is the listener for callbacks from {@link CameraFragment}, which is responsible for handling the camera.
 */
public class PincodeCameraActivity extends BaseCameraActivity implements CameraFragment.CameraListener {
    /**
     * Created in createFragment and attached in attachFragment; every callback below dereferences
     * it, so it must exist before any camera callback arrives.
     */
    private CameraFragment cameraFragment;
    /**
     * Set only in onScanSuccess once the response passes validation; logScanResult and
     * openEntryWithPrediction read it afterwards.
     */
    private String pinCode;
    /**
     * Confidence of the first prediction in the list, written into the scan log string.
     */
    private double confidence;
    /**
     * Timing and frame counts of the last captured image, read by logScanResult.
     */
    private ImageInfo imageInfo;
    /**
     * Stored so that openEntryWithPrediction can pass per-character data to the entry screen.
     */
    private List<IndividualCharacterProbability> characterProbabilities;
    /**
     * Cleared at each processing start and rebuilt by logScanResult.
     */
    private String scanLog;
    /**
     * A value equal to "donations", ignoring case, selects confirmDonationCode; the value is also
     * forwarded to the entry screen.
     */
    private String campaignSubtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //read the campaign subtype
        campaignSubtype = getIntent().getStringExtra("campaignSubtype");
        // campaignName is inherited from the base class and fills the campaign placeholder in the
        // screen name.
        Analytics.getInstance().trackScreen("Scan Code-{{CampaignName}}", campaignName);

    }

    @Override
    protected String getTitleText() {
        return getString(R.string.scanner_scan_code);
    }

    @Override
    public void onProcessingStarted() {
        // Cleared on the calling thread; only the fragment's view changes are posted, and
        // runOnUiThread runs them at once when already on the UI thread.
        scanLog = "";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cameraFragment.showScanProgress();
                cameraFragment.startScanAnimation();
            }
        });
    }

    @Override
    public void onProcessingFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cameraFragment.hideScanProgress();
                cameraFragment.stopScanAnimation();
            }
        });
    }

    @Override
    public void onCameraError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCameraErrorDialog();
            }
        });
    }

    @Override
    public boolean checkCameraPermission() {
        // The camera is set up as a side effect only when permission is already granted, and the
        // result is returned so the caller can decide whether to ask.
        boolean isCameraPermissionGranted = DialogUtils.isCameraPermissionGranted(this);
        if (isCameraPermissionGranted) {
            setUpCamera();
        }
        return isCameraPermissionGranted;
    }

    @Override
    public void onImageUnavailable() {
        // Hides the progress and offers a retry instead of reporting a failed scan.
        cameraFragment.hideScanProgress();
        cameraFragment.showTryAgain();
    }

    @Override
    public void onScanStarted() {
        Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Start", campaignName);

    }

    @Override
    public void onTryAgain() {
        Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Try Again", campaignName);
    }

    @Override
    public void onScanSuccess(final String predictedPinCode, final List<IndividualCharacterProbability> characterProbabilities, final String transactionId, final ModelResponse modelResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().trackScanSuccess("Scan-{{CampaignName}}-Success", campaignName);

                // Each rejection path goes through onInvalidScan, which clears the prediction and
                // shows the unable-to-scan state.
                if (modelResponse == null) {
                    onInvalidScan();
                    return;
                }
                List<Prediction> predictions = modelResponse.getPinCodePredictions();
                //Is PinCode is valid
                if (predictions.size() < 10) {
                    onInvalidScan();
                    return;
                }
                //Reject scan if no image to send to server.
                if (TextUtils.isEmpty(modelResponse.getImagePath())) {
                    onInvalidScan();
                    return;
                }
                pinCode = predictedPinCode;
                // The first prediction in the list supplies the confidence that the scan log
                // records.
                confidence = modelResponse.getPinCodePredictions().get(0).getConfidence();

                // The info of the last stored image gives logScanResult its capture and process
                // timings.
                imageInfo = ScanImageStore.getInstance().getLastImageInfo();
                PincodeCameraActivity.this.characterProbabilities = characterProbabilities;

                DialogUtils.playScanFeedback(PincodeCameraActivity.this, 200);
                // A request is made only when the network is available and the first call returns
                // non-null; otherwise the else branch puts the fragment back into scanning and
                // shows a network error.
                if (NetworkUtils.isNetworkAvailable(PincodeCameraActivity.this) && com.jalnoza.android.a.o() != null) {
                    String accessToken = com.jalnoza.android.a.q();
                    String userIdStr = com.jalnoza.android.a.o().optString("uuid");

                    // Scanning is switched off while the request is out; the error callbacks call
                    // resetScanState and resumeScanning to bring it back.
                    cameraFragment.setScanEnabled(false);
                    List<String> pinCodes = new ArrayList<>();

                    // Every prediction's code is collected in list order, so the server receives
                    // all candidates rather than only the top one.
                    for (Prediction prediction : predictions) {
                        pinCodes.add(prediction.getPinCode());
                    }
                    // stepsEntity is inherited from the base class and supplies the image id sent
                    // with the codes.
                    String imageId = stepsEntity.getImageId();

                    //Check if this is a donation campaign.
                    ApiClient apiClient = ApplicationEx.services.getApiClient();
                    // A null or empty subtype falls to confirmCode; the check uses
                    // equalsIgnoreCase, so "Donations" also matches.
                    if (!TextUtils.isEmpty(campaignSubtype) && campaignSubtype.equalsIgnoreCase("donations")) {
                        //Verify pinCode id with server
                        apiClient.confirmDonationCode(accessToken, userIdStr, pinCodes, imageId, new ScanResultCallback());
                    } else {
                        apiClient.confirmCode(accessToken, userIdStr, pinCodes, imageId, "", "", null, new DonationResultCallback());
                    }
                    cameraFragment.showLoader();
                } else {
                    // The same three calls the error callbacks use, which return the fragment to a
                    // scannable state before the popup.
                    cameraFragment.hideLoader();
                    cameraFragment.resetScanState();
                    cameraFragment.resumeScanning();
                    // Show network error popup
                    showNetworkError(getString(R.string.network_error_message), -1);
                }
            }
        });

    }

    /**
     * Listener for the confirmCode path: success finishes the request and goes to the inherited
     * success handling, and errors restore scanning and go to the inherited handleServerError with
     * -1.
     */
    private class DonationResultCallback implements DonationErrorListener {

        @Override
        public void onRequestStarted() {

        }

        @Override
        public void onSuccess(final String pinCodeNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.finishRequest();
                    handleSuccessResponse(pinCodeNum, -1);
                }
            });
        }

        @Override
        public void onError(final int errorCode, final String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.hideLoader();
                    cameraFragment.resetScanState();
                    cameraFragment.resumeScanning();
                    handleServerError(errorCode, error, -1);

                }
            });
        }

        /**
         * Retry counts 1 to 3 map to their own messages; any other count, for example 4, leaves
         * retryData empty, and that empty text is still passed to showRetryMessage.
         */
        @Override
        public void onRetry(final int retryCount) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String retryData = "";
                    if (retryCount == 1) {
                        retryData = getString(R.string.retry_message1);
                    } else if (retryCount == 2) {
                        retryData = getString(R.string.retry_message2);
                    } else if (retryCount == 3) {
                        retryData = getString(R.string.retry_message3);
                    }
                    cameraFragment.showRetryMessage(retryData);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The help event is tracked even while the fragment is busy, but the info screen opens
            // only when it is idle; every case falls through to super.
            case R.id.action_info:
                Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Help", campaignName);
                if (!cameraFragment.isBusy()) {
                    openInfo();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the fragment is busy, so the user cannot leave in the
        // middle of a request.
        if (cameraFragment.isBusy()) {
            return;
        }
        Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Cancel", campaignName);
        closeScanner();

    }

    @Override
    public void onScanFailure(String s, List<IndividualCharacterProbability> list, String transactionId, ModelResponse modelResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The arguments are not read; every failure produces the same unable-to-scan
                // state.
                Analytics.getInstance().trackScanFailure("Scan-{{CampaignName}}-UnableToScan", campaignName);

                cameraFragment.clearPrediction();
                cameraFragment.showUnableToScan();
            }
        });
    }

    @Override
    public void onManualEntry() {
        // Screen type 1 with an empty code is the manual entry form; openEntryWithPrediction uses
        // type 0.
        openPincodeEntry("", null, null, 1);
    }

    /**
     * Callback for the donation pincode confirmation.
     */
    private class ScanResultCallback implements ConfirmCodeListener {
        @Override
        public void onRequestStarted() {
        }

        @Override
        public void onSuccess(final String responseBody) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.finishRequest();
                    handleSuccessResponse(responseBody, -1);
                }
            });
        }

        @Override
        public void onError(final int errorCode, final String responseBody) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.hideLoader();
                    cameraFragment.resetScanState();
                    cameraFragment.resumeScanning();
                    PincodeCameraActivity.this.handleErrorResponse(errorCode, responseBody);

                }
            });
        }

        @Override
        public void onRetry(final int retryCount) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String retryData = "";
                    if (retryCount == 1) {
                        retryData = getString(R.string.retry_message1);
                    } else if (retryCount == 2) {
                        retryData = getString(R.string.retry_message2);
                    } else if (retryCount == 3) {
                        retryData = getString(R.string.retry_message3);
                    }
                    cameraFragment.showRetryMessage(retryData);
                }
            });
        }
    }

    private void handleErrorResponse(int errorCode, String responseBody) {
        // Only a 400 body is parsed; any other status, or a body that fails to parse, shows the
        // time-out message with -1.
        if (errorCode == 400) {
            try {
                PincodeErrorParser parser = PincodeErrorParser.parse(responseBody, this, campaignName);
                // Codes 400004 and 4000010 get fixed local messages, 400002 opens the entry screen
                // with the stored prediction, and any other parsed code shows the server's own
                // message.
                if (parser.getErrorCode() == 400004) {
                    showPincodeError(getString(R.string.pincode_error_message_400004), parser.getErrorCode());
                } else if (parser.getErrorCode() == 4000010) {
                    showPincodeError(getString(R.string.pincode_error_message_4000010), parser.getErrorCode());
                } else if (parser.getErrorCode() == 400002) {
                    //open the pincode entry screen with response from server
                    logScanResult(false);
                    openEntryWithPrediction((String) null);
                } else {
                    // Any other 400 error is logged as a successful scan before its message is
                    // shown.
                    logScanResult(true);
                    showPincodeError(parser.getErrorMessage(), parser.getErrorCode());
                }
            } catch (JSONException e) {
                showPincodeError(getString(R.string.error_message_connection_time_out), -1);
            }
        } else {
            showPincodeError(getString(R.string.error_message_connection_time_out), -1);
        }
    }

    @Override
    void onPermissionDenied() {
        Analytics.getInstance().trackCampaignEvent("Campaign-{{CampaignName}}-Deny", campaignName);
        openPincodeEntry("", null, null, 1);
    }

    @Override
    String getPermissionMessage() {
        return getString(R.string.scanner_camera_perission);
    }

    @Override
    void onInvalidScan() {
        // Skips fragment updates once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        cameraFragment.clearPrediction();
        cameraFragment.showUnableToScan();
    }

    /**
     * Opens Pincode Entry activity. @PinCodeEntryActivity
     *
     * @param pinCode        pinCode which is predicted by pinCode api
     * @param transactionId  image id generated by pinCode api
     * @param characterInfos individual character probability
     * @param screenType     screen type to show
     */
    private void openPincodeEntry(String pinCode, String transactionId, ArrayList<CharacterEntry> characterInfos, int screenType) {
        Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Code Entry", campaignName);

        Intent intent = new Intent(this, PincodeEntryActivity.class);

        intent.putExtra("FILE_PIN_CODE", pinCode);

        if (!TextUtils.isEmpty(transactionId)) {
            intent.putExtra("FILE_IMAGE_IDENTIFIER", transactionId);
        }

        if (characterInfos != null) {
            intent.putParcelableArrayListExtra("FILE_PIN_CODE_CHARACTER_ENTRY", characterInfos);
        }
        intent.putExtra("screen_type", screenType);


        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("campaignSubtype", campaignSubtype);

        intent.putExtra("ACHIEVED_INTENT_EXTRA", achieved);
        intent.putExtra("REWARD_INTENT_EXTRA", reward);
        intent.putExtra("campaignName", campaignName);
        intent.putExtra("isGeoFenceCampaign", isGeoFence);

        startActivity(intent);
        // Finishing removes the scanner from the back stack, so going back from the entry screen
        // does not return here.
        finish();
    }

    @Override
    protected void logScanResult(boolean success) {

        String tempStr;
        // Capture and process times are summed, divided by 1000 and formatted to three decimals in
        // the default locale, so the separator can be a comma; for example 1200 + 345 gives
        // "1.545".
        tempStr = String.format("%.3f", (imageInfo.getCaptureTime() + imageInfo.getProcessTime()) / (1000f));
        int time = imageInfo.getCaptureFrames() + imageInfo.getProcessFrames();
        // With pin "1234", confidence 0.93, time "1.545" and frames 20 + 5, the log reads
        // "1234-0.93-1.545-25-true".
        scanLog = pinCode + "-" + confidence + "-" + tempStr + "-" + time + "-" + success;
        Analytics.getInstance().trackScanLog(scanLog);
    }

    @Override
    void showCameraErrorDialog() {
        if (isFinishing()) {
            return;
        }
        // The dialog's single button leads to manual entry, so a camera failure does not strand
        // the user.
        DialogUtils.showAlertDialog(this, getString(R.string.alert), getString(R.string.scanner_open_camera_error),
                getString(R.string.manual_entry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Manual Entry", campaignName);
                        openPincodeEntry("", null, null, 1);
                    }
                }, false);
    }

    @Override
    void openEntryWithPrediction(String transactionId) {
        // Converts the probabilities stored by onScanSuccess into parcelable entries for the
        // intent.
        ArrayList<CharacterEntry> characterProbabilityList = CharacterEntry.fromProbabilities(characterProbabilities);
        openPincodeEntry(pinCode, transactionId, characterProbabilityList, 0);
    }

    @Override
    void attachFragment() {
        // Replaces whatever occupies R.id.container and tags the fragment so the fragment manager
        // can find it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, cameraFragment, "pincodeCameraConnectionFragment").commit();
    }

    @Override
    void startCameraPreview() {
        cameraFragment.startPreview();
    }

    private void openInfo() {
        Intent intent = new Intent(this, PincodeInfoActivity.class);
        intent.putExtra("campaignName", campaignName);
        startActivity(intent);
    }

    @Override
    protected void setToolbarIcon(int resId) {
        // The toolbar icon acts as a close button, tracked and guarded by the busy check just like
        // onBackPressed.
        ImageView info = (ImageView) findViewById(R.id.toolbar_icon);
        info.setImageResource(resId);
        info.setVisibility(View.VISIBLE);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameraFragment.isBusy()) {
                    return;
                }
                Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Cancel", campaignName);
                closeScanner();
            }
        });
    }

    @Override
    void createFragment() {
        cameraFragment = CameraFragment.newInstance();
    }

    @Override
    void openManualEntry() {
        // Navigate user to enter pincode manually.
        openPincodeEntry("", null, null, 1);
    }
}
