/*
 * Runs the app's home screen, which hosts three tabs (home, experiences, freestyle) in one
 * fragment container driven by a custom bottom navigation view. The layout binding arrives in
 * onBindingReady and is used by every later step, so nothing that touches binding may run before
 * it. On each resume the activity reads and then removes its launch extras to choose a tab. It
 * reloads content and consent, syncs the session, and either shows a one-time security alert or
 * reconciles the stored location and push preferences with the device's actual permissions.
 * Sign-in goes out through startActivityForResult with request code 20000, and its result comes
 * back to onActivityResult, which also passes it on to the experiences tab fragment.
 */
package com.sydenex.android.ccnamobileapp.persistentmenu

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracker.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.auth.session.AuthSessionHost
import com.sydenex.android.ccnamobileapp.b2cauthentication.utils.B2CAuthResult
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.consent.controller.ConsentController
import com.sydenex.android.ccnamobileapp.content.data.repository.ContentLoadCallback
import com.sydenex.android.ccnamobileapp.content.data.repository.ContentRepository
import com.sydenex.android.ccnamobileapp.databinding.ActivityHomeBinding
import com.sydenex.android.ccnamobileapp.experiencecards.listener.ExperienceCardListener
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperiencesTabFragment
import com.sydenex.android.ccnamobileapp.freestyle.dashboard.FreestyleDashboardFragmentNew
import com.sydenex.android.ccnamobileapp.home.view.activity.HomePermissionActivity
import com.sydenex.android.ccnamobileapp.home.view.fragments.HomeFragment
import com.sydenex.android.ccnamobileapp.home.view.fragments.ShowLocationPermissionConfirmationDialogFragment
import com.sydenex.android.ccnamobileapp.location.LocationService
import com.sydenex.android.ccnamobileapp.menu.MenuActivity
import com.sydenex.android.ccnamobileapp.messaging.core.manager.MessagingManager
import com.sydenex.android.ccnamobileapp.permissions.PermissionChecker
import com.sydenex.android.ccnamobileapp.ratethisapp.fragment.RateThisAppFragment
import com.sydenex.android.ccnamobileapp.urbanairship.push.PushNotificationManager
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.sydenex.android.ccnamobileapp.util.PermissionUtils
import com.urbanairship.UAirship
import sessionsdk.core.api.session.manager.AppSessionManager

/**
 * Also serves as the host for auth session callbacks, experience card clicks and rate-this-app
 * events. Those callbacks come in through the overridden interface methods below.
 */
class HomeActivity : BaseActivity2<ActivityHomeBinding>(R.layout.activity_home_new, false), AuthSessionHost, ExperienceCardListener, RateThisAppFragment.RateThisListener {
    private lateinit var binding: ActivityHomeBinding

    /**
     * Experience id taken from the launch intent in loadIntentExtras; it is handed to
     * ExperiencesTabFragment when tab position 1 is built.
     */
    private var experienceDetailsId:  String? = null

    /**
     * Set from outside through setStartupHandled; while it is true, handlePermissionState does
     * nothing.
     */
    private var startupHandled = false

    /**
     * Kept between resumes so the same dialog fragment is reused and never shown twice; onStop
     * dismisses it if it is visible.
     */
    private var locationDialog: ShowLocationPermissionConfirmationDialogFragment? = null
    /**
     * Holds the device-permission alert from handlePermissionState so onStop can dismiss it.
     */
    private var alertDialog: AlertDialog? = null



    @Synchronized
    override fun checkOnboardingOnStart() {
        val secure = appPreferences.isOnboardingComplete()
        if(secure){
            val application = ApplicationEx.applicationEx
            if(!application.isSessionActive()){
                appPreferences.permissionsGranted = false
                ensurePermissionsOrOnboard()
            }
        }
    }

    /**
     * Receives the user's answer from the location confirmation dialog. It starts or stops
     * tracking when a LocationService instance exists, and always stores the choice.
     */
    inner class LocationPermissionListener : ShowLocationPermissionConfirmationDialogFragment.LocationConfirmationListener  {
        override fun onLocationDeclined() {
            if (LocationService.getInstance() != null) {
                LocationService.getInstance()!!.stopTracking()
            }
            appPreferences.setLocationTrackingEnabled(false)
        }

        override fun onLocationAccepted() {
            if (LocationService.getInstance() != null) {
                LocationService.getInstance()!!.startTracking()
            }
            appPreferences.setLocationTrackingEnabled(true)
        }
    }


    /**
     * Raw tab code from the "KeyLoadTab" extra, not a bottom-nav position; selectBottomNavItem
     * maps it. It defaults to 1, which maps to position 0 (home).
     */
    private var initialTab = 1
    override fun setLocationTracking(enabled: Boolean) {
        applyLocationTracking(enabled)
    }
    /**
     * Request code 20000 must match the check in onActivityResult. The isLogin argument is not put
     * into the intent; CurrentAction is always 1.
     */
    override fun launchB2CAuth(isLogin: Boolean, sourceScreen: String, sourceId: String) {
        val intent2Launch = Intent(this, B2CAuthActivity::class.java).apply {
            putExtra("CurrentAction", 1)
            putExtra("KeySourceScreen", sourceScreen)
            putExtra("KeySourceId", sourceId)
        }
        startActivityForResult(intent2Launch, 20000)
    }
    /**
     * A null value leaves the messaging subscription unchanged; only true or false subscribe or
     * unsubscribe.
     */
    override fun setNotificationsEnabled(enabled: Boolean?) {
        enabled?.let {
            if (it) {
                MessagingManager.getInstance(this).subscribe(this)
            } else {
                MessagingManager.getInstance(this).unsubscribe(this)
            }
        }
    }

    override fun onBottomNavSelected(index: Int) {
        selectBottomNavItem(index)
    }

    override fun registerStateListener() {
        MessagingManager.getInstance(this@HomeActivity).addListener(this@HomeActivity)
    }
    override fun setStartupHandled(handled: Boolean) { startupHandled = handled }

    /**
     * Stores the binding first because checkOnboardingOnStart and all later lifecycle calls reach
     * into binding.
     */
    override fun onBindingReady(dataBinder: ActivityHomeBinding) {
        binding = dataBinder
        AnalyticsTracker.getInstance().trackPageView("Home")
        checkOnboardingOnStart()
        intent.getBooleanExtra("logoutOnError", false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Read before the request-code check, so results from other requests are parsed too but
        // ignored below.
        val b2CAuthResult = intent?.getParcelableExtra<B2CAuthResult?>("Result")
        if (requestCode == 20000 && resultCode == RESULT_OK && b2CAuthResult != null) {
            // Status 0 and status 3 produce no dialog; any other status from a successful sign-in
            // result shows its message.
            if (b2CAuthResult.status != 3 && b2CAuthResult.status != 0) {
                showErrorDialog(b2CAuthResult.message)
            }
        }
        // The tag is the class simple name that replaceFragment uses for the experiences tab, so
        // the result only reaches it while that tab is the one shown.
        val expFragment =  supportFragmentManager.findFragmentByTag(ExperiencesTabFragment::class.java.simpleName)
        expFragment?.onActivityResult(requestCode,resultCode,intent)
    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mBadgeReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Must come first: it selects the tab from the extras and then clears them, so a later
        // resume without new extras falls back to home.
        loadIntentExtras()
        // Consent is refreshed again after content loads, on top of the direct initConsentState
        // call further down.
        ContentRepository.getInstance().loadContent(object : ContentLoadCallback {
            override fun onSuccess() {
                initConsentState()
            }
        })
        syncSession()
        val application = ApplicationEx.getInstance()
        // A session that is no longer valid is refreshed right away rather than waiting for the
        // next use.
        if (!application.isSessionValid()) {
            ApplicationEx.getInstance().refreshSession()
        }

        MessagingManager.getInstance(this).attach(this)
        DialogUtils2.setupStatusBarView(this, binding.statusBarView)

        // Read and then removed, so the security alert appears once per launch intent and not on
        // every resume.
        val shouldHandleLogoutError =
            intent.getBooleanExtra("logoutOnError", false)
        intent.removeExtra("logoutOnError")

        if (shouldHandleLogoutError) {
            // The positive button leads to sign-in. The second button only dismisses the alert,
            // and for that resume the permission reconciliation is skipped.
            DialogUtils2.showAlertWithTwoButtons(
                this,
                getString(R.string.security_alert_title),
                getString(R.string.security_alert_message),
                getString(R.string.security_alert_login_button),
                { dialog, which ->
                    dialog.dismiss()
                    launchB2CAuth(
                        false,
                        "Home",
                        "Home"
                    )

                },
                getString(R.string.security_alert_continue_as_guest),
                SecurityAlertDismissListener(),
                true
            )
        } else {
            handlePermissionState()
        }
        initConsentState()

        // The badge receiver is registered here on every resume and unregistered only in
        // onDestroy.
        mBadgeFilter.addAction("SHOW_EXPERIENCES_BADGE_ACTION")
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(
                mBadgeReceiver,
                mBadgeFilter
            )

        val airship = UAirship.shared()
        airship.h().J("Home")
    }

    /**
     * Dismisses any open alert or location dialog before the activity stops so neither stays
     * attached to a stopped window.
     */
    override fun onStop() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        if (locationDialog != null  && locationDialog!!.isVisible ) {
            locationDialog?.dismiss()

        }
        super.onStop()
    }



    /**
     * Matches the action ignoring case and shows a badge on position 1, the experiences tab;
     * selecting that tab hides it again.
     */
    private val mBadgeReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("SHOW_EXPERIENCES_BADGE_ACTION"
                    .equals(intent.action, ignoreCase = true)
            ) {
                binding.homeBottomNavigationView.showBadge(1)
            }
        }
    }

    private val mBadgeFilter: IntentFilter = IntentFilter()


    override fun openMenu() {
        AnalyticsTracker.getInstance().trackScreen("Menu")
        MenuActivity.start(this)
    }

    override fun openExperienceDetail(permalink: String?, action: String?) {
        val intent = Intent(this, ExperienceDetailActivity::class.java)
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", permalink)
        intent.putExtra("ACTION", action)
        startActivity(intent)
    }

    /**
     * Sends the user to HomePermissionActivity if either location or notification permission is
     * missing. permissionsGranted is set to true only when both are held.
     */
    private fun ensurePermissionsOrOnboard() {
        val hasLocation = PermissionChecker.hasLocationPermission(this)
        val hasNotification =
            PermissionChecker.hasNotificationPermission(this)

        if (!hasLocation || !hasNotification) {
            val intent = Intent(this, HomePermissionActivity::class.java)
            startActivity(intent)
            return
        }

        appPreferences.permissionsGranted = true
    }




    /**
     * Returns at once if the activity is stopped or startup has already been handled. Otherwise it
     * brings stored preferences in line with device state and decides between two dialogs.
     * Example: tracking is enabled in preferences but location permission was revoked. Tracking
     * then stops, the preference is set to false and the alert shows. On the next resume the
     * preference is already off, so that cause no longer triggers the alert.
     */
    private fun handlePermissionState() {

        if (isActivityStopped()) return

        if (!startupHandled) {
        val mShowLocationConfirmation: Boolean
        var mShowAlertDialog: Boolean
        // Tracking stays on only if the permissions are granted and device location is switched
        // on; failing either turns the preference off and asks for the alert.
        if (appPreferences.isLocationTrackingEnabled()) {
            if (PermissionUtils.hasPermissions(
                    this@HomeActivity,
                    LOCATION_PERMISSIONS
                ) && DialogUtils2.isLocationEnabled(this)
            ) {
                if (LocationService.getInstance() != null) LocationService.getInstance()!!
                    .startTracking()
                mShowAlertDialog = false
                mShowLocationConfirmation = false
            } else {
                if (LocationService.getInstance() != null) LocationService.getInstance()!!
                    .stopTracking()
                appPreferences.setLocationTrackingEnabled(false)
                mShowLocationConfirmation = false
                mShowAlertDialog = true
            }
        } else {
            // With tracking off, the confirmation dialog is only a candidate when permissions and
            // device location are both available. Tracking is stopped either way.
            mShowLocationConfirmation =
                PermissionUtils.hasPermissions(this@HomeActivity, LOCATION_PERMISSIONS)
                        && DialogUtils2.isLocationEnabled(this)
            if (LocationService.getInstance() != null) LocationService.getInstance()!!
                .stopTracking()
            mShowAlertDialog = false
        }

        // Push is enabled only if the preference is on and the system still allows notifications
        // for the app. If the system has blocked them, the preference is cleared and the alert is
        // requested.
        if (appPreferences.isPushEnabled()) {
            if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                PushNotificationManager.getInstance()?.enablePush()
            } else {
                PushNotificationManager.getInstance()?.disablePush()
                appPreferences.setPushEnabled(false)
                // Notifications were turned off in the device settings
                mShowAlertDialog = true
            }
        } else {
            PushNotificationManager.getInstance()?.disablePush()
        }

        // The confirmation also requires onboarding not to be complete and the stored flag
        // allowing it. The dialog is made non-cancelable, so the user has to choose.
        if (mShowLocationConfirmation && !appPreferences.isOnboardingComplete() && appPreferences.shouldShowLocationConfirmation()) {
            val ft = supportFragmentManager.beginTransaction()
            if (locationDialog == null) {
                locationDialog =       ShowLocationPermissionConfirmationDialogFragment.create(LocationPermissionListener())
            }
            locationDialog?.isCancelable = false
            // Guards against adding the reused fragment a second time while it is still attached.
            if (locationDialog?.isAdded != true) {
                locationDialog?.show(ft, "showLocationConfirmation")
            }
        }

        if (mShowAlertDialog) {
            alertDialog = DialogUtils2.showAlertDialog(
                this@HomeActivity, getString(R.string.alert),
                getString(R.string.change_in_device_permission_dialog_text),
                getString(R.string.ok),
                AlertDismissListener(),
                true
            )
        }
        }
    }

    /**
     * Any Exception from sync is caught and dropped so the rest of onResume still runs.
     */
    private fun syncSession() {
            try {
                AppSessionManager.getInstance().sync()
            } catch (t: Exception) {
            }
    }

    private fun initConsentState() {
        ConsentController(this, appPreferences).refresh(false)
    }


    private  class AlertDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    private class SecurityAlertDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

    }

    /**
     * Extras are removed after being read, so each value affects one resume only. The listener is
     * attached before the tab is selected.
     */
    private fun loadIntentExtras() {
            val intent = intent
            intent?.let {
                initialTab = it.getIntExtra("KeyLoadTab", 1)
                experienceDetailsId = it.getStringExtra("KeyExperienceDetails")
                it.removeExtra("KeyLoadTab")
                it.removeExtra("KeyExperienceDetails")
            }
            binding.homeBottomNavigationView.setOnItemSelectionListener(bottomNavListener)
            selectBottomNavItem(initialTab)
    }

    /**
     * Each tab builds a new fragment, replaces the container without a back-stack entry, and sets
     * a matching status bar color and icon tone. Position 1 passes the raw initialTab code and the
     * experience id into the fragment.
     */
    private val bottomNavListener:(Int, View) -> Unit = { index, view ->
            when (index) {
                0 -> {
                    AnalyticsTracker.getInstance().trackScreen("Home")
                    val homeFragment = HomeFragment.create()
                    replaceFragment(
                        homeFragment,
                        HomeFragment::class.java.simpleName,
                        replace = true,
                        addToBackStack = false
                    )
                    applyStatusBarAppearance(R.color.coke_red, lightStatusBar = false)
                }

                1 -> {
                    binding.homeBottomNavigationView.hideBadge(1)
                    AnalyticsTracker.getInstance().trackScreen("Experience")
                    val experienceFragment =
                        ExperiencesTabFragment.create(initialTab, experienceDetailsId)
                    replaceFragment(
                        experienceFragment,
                        ExperiencesTabFragment::class.java.simpleName,
                        replace = true,
                        addToBackStack = false
                    )
                    applyStatusBarAppearance(R.color.coke_white, lightStatusBar = true)
                }
                2 -> {
                    AnalyticsTracker.getInstance().trackScreen("Freestyle")

                    val fragment     = FreestyleDashboardFragmentNew.newInstance()
                    replaceFragment(
                        fragment,
                        FreestyleDashboardFragmentNew::class.java.simpleName,
                        replace = true,
                        addToBackStack = false
                    )
                    applyStatusBarAppearance(R.color.coke_white, lightStatusBar = true)
                }
            }

    }

    /**
     * Adds the three items in a fixed order; their positions 0, 1 and 2 are the indexes that
     * bottomNavListener switches on.
     */
    private fun setupBottomNavItems(selectedIndex: Int) {
            binding.homeBottomNavigationView.addItem(
                getString(R.string.homeStr),
                R.drawable.ic_bottom_nav_home,
                selectedIndex == 0
            )
            binding.homeBottomNavigationView.addItem(
                getString(R.string.experiences),
                R.drawable.ic_bottom_nav_experiences,
                selectedIndex == 1
            )
            binding.homeBottomNavigationView.addItem(
                getString(R.string.freestyle),
                R.drawable.ic_bottom_nav_freestyle,
                selectedIndex == 2
            )

    }

    /**
     * Every caller here passes replace = true and addToBackStack = false, so the container holds
     * one tab fragment and Back does not step between tabs.
     */
    private fun replaceFragment(fragment: Fragment, tag: String, replace: Boolean, addToBackStack: Boolean) {
            val transaction = supportFragmentManager.beginTransaction()
            if (replace) {
                transaction.replace(binding.homeFragmentContainer.id, fragment, tag)
            } else {
                transaction.add(binding.homeFragmentContainer.id, fragment, tag)
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }
            transaction.commit()
    }

    // Maps the requested tab to the bottom navigation position
    private fun selectBottomNavItem(index: Int) {
        // Tab codes map to positions like this: 2 or 3 go to 1 (experiences), 4 goes to 2
        // (freestyle), and anything else, including the default 1, goes to 0 (home).
        val targetIndex = when (index) {
            2,
            3 -> 1
            4 -> 2
            else -> 0
        }

            // The first call builds the items with the target preselected; later calls only move
            // the selection.
            if (binding.homeBottomNavigationView.totalItemCount == 0) {
                setupBottomNavItems(targetIndex)
            } else {
                binding.homeBottomNavigationView.setCurrentItemSelected(targetIndex)
            }
    }

    /**
     * The message may be null when the sign-in result carries none.
     */
    private fun showErrorDialog(message: String?) {
        DialogUtils2.showAlertDialog(
            this,
            getString(R.string.sorry),
            message,
            getString(R.string.ok),
            ErrorDismissListener(),
            false
        )
    }

    private class ErrorDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

    }

    /**
     * Called on each tab switch so the status bar color and the light or dark icon tone follow the
     * selected tab.
     */
    private fun applyStatusBarAppearance(colorRes: Int, lightStatusBar: Boolean) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // On API 30 and higher the insets controller changes only the light-status-bar bit,
        // because that bit is passed as the mask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            val controller = window.decorView.windowInsetsController
            if (lightStatusBar) {
                controller?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            // On older versions, assigning systemUiVisibility replaces all its flags instead of
            // toggling one.
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            @Suppress("DEPRECATION")
            if (lightStatusBar) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    companion object {
        /**
         * Passed whole to PermissionUtils.hasPermissions when the location permission state is
         * checked.
         */
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * NEW_TASK together with CLEAR_TASK discards the existing task, so this activity becomes
         * the root of a new one.
         */
        @JvmStatic
        fun createLaunchIntent(
            activity: Activity,
            initialTab: Int,
        ): Intent {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("KeyLoadTab", initialTab)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /** The home opened on [initialTab] (the name the experience detail and thank-you screens call it by). */
        @JvmStatic
        fun newIntent(activity: Activity, initialTab: Int): Intent = createLaunchIntent(activity, initialTab)

        /**
         * Same task flags as createLaunchIntent, plus the experience id that loadIntentExtras
         * reads and passes to the experiences tab.
         */
        fun createExperienceDetailIntent(
            activity: Activity,
            tab: Int,
            experienceDetailsId: String,
        ): Intent {
            val intent = Intent(activity,HomeActivity::class.java)
            intent.putExtra("KeyLoadTab", tab)
            intent.putExtra("KeyExperienceDetails", experienceDetailsId)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

}
