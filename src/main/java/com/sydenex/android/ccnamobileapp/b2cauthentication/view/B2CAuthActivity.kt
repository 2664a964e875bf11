/*
 * Runs one B2C account action (sign-in, email change, password change or account unlink), chosen
 * by the "CurrentAction" intent extra in onCreate, and returns a B2CResult to the caller. A flow
 * may pass through a biometric prompt or confirmation dialog, then asks AuthApi for a token;
 * responses come back in onAuthResponse or onPolicyAuthResponse. A usable token goes to the
 * LoginViewModel, whose three LiveData streams are observed here and close the activity through
 * finishWithResult. The last successful policy response and the sign-in skip flag are kept in
 * fields so later biometric and dialog callbacks can reuse them. Most exits report RESULT_OK, with
 * the real outcome in the B2CResult status.
 */
package com.sydenex.android.ccnamobileapp.b2cauthentication.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import auth.AppPreferences
import app.binding.LottieViewBinding
import biometric.BioMetricAuthResult
import biometric.BioMetricHelper
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.fragments.CustomTabsNotSupportedDialogFragment
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.microsoft.identity.client.IAccount
import app.login.AccountInfo
import app.login.AccountUtils
import app.login.AuthApi
import app.login.B2CResult
import app.login.LoginViewModel
import app.utils.NetworkUtils
import app.login2.LogoutManager
import com.sydenex.android.ccnamobileapp.R.string as StringIds2

class B2CAuthActivity : AppCompatActivity() {
    /**
     * Receives B2C tokens through signInWithB2cToken and reports outcomes through three LiveData
     * streams registered in onCreate. It is also added as a lifecycle observer of this activity.
     */
    private lateinit var postAuthenticationManager: LoginViewModel
    private lateinit var activityBinding: LottieViewBinding
    /**
     * Logs out when handleAuthResult gets false, and saves or reads the stored provider that
     * onAuthResponse and onPolicyAuthResponse compare against the signed-in account.
     */
    private lateinit var providerManager: LogoutManager
    private lateinit var bioMetricHelper: BioMetricHelper
    /**
     * Created on the first showCustomTabsDialog call and reused afterwards, so the listener and
     * its onContinue come from that first call.
     */
    private var customTabsDialog: CustomTabsNotSupportedDialogFragment? = null
    /**
     * Holds the flag from the latest startSignInFlow call. Code 300, the merge dialogs and the
     * policy-error retry replay it into startPolicyAuth.
     */
    private var sessionPending: Boolean = false
    private lateinit var appPreferences: AppPreferences

    /**
     * Last successful response cached by onPolicyAuthResponse. requestAccessToken reads its token,
     * and does nothing while this or its token is null.
     */
    private var authResponse: AuthApi.AuthResponse? = null
    /**
     * Sign-in is the fallback when the intent lacks "CurrentAction". The value is copied into
     * every B2CResult and drives the analytics in onResume.
     */
    private var currentAction = ACTION_SIGN_IN

    /**
     * Action values arrive in the intent extra. Status values are written into B2CResult for the
     * caller to read.
     */
    companion object {
        private const val ACTION_SIGN_IN = 1
        private const val ACTION_CHANGE_EMAIL = 2
        private const val ACTION_CHANGE_PASSWORD = 3
        private const val ACTION_DELETE_ACCOUNT = 4

        // Status codes handed back in the B2CResult
        private const val STATUS_SUCCESS = 0
        private const val STATUS_AUTH_ERROR = 1
        private const val STATUS_OFFLINE = 2
        private const val STATUS_CANCELLED = 3
        private const val STATUS_SIGN_IN_FAILED = 4
        private const val STATUS_LOGGED_OUT = 8

        /**
         * Action codes from the biometric helper that bioMetricCallback routes to
         * showBiometricLockDialog. Together with availability, they pick the dialog text and the
         * click outcome.
         */
        private const val BIOMETRIC_TEMP_LOCK_CODE = 600
        private const val BIOMETRIC_PERMANENT_LOCK_CODE = 700

        /**
         * Authority strings passed as the policy to AuthApi. onAuthResponse compares them,
         * ignoring case, with AuthResponse.policy to pick the follow-up step.
         */
        private const val B2C_POLICY_DEFAULT =
            "https://login.b2c.example/tfp/YOUR_TENANT_ID/B2C_1A_AccountMerge_SUSI_APP/"
        private const val B2C_POLICY_PASSWORD_CHANGE_P2 =
            "https://login.b2c.example/tfp/YOUR_TENANT_ID/B2C_1A_update_passwordP2/"
        private const val B2C_POLICY_EMAIL_CHANGE_P2 =
            "https://login.b2c.example/tfp/YOUR_TENANT_ID/B2C_1A_ChangeEmailP2/"
        private const val B2C_POLICY_ACCOUNT_LINK_REMOVE_P2 =
            "https://login.b2c.example/tfp/YOUR_TENANT_ID/B2C_1A_AccountLink_RemoveP2/"

        /**
         * Substrings searched for in an error response's exception message. The first turns
         * biometric login off and starts account removal; the second ends or retries the flow as a
         * cancellation.
         */
        private const val B2C_SESSION_REVOKED_ERROR = "AAD_Custom_Error_SessionRevoked"
        private const val B2C_CANCELLED_ERROR = "AADB2C90091"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars; the content view is set right after.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        activityBinding = LottieViewBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        providerManager = LogoutManager(application as ApplicationEx)
        // The field's initial ACTION_SIGN_IN is used as the default, so a missing extra means
        // sign-in.
        currentAction = intent.getIntExtra("CurrentAction", currentAction)
        val sourceScreen = intent.getStringExtra("KeySourceScreen")
        val sourceId = intent.getStringExtra("KeySourceId")

        appPreferences = AppPreferences(this)
        bioMetricHelper = BioMetricHelper(this, appPreferences, ::bioMetricCallback)
        // Both extras are asserted non-null, so launching without "KeySourceScreen" or
        // "KeySourceId" throws here, before any flow starts.
        postAuthenticationManager =
            LoginViewModel(application as ApplicationEx, appPreferences, sourceScreen!!, sourceId!!)
        lifecycle.addObserver(postAuthenticationManager)
        // Mapping used by the flows below: logout status goes to handleAuthResult, login result to
        // handleCancelledFlow, and sync result to handleSilentAuthResult.
        postAuthenticationManager.getLogoutStatusLiveData().observe(this, cancelObserver)
        postAuthenticationManager.getLoginResultLiveData().observe(this, signInObserver)
        postAuthenticationManager.getSyncResultLiveData().observe(this, signOutObserver)

        // Any action value outside 1 to 4 starts no flow and leaves the activity open.
        when (currentAction) {
            ACTION_SIGN_IN -> {
                // With a Custom Tabs browser, the flow starts with its flag false. Without one, it
                // gets true: after the dialog is dismissed when the preference reports the alert
                // as shown, otherwise at once.
                if (AccountUtils.hasCustomTabsBrowser(this)) {
                    startSignInFlow()
                } else {
                    if (appPreferences.isCustomTabsNotSupportedAlertShown()) {
                        showLoading()
                        showCustomTabsDialog { startSignInFlow(true) }
                    } else {
                        startSignInFlow(true)
                    }
                }
            }

            ACTION_CHANGE_EMAIL -> {
                if (AccountUtils.hasCustomTabsBrowser(this)) {
                    startPasswordChangeFlow()
                } else {
                    if (appPreferences.isCustomTabsNotSupportedAlertShown()) {
                        showLoading()
                        showCustomTabsDialog { startPasswordChangeFlow(true) }
                    } else {
                        startPasswordChangeFlow(true)
                    }
                }
            }

            // These two actions skip the browser check and start directly.
            ACTION_CHANGE_PASSWORD -> startPasswordUpdate()
            ACTION_DELETE_ACCOUNT -> startAccountUnlink()
        }
    }

    /**
     * Logs a screen view on every resume, but only for the change-email and change-password
     * actions.
     */
    override fun onResume() {
        super.onResume()
        when (currentAction) {
            ACTION_CHANGE_EMAIL -> PlusOneAnalyticsFactory.INSTANCE.analytics.logScreenViewEvent(
                "profile : change email", null, null
            )

            ACTION_CHANGE_PASSWORD -> PlusOneAnalyticsFactory.INSTANCE.analytics.logScreenViewEvent(
                "profile : change password", null, null
            )
        }
    }

    /**
     * The observers are properties, so they exist at construction, before onCreate registers them.
     */
    private val signInObserver = Observer<Boolean> { result ->
        handleCancelledFlow(result)
    }

    private val signOutObserver = Observer<Boolean> { result ->
        handleSilentAuthResult(result)
    }

    private val cancelObserver = Observer<Boolean> { result ->
        handleAuthResult(result)
    }

    /**
     * The prompt text becomes the body of the confirmation dialog in startPolicyFlow; the skip
     * flag stays false.
     */
    private fun startPasswordUpdate() {
        val authority = getString(StringIds2.changePasswordPromptMessage)
        startPolicyFlow(B2C_POLICY_PASSWORD_CHANGE_P2, authority)
    }

    /**
     * Starts the email-change policy and forwards the caller's flag as skipAuth.
     */
    private fun startPasswordChangeFlow(unspecified: Boolean = false) {
        val authority = getString(StringIds2.changeEmailPromptMessage)
        startPolicyFlow(B2C_POLICY_EMAIL_CHANGE_P2, authority, unspecified)
    }

    /**
     * When biometrics are available, shows a confirmation dialog whose body is authority and
     * routes the button to onPolicyDialogClick. Otherwise it goes straight to startAuthFlow. The
     * positive button turns biometric login off and calls this method again with an empty
     * authority.
     */
    private fun startPolicyFlow(
        policy: String, authority: String = "",
        skipAuth: Boolean = false,
    ) {
        if (bioMetricHelper.isAvailable()) {
            val title: String
            val message: String
            if (policy == B2C_POLICY_PASSWORD_CHANGE_P2) {
                title = getString(StringIds2.policyConfirmTitle)
                message = getString(StringIds2.confirmLabel)
            } else if (policy == B2C_POLICY_EMAIL_CHANGE_P2) {
                title = getString(StringIds2.policyConfirmTitle)
                message = getString(StringIds2.confirmLabel)
            } else {
                title = getString(StringIds2.policyConfirmTitle)
                message = getString(StringIds2.confirmLabel)
            }
            val positive = getString(StringIds2.cancelLabel)
            AccountUtils.showConfirmDialog(
                this,
                title,
                authority,
                message,
                positive
            ) { _, which -> onPolicyDialogClick(policy, skipAuth, which) }
        } else {
            startAuthFlow(policy, skipAuth)
        }
    }

    /**
     * Saves q in sessionPending before branching, so a later code-300 callback uses the same flag.
     * Offline ends at once with STATUS_OFFLINE. With biometrics available, the outcome arrives in
     * bioMetricCallback; without them, the default policy runs with the activity flag false.
     */
    private fun startSignInFlow(q: Boolean = false) {
        sessionPending = q
        if (NetworkUtils.isOnline(this)) {
            if (bioMetricHelper.isAvailable()) {
                val message = getString(StringIds2.biometricSignInMessage)
                showBioPrompt(message)
            } else {
                startPolicyAuth(false, B2C_POLICY_DEFAULT, q)
            }
        } else {
            finishWithResult(
                B2CResult(
                    STATUS_OFFLINE,
                    currentAction,
                    getString(StringIds2.noInternetMessage)
                )
            )
        }
    }

    /**
     * Online, shows loading and starts the sync check. The activity then closes through
     * handleSilentAuthResult; offline ends with STATUS_OFFLINE.
     */
    private fun startAccountUnlink() {
        if (NetworkUtils.isOnline(this)) {
            showLoading()
            val authority = getString(StringIds2.signOutMessage)
            startSignOutFlow(authority)
        } else {
            finishWithResult(
                B2CResult(
                    STATUS_OFFLINE,
                    currentAction,
                    getString(StringIds2.noInternetMessage)
                )
            )
        }
    }

    /**
     * Requests a token for the given policy; the response is handled in onAuthResponse.
     */
    private fun startAuthFlow(policy: String, unspecified: Boolean) {
        showLoading()
        AuthApi.Companion.instance.acquireToken(this, unspecified, policy) { onAuthResponse(it) }
    }

    /**
     * The activity flag is passed to AuthApi and back into onPolicyAuthResponse. On error it
     * reaches showPolicyAuthError, where a cancellation replays this call with the same flag.
     */
    private fun startPolicyAuth(
        activity: Boolean,
        policy: String,
        skipAuth: Boolean,
    ) {
        showLoading()
        AuthApi.Companion.instance.acquirePolicyToken(this, this, activity, skipAuth, policy) {
            onPolicyAuthResponse(it, activity)
        }
    }

    /**
     * Waits on AuthApi state, then asks the view model to check sync. The answer arrives through
     * the sync LiveData at handleSilentAuthResult, which finishes with STATUS_SUCCESS.
     */
    private fun startSignOutFlow(policy: String) {
        AuthApi.Companion.instance.observeApiState(this) {
            postAuthenticationManager.checkSyncAvailability()
        }
    }

    /**
     * Same pattern, but checks login availability. The answer arrives through the login LiveData
     * at handleCancelledFlow, which ends with STATUS_SIGN_IN_FAILED.
     */
    private fun startAccountRemovalFlow() {
        AuthApi.Companion.instance.observeApiState(this) {
            postAuthenticationManager.checkLoginAvailability()
        }
    }

    /**
     * Finishes with STATUS_SIGN_IN_FAILED whatever the flag holds.
     */
    private fun handleCancelledFlow(result: Boolean) {
        hideLoading()
        finishWithResult(
            B2CResult(
                STATUS_SIGN_IN_FAILED,
                currentAction,
                getString(StringIds2.signInFailedMessage)
            )
        )
    }

    /**
     * true finishes with STATUS_SUCCESS and an empty message. false first logs out through
     * LogoutManager, then reports STATUS_LOGGED_OUT with the generic message.
     */
    private fun handleAuthResult(result: Boolean) {
        hideLoading()
        val finalResult = if (result) {
            B2CResult(STATUS_SUCCESS, currentAction, "")
        } else {
            providerManager.logout()
            B2CResult(
                STATUS_LOGGED_OUT,
                currentAction,
                getString(StringIds2.genericErrorMessage)
            )
        }
        finishWithResult(finalResult)
    }

    /**
     * Finishes with STATUS_SUCCESS and a null message whatever the flag holds.
     */
    private fun handleSilentAuthResult(result: Boolean) {
        hideLoading()
        val finalResult = B2CResult(STATUS_SUCCESS, currentAction, null)
        finishWithResult(finalResult)
    }

    /**
     * Request code 100 is the enrollment settings screen opened by onBiometricEnrollClick; other
     * codes are ignored. RESULT_OK re-shows the biometric prompt after 500 ms on the main looper,
     * and anything else ends with STATUS_CANCELLED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val message = getString(StringIds2.biometricConfirmMessage)
                    showBioPrompt(message)
                }, 500)
            } else {
                finishWithResult(
                    B2CResult(
                        STATUS_CANCELLED,
                        currentAction,
                        getString(StringIds2.genericErrorMessage)
                    )
                )
            }
        }
    }

    /**
     * The outcome rides under the "Result" extra while the activity result is always RESULT_OK, so
     * callers must read the B2CResult status. putExtra needs B2CResult to be Parcelable or
     * Serializable.
     */
    private fun finishWithResult(result: B2CResult) {
        val intent = Intent()
        intent.putExtra("Result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The prompt's outcome comes back through bioMetricCallback, which was passed to
     * BioMetricHelper in onCreate.
     */
    private fun showBioPrompt(message: String) {
        val title = getString(StringIds2.biometricTitle)
        val subtitle = getString(StringIds2.notNowLabel)
        val promptInfo = bioMetricHelper.createPrompt(title, message, subtitle)
        promptInfo.show(this)
    }

    /**
     * Dispatches on the helper's action code. Codes not listed here do nothing, leaving the
     * activity open.
     */
    private fun bioMetricCallback(result: BioMetricAuthResult) {
        // Result codes reported by the biometric helper
        when (result.action) {
            // If biometric login is enabled, it is turned off and an alert restarts default policy
            // auth. Otherwise, on any SDK but Q an enroll dialog goes to onBiometricEnrollClick,
            // and on Q an alert falls back to the cached token.
            11 -> {
                if (appPreferences.isBiometricLoginEnabled()) {
                    appPreferences.setBiometricLoginEnabled(false)
                    val title = getString(StringIds2.biometricDisabledTitle)
                    val message = getString(StringIds2.biometricDisabledMessage)
                    val positiveBtn = getString(StringIds2.okLabel)
                    AccountUtils.showAlertDialog(
                        this,
                        title,
                        message,
                        positiveBtn
                    ) { _, which -> onAccountMergeClick(which) }
                } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
                    val title = getString(StringIds2.biometricEnrollTitle)
                    val message = getString(StringIds2.biometricEnrollMessage)
                    val negativeBtn = getString(StringIds2.enrollLabel)
                    val positiveBtn = getString(StringIds2.notNowLabel)
                    AccountUtils.showConfirmDialog(
                        this,
                        title,
                        message,
                        negativeBtn,
                        positiveBtn
                    ) { _, which -> onBiometricEnrollClick(which) }
                } else {
                    val title = getString(StringIds2.biometricEnrollTitle)
                    val message = getString(StringIds2.biometricEnrollUnsupportedMessage)
                    val positiveBtn = getString(StringIds2.okLabel)
                    AccountUtils.showAlertDialog(
                        this,
                        title,
                        message,
                        positiveBtn
                    ) { _, which -> onSecurityPromptCancel(which) }
                }
            }

            // Shows an error alert, and any button falls back to the cached token through
            // requestAccessToken.
            200 -> {
                val title = getString(StringIds2.biometricErrorTitle)
                val message = getString(StringIds2.biometricErrorMessage)
                val positiveBtn = getString(StringIds2.okLabel)
                AccountUtils.showAlertDialog(
                    this,
                    title,
                    message,
                    positiveBtn
                ) { _, which -> onSecurityPromptCancel(which) }
            }

            // Starts the default policy with the activity flag true and the skip flag saved in
            // startSignInFlow.
            300 -> {
                val policy = B2C_POLICY_DEFAULT
                startPolicyAuth(true, policy, sessionPending)
            }

            400 -> {
                finishWithResult(
                    B2CResult(
                        STATUS_CANCELLED,
                        currentAction,
                        getString(StringIds2.genericErrorMessage)
                    )
                )
            }

            // With biometric login enabled, asks for confirmation through onAccountMergeConfirm.
            // Otherwise it signs in with the token cached by onPolicyAuthResponse.
            500 -> {
                if (appPreferences.isBiometricLoginEnabled()) {
                    hideLoading()
                    val title = getString(StringIds2.biometricTitle)
                    val message = getString(StringIds2.biometricResetMessage)
                    val positiveBtn = getString(StringIds2.confirmLabel)
                    val negativeBtn = getString(StringIds2.cancelLabel)
                    AccountUtils.showConfirmDialog(
                        this,
                        title,
                        message,
                        positiveBtn,
                        negativeBtn
                    ) { _, which -> onAccountMergeConfirm(which) }
                } else {
                    requestAccessToken()
                }
            }

            // Both lock codes share one dialog, whose text and click outcome depend on the code
            // and on helper availability.
            BIOMETRIC_TEMP_LOCK_CODE -> {
                showBiometricLockDialog(result.action)
            }

            BIOMETRIC_PERMANENT_LOCK_CODE -> {
                showBiometricLockDialog(result.action)
            }
        }
    }

    /**
     * The button is ignored; any choice falls back to the cached token.
     */
    private fun onSecurityPromptCancel(which: Int) {
        requestAccessToken()
    }

    /**
     * Any button restarts default policy auth with the activity flag false and the saved skip
     * flag.
     */
    private fun onAccountMergeClick(which: Int) {
        startPolicyAuth(false, B2C_POLICY_DEFAULT, sessionPending)
    }

    /**
     * Positive turns biometric login off and restarts default policy auth. Any other button ends
     * with STATUS_CANCELLED and an empty message.
     */
    private fun onAccountMergeConfirm(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            appPreferences.setBiometricLoginEnabled(false)
            startPolicyAuth(false, B2C_POLICY_DEFAULT, sessionPending)
        } else {
            finishWithResult(B2CResult(STATUS_CANCELLED, currentAction, ""))
        }
    }

    private fun onAccountReady(account: IAccount?, shouldRequestToken: Boolean) {
    }

    /**
     * Positive opens enrollment settings with request code 100, handled in onActivityResult. API
     * 30 and above uses the biometric enroll action, and older versions the fingerprint one. Other
     * buttons fall back to the cached token.
     */
    private fun onBiometricEnrollClick(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivityForResult(Intent(Settings.ACTION_BIOMETRIC_ENROLL), 100)
            } else {
                startActivityForResult(
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL),
                    100
                )
            }
        } else {
            requestAccessToken()
        }
    }

    /**
     * Positive turns biometric login off and re-enters startPolicyFlow with an empty authority and
     * the same skip flag. Any other button ends with STATUS_CANCELLED and the generic message.
     */
    private fun onPolicyDialogClick(policy: String, skipAuth: Boolean, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (policy == B2C_POLICY_PASSWORD_CHANGE_P2) {
            } else if (policy == B2C_POLICY_EMAIL_CHANGE_P2) {
            }
            appPreferences.setBiometricLoginEnabled(false)
            startPolicyFlow(policy, "", skipAuth)
        } else {
            if (policy == B2C_POLICY_PASSWORD_CHANGE_P2) {
            } else if (policy == B2C_POLICY_EMAIL_CHANGE_P2) {
            }
            finishWithResult(
                B2CResult(
                    STATUS_CANCELLED,
                    currentAction,
                    getString(StringIds2.genericErrorMessage)
                )
            )
        }
    }

    /**
     * Handles startAuthFlow responses in order: a cancel returns first, then the policy-specific
     * successes, then a generic success, then errors. For example, a success on the email-change
     * policy calls startSignOutFlow, and the sync LiveData later finishes with STATUS_SUCCESS. The
     * unlink branch also needs a non-null result whose account matches the IdP domain; otherwise
     * that success drops to the generic branch.
     */
    private fun onAuthResponse(authResponse: AuthApi.AuthResponse) {
        if (authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_CANCEL) {
            hideLoading()
            finishWithResult(
                B2CResult(
                    STATUS_CANCELLED,
                    currentAction,
                    getString(StringIds2.genericErrorMessage)
                )
            )
            return
        }

        if (B2C_POLICY_EMAIL_CHANGE_P2.equals(
                authResponse.policy,
                ignoreCase = true
            ) &&
            authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS
        ) {
            val authority = getString(StringIds2.emailChangedMessage)
            startSignOutFlow(authority)
        } else if (B2C_POLICY_PASSWORD_CHANGE_P2.equals(
                authResponse.policy,
                ignoreCase = true
            ) &&
            authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS
        ) {
            val authority = getString(StringIds2.passwordChangedMessage)
            startSignOutFlow(authority)
        } else if (B2C_POLICY_ACCOUNT_LINK_REMOVE_P2.equals(
                authResponse.policy,
                ignoreCase = true
            ) &&
            authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS &&
                authResponse.result != null && AccountUtils.isIdpDomainMatch(authResponse.result!!.account)
        ) {
            val authority = getString(StringIds2.accountUnlinkedMessage)
            startSignOutFlow(authority)
        } else if (authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS) {
            val result = authResponse.result
            val mAccessToken = result?.accessToken
            if (mAccessToken.isNullOrEmpty()) {
                hideLoadingOnUiThread()
                finishWithResult(
                    B2CResult(
                        STATUS_SIGN_IN_FAILED,
                        currentAction,
                        getString(StringIds2.missingTokenMessage)
                    )
                )
            } else {
                // The "acr" claim must be a String or absent, or the cast throws; a null claims
                // map stores null.
                val acrVal = authResponse.result!!.account.claims?.get("acr") as String?
                appPreferences.setAcrValue(acrVal)
                // When the account's provider name is non-blank and equals the stored credential,
                // the method returns without signing in or finishing.
                val storedProvider =
                    providerManager.getProviderName(AccountInfo(authResponse.result!!.account))
                if (!storedProvider.isNullOrBlank() && storedProvider == providerManager.readStoredCredential()) {
                    return
                }
                val msalAccount = authResponse.result!!.account
                val isNewUser = AccountUtils.isNewUser(msalAccount)
                postAuthenticationManager.signInWithB2cToken(
                    isNewUser,
                    mAccessToken,
                    AccountInfo(msalAccount)
                )
            }
        } else if (authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_ERROR) {
            runOnUiThread { showAuthError(authResponse) }
        }
    }

    /**
     * Reuses the response cached by onPolicyAuthResponse. Without a token nothing happens; a null
     * account is passed through to isNewUser and AccountInfo as is.
     */
    private fun requestAccessToken() {
        val accessToken = authResponse?.result?.accessToken
        if (accessToken != null) {
            val acct = authResponse?.result?.account
            val isNewUser = AccountUtils.isNewUser(acct)
            postAuthenticationManager.signInWithB2cToken(
                isNewUser,
                accessToken,
                AccountInfo(acct)
            )
        }
    }

    /**
     * The exception message is asserted non-null, so an error response without one throws. A
     * revoked session turns biometric login off and ends through the login LiveData with
     * STATUS_SIGN_IN_FAILED. The cancellation code ends with STATUS_CANCELLED, and anything else
     * ends with STATUS_AUTH_ERROR.
     */
    private fun showAuthError(authResponse: AuthApi.AuthResponse) {
        hideLoading()
        if (authResponse.exception?.message!!.contains(B2C_SESSION_REVOKED_ERROR)) {
            appPreferences.setBiometricLoginEnabled(false)
            startAccountRemovalFlow()
        } else if (authResponse.exception?.message!!.contains(B2C_CANCELLED_ERROR)) {
            finishWithResult(
                B2CResult(
                    STATUS_CANCELLED,
                    currentAction,
                    ""
                )
            )
        } else {
            finishWithResult(
                B2CResult(
                    STATUS_AUTH_ERROR,
                    currentAction,
                    getString(StringIds2.genericErrorMessage)
                )
            )
        }
    }

    /**
     * Handles startPolicyAuth responses. On success, the provider is saved and the response cached
     * before the token check, so even a tokenless success is kept for requestAccessToken.
     */
    private fun onPolicyAuthResponse(authResponse: AuthApi.AuthResponse, activity: Boolean) {
        if (authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_CANCEL) {
            hideLoading()
            finishWithResult(
                B2CResult(
                    STATUS_CANCELLED,
                    currentAction,
                    getString(StringIds2.genericErrorMessage)
                )
            )
            return
        }

        if (authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS) {
            providerManager.saveProvider(
                appPreferences,
                AccountInfo(
                    authResponse.result?.account
                )
            )
            this.authResponse = authResponse
            val mAccessToken = authResponse.result?.accessToken
            onAccountReady(
                authResponse.result?.account,
                !mAccessToken.isNullOrEmpty()
            )
            if (mAccessToken.isNullOrEmpty()) {
                hideLoadingOnUiThread()
                finishWithResult(
                    B2CResult(
                        STATUS_SIGN_IN_FAILED,
                        currentAction,
                        getString(StringIds2.genericErrorMessage)
                    )
                )
            } else {
                // Without biometrics, a local account flagged by isKmsiLocalAccount gets a
                // biometric prompt instead of an immediate sign-in; its callback, such as code
                // 500, then uses the cached token. Every other case signs in now, and turns
                // biometric login off first when biometrics are available and the account is not
                // such a local account.
                if (!bioMetricHelper.isAvailable() && AccountUtils.isKmsiLocalAccount(authResponse.result!!.account)) {
                    val message = getString(StringIds2.biometricConfirmMessage)
                    showBioPrompt(message)
                } else {
                    val msalAccount = authResponse.result!!.account
                    if (bioMetricHelper.isAvailable() && !AccountUtils.isKmsiLocalAccount(
                            msalAccount
                        )
                    ) {
                        appPreferences.setBiometricLoginEnabled(false)
                        val isNewUser = AccountUtils.isNewUser(msalAccount)
                        postAuthenticationManager.signInWithB2cToken(
                            isNewUser,
                            mAccessToken,
                            AccountInfo(msalAccount)
                        )
                    } else {
                        val isNewUser = AccountUtils.isNewUser(msalAccount)
                        postAuthenticationManager.signInWithB2cToken(
                            isNewUser,
                            mAccessToken,
                            AccountInfo(msalAccount)
                        )
                    }
                }
                // Stored after the sign-in call in both branches; the cast rules from
                // onAuthResponse apply.
                val acrVal: String? =
                    authResponse.result!!.account.claims?.get("acr") as String?
                appPreferences.setAcrValue(acrVal)
            }
        } else if (authResponse.action == AuthApi.AuthResponse.AuthAction.ACTION_ERROR) {
            // Error handling runs on the UI thread; any other action does nothing.
            runOnUiThread {
                showPolicyAuthError(authResponse, activity)
            }
        }
    }

    /**
     * The message is asserted non-null here too. A revoked session leads to account removal. The
     * cancellation code restarts default policy auth with the same activity flag and skip flag, so
     * each cancel repeats the flow. Other errors end with STATUS_AUTH_ERROR.
     */
    private fun showPolicyAuthError(
        authResponse: AuthApi.AuthResponse,
        unspecified: Boolean,
    ) {
        if (authResponse.exception?.message!!.contains(B2C_SESSION_REVOKED_ERROR)) {
            appPreferences.setBiometricLoginEnabled(false)
            startAccountRemovalFlow()
        } else {
            hideLoading()
            val policy = B2C_POLICY_DEFAULT
            if (authResponse.exception?.message!!.contains(B2C_CANCELLED_ERROR)) {
                startPolicyAuth(unspecified, policy, sessionPending)
            } else {
                finishWithResult(
                    B2CResult(
                        STATUS_AUTH_ERROR,
                        currentAction,
                        getString(StringIds2.genericErrorMessage)
                    )
                )
            }
        }
    }

    /**
     * Starts the animation only when it is not already running, so repeated calls do not restart
     * it.
     */
    private fun showLoading() {
        activityBinding.animationView.visibility = View.VISIBLE
        if (!activityBinding.animationView.isAnimating) {
            activityBinding.animationView.playAnimation()
        }
    }

    private fun hideLoading() {
        activityBinding.animationView.visibility = View.GONE
    }

    /**
     * Posts hideLoading to the UI thread; used in the missing-token branches.
     */
    private fun hideLoadingOnUiThread() {
        runOnUiThread {
            hideLoading()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the listener's two paths.
     * onOpenChrome finishes without setting a result, so the caller gets RESULT_CANCELED and no
     * B2CResult. onDismiss continues the flow.
     */
    private fun showCustomTabsDialog(onContinue: () -> Unit) {
        if (customTabsDialog == null) {
            customTabsDialog = CustomTabsNotSupportedDialogFragment.newInstance(
                object : CustomTabsNotSupportedDialogFragment.Listener {
                    override fun onOpenChrome() {
                        finish()
                    }

                    override fun onDismiss() {
                        onContinue()
                    }
                })
        }
        val ft = supportFragmentManager.beginTransaction()
        customTabsDialog?.isCancelable = false
        customTabsDialog?.show(ft, "CustomTabsNotSupportedDialogFragment")
    }

    /**
     * Picks the dialog text from the four pairings of lock code and helper availability. For
     * example, code 600 with the helper unavailable uses the temporary-lock enrollment text. Other
     * pairings keep the locked title, show the generic message and pass a null buttonName.
     */
    private fun showBiometricLockDialog(source: Int) {
        var buttonName: String? = null
        var title = getString(StringIds2.biometricLockedTitle)
        var alertName: String? = null
        val message: String
        if (source == BIOMETRIC_TEMP_LOCK_CODE && !bioMetricHelper.isAvailable()) {
            buttonName = "biometric locked temp enrollment ok"
            title = getString(StringIds2.tempLockEnrollTitle)
            message = getString(StringIds2.tempLockEnrollMessage)
            alertName = "biometric locked temp enrollment alert"
        } else if (source == BIOMETRIC_TEMP_LOCK_CODE && bioMetricHelper.isAvailable()) {
            buttonName = "biometric locked temp signin ok"
            title = getString(StringIds2.tempLockSignInTitle)
            message = getString(StringIds2.tempLockSignInMessage)
            alertName = "biometric locked temp signin alert"
        } else if (source == BIOMETRIC_PERMANENT_LOCK_CODE && !bioMetricHelper.isAvailable()) {
            buttonName = "biometric locked permanently enrollment ok"
            title = getString(StringIds2.permanentLockEnrollTitle)
            message = getString(StringIds2.permanentLockEnrollMessage)
            alertName = "biometric locked permanently  enrollment alert"
        } else if (source == BIOMETRIC_PERMANENT_LOCK_CODE && bioMetricHelper.isAvailable()) {
            buttonName = "biometric locked permanently signin ok"
            title = getString(StringIds2.permanentLockSignInTitle)
            message = getString(StringIds2.permanentLockSignInMessage)
            alertName = "biometric locked permanently signin alert"
        } else {
            message = getString(StringIds2.genericErrorMessage)
        }

        alertName?.length
        val button = getString(StringIds2.lockDialogButtonLabel)
        AccountUtils.showAlertDialog(this, title, message, button) { _, which ->
            onBiometricLockDialogClick(buttonName, source, which)
        }
    }

    /**
     * With the helper unavailable, either lock code falls back to the cached token. With it
     * available, the activity finishes without a result, so the caller sees RESULT_CANCELED.
     */
    private fun onBiometricLockDialogClick(addEvent: String?, source: Int, which: Int) {
        addEvent?.length

        if (source == BIOMETRIC_TEMP_LOCK_CODE && !bioMetricHelper.isAvailable()) {
            requestAccessToken()
        } else if (source == BIOMETRIC_PERMANENT_LOCK_CODE && !bioMetricHelper.isAvailable()) {
            requestAccessToken()
        } else if (source == BIOMETRIC_TEMP_LOCK_CODE && bioMetricHelper.isAvailable()) {
            finish()
        } else if (source == BIOMETRIC_PERMANENT_LOCK_CODE && bioMetricHelper.isAvailable()) {
            finish()
        }
    }
}
