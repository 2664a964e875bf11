/*
 * Shows a holding screen that asks the server for the app status on each resume after the first,
 * but only when a network is available; offline, it shows a network snackbar instead. An enabled
 * status is saved into timeoutSettings with its title, message and details, and the task then
 * restarts at LandingActivity. The calledForFirstTime extra makes the first onResume skip the
 * check, and Back is ignored.
 */
package com.sydenex.android.ccnamobileapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.api.listener.ResponseListener;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.authentication.LandingActivity;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.model.AppUpdateEntity;
import com.sydenex.android.ccnamobileapp.parser.AppStatusParser;
import com.sydenex.android.utils.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.jalnoza.android.capture.e;

public class KillSwitchActivity extends BaseActivity {

    private Snackbar snackbar;
    /**
     * True only when the launching intent sets calledForFirstTime; the first onResume consumes it.
     */
    private boolean firstLaunch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kill_switch);

        // Without extras, firstLaunch stays false, so the very first resume already checks the
        // status.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            firstLaunch = bundle.getBoolean("calledForFirstTime");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status check is skipped on the first resume after a launch from the caller
        if (!firstLaunch) {
            // Offline, the snackbar's OK button does nothing, so the check is tried again only on
            // a later resume.
            if (NetworkUtils.isNetworkAvailable(this)) {
                fetchAppStatus();
            } else {
                snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                        getString(R.string.network_error_message), getString(R.string.generic_ok),
                        new DismissClickListener());
            }
        } else {
            // Clearing the flag makes the next resume, for example after returning from another
            // app, run the check.
            firstLaunch = false;
        }
    }

    private void fetchAppStatus() {

        e user = com.jalnoza.android.a.o();
        // No request is sent when this lookup returns null, and the screen then stays as it is.
        if (null != user) {
            String locale = ApplicationEx.locale;
            String accessToken = com.jalnoza.android.a.q();
            String uuid = user.optString("uuid");
            // The reply comes back through AppStatusCallback.
            ApplicationEx.api.getApiService().getAppStatus(accessToken, uuid, "YOUR_API_KEY", new AppStatusCallback());
        }
    }

    private void navigateToLanding() {
        finish();
        Intent intent = new Intent(this, LandingActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath it, so Back
        // from the landing screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
    }

    private class AppStatusCallback implements ResponseListener {

        @Override
        public void onCancelled() {

        }

        @Override
        public void onSuccess(final String response) {
            // The work is posted with runOnUiThread, so the settings writes and the navigation
            // happen on the main thread whatever thread calls onSuccess.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUpdateEntity appStatus = AppStatusParser.parse(response);
                    // Only an enabled status is stored, so the setAppEnabled call below always
                    // writes true. A disabled response changes nothing here.
                    if (appStatus.isAppEnabled()) {
                        //App is enabled
                        timeoutSettings.setAppEnabled(appStatus.isAppEnabled());
                        // These values are saved before navigateToLanding, so they are stored
                        // before the next screen starts.
                        timeoutSettings.setStatusTitle(appStatus.getStatusTitle());
                        timeoutSettings.setStatusMessage(appStatus.getStatusMessage());
                        timeoutSettings.setStatusDetails(appStatus.getStatusDetails());
                        navigateToLanding();
                    }
                }
            });
        }

        @Override
        public void onError(int errorCode) {

        }

        @Override
        public void onError(int responseCode, String errorResponse) {

        }
    }

    /**
     * Used as the snackbar action; its click adds nothing beyond what the snackbar itself does.
     */
    private class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

}
