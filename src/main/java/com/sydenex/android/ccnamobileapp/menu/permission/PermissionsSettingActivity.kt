/*
 * Shows switches for push notifications, location and, for traditional sign-in outside the white
 * theme, biometric login, keeping each switch in step with system state and stored preferences.
 * bindData stores the binding and calls setupSwitches, which reconciles preferences with what the
 * system allows, sets the switches, then attaches listeners from createSwitchListener. When a
 * turn-on cannot be honoured, the listener detaches itself, flips the switch back and reattaches,
 * so the programmatic change does not re-run it. Location permission results return through
 * onRequestPermissionsResult, and LocationHelper callbacks handle resolution and errors;
 * onLocationError can switch location on.
 */
package com.sydenex.android.ccnamobileapp.menu.permission

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton

import androidx.biometric.BiometricManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.b2cauthentication.biometric.BioMetricAuthResult
import com.sydenex.android.ccnamobileapp.b2cauthentication.biometric.BioMetricHelper
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.databinding.ActivityPermissionSettingsBinding
import com.sydenex.android.ccnamobileapp.location.LocationService
import com.sydenex.android.ccnamobileapp.session.SessionStore
import com.sydenex.android.ccnamobileapp.urbanairship.push.PushNotificationManager
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.sydenex.android.ccnamobileapp.util.PermissionUtils
import com.google.android.gms.common.api.ResolvableApiException
import lib.location.gms.fused.helper.LocationHelper

class PermissionsSettingActivity :
    BaseActivity4<ActivityPermissionSettingsBinding>(R.layout.activity_permission_settings),
    LocationHelper.LocationCallback {

    override fun getSubtitle(): String = ""

    override fun callServiceForData() {
        /*Intentionally Empty*/
    }

    override fun getScreenTitle(): String {
        return getString(R.string.drawer_permissions)
    }

    /**
     * Opens this app's page in system settings so notifications can be allowed there; if no
     * activity handles the package-specific intent, it falls back to the same action with no data.
     */
    private inner class NotificationSettingsListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            // Dismissing first means the dialog is already gone when the user returns from
            // settings.
            dialog.dismiss()
            try {
                val notificationsIntent = Intent()
                notificationsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: URI points the settings action at this app's own page rather than a
                // general list.
                notificationsIntent.data = Uri.parse("package:$packageName")
                startActivity(notificationsIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
            }
        }
    }

    /**
     * Same settings navigation as NotificationSettingsListener, used by the dialog shown after
     * location permission is denied so the user can grant it from the app's page.
     */
    private inner class AppSettingsListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            try {
                val notificationsIntent = Intent()
                notificationsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                notificationsIntent.data = Uri.parse("package:$packageName")
                startActivity(notificationsIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
            }
        }
    }

    private companion object {
        /**
         * Fine and coarse location are requested together and checked as one set wherever location
         * state is read, so holding only one of them counts as not permitted.
         */
        @JvmStatic
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Mirrors the face ID switch: loaded from the stored flag in setupFaceIdSwitch and overwritten
     * on each toggle before any confirmation dialog runs.
     */
    private var biometricEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before views are inflated, so the extra is read and setTheme
        // called ahead of super.onCreate; a missing extra means the default theme.
        whiteTheme = intent.getBooleanExtra("IS_WHITE_THEME", false)
        if (whiteTheme) {
            setTheme(R.style.CCNAAppThemeWhite)
        }
        super.onCreate(savedInstanceState)


    }

    override fun bindData(dataBinder: ActivityPermissionSettingsBinding) {
        // The binding is stored before setupSwitches, since every switch access in this class goes
        // through it.
        binding = dataBinder
        AnalyticsTracker.getInstance().sendScreenViewNames("Permission")
        setupSwitches()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10001 is the request code passed to requestPermissionsWithDialog from the location
        // switch listener; any other code is ignored here.
        when (requestCode) {
            10001 -> {
                // now we check all requested permissions were granted or not

                if (!PermissionUtils.areAllPermissionsGranted(permissions, grantResults)) {
                    // When the util reports that not every requested permission was granted, a
                    // dialog offers the app settings page via AppSettingsListener or a plain
                    // dismiss.
                    DialogUtils2.showTwoButtonDialog(
                        this,
                        getString(R.string.alert),
                        getString(R.string.location_permission_message_deny_dialog_text),
                        getString(R.string.settings_label),
                        AppSettingsListener(),
                        getString(R.string.cancel),
                        PermissionDenyDismissListener,
                        true
                    )

                } else {
                    // The switch was already reset to off when the request was made; here updates
                    // are requested, and the only code path in this class that sets it back on
                    // afterwards is onLocationError.
                    requestLocationUpdates()
                }


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to LocationHelper, which receives the outcome of the resolution
        // started in onResolutionRequired, where the error value was used as request code.
        LocationHelper.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Set in onCreate from the IS_WHITE_THEME extra; when true, the biometric section is skipped
     * and the light colour set is applied in setupSwitches.
     */
    private var whiteTheme: Boolean = false

    private fun requestLocationUpdates() {
        // Registers this activity as the LocationHelper callback with the fixed arguments 5000L
        // and 10.0f; outcomes come back through the LocationCallback methods implemented below.
        LocationHelper.requestLocationUpdates(
            applicationContext,
            5000L, 10.0f,
            this
        )

        // Also asks for a one-off current location, reported through the same callback.
        LocationHelper.fetchCurrentLocation(this)

    }
    /**
     * Returns true only when the system allows notifications and the app preference is on. When
     * the system has them off, the preference is cleared and push disabled first, so even after
     * the user re-allows notifications in system settings the switch stays off until turned on
     * here.
     */
    private fun isNotificationAllowed() : Boolean{
        if (!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            appPreferences.setAppNotificationsEnabled(false)
            PushNotificationManager.getInstance()?.disablePush()

        }
        return (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
                && (appPreferences.isAppNotificationsEnabled))
    }
    /**
     * Returns true only when both location permissions are held, the location service is on and
     * the stored flag is on. If either system condition fails, the stored flag is cleared first,
     * so fixing the system setting alone does not turn the switch back on.
     */
    private fun isLocationEnabled() : Boolean{
        if (!(PermissionUtils.hasPermissions(this, locationPermissions) && DialogUtils2.isLocationServiceEnabled(this))) {
            appPreferences.isAppLocationServiceEnabled = (false)
        }
        return (PermissionUtils.hasPermissions(this, locationPermissions) && DialogUtils2.isLocationServiceEnabled(
            this,
        )
                && appPreferences.isAppLocationServiceEnabled)
    }

    private fun setupSwitches() {
        initToolbar()
        // Initial states are set before any listener is attached, so these assignments run no
        // listener logic.
        binding!!.enableNotificationSwitch.isChecked = isNotificationAllowed()
        binding!!.locationSwitch.isChecked = isLocationEnabled()

        //Adding Listeners to the switches.
        binding!!.enableNotificationSwitch.setOnCheckedChangeListener(createSwitchListener(binding!!.enableNotificationSwitch.id))
        // Each switch gets its own listener instance, keyed by the switch's view id.
        binding!!.locationSwitch.setOnCheckedChangeListener(createSwitchListener(binding!!.locationSwitch.id))

        //      Bio metric
        if (!whiteTheme) {
            setupBiometric()
        }
        if (whiteTheme) {
            // The white theme swaps switch backgrounds, the root background and the label and text
            // colours to suit a light background.
            binding!!.enableNotificationSwitch.setBackgroundResource(R.drawable.selector_white_switch)
            binding!!.locationSwitch.setBackgroundResource(R.drawable.selector_white_switch)
            binding!!.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.coke_white
                )
            )
            binding!!.enableNotificationText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.coke_black
                )
            )
            binding!!.enableNotificationLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.coke_black
                )
            )
            binding!!.locationText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.coke_black
                )
            )
            binding!!.locationLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.coke_black
                )
            )
        }
    }

    private fun setupBiometric() {

        // The helper is created before the sign-in check, and setupFaceIdSwitch, which attaches
        // the face ID listener that uses it, runs only after this; its result callback goes to
        // biometricCallBack.
        bioMetricHelper = BioMetricHelper(
            this, appPreferences

        ) { result: BioMetricAuthResult -> biometricCallBack(result) }
        // Only the traditional sign-in type gets the biometric option; other types leave the face
        // ID group untouched.
        if (SessionStore.AuthSessionHelper.getSignInType() == "traditionalSignin") {
            if (appPreferences.isBiometricEnabled) {
                val canAuthResult = bioMetricHelper.canAuthenticate()
                // If the stored flag is on but canAuthenticate returns anything other than
                // BIOMETRIC_SUCCESS, the flag is cleared and an alert shown; setupFaceIdSwitch
                // then reads the cleared flag and shows the switch off.
                if (canAuthResult != BiometricManager.BIOMETRIC_SUCCESS) {
                    appPreferences.isBiometricEnabled = (false)
                    AnalyticsTracker.getInstance()
                        .sendScreenViewNames("edit permission biometric not configured")
                    DialogUtils2.showOneButtonDialog(
                        this,
                        getString(R.string.alert_biometric_enrollment_removed_title),
                        getString(R.string.alert_biometric_enrollment_removed),
                        getString(R.string.ok),
                        BiometricNotConfiguredListener,
                        false
                    )
                }
            }
            setupFaceIdSwitch()
        }
    }

    private fun biometricCallBack(result: BioMetricAuthResult) {
    }

    private lateinit var bioMetricHelper: BioMetricHelper
    /**
     * Assigned in bindData; every method below expects bindData to have run first.
     */
    private lateinit var binding: ActivityPermissionSettingsBinding

    /**
     * Makes the face ID group visible and syncs the switch with the stored flag before attaching
     * its listener, so the initial assignment stays silent.
     */
    private fun setupFaceIdSwitch() {
        biometricEnabled = appPreferences.isBiometricEnabled
        binding!!.faceIdGroup.visibility = View.VISIBLE
        binding!!.faceIdSwitch.isChecked = biometricEnabled
        binding!!.faceIdSwitch.setOnCheckedChangeListener(createSwitchListener(binding!!.faceIdSwitch.id))
    }

    /**
     * The when compares viewId against the binding's switch ids, so an id matching no switch does
     * nothing; each branch handles turning on and turning off separately.
     */
    private fun createSwitchListener(viewId: Int): CompoundButton.OnCheckedChangeListener? {
        return CompoundButton.OnCheckedChangeListener { _, isChecked ->
            when (viewId) {
                binding!!.enableNotificationSwitch.id -> if (isChecked) {
                    AnalyticsTracker.getInstance()
                        .sendActions("Notification Enable")
                    // Turning on succeeds only when the system allows notifications; otherwise a
                    // dialog offers the app settings page and the switch is reverted.
                    if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {

                        PushNotificationManager.getInstance()?.enablePush()
                        appPreferences.setAppNotificationsEnabled(true)
                    } else {
                        DialogUtils2.showTwoButtonDialog(
                            this,
                            this.getString(R.string.alert),
                            this.getString(R.string.notification_permission_message_deny_dialog_text),
                            this.getString(R.string.settings_label),
                            NotificationSettingsListener(),
                            this.getString(R.string.cancel),
                            NotificationDismissListener,
                            true
                        )
                        // Detach, uncheck, reattach: unchecking with the listener still attached
                        // would re-enter this listener's off branch.
                        binding!!.enableNotificationSwitch.setOnCheckedChangeListener(null)
                        binding!!.enableNotificationSwitch.isChecked = false
                        PushNotificationManager.getInstance()?.disablePush()
                        binding!!.enableNotificationSwitch.setOnCheckedChangeListener(
                            createSwitchListener(
                                binding!!.enableNotificationSwitch.id
                            )
                        )
                    }
                } else {
                    // Turning off always disables push and clears the preference, whatever the
                    // system setting is.
                    PushNotificationManager.getInstance()?.disablePush()
                    appPreferences.setAppNotificationsEnabled(false)
                }
                binding!!.locationSwitch.id -> if (isChecked) {
                    AnalyticsTracker.getInstance()
                        .sendActions("Location Enable")
                    // Three cases: no permission, where it is requested with code 10001 and the
                    // switch reverted; permission held but the location service off, where updates
                    // are requested and the switch reverted; otherwise updates start and the flag
                    // is stored.
                    if (!PermissionUtils.hasPermissions(this, locationPermissions)) {
                        PermissionUtils.requestPermissionsWithDialog(
                            this,
                            this.getString(R.string.alert),
                            this.getString(R.string.location_permission_required_dialog),
                            this.getString(R.string.ok),
                            null,
                            this.getString(R.string.cancel),
                            LocationDismissListener,
                            locationPermissions,
                            10001,
                            false
                        )
                        // Updates are stopped so none keep running while permission is missing.
                        if (LocationService.getInstance() != null) {
                            LocationService.getInstance()?.stopLocationUpdates()
                        }
                        binding!!.locationSwitch.setOnCheckedChangeListener(null)
                        binding!!.locationSwitch.isChecked = false
                        binding!!.locationSwitch.setOnCheckedChangeListener(
                            createSwitchListener(
                                binding!!.locationSwitch.id
                            )
                        )
                    } else if (!DialogUtils2.isLocationServiceEnabled(this)) {
                        // Updates are requested even though the service is off; the switch stays
                        // off here, and only onLocationError turns it on in this class.
                        requestLocationUpdates()
                        if (LocationService.getInstance() != null) {
                            LocationService.getInstance()?.stopLocationUpdates()
                        }
                        binding!!.locationSwitch.setOnCheckedChangeListener(null)
                        binding!!.locationSwitch.isChecked = false
                        binding!!.locationSwitch.setOnCheckedChangeListener(
                            createSwitchListener(
                                binding!!.locationSwitch.id
                            )
                        )
                    } else {
                        // startLocationUpdates runs only when a LocationService instance exists,
                        // but the preference is stored either way.
                        if (LocationService.getInstance() != null) {
                            LocationService.getInstance()?.startLocationUpdates()
                        }
                        appPreferences.setAppLocationServiceEnabled(true)
                    }

                } else {
                    // Turning off stops any running updates and clears the stored flag.
                    if (LocationService.getInstance() != null) {
                        LocationService.getInstance()?.stopLocationUpdates()
                    }
                    appPreferences.setAppLocationServiceEnabled(false)
                }

                binding!!.faceIdSwitch.id -> {
                    // The field takes the new switch value before either dialog is shown.
                    biometricEnabled = isChecked

                    if (biometricEnabled) {
                        // BIOMETRIC_ERROR_NONE_ENROLLED with the flag off sends the user to
                        // enrolment settings; any other result, including other errors, takes the
                        // confirm-and-sign-out dialog instead.
                        if (BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED == this.bioMetricHelper.canAuthenticate()
                            && !appPreferences.isBiometricEnabled
                        ) {
                            AnalyticsTracker.getInstance()
                                .sendScreenViewNames("edit permission setup biometric alert")
                            DialogUtils2.showTwoButtonDialog(
                                this,
                                null,
                                getString(R.string.biometric_enroll_error),
                                getString(R.string.settings_label),
                                BiometricEnrollListener(),
                                this.getString(R.string.cancel),
                                BiometricSetupCancelListener,
                                true
                            )
                        } else {
                            AnalyticsTracker.getInstance()
                                .sendScreenViewNames("edit permission enroll biometric alert")
                            DialogUtils2.showTwoButtonDialog(
                                this,
                                null,
                                getString(R.string.biometric_enabling_permission_dialog_text),
                                this.getString(R.string.ok),
                                DialogInterface.OnClickListener { _, _ ->
                                    AnalyticsTracker.getInstance()
                                        .sendActions("edit permission enroll biometric ok")
                                    // On OK the enrolment is confirmed and signOut is called with
                                    // false; the stored flag is not written in this lambda.
                                    confirmBiometricEnroll()
                                    signOut(false)
                                },
                                this.getString(R.string.cancel),
                                BiometricEnrollCancelListener,
                                true
                            )
                        }
                        // The switch goes back off while the dialog is open; the listener stays
                        // attached, so this re-enters it with isChecked false, which acts only
                        // when the stored flag is already on.
                        binding!!.faceIdSwitch.isChecked = false
                    } else {
                        // Turning off prompts only when the stored flag is on; OK clears the flag
                        // and cancel restores the switch silently.
                        if (appPreferences.isBiometricEnabled) {
                            AnalyticsTracker.getInstance()
                                .sendScreenViewNames("edit permission remove biometric alert")
                            DialogUtils2.showTwoButtonDialog(
                                this,
                                null,
                                getString(R.string.biometric_removal_confirmation),
                                getString(R.string.ok),
                                DialogInterface.OnClickListener { _, _ ->
                                    AnalyticsTracker.getInstance()
                                        .sendActions("edit permission remove biometric ok")
                                    appPreferences.isBiometricEnabled = (false)
                                },
                                getString(R.string.cancel),
                                DialogInterface.OnClickListener { _, _ ->
                                    AnalyticsTracker.getInstance()
                                        .sendActions("edit permission remove biometric cancel")
                                    // Restoring the check with the listener detached keeps the on
                                    // branch from showing the enable dialog again.
                                    binding!!.faceIdSwitch.setOnCheckedChangeListener(null)
                                    binding!!.faceIdSwitch.isChecked =
                                        true
                                    binding!!.faceIdSwitch.setOnCheckedChangeListener(
                                        createSwitchListener(
                                            binding!!.faceIdSwitch.id
                                        )
                                    )
                                },
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the most specific enrolment screen the OS offers: ACTION_BIOMETRIC_ENROLL on API 30
     * and up, ACTION_FINGERPRINT_ENROLL on API 28 and 29, and general security settings below
     * that.
     */
    private inner class BiometricEnrollListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AnalyticsTracker.getInstance()
                .sendActions("edit permission setup biometric settings")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
            } else {
                startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
        }
    }

    override fun onLocationError(error: Int, errString: String) {
        // Only error values 6 and 8 are acted on, by starting updates, storing the flag and
        // setting the location switch on silently; every other value is ignored.
        when (error) {
            6, 8 -> {
                if (LocationService.getInstance() != null) {
                    LocationService.getInstance()?.startLocationUpdates()
                }
                appPreferences.setAppLocationServiceEnabled(true)
                // The switch is set with its listener detached so the on branch does not run its
                // permission and service checks again.
                binding!!.locationSwitch.setOnCheckedChangeListener(null)
                binding!!.locationSwitch.isChecked = true
                binding!!.locationSwitch.setOnCheckedChangeListener(
                    createSwitchListener(
                        binding!!.locationSwitch.id
                    )
                )


            } else -> {

            }

        }
    }

    override fun onLocationChanged(location: Location?) {
    }

    /**
     * Treats the exception as a ResolvableApiException and starts its resolution with the error
     * value as request code; the result returns through onActivityResult to LocationHelper. A
     * failed send leaves the switch state unchanged.
     */
    override fun onResolutionRequired(e: Exception, error: Int) {

        // gps
        try {
            val rae = e as ResolvableApiException
            rae.startResolutionForResult(this, error)
        } catch (sendEx: IntentSender.SendIntentException) {
            // Ignore the error.
        }
    }

    init {
        // Runs at construction, before onCreate, setting a fixed title; getScreenTitle supplies
        // the string resource instead.
        setTitle("Permissions")
    }
}
