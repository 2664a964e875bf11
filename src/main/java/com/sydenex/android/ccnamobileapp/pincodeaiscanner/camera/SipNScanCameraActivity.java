/*
 * Hosts the camera fragment for a scan-and-submit flow. The fragment reports scan lifecycle events
 * through the listener methods here, which record analytics and update the fragment's progress and
 * controls on the UI thread. A successful scan is sent to the remote API with arguments chosen by
 * itemId: -1 selects the campaign flow, and any other value selects a summer item. The reply comes
 * back through ScanCallback or RetryCallback, which either show the returned text or restore the
 * scanner and show an error dialog that exits. cameraFragment is null until createFragment runs,
 * so attachFragment and every listener that touches it depend on that call coming first.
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
import com.sydenex.android.ccnamobileapp.home.summer.SummerManager;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanInfoActivity;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.api.callbacks.ScanResultListenerV2;
import com.sydenex.android.api.callbacks.ScanResultListener;
import com.sydenex.android.network.NetworkUtils;

public class SipNScanCameraActivity extends BaseCameraActivity implements CameraFragment.SipNScanListener {

    /**
     * Cleared to an empty string at the start of each scan, on the thread that reports the start.
     */
    private String lastResult;
    /**
     * Built by createFragment and placed in R.id.container by attachFragment; progress, controls,
     * verification and retry text are all driven through it.
     */
    private CameraFragment cameraFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen name keeps its {{CampaignName}} placeholder, and campaignName, declared in
        // the base activity, is passed alongside it.
        Analytics.getInstance().trackScreen("SipNScan-{{CampaignName}}",
                campaignName);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.scanner_scan_icon);
    }

    @Override
    public void onTryAgain() {
        Analytics.getInstance().trackClick(
                "SipNScan-{{CampaignName}}-Try Again", campaignName);
    }

    @Override
    public void onScanSuccess(final String scanCode, final String productCode) {

        // Posting to the UI thread lets this callback arrive from any thread, because the dialog
        // and fragment calls below touch views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An itemId of -1 marks the campaign flow. Any other value is a summer item, which
                // also notifies SummerManager and tags the event with the summer camera prefix
                // followed by the id, so itemId 7 gives the prefix plus "7".
                if (itemId != -1) {
                    SummerManager.getInstance().onScanCompleted();
                    Analytics.getInstance().trackSuccess("{{CampaignName}}-success",
                            getString(R.string.summer_camera_prefix) + itemId);
                }else {
                    Analytics.getInstance().trackSuccess("SipNScan-{{CampaignName}}-Success",
                            campaignName);
                }

                DialogUtils.showDialog(SipNScanCameraActivity.this,
                        200);
                // With no network, or when a.o() returns null, nothing is submitted: the fragment
                // is reset and re-enabled so the user can scan again, and a network error alert is
                // shown.
                if (!NetworkUtils.isConnected(SipNScanCameraActivity.this)
                        || com.jalnoza.android.a.o() == null) {
                    cameraFragment.resetScanner();
                    cameraFragment.enableControls();
                    cameraFragment.enableButtons();
                    showAlert(getString(R.string.network_error_message),
                            -1);
                } else {
                    // a.o() is called a second time here, so the null check below still guards
                    // this call even though the check above passed.
                    com.jalnoza.android.capture.e jalnozaResult = com.jalnoza.android.a.o();

                    if (jalnozaResult != null) {
                        String accessToken = com.jalnoza.android.a.q();
                        String userId = jalnozaResult.optString("uuid");
                        // Scanning is turned off before submitting, so no second scan can start
                        // while this one is waiting for one of the callbacks to call
                        // stopVerification.
                        cameraFragment.setScanEnabled(false);

                        // The campaign flow sends the scanner's own scan code as the data code and
                        // the reported scanCode, with empty strings in two slots, and is answered
                        // by ScanCallback.
                        if (itemId == -1) {
                            String dataCode = scanner.getScanCode();
                            ApplicationEx.apiHolder
                                    .getApi()
                                    .submitScan(accessToken, userId, "YOUR_API_KEY",
                                            dataCode, "", "",
                                            scanCode,
                                            new ScanCallback());
                        } else {
                            // The summer flow sends the item id as a string, two fixed labels, the
                            // inherited contestType and kind, and the scanCode, and is answered by
                            // RetryCallback.
                            ApplicationEx.apiHolder
                                    .getApi()
                                    .submitScan(accessToken, userId,
                                            "YOUR_API_KEY", String.valueOf(itemId),
                                            "summer_qualifier",
                                            "COKE_SUMMER",
                                            contestType,
                                            kind,
                                            scanCode, new RetryCallback());
                        }
                        // Runs right after the submit call; a callback's posted runnable cannot
                        // run before this run() method returns.
                        cameraFragment.startVerification();
                    }
                }
            }
        });
    }

    @Override
    public void onScanError(final int result, final String errorCodeString) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Result code 50009 resets the application session before the usual handling,
                // while every other code goes straight to analytics and the preview restart.
                if (result == 50009) {
                    ApplicationEx.getInstance().resetSession();
                }

                if (itemId != -1) {
                    SummerManager.getInstance().onScanCompleted();
                    Analytics.getInstance().trackSummerEvent("Summer-{{ItemID}}-Cannot find anything to scan",
                            String.valueOf(itemId));
                }else {
                    Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Cannot find anything to scan",
                            campaignName);
                }
                // Hiding the hint and restarting the preview lets the user aim again without
                // leaving the screen.
                cameraFragment.hideHint();
                cameraFragment.restartPreview();
            }
        });
    }

    @Override
    public void onScanStarted() {
        lastResult = "";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress stays visible and controls stay hidden while a scan runs, and
                // onScanStopped reverses both.
                cameraFragment.showProgress();
                cameraFragment.hideControls();
            }
        });
    }

    @Override
    public void onScanStopped() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                cameraFragment.hideProgress();
                cameraFragment.showControls();
            }
        });
    }

    @Override
    protected void setToolbarIcon(int iconRes) {
        // The base activity supplies the icon resource, and the click handler makes the icon act
        // as a cancel button.
        ImageView toolbarIcon = (ImageView) findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(iconRes);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // While the fragment reports busy, taps are ignored entirely, with no analytics
                // and no exit.
                if (cameraFragment.isBusy()) {
                    return;
                }
                Analytics.getInstance().trackClick(
                        "SipNScan-{{CampaignName}}-Cancel", campaignName);
                exitScanner();
            }
        });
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
    public void onPreviewShown() {
        // Unlike the other callbacks, this runs on the calling thread without runOnUiThread; it
        // removes the loading indicator and resumes the scanner.
        cameraFragment.hideProgress();
        cameraFragment.resumeScanner();
    }

    @Override
    public void onStartScan() {
        Analytics.getInstance().trackClick("SipNScan-{{CampaignName}}-Start",
                campaignName);
    }

    @Override
    void onCameraPermissionGranted() {
        if (isFinishing()) {
            return;
        }
    }

    @Override
    void onCameraPermissionDenied() {
        // Summer items and campaigns log different events, and both branches then open the
        // permission screen.
        if (itemId != -1) {
            Analytics.getInstance().trackEvent("Summer-Camera-Permission-Deny");
        } else {
            Analytics.getInstance().trackClick("Campaign-{{CampaignName}}-Deny", campaignName);
        }

        openPermissionScreen();
    }

    @Override
    String getPermissionMessage() {
        return getString(R.string.sipnscan_camera_permission);
    }

    private void openPermissionScreen() {
        // A finishing activity launches no new screen.
        if (isFinishing()) {
            return;
        }
        // Every campaign and summer field the base activity holds is forwarded, so the permission
        // screen receives the same context this screen was opened with.
        Intent intent = new Intent(SipNScanCameraActivity.this,
                CameraPermissionActivity.class);
        intent.putExtra("campaignPermaLink",
                campaignPermaLink);
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
        intent.putExtra("campaignSubtype", campaignSubtype);

        intent.putExtra("CONTEST_TYPE_TAG", contestType);
        intent.putExtra("KIND_TAG", kind);
        intent.putExtra("ITEM_ID_TAG", itemId);
        intent.putExtra("TYPE_TAG", type);
        intent.putExtra("SUMMER_ENTITY_TAG", summerEntity);
        startActivity(intent);
    }

    @Override
    void showCameraError() {
        if (isFinishing()) {
            return;
        }
        // The dialog's only button finishes the activity, because the scanner cannot run without
        // the camera.
        DialogUtils.showDialog(this, getString(R.string.alert),
                getString(R.string.sipnscan_scanner_open_camera_error),
                getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, false);
    }

    @Override
    void attachFragment() {
        // replace swaps out whatever R.id.container holds, so cameraFragment must already exist
        // from createFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, cameraFragment,
                        "sipNScanCameraConnectionFragment").commit();
    }

    @Override
    void createFragment() {
        cameraFragment = CameraFragment.newInstance();
    }

    @Override
    void startScanning() {
        cameraFragment.startPreview();
    }

    private void openInfoScreen() {
        Intent intent = new Intent(this, SipNScanInfoActivity.class);
        intent.putExtra("campaignName", campaignName);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help click is tracked even while busy, but the info screen opens only when the
        // fragment is idle; in both cases the item is then passed on to the superclass.
        if (item.getItemId() == R.id.action_info) {
            Analytics.getInstance().trackClick("SipNScan-{{CampaignName}}-Help",
                    campaignName);
            if (!cameraFragment.isBusy()) {
                openInfoScreen();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses during a busy scan are swallowed rather than closing the screen.
        if (cameraFragment.isBusy()) {
            return;
        }
        Analytics.getInstance().trackClick("SipNScan-{{CampaignName}}-Cancel",
                campaignName);
        exitScanner();
    }

    @Override
    void setTorchEnabled(boolean enabled) {
    }

    @Override
    void setStatusMessage(String statusMessage) {
    }

    /**
     * Handles replies to campaign submissions: success shows the returned text, and an error
     * restores the scanner and shows a dialog chosen by the code.
     */
    private class ScanCallback implements ScanResultListener {

        @Override
        public void onSuccess(final String value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.stopVerification();
                    showMessage(value, -1);
                }
            });
        }

        @Override
        public void onError(final int code, String s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Verification is stopped and the scanner reset and re-enabled before the
                    // dialog appears, matching the network-failure path in onScanSuccess.
                    cameraFragment.stopVerification();
                    cameraFragment.resetScanner();
                    cameraFragment.enableControls();
                    cameraFragment.enableButtons();
                    showErrorDialog(code);
                }
            });
        }

        @Override
        public void onRetry(final int retry) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Attempts 1 to 3 each get their own message, and any other count, such as 0
                    // or 4, leaves the message empty.
                    String message = "";
                    if (retry == 1) {
                        message = getString(R.string.retry_message1);
                    } else if (retry == 2) {
                        message = getString(R.string.retry_message2);
                    } else if (retry == 3) {
                        message = getString(R.string.retry_message3);
                    }

                    cameraFragment.showRetryMessage(message);
                }
            });
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Mirrors ScanCallback step for step but implements ScanResultListenerV2, which the summer
     * submission requires.
     */
    private class RetryCallback implements ScanResultListenerV2 {

        @Override
        public void onSuccess(final String value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.stopVerification();
                    showMessage(value, -1);
                }
            });
        }

        @Override
        public void onError(final int code, String s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraFragment.stopVerification();
                    cameraFragment.resetScanner();
                    cameraFragment.enableControls();
                    cameraFragment.enableButtons();
                    showErrorDialog(code);
                }

            });
        }

        @Override
        public void onRetry(final int retry) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String message = "";
                    if (retry == 1) {
                        message = getString(R.string.retry_message1);
                    } else if (retry == 2) {
                        message = getString(R.string.retry_message2);
                    } else if (retry == 3) {
                        message = getString(R.string.retry_message3);
                    }

                    cameraFragment.showRetryMessage(message);
                }
            });
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Only code 400 counts as an invalid scan, with the alert title and its own message. Every
     * other code, such as 500 or -1, gets the generic sorry text and is logged as a connection
     * timeout.
     */
    private void showErrorDialog(int code) {
        String title = getString(R.string.sorry);
        String message = getString(R.string.sip_n_scan_error_message_generic);
        if (code == 400) {
            title = getString(R.string.alert);
            message = getString(R.string.sip_n_scan_error_message_400);
            if (itemId != -1) {
                Analytics.getInstance().trackSummerEvent("Summer-{{ItemID}}-Not valid scan",
                        String.valueOf(itemId));
            }else {
                Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Not valid scan",
                        campaignName);
            }
        }else {
            if (itemId != -1) {
                Analytics.getInstance().trackSummerEvent("Summer-{{ItemID}}-ConnectTimeOut",
                        String.valueOf(itemId));
            } else {
                Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-ConnectTimeOut",
                        campaignName);
            }
        }

        // Pressing OK exits the scanner instead of returning to the camera, whatever the code was.
        DialogUtils.showDialog(SipNScanCameraActivity.this,
                title, message,
                getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitScanner();
                    }
                }, false);
    }
}
