/*
 * Runs an always-on scanning session with CameraFragment2: each code the fragment recognizes is
 * sent to the server with submitSipNScanCode, and the reply decides whether the user goes to home
 * or to a game web view. Fragment callbacks are posted to the UI thread before they touch the
 * fragment. Scanning is switched off while a request is out, and a server error resets the
 * fragment and shows a dialog whose button closes the activity. onCreate sets the inherited
 * alwaysOn flag and disables manual entry, and a permission denial opens CameraPermissionActivity
 * instead of a manual entry screen.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanInfoActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.ParsedScan;
import com.sydenex.android.ccnamobileapp.parser.ScanResultParser;
import com.sydenex.android.api.listener.ScanListener;
import com.sydenex.android.network.NetworkUtils;

/**
 * Opens the camera for sipnscan scanning and creates the camera fragment that handles the scanning operation. {@link BaseCameraActivity}
 * {@link CameraFragment2.SipNScanListener} {@link CameraFragment2} is for camera operation
 */
public class SipNScanAlwaysOnCameraActivity extends BaseCameraActivity implements CameraFragment2.SipNScanListener {

    /**
     * Created in createFragment; onCreate and every callback dereference it.
     */
    private CameraFragment2 sipNScanFragment;
    private String lastCode;

    @Override
    protected String getTitleText() {
        return getString(R.string.scanner_scan_icon);
    }

    @Override
    protected void setToolbarIcon(int resId) {
        ImageView info = (ImageView) findViewById(R.id.toolbar_icon);
        info.setImageResource(resId);
        info.setVisibility(View.VISIBLE);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon does nothing while the fragment is busy; otherwise it simply
                // finishes.
                if (sipNScanFragment.isBusy()) {
                    return;
                }
                Analytics.getInstance().trackEvent("HSSipNScan-Cancel");
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is used right after super.onCreate returns, so it must already exist by
        // then or this line throws a NullPointerException.
        alwaysOn = true;
        sipNScanFragment.setManualEntryEnabled(false);
        Analytics.getInstance().trackScreen("HSSipNScan");

    }

    @Override
    public void onTryAgain() {
        Analytics.getInstance().trackEvent("HSSipNScan-Try Again");
    }

    @Override
    public void onScanSuccess(final String code, String transactionId) {

        // The transaction id is not read; only the code is submitted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().trackScanSuccess("HSSipNScan-Success", "");
                DialogUtils.playScanFeedback(SipNScanAlwaysOnCameraActivity.this, 200);
                // A request is made only with a network and a non-null result from the first call;
                // the result is then read again for the token and uuid.
                if (NetworkUtils.isNetworkAvailable(SipNScanAlwaysOnCameraActivity.this)
                        && com.jalnoza.android.a.o() != null) {
                    final com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
                    if (user != null) {
                        String accessToken = com.jalnoza.android.a.q();
                        String userIdStr = user.optString("uuid");

                        // Scanning stays off until ScanCallback.onError calls resetScanState, or
                        // the activity leaves on success.
                        sipNScanFragment.setScanEnabled(false);
                        sipNScanFragment.showLoader();

                        ApplicationEx.services.getApiClient().submitSipNScanCode(accessToken, userIdStr, "YOUR_SIPNSCAN_API_KEY", code, new ScanCallback());
                    }
                } else {
                    // Scanning was not disabled on this path, so resetting the state and hiding
                    // the loader are enough before the popup.
                    sipNScanFragment.resetScanState();
                    Analytics.getInstance().trackError("Network error");
                    sipNScanFragment.hideLoader();
                    // Show network error popup
                    showNetworkError(getString(R.string.network_error_message), -1);
                }
            }
        });
    }

    @Override
    public void onScanFailure(final int errorCode, String transactionId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Error 50009 is also reported to the application through onDeviceTimeInvalid;
                // every code, including this one, then shows the unable-to-scan state.
                if (errorCode == 50009) {
                    ApplicationEx.getInstance().onDeviceTimeInvalid();
                }
                Analytics.getInstance().trackError("HScan-UnableToScan");
                sipNScanFragment.clearPrediction();
                sipNScanFragment.showUnableToScan();
            }
        });
    }

    @Override
    public void onProcessingStarted() {
        lastCode = "";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sipNScanFragment.showScanProgress();
                sipNScanFragment.startScanAnimation();
            }
        });
    }

    @Override
    public void onProcessingFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sipNScanFragment.hideScanProgress();
                sipNScanFragment.stopScanAnimation();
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
    public void onImageUnavailable() {
        sipNScanFragment.hideScanProgress();
        sipNScanFragment.showTryAgain();
    }


    @Override
    public void onScanStarted() {
        Analytics.getInstance().trackEvent("HSSipNScan-Start");
    }

    /**
     * Apart from the finishing check this does nothing, so an invalid scan leaves the fragment
     * unchanged in this mode.
     */
    @Override
    void onInvalidScan() {
        if (isFinishing()) {
            return;
        }
    }

    @Override
    void onPermissionDenied() {
        // Denial opens a permission explanation screen instead of manual entry, which onCreate has
        // disabled.
        showPermissionRequest();
    }

    @Override
    String getPermissionMessage() {
        return getString(R.string.sipnscan_camera_permission);
    }

    /**
     * Opens the camera permission screen after the user rejects camera permission.
     */
    private void showPermissionRequest() {
        if (isFinishing()) {
            return;
        }
        Analytics.getInstance().trackEvent("HSSipNScan-Deny");
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("FROM_ALWAYS_SIP_N_SCAN", true);
        startActivity(intent);
    }

    @Override
    void showCameraErrorDialog() {
        if (isFinishing()) {
            return;
        }
        // The OK button closes the scanner, since this mode has no manual entry fallback.
        DialogUtils.showAlertDialog(this, getString(R.string.alert), getString(R.string.sipnscan_scanner_open_camera_error), getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }, false);
    }

    @Override
    void attachFragment() {
        // Replaces the container's content and tags the fragment so the fragment manager can find
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, sipNScanFragment, "sipNScanCameraConnectionFragment").commit();
    }

    @Override
    void createFragment() {
        sipNScanFragment = CameraFragment2.newInstance();
    }

    @Override
    void startCameraPreview() {
        sipNScanFragment.startPreview();
    }

    private void openInfo() {
        Intent intent = new Intent(this, SipNScanInfoActivity.class);
        // The flag tells the info screen it was opened from the always-on flow.
        intent.putExtra("FROM_ALWAYS_SIP_N_SCAN", true);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // This is the only case, so the missing break has no effect; help is tracked even
            // while busy, but the info screen opens only when the fragment is idle.
            case R.id.action_info:
                Analytics.getInstance().trackEvent("HSSipNScan-Help");
                if (!sipNScanFragment.isBusy()) {
                    openInfo();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a request or scan is in progress.
        if (sipNScanFragment.isBusy()) {
            return;
        }
        Analytics.getInstance().trackEvent("HSSipNScan-Cancel");
        finish();
    }

    /**
     * Scan callback for sipnscan scan.
     */
    private class ScanCallback implements ScanListener {
        @Override
        public void onRequestStarted() {
        }

        @Override
        public void onSuccess(final String responseBody) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sipNScanFragment.finishRequest();
                    handleScanResult(responseBody);

                }
            });
        }

        @Override
        public void onError(final int errorCode, final String responseBody) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sipNScanFragment.finishRequest();
                    sipNScanFragment.resetScanState();
                    sipNScanFragment.hideLoader();
                    showTimeOutDialog(errorCode);
                }
            });

        }

        @Override
        public void onRetry(final int retryCount) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Counts 1 to 3 pick their own message; any other count passes an empty string
                    // to showRetryMessage.
                    String retryData = "";
                    if (retryCount == 1) {
                        retryData = getString(R.string.retry_message1);
                    } else if (retryCount == 2) {
                        retryData = getString(R.string.retry_message2);
                    } else if (retryCount == 3) {
                        retryData = getString(R.string.retry_message3);
                    }
                    sipNScanFragment.showRetryMessage(retryData);
                }
            });
        }
    }

    /**
     * Opens home if the parsed response asks for it, else shows the response in the game webview.
     *
     * @param scanResult Sip N Scan server response string.
     */
    private void handleScanResult(String scanResult) {
        // A null parse result or one without the home flag falls to the web view, which then
        // receives the raw response string.
        ParsedScan parsedScan = ScanResultParser.parse(scanResult);
        if (parsedScan != null && parsedScan.shouldOpenHome()) {
            openHome();
        } else {
            openGameWebView(scanResult);
        }

    }

    /**
     * Opens game webview responsible for showing sipnscan related data.
     *
     * @param response Sip N Scan server response string.
     */
    private void openGameWebView(String response) {
        Intent intent = new Intent(this, GameWebViewActivity.class);
        // The unparsed response is passed on as is, and the scanner finishes so going back skips
        // it.
        intent.putExtra("response", response);
        startActivity(intent);
        finish();
    }

    /**
     * Opens Home.
     */
    private void openHome() {
        // The static flag is set before the start so that HomeActivity sees it;
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing HomeActivity in the
        // task.
        HomeActivity.refreshOnResume = true;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows error message.
     *
     * @param errorCode Server error code.
     */
    private void showTimeOutDialog(int errorCode) {
        // errorCode is not used for the message, so every server error shows the same text, and
        // pressing OK finishes the scanner.
        String title = getString(R.string.sorry);
        String message = getString(R.string.always_on_scan_error_message);
        Analytics.getInstance().trackError("HSSipNScanTimeOut");
        DialogUtils.showAlertDialog(this, title, message, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SipNScanAlwaysOnCameraActivity.this.finish();
            }
        }, false);
    }

    @Override
    void logScanResult(boolean success) {
    }

    @Override
    void openEntryWithPrediction(String transactionId) {

    }

}
