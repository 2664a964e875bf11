/*
 * Runs a settings screen with switches for push notifications, location tracking and fingerprint
 * login, and keeps each switch in step with both the system state and the flags stored in
 * timeoutSettings. Each time the screen resumes it reads the current state into the switches, then
 * attaches listeners built by createCheckedChangeListener, which turn features on or off through
 * PushManager, EventManager and FingerprintStore, or show dialogs that lead to system settings.
 * Turning location on can request permissions with code 10001, continue in
 * onRequestPermissionsResult and requestLocationUpdates, and end in the LocationProvider
 * callbacks, with activity results forwarded to the tracker and the tracker released in onDestroy.
 * Whenever code changes a switch that the user did not touch, the listener is detached first and
 * attached again afterwards, so the handlers do not run.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.sydenex.android.common.location.LocationProvider;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintStore;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintSupport;
import com.sydenex.android.ccnamobileapp.events.EventManager;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.urbanairship.PushManager;
import com.google.android.gms.common.api.ResolvableApiException;

public class PermissionsSettingActivity extends BaseActivity2 implements LocationProvider.LocationCallback{

    private FingerprintStore fingerprintStore;
    private Switch locationSwitch, notificationSwitch, touchIdSwitch;
    private LocationProvider tracker;
    /**
     * Both permissions are checked together by hasPermissions and requested together, so location
     * counts as granted only when every entry is granted.
     */
    private static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Holds the fingerprint switch's last value: loaded from the store in onResume and overwritten
     * by the listener on every toggle.
     */
    private boolean touchIdEnabled;

    public PermissionsSettingActivity()
    {
        // Set in the constructor so the inherited field already has its value before any lifecycle
        // callback runs.
        screenName = "Permissions";
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only two switches are looked up here; touchIdSwitch is looked up in onResume and only
        // when fingerprint login is offered, so it stays null otherwise.
        setContentView(R.layout.activity_permission_settings);

        notificationSwitch = (Switch) findViewById(R.id.switch_enable_notification);
        locationSwitch = (Switch) findViewById(R.id.switch_enable_location);

        Analytics.getInstance().trackScreen("Permission");
    }

    @Override
    protected void refreshScreen() {

    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The stored state is applied before this call attaches the new listeners, so on the first
        // resume restoring the switches runs no enable or disable logic.
        notificationSwitch.setChecked(isNotificationEnabled());
        locationSwitch.setChecked(isLocationEnabled());

        // Every resume installs a fresh listener, replacing whichever one was attached before.
        notificationSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_enable_notification));
        locationSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_enable_location));

        // The store is created again on every resume, and the fingerprint listener and dialogs use
        // this instance.
        fingerprintStore = new FingerprintStore(this);

        // The fingerprint row is shown only when the device supports fingerprints and
        // securityState.getState() returns 5; otherwise the label and switch keep their layout
        // visibility and no fingerprint listener is attached.
        if (FingerprintSupport.isSupported(this) && securityState.getState() == 5) {
            ((TextView) findViewById(R.id.touch_id_label)).setVisibility(View.VISIBLE);

            touchIdSwitch = (Switch) findViewById(R.id.switch_touch_id);
            touchIdSwitch.setVisibility(View.VISIBLE);
            touchIdEnabled = fingerprintStore.isFingerprintEnabled();
            touchIdSwitch.setChecked(touchIdEnabled);
            touchIdSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_touch_id));
        }
    }

    /**
     * The id picks which branch runs, so one factory serves all three switches; the same factory
     * is called again to attach a listener after each silent change to a switch.
     */
    private CompoundButton.OnCheckedChangeListener createCheckedChangeListener(final int id) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                switch (id) {
                    case R.id.switch_enable_notification:
                        if (isChecked) {
                            Analytics.getInstance().trackEvent("Notification Enable");

                            // The user turned the switch on but notifications are blocked at
                            // system level: a dialog offers the app settings, the switch is turned
                            // back off silently and push is disabled, while the stored flag is
                            // left as it is.
                            if (!(NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled())) {
                                DialogUtils.showDialog(PermissionsSettingActivity.this, getString(R.string.alert), getString(R.string.notification_permission_message_deny_dialog_text),
                                        getString(R.string.settings_label), new AppSettingsRetryListener(),
                                        getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, true);

                                notificationSwitch.setOnCheckedChangeListener(null);
                                notificationSwitch.setChecked(false);
                                PushManager.getInstance().disableNotifications();

                                notificationSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_enable_notification));
                            } else
                            {
                                // Enabling needs both the push service and the stored flag,
                                // because isNotificationEnabled reports true only when the stored
                                // flag is also true.
                                PushManager.getInstance().enableNotifications();
                                timeoutSettings.setNotificationsEnabled(true);
                            }
                        } else
                        {
                            PushManager.getInstance().disableNotifications();
                            timeoutSettings.setNotificationsEnabled(false);
                        }
                        break;
                    case R.id.switch_enable_location:
                        if (isChecked) {
                            Analytics.getInstance().trackEvent("Location Enable");
                            // Three outcomes: the permissions are missing, the permissions are
                            // granted but location services are off, or both are available and
                            // tracking starts at once.
                            if (!PermissionUtils.hasPermissions(PermissionsSettingActivity.this, locationPermissions)) {

                                // The request code 10001 is what onRequestPermissionsResult
                                // matches to continue this flow; the positive button gets no
                                // listener of its own.
                                PermissionUtils.showPermissionDialog(PermissionsSettingActivity.this, getString(R.string.alert), getString(R.string.location_permission_required_dialog),
                                        getString(R.string.ok), null,
                                        getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, locationPermissions, 10001, false);

                                // Until the permission outcome is known, tracking is stopped and
                                // the switch is shown off; it becomes checked later through
                                // onLocationStatusChanged.
                                if(EventManager.getInstance() != null)
                                    EventManager.getInstance().stopTracking();

                                // Detach the listener so unchecking the switch does not fire it again
                                locationSwitch.setOnCheckedChangeListener(null);
                                locationSwitch.setChecked(false);
                                locationSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_enable_location));

                            } else if (!DialogUtils.isLocationServicesEnabled((Context) PermissionsSettingActivity.this)) {
                                // Starting the provider lets it either report a status or hand
                                // over an exception through resolveException, which can prompt the
                                // user to turn location services on.
                                requestLocationUpdates();

                                if(EventManager.getInstance() != null)
                                    EventManager.getInstance().stopTracking();

                                // Detach the listener so unchecking the switch does not fire it again
                                locationSwitch.setOnCheckedChangeListener(null);
                                locationSwitch.setChecked(false);
                                locationSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_enable_location));

                            } else
                            {
                                if(EventManager.getInstance() != null)
                                    EventManager.getInstance().startTracking();

                                // The stored flag is set only in this path and in
                                // onLocationStatusChanged, the two places where permissions and
                                // services are known to be available.
                                timeoutSettings.setLocationEnabled(true);
                            }
                        } else
                        {
                            if(EventManager.getInstance() != null)
                                EventManager.getInstance().stopTracking();

                            timeoutSettings.setLocationEnabled(false);
                        }

                        break;
                    case R.id.switch_touch_id:
                        // The field is updated before branching, so it follows the switch even
                        // when the change is later undone.
                        PermissionsSettingActivity.this.touchIdEnabled = isChecked;
                        if (PermissionsSettingActivity.this.touchIdEnabled) {
                            // Both checks must pass: hardware available and at least one
                            // fingerprint enrolled; otherwise the user is sent towards the
                            // security settings.
                            if (FingerprintSupport.isFingerprintAvailable(getBaseContext())
                                    && FingerprintSupport.hasEnrolledFingerprints(getBaseContext())) {
                                DialogUtils.showDialog(PermissionsSettingActivity.this, null, getString(R.string.touch_id_enabling_permission_dialog_text),
                                        getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Analytics.getInstance().trackAction("FingerprintEnabled");
                                                startFingerprintSetup();
                                            }
                                        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, true);
                            } else {
                                showFingerprintEnrollError();
                            }
                            // The switch is turned back off right after the dialog is shown,
                            // whichever dialog it was and before the user answers it;
                            // startFingerprintSetup runs only if the user confirms.
                            touchIdSwitch.setChecked(false);
                        } else {
                            // With no stored credentials nothing happens: the switch stays off and
                            // the store is not changed.
                            if (fingerprintStore.getStoredCredentials() != null) {
                                DialogUtils.showDialog(PermissionsSettingActivity.this, null, getString(R.string.fingerprint_removal_confirmation),
                                        getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Analytics.getInstance().trackAction("FingerprintDisabled");
                                                fingerprintStore.setFingerprintEnabled(false);
                                                fingerprintStore.clearStoredCredentials();
                                            }
                                        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            // Cancelling restores the checked state without
                                            // running the listener, so the stored fingerprint data
                                            // stays as it was.
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                touchIdSwitch.setOnCheckedChangeListener(null);
                                                touchIdSwitch.setChecked(true);
                                                touchIdSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_touch_id));
                                            }
                                        }, false);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The shared provider is fetched once and kept in the field, but init is called on every
     * request, passing this activity as the callback for status and exception reports.
     */
    private void requestLocationUpdates() {
        if(tracker == null)
            tracker = LocationProvider.getInstance();

        tracker.init(getApplicationContext(), 5000L,
                10.0F, this);
        tracker.startLocationUpdates(this);
    }

    /**
     * Shown when fingerprint login cannot start; its settings button opens the system security
     * settings through SecuritySettingsListener.
     */
    private void showFingerprintEnrollError() {
        DialogUtils.showDialog(PermissionsSettingActivity.this, null, getString(R.string.fingerprint_enroll_error),
                getString(R.string.settings_label), new SecuritySettingsListener(),
                getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    protected String getDrawerTitle() {
        return getString(R.string.drawer_permissions);
    }

    /**
     * Besides answering, this brings the stored state in line with the system: if notifications
     * are blocked, the stored flag is cleared and push is disabled. Example: system off and stored
     * flag true gives a stored flag of false and a result of false.
     */
    private boolean isNotificationEnabled()
    {
        if(!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled())
        {
            timeoutSettings.setNotificationsEnabled(false);
            PushManager.getInstance().disableNotifications();
        }

        return (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled() && timeoutSettings.isNotificationsEnabled());
    }

    /**
     * Clears the stored flag when either the permissions or location services are missing, then
     * returns true only if permissions, services and the stored flag are all present.
     */
    private boolean isLocationEnabled()
    {
        if(!PermissionUtils.hasPermissions(this, locationPermissions) || !DialogUtils.isLocationServicesEnabled((Context) this)) {
            timeoutSettings.setLocationEnabled(false);
        }

        return (PermissionUtils.hasPermissions(this, locationPermissions) && DialogUtils.isLocationServicesEnabled((Context) this) && timeoutSettings.isLocationEnabled());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the location request made by the switch handler is handled here; any other request
        // code is left to the superclass call.
        if (requestCode == 10001) {
            if(!PermissionUtils.allPermissionsGranted(permissions, grantResults))
            {
                // A denial leaves the switch off, as the handler already set it, and only offers
                // the app settings page.
                DialogUtils.showDialog(PermissionsSettingActivity.this, getString(R.string.alert), getString(R.string.location_permission_message_deny_dialog_text),
                        getString(R.string.settings_label), new AppSettingsListener(),
                        getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, true);
            } else {
                // A grant does not check the switch here; it is checked when the provider reports
                // status 6 or 8.
                requestLocationUpdates();
            }
        }
    }

    @Override
    public void onLocationStatusChanged(int status, String message) {
        switch (status) {
            // These statuses, and any value not listed, change nothing, so the switch keeps
            // whatever state it has.
            case 7:
            case 16:
            case 3:
            case 4:
                break;
            case 6:
            case 8:
                // Status 6 or 8 is the only case that switches tracking on from this callback: it
                // starts tracking, stores the flag and checks the switch silently.
                if(EventManager.getInstance() != null)
                    EventManager.getInstance().startTracking();

                timeoutSettings.setLocationEnabled(true);
                locationSwitch.setOnCheckedChangeListener(null);
                locationSwitch.setChecked(true);
                locationSwitch.setOnCheckedChangeListener(createCheckedChangeListener(R.id.switch_enable_location));
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void resolveException(Exception e, int resultCode) {
        // The cast assumes the provider only passes a ResolvableApiException here; resultCode is
        // used as the request code, so the outcome comes back through onActivityResult.
        ResolvableApiException resolvable = (ResolvableApiException) e;
        try {
            resolvable.startResolutionForResult(this, resultCode);
        } catch (IntentSender.SendIntentException sendEx) {

        }
    }

    @Override
    protected void onDestroy() {
        // The shared tracker would otherwise keep this screen as its callback.
        if(tracker != null)
            tracker.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarding lets the provider see the outcome of a resolution it started; nothing is
        // forwarded when no location request was made on this screen.
        if(tracker != null)
            tracker.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Opens the system security settings, where fingerprints can be enrolled.
     */
    private class SecuritySettingsListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        }
    }

    private class AppSettingsListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is closed before leaving. A package URI opens this app's own details
            // page, and if nothing handles that intent, the same action is started with no data.
            dialog.dismiss();
            try {
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(settingsIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
            }
        }
    }

    private class AppSettingsRetryListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Behaves the same as AppSettingsListener; this class is the one attached to the
            // notification dialog.
            dialog.dismiss();
            try {
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(settingsIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
            }
        }
    }
}
