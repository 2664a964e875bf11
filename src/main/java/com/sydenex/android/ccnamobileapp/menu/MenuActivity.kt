/*
 * Runs the app's menu screen, which shows a signed-in or signed-out set of rows and sends each tap
 * to another screen or to an authentication flow. onBindingReady stores the binding, wires the
 * click handlers and draws the layout for the current login state, and onResume reloads the user's
 * display name. onClick tracks an analytics event for each row, then either opens a screen or
 * starts B2CAuthActivity for a result under one of four request codes. onActivityResult matches
 * that code and the returned B2CAuthResult status to clear the session, redraw the views, or show
 * a success or error dialog.
 */
package com.sydenex.android.ccnamobileapp.menu

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.b2cauthentication.utils.B2CAuthResult
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.config.AppConfigHolder
import com.sydenex.android.ccnamobileapp.databinding.MenuActivityBinding
import com.sydenex.android.ccnamobileapp.menu.about.AboutActivity
import com.sydenex.android.ccnamobileapp.menu.account.view.AccountActivity
import com.sydenex.android.ccnamobileapp.menu.contactus.ContactUsActivity
import com.sydenex.android.ccnamobileapp.menu.faq.WebViewActivity
import com.sydenex.android.ccnamobileapp.menu.permission.PermissionsSettingActivity
import com.sydenex.android.ccnamobileapp.profile.ProfileManager
import com.sydenex.android.ccnamobileapp.session.SessionStore
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import common.core.util.network.NetworkUtils

/**
 * Every bound row and the toolbar icon share this activity as their click listener, so onClick
 * tells them apart only by view id.
 */
class MenuActivity : BaseActivity4<MenuActivityBinding>(R.layout.activity_menu), View.OnClickListener {

    companion object {

        /**
         * Starts the menu from any context and records a "Menu" screen view in the same call.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MenuActivity::class.java))

            AnalyticsTracker.getInstance().trackScreen("Menu")
        }
    }

    /**
     * Assigned only in onBindingReady; any view update that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MenuActivityBinding
    /**
     * Holds the first and last name joined by a newline, as built in loadUserName, and stays null
     * until a current user is found; refreshAuthViews copies it into the name view.
     */
    private var userName: String? = null

    override fun getSubtitle(): String = ""

    /**
     * The signed-in logout label. refreshAuthViews blanks it when no user is logged in, and a
     * successful 20002 result puts this same string back.
     */
    override fun getLogOutLabel(): String = getString(R.string.menu_log_out)

    /**
     * The "Logout" event is tracked before the user confirms, so it is recorded even when they
     * cancel. Only the positive button starts the flow, as action 4 under request code 20000;
     * Cancel and Back just close the dialog.
     */
    override fun showLogoutDialog() {

        AnalyticsTracker.getInstance().track("Logout")

        DialogUtils2.showConfirmationDialog(
            context = this,
            title = getString(R.string.dialog_are_you_sure),
            message = getString(R.string.menu_logout_alert),
            positiveButtonText = getString(R.string.dialog_logout),
            positiveButtonClickListener = { dialog, _ ->
                dialog.dismiss()
                launchAuthFlow(4, 20000)
            },
            negativeButtonText = getString(R.string.dialog_cancel),
            negativeButtonClickListener = LogoutCancelListener,
            allowBackClose = true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Null when data is missing or has no "Result" extra, and each branch below then does
        // nothing.
        val result: B2CAuthResult? = data?.getParcelableExtra("Result")

        // Status 0 is a success, 3 a cancelled flow; anything else is shown as an error.
        when (requestCode) {

            // Result of the logout flow: on success it clears the session, redraws the menu for
            // the new state and turns off the loading indicator.
            20000 -> {
                if (resultCode == RESULT_OK && result != null) {
                    when (result.status) {
                        0 -> {
                            clearSession()
                            refreshAuthViews()
                            setLoading(false)
                        }
                        3 -> { /* do nothing */ }
                        else -> showErrorDialog(result.message)
                    }
                }
            }

            // Result of the action 2 flow: on success it redraws the views, then shows a success
            // message that Back cannot close.
            20001 -> {
                if (resultCode == RESULT_OK && result != null) {
                    when (result.status) {
                        0 -> {
                            refreshAuthViews()

                            DialogUtils2.showMessageDialog(
                                context = this,
                                title = getString(R.string.alert_change_email_success_title),
                                message = getString(R.string.alert_change_email_success),
                                buttonText = getString(R.string.ok),
                                buttonClickListener = EmailChangeSuccessListener,
                                allowBackClose = false
                            )
                        }
                        3 -> { /* do nothing */ }
                        else -> showErrorDialog(result.message)
                    }
                }
            }

            // Result of the action 1 flow, started from either the sign-up or the have-account
            // row: on success it redraws the views and restores the logout label that
            // refreshAuthViews blanks while signed out.
            20002 -> {
                if (resultCode == RESULT_OK && result != null) {
                    when (result.status) {
                        0 -> {
                            refreshAuthViews()
                            setLogOutLabel(getString(R.string.menu_log_out))
                        }
                        3 -> { /* do nothing */ }
                        else -> showErrorDialog(result.message)
                    }
                }
            }

            // Result of the action 3 flow: on success it shows only a message dialog and leaves
            // the views as they are.
            20003 -> {
                if (resultCode == RESULT_OK && result != null) {
                    when (result.status) {
                        0 -> {
                            DialogUtils2.showSimpleDialog(
                                context = this,
                                message = getString(R.string.alert_change_password_success),
                                positiveButtonText = getString(R.string.ok),
                                positiveButtonClickListener = PasswordChangeSuccessListener,
                                allowBackClose = false
                            )
                        }
                        3 -> { /* do nothing */ }
                        else -> showErrorDialog(result.message)
                    }
                }
            }

            else -> { /* do nothing */ }
        }

        // Runs after the local handling for every request code, matched or not, so the base class
        // still sees each result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All rows except the do-not-sell one track their event here; that one is tracked inside
     * showDoNotSellDialog. For example, tapping the have-account row tracks "Menu Login" and then
     * calls launchAuthFlow(1, 20002).
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.toolbar_icon -> {
                AnalyticsTracker.getInstance().track("Menu Close")
                finishScreen()
            }

            R.id.menu_sign_up_btn -> {
                AnalyticsTracker.getInstance().track("Menu Sign up")

                launchAuthFlow(1, 20002)
            }

            R.id.menu_have_account -> {
                AnalyticsTracker.getInstance().track("Menu Login")

                launchAuthFlow(1, 20002)
            }

            R.id.menu_change_email -> {
                AnalyticsTracker.getInstance().track("Menu Change Email")

                launchAuthFlow(2, 20001)
            }

            R.id.menu_account -> {
                AnalyticsTracker.getInstance().track("Menu Edit Account")

                openAccountScreen()
            }

            R.id.menu_edit_permissions -> {
                AnalyticsTracker.getInstance().track("Menu Edit Permission")

                // Authenticated user flow
                openPermissionsScreen(false)
            }

            // Sends the same analytics event as the authenticated row; the two differ only in the
            // isWhiteTheme flag, false there and true here.
            R.id.menu_edit_permissions_unauth -> {
                AnalyticsTracker.getInstance().track("Menu Edit Permission")

                // Unauthenticated user flow
                openPermissionsScreen(true)
            }

            R.id.menu_faq -> {
                AnalyticsTracker.getInstance().track("Menu Faqs")

                openFaqScreen()
            }

            R.id.menu_update_password -> {
                AnalyticsTracker.getInstance().track("Menu Update Password")

                launchAuthFlow(3, 20003)
            }

            R.id.menu_about -> {
                AnalyticsTracker.getInstance().track("Menu About")

                openAboutScreen()
            }

            R.id.menu_contact_us -> {
                AnalyticsTracker.getInstance().track("Menu Contact Us")

                openContactUsScreen()
            }

            R.id.menu_do_not_sell_my_personal -> {
                showDoNotSellDialog()
            }
        }
    }

    /**
     * Re-reads the name each time the screen returns to the foreground, not only once when it is
     * first created.
     */
    override fun onResume() {
        super.onResume()

        loadUserName()
    }

    /**
     * The binding must be assigned first because every helper after it reads it. refreshAuthViews
     * runs last, so the visibility it sets is not changed by the calls before it.
     */
    override fun onBindingReady(dataBinder: MenuActivityBinding) {
        binding = dataBinder

        bindMenuListeners()
        initViews()
        setNavigationIcon(2131231039, R.color.coke_white)
        setupStatusBar()
        setNavigationClickListener(2131231039, this)
        refreshAuthViews()
    }

    //========================================================================================
    // Private functions
    //========================================================================================

    private fun onAuthActionStarted(action: Int) {
        // nothing to do here
    }

    /**
     * Sets up the toolbar before registering listeners, and also fills the version label from
     * R.string.label_version with the fixed version text.
     */
    private fun bindMenuListeners() {
        setupToolbar()

        binding.menuAbout.setOnClickListener(this)
        binding.menuAccount.setOnClickListener(this)
        binding.menuChangeEmail.setOnClickListener(this)
        binding.menuEditPermissionsUnauth.setOnClickListener(this)
        binding.menuContactUs.setOnClickListener(this)
        binding.menuDoNotSellMyPersonal.setOnClickListener(this)
        binding.menuEditPermissions.setOnClickListener(this)
        binding.menuFaq.setOnClickListener(this)
        binding.menuHaveAccount.setOnClickListener(this)
        binding.toolbarIcon.setup()
        binding.toolbarIcon.setOnClickListener(this)
        binding.menuVersion.text = getString(R.string.label_version, "2.24.20")
        binding.menuUpdatePassword.setOnClickListener(this)
    }

    /**
     * Shows exactly one of the two row groups. For example, a logged-in user whose auth type is
     * "Traditional" sees the authenticated group, their name and the update-password row, while
     * the unauthenticated permissions row is hidden.
     */
    private fun refreshAuthViews() {
        if (ApplicationEx.applicationEx.isUserLoggedIn()) {

            val authType = SessionStore.getAuthType()

            binding.menuUnauthenticated.visibility = View.GONE
            binding.menuAuthenticated.visibility = View.VISIBLE
            binding.menuUserName.text = userName
            binding.menuUserName.visibility = View.VISIBLE
            binding.menuEditPermissionsUnauth.visibility = View.GONE

            // Only the exact string "Traditional" shows the update-password row; null or any other
            // auth type hides it.
            if (authType == "Traditional") {
                binding.menuUpdatePassword.visibility = View.VISIBLE
            } else {
                binding.menuUpdatePassword.visibility = View.GONE
            }
        } else {
            binding.menuUnauthenticated.visibility = View.VISIBLE
            binding.menuAuthenticated.visibility = View.GONE
            binding.menuUserName.text = ""
            binding.menuUserName.visibility = View.GONE
            binding.menuEditPermissionsUnauth.visibility = View.VISIBLE

            // Clear Logout button label.
            setLogOutLabel("")
        }
    }

    /**
     * Every failure path uses this dialog, including network errors and non-success flow statuses.
     * Back cannot close it, so the user must press OK.
     */
    private fun showErrorDialog(message: String) {
        DialogUtils2.showMessageDialog(
            context = this,
            title = getString(R.string.sorry),
            message = message,
            buttonText = getString(R.string.ok),
            buttonClickListener = ErrorDismissListener,
            allowBackClose = false
        )
    }

    /**
     * Connectivity is checked first. When offline, no activity is started and onActivityResult is
     * never called for the request code; only the network error dialog appears. The action code
     * travels to B2CAuthActivity as "CurrentAction", and the source screen and source id are both
     * set to "Menu".
     */
    private fun launchAuthFlow(action: Int, requestCode: Int) {

        if (NetworkUtils.connectivity.isConnected(this)) {

            onAuthActionStarted(action)

            val intent = Intent(this, B2CAuthActivity::class.java).apply {
                putExtra("CurrentAction", action)
                putExtra("KeySourceScreen", "Menu")
                putExtra("KeySourceId", "Menu")
            }

            startActivityForResult(intent, requestCode)
        } else {
            val errorMessage = getString(R.string.network_error_message)

            showErrorDialog(errorMessage)
        }
    }

    /**
     * If there is no current user, userName and the view keep their previous values. Missing parts
     * become empty strings, so firstName "Ann" with a null lastName gives "Ann\n".
     */
    private fun loadUserName() {
        ProfileManager.UserService.getService().getCurrentUser()?.let {

            userName = (it.firstName ?: "") + "\n" + (it.lastName ?: "")

            binding.menuUserName.text = userName
        }
    }

    private fun openAccountScreen() {
        startActivity(Intent(this, AccountActivity::class.java))
    }

    /**
     * The flag is passed through unchanged as the "IS_WHITE_THEME" extra.
     */
    private fun openPermissionsScreen(isWhiteTheme: Boolean) {
        val intent = Intent(this, PermissionsSettingActivity::class.java).apply {
            putExtra("IS_WHITE_THEME", isWhiteTheme)
        }

        startActivity(intent)
    }

    /**
     * Opens WebViewActivity with the fixed PAGE_VIEW value used for this row.
     */
    private fun openFaqScreen() {
        val intent = Intent(this, WebViewActivity::class.java).apply {
            putExtra("PAGE_VIEW", 1009)
        }
        startActivity(intent)
    }

    private fun openContactUsScreen() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    private fun openAboutScreen() {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    /**
     * Two events can come from one tap: one when the dialog opens and a second one only if the
     * user continues. The external URL is read from app config under
     * "dont_sell_my_personal_information_url" at the moment the user taps Continue.
     */
    private fun showDoNotSellDialog() {
        AnalyticsTracker.getInstance().track("Do Not Sell My Info")

        DialogUtils2.showConfirmationDialog(
            context = this,
            title = getString(R.string.leaving_app_title),
            message = getString(R.string.external_browser_open_message),
            positiveButtonText = getString(R.string.dialog_continue),
            positiveButtonClickListener = { dialog, _ ->
                dialog.dismiss()

                DialogUtils2.openExternalUrl(this, AppConfigHolder.getInstance().getValue("dont_sell_my_personal_information_url"))

                AnalyticsTracker.getInstance().track("Do Not Sell My Info Leaving App")
            },
            negativeButtonText = getString(R.string.dialog_cancel),
            negativeButtonClickListener = DismissCancelListener,
            allowBackClose = true
        )
    }

    /**
     * This and the listeners below are stateless singletons that only dismiss their dialog, so
     * none of them holds a reference to the activity.
     */
    private object DismissCancelListener : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Cancel handler for the logout confirmation; the session and the views are left untouched.
     */
    private object LogoutCancelListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Closes the email success message; the views were already redrawn before it was shown.
     */
    private object EmailChangeSuccessListener : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Closes the password success message without changing any view.
     */
    private object PasswordChangeSuccessListener : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Closes the error dialog; the failed action is not retried.
     */
    private object ErrorDismissListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
