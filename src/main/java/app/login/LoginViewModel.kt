/*
 * Drives sign-in after an external identity provider. A coroutine loads the user profile, requests
 * an auth token from the backend, records login analytics, sets up the freestyle session and
 * finally fetches the account. Each callback-based step becomes a suspend function by resuming a
 * continuation from its listener. Results reach observers through three LiveData streams, all
 * written from a main-dispatcher scope that is cancelled on the lifecycle owner's destroy event,
 * so the class must be added as that owner's observer.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.callback2.AuthCallback
import app.login2.LogoutManager
import app.mix.MixStore
import app.notifications.WebAnalytics
import auth.AppPreferences
import auth.TokenRequestCallback
import auth.TokenState
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.common.ms.model.AuthResponse
import com.sydenex.android.ccnamobileapp.common.ms.model.User
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import freestyle.FreestyleSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import profile.ProfileManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LoginViewModel(
        private val application: ApplicationEx,
        private val appPreferences: AppPreferences,
        private val sourceScreen: String,
        private val sourceId: String) : LifecycleObserver {

    companion object

    /**
     * A main-dispatcher scope, so LiveData values can be set directly; after onDestroy cancels it,
     * it is not recreated, and coroutines launched later are cancelled at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Carries the sign-in outcome: true after a full sign-in and account fetch, false after a
     * forced logout or any failed step.
     */
    private val logoutStatus = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, when checkLoginAvailability's logout completes.
     */
    private val loginResult = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, when checkSyncAvailability's logout completes.
     */
    private val syncResult = MutableLiveData<Boolean>()

    fun getSyncResultLiveData(): LiveData<Boolean> {
        return syncResult
    }

    fun getLogoutStatusLiveData(): LiveData<Boolean> {
        return logoutStatus
    }

    fun getLoginResultLiveData(): LiveData<Boolean> {
        return loginResult
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        scope.cancel("LifeCycle Owner Destroyed")
    }

    fun signInWithB2cToken(showAccountCreate: Boolean, b2cAccessToken: String, providerInfo: AccountInfo) {
        // Set before any network step, so the property reads logged_in even when a later step
        // fails.
        PlusOneAnalyticsFactory.INSTANCE.analytics.setUserProperty("logged_in_status", "logged_in")

        // Order matters: profile, then token, then session setup. A missing profile aborts with a
        // forced logout before any token request.
        scope.launch {
            val user = fetchUserProfile()
            if (user == null) {
                logout()
                return@launch
            }
            // A null response from the error callback still lets analytics run with an empty user
            // id, but session setup is skipped.
            val authResponse = requestAuthToken(providerInfo.authType, providerInfo.providerName)
            val userId = authResponse?.analyticsId ?: ""
            WebAnalytics.INSTANCE.trackLogin(userId, showAccountCreate)
            if (showAccountCreate) {
                PlusOneAnalyticsFactory.INSTANCE.analytics.logEventProperty("account_create", "logged_in_status", "logged_in")
            } else {
                PlusOneAnalyticsFactory.INSTANCE.analytics.logEventProperty("login", "logged_in_status", "logged_in")
            }

            var loginSuccess = false
            // Session setup runs only when the token response has a non-empty freestyle id;
            // otherwise loginSuccess stays false.
            if (authResponse != null && !authResponse.freestyleId.isNullOrEmpty()) {
                loginSuccess = syncSession(authResponse.freestyleId!!)
                if (loginSuccess) {
                    // On success, true is posted only from TokenState's completion callback, after
                    // the account fetch with the stored acr value; the early return keeps the
                    // final assignment from posting false first.
                    TokenState.INSTANCE.fetchAccount(application, appPreferences.acrValue) {
                        logoutStatus.value = true
                    }
                    return@launch
                }
            }
            // Reached only when the token or session step failed, so this always posts false.
            logoutStatus.value = loginSuccess
        }
    }

    /**
     * Requests an auth response for the given credentials.
     * On success the analytics id and freestyle id are stored.
     */
    private suspend fun requestAuthToken(authType: String, accessToken: String?): AuthResponse? {
        // Resumed by the callback once the request completes
        lateinit var result: Continuation<AuthResponse?>
        // Refresh and id tokens are sent as null and the platform as android; status-code
        // callbacks are ignored, so only an error (resuming with null) or authentication (resuming
        // with the response) wakes the caller.
        application.apiManager.acquireToken(AuthTokenRequest(authType, accessToken, null, null,
                "android", sourceScreen, sourceId, object : AuthCallback {
            override fun onStatusCode(code: Int) {}

            override fun onError(code: Int, message: String?) {
                result.resume(null)
            }

            override fun onAuthenticated(authResponse: AuthResponse?, s: String?) {
                result.resume(authResponse)
            }
        }))
        return suspendCoroutine { result = it }
    }

    private suspend fun fetchUserProfile(): User? {
        lateinit var result: Continuation<User?>
        val profileManager = ProfileManager(application)
        // Both outcomes resume the continuation, a failure as null, which signInWithB2cToken
        // treats as a reason to log out.
        profileManager.fetchProfile(object : ProfileManager.ProfileListener {
            override fun onSuccess(user: User?) {
                result.resume(user)
            }
            override fun onFailure() {
                result.resume(null)
            }
        })
        return suspendCoroutine { result = it }
    }

    /**
     * Sets up the freestyle session for the given id and resets locally cached data on success.
     *
     * @param freestyleId id returned with the auth response
     */
    private suspend fun syncSession(freestyleId: String): Boolean {
        lateinit var result: Continuation<Boolean>
        // The setup call starts in a child coroutine of the same main scope while this function
        // suspends below; its listener resumes it with true or false.
        scope.launch {
            val freestyleSetup = FreestyleSetup.getInstance()
            freestyleSetup.initialize(application, object : FreestyleSetup.SetupListener {
                override fun onSuccess() {
                    // Reset the home carousel's last modified time
                    appPreferences.setHomeCarouselLastModified(-1)
                    // Sync campaigns and rewards after logging in
                    appPreferences.setCampaignDownloadEnabled(true)
                    appPreferences.setRewardDownloadEnabled(true)

                    // clear out any stored mixes
                    MixStore.getInstance().clear()

                    // Resuming only after the preference writes and mix clearing means the sign-in
                    // flow continues once these resets have been issued.
                    result.resume(true)
                }

                override fun onFailure(code: Int, errorMessage: String) {
                    // Every setup failure is logged under the same fixed event name, whatever code
                    // or message is reported.
                    NAMobileAppAnalytics.getInstance().logErrorEvent("ConnectTimeOut")
                    result.resume(false)
                }
            }, freestyleId)
        }
        return suspendCoroutine { result = it }
    }

    fun checkSyncAvailability() {
        scope.launch {
            val logoutManager = LogoutManager(application)
            // The result is posted only when the logout manager invokes this lambda; this stream
            // is never set to false here.
            logoutManager.logoutAndNotify {
                syncResult.value = true
            }
        }
    }

    /**
     * Same as checkSyncAvailability, but reports on the login stream, so observers can tell which
     * check asked for the logout.
     */
    fun checkLoginAvailability() {
        scope.launch {
            val logoutManager = LogoutManager(application)
            logoutManager.logoutAndNotify { loginResult.value = true }
        }
    }

    /**
     * Perform a forced logout.
     */
    fun logout() {
        // Runs synchronously and posts false at once; setting LiveData.value needs the main
        // thread, which holds when this is called from the sign-in coroutine.
        val logoutManager = LogoutManager(application)
        logoutManager.logout()
        logoutStatus.value = false
    }

    fun storeCredentials(analyticsId: String, freestyleId: String) {
        // A blank analytics id skips both writes, so the freestyle id is not stored either; the
        // writes are queued on the main dispatcher and may land after the caller returns.
        if (analyticsId.isNotBlank()) {
            scope.launch {
                appPreferences.setCdsId(analyticsId)
                appPreferences.setFreestyleId(freestyleId)
            }
        }
    }

    /**
     * An inner class, so its callback can reach the view model's application and storeCredentials.
     * It turns a token delivered through TokenRequestCallback into the backend authenticate call,
     * passing along every field given at construction.
     */
    internal inner class AuthTokenRequest(
            private val authType: String,
            private val accessToken: String?,
            private val refreshToken: String?,
            private val idToken: String?,
            private val platform: String?,
            private val sourceScreen: String,
            private val sourceId: String,
            private val callback: AuthCallback?
    ) : TokenRequestCallback {
        override fun onTokenReceived(token: String?) {
            // Errors pass straight to the wrapped callback; on authentication the credentials are
            // stored before the wrapped callback is told, though the stores themselves run later
            // on the main dispatcher.
            application.apiManager.msManager.authenticate(token!!, authType, accessToken, refreshToken, idToken,
                    platform, sourceScreen, sourceId, object : AuthCallback {
                override fun onStatusCode(code: Int) {}

                override fun onError(code: Int, message: String?) {
                    callback?.onError(code, message)
                }

                override fun onAuthenticated(authResponse: AuthResponse?, s: String?) {
                    storeCredentials(authResponse?.analyticsId!!, authResponse.freestyleId!!)
                    callback?.onAuthenticated(authResponse, s)
                }
            })
        }

        /**
         * Every request of this class reports the same fixed code.
         */
        override fun getRequestCode(): Int {
            return 2
        }
    }
}
