/*
 * Runs the steps that follow a B2C sign-in and reports the outcome through two LiveData flags.
 * startAuthentication chains four callback APIs in one coroutine, each wrapped with
 * suspendCoroutine: token refresh, user load, B2C login, then the FreeStyle connect. It stops at
 * the first failure. A failed refresh clears the session and posts false to authSuccess. Later
 * failures sign out instead and post a result. All work runs in a Main-dispatcher scope that
 * onDestroy cancels, so the manager must be registered as an observer of a lifecycle.
 */
package com.sydenex.android.ccnamobileapp.b2cauthentication.utils

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.database.DatabaseTables
import com.sydenex.android.ccnamobileapp.freestyle.FreeStyleConnector
import com.sydenex.android.ccnamobileapp.freestyle.mix.MixRepository
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ccnamobileapp.profile.ProfileManager
import com.sydenex.android.ccnamobileapp.session.SessionStore
import com.sydenex.android.ccnamobileapp.util.DialogUtils
import com.sydenex.android.ms.model.AuthResponse
import com.sydenex.android.ms.model.User
import sdk.client.core.auth.FreeStyleAuthService
import sdk.client.core.auth.callback.AuthCallback
import sdk.client.core.auth.callback.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PostAuthenticationManager(
    private val appPreferences: AppPreferences,
    private val sourceScreen: String,
    private val sourceId: String,
) : LifecycleObserver {

    /**
     * Set to true when the whole chain or a token refresh succeeds, and to false after a failure
     * with a completed sign-out.
     */
    private val authSuccess = MutableLiveData<Boolean>()
    /**
     * Receives the sign-out result from logoutFromApp, or false when checkRevokeTokenStatus gets
     * false back from sign-out.
     */
    private val logoutStatus = MutableLiveData<Boolean>()

    /**
     * The Main dispatcher is required because every LiveData.value assignment below happens inside
     * this scope, and setValue must run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    val authSuccessLiveData: LiveData<Boolean>
        get() = authSuccess

    val logoutStatusLiveData: LiveData<Boolean>
        get() = logoutStatus

    /**
     * The analytics event is logged before any network step, so it fires even if the chain later
     * fails.
     */
    fun startAuthentication(isRegistration: Boolean, b2cAccessToken: String, providerInfo: ProviderInfo) {
        val event = if (isRegistration) "RegSuccess" else "LoginSuccess"
        AnalyticsTracker.getInstance().logEvent(event, providerInfo.params)

        scope.launch {
            val isTokenRefreshed = refreshFreeStyleToken(b2cAccessToken)

            if (!isTokenRefreshed) {
                clearSessionState()
                return@launch
            }

            val userDetail = fetchUser()

            if (userDetail == null) {
                checkRevokeTokenStatus()
                return@launch
            }

            val authResponse = requestB2cAuth(providerInfo.id, providerInfo.token)

            // The safe call sends both a null response (login error or no service) and a null or
            // empty freestyleId to the revoke path.
            if (authResponse?.freestyleId.isNullOrEmpty()) {
                checkRevokeTokenStatus()
                return@launch
            }

            // The check above ensures both values are non-null here.
            val freeStyleLoginSuccessful = isFreeStyleLoggedIn(authResponse!!.freestyleId!!)

            if (freeStyleLoginSuccessful)
                authSuccess.value = true
            else checkRevokeTokenStatus()
        }

    }

    /**
     * Signs out, then posts false to authSuccess when sign-out returns true, or false to
     * logoutStatus when it returns false.
     */
    private suspend fun checkRevokeTokenStatus() {
        val r = logoutFromFreeStyle()
        if (r) authSuccess.value = false
        else logoutStatus.value = false
    }

    /**
     * Cancelling the scope stops pending launches, but a suspendCoroutine already waiting is not
     * resumed by cancellation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        scope.cancel("LifeCycle Owner Destroyed")
    }

    private suspend fun fetchUser(): User? {
        // The coroutine stays suspended until ProfileManager calls one of the callback methods.
        return suspendCoroutine { cont ->
            ProfileManager.getInstance().loadUser(UserResultCallback(cont))
        }
    }

    private suspend fun refreshFreeStyleToken(b2cToken: String): Boolean {
        return suspendCoroutine { cont ->
            val service = ApplicationEx.getInstance().freeStyleAuthService
            // A missing auth service counts as a failed refresh, without any request being made.
            if (service == null) cont.resume(false)
            else service.refreshToken(b2cToken, BooleanResultCallback(cont))
        }
    }

    private suspend fun isFreeStyleLoggedIn(freestyleId: String): Boolean {
        return suspendCoroutine { cont ->
            val connector = FreeStyleConnector.getInstance()
            // Connect runs in a new coroutine of the same scope, so if the scope is cancelled
            // before it starts, this continuation never resumes.
            scope.launch {
                connector.connect(ApplicationEx.appContext, object : FreeStyleConnector.MixFetchListener {
                    override fun onSuccess() {
                        // The sync and fetch times are reset, and the loaded flags are set, before
                        // the mix fetch starts; syncTimestamp is written after the fetch call.
                        appPreferences.lastSyncTime = -1
                        appPreferences.lastFetchTime = -1
                        appPreferences.initialSyncDone = true
                        appPreferences.isMixLoaded = true
                        MixRepository.getInstance().fetch()
                        appPreferences.syncTimestamp = DialogUtils.getTimestamp()
                        cont.resume(true) // resume consumer
                    }

                    override fun onError(code: Int, errorMessage: String) {
                        AnalyticsTracker.getInstance().logError("ConnectTimeOut")
                        cont.resume(false) // resume consumer
                    }
                }, freestyleId)
            }
        }
    }

    private suspend fun logoutFromFreeStyle(): Boolean {
        return suspendCoroutine { cont ->
            SessionStore.clear()
            FreeStyleAuthService.getInstance().signOut(SignOutCallback(cont))
        }
    }

    /**
     * Used for a user-initiated logout, where the result goes only to logoutStatus.
     */
    fun logoutFromApp() {
        scope.launch {
            logoutStatus.value = logoutFromFreeStyle()
        }
    }


    /**
     * Refreshes the token without reloading the user or repeating the login; on failure it takes
     * the same sign-out path as startAuthentication.
     */
    fun refreshOAuthToken(b2cAccessToken: String) {
        scope.launch {
            val r = refreshFreeStyleToken(b2cAccessToken)
            if (r) authSuccess.value = true
            else checkRevokeTokenStatus()
        }
    }

    private fun clearSessionState() {
        SessionStore.clear()
        authSuccess.value = false
    }

    /**
     * This runs as a separate coroutine, so requestB2cAuth can resume before the tables are
     * cleared; any exception from either table is discarded.
     */
    private fun clearDatabaseTables() {
        scope.launch {
            try {
                DatabaseTables.primaryTable.clearAll()
                DatabaseTables.secondaryTable.deleteAll()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Nothing is stored when cdsId is blank; otherwise freestyleId is stored as given, even if
     * empty.
     */
    private fun saveCDSIDAndFreestyleID(cdsId: String, freestyleId: String) {
        if (!cdsId.isBlank()) {
            scope.launch {
                appPreferences.cdsId = cdsId
                appPreferences.freestyleId = freestyleId
            }
        }
    }

    private suspend fun requestB2cAuth(id: String, token: String): AuthResponse? {
        return suspendCoroutine { cont ->
            var channelId: String? = appPreferences.channelId
            var channelSecret: String? = null

            // Without a channel id the request is sent with neither id nor key
            if (TextUtils.isEmpty(channelId)) {
                AnalyticsTracker.getInstance().logError("ChannelIDNull")
                channelId = null
            } else {
                channelSecret = "YOUR_CHANNEL_KEY"
            }

            val service = ApplicationEx.getInstance().freeStyleAuthService
            if (service == null) {
                cont.resume(null)
                return@suspendCoroutine
            }
            service.login(
                id, token, channelId, channelSecret, "android",
                sourceScreen, sourceId,
                object : AuthCallback {
                    override fun onSuccess(authResponse: AuthResponse?, b2cToken: String?) {
                        // Tables are cleared, and the ids are saved only when both are non-null,
                        // before the response is handed back.
                        clearDatabaseTables()
                        val cdsId = authResponse?.analyticsId
                        val fsID = authResponse?.freestyleId
                        if (cdsId != null && fsID != null) saveCDSIDAndFreestyleID(cdsId, fsID)
                        cont.resume(authResponse)
                    }

                    // An error resumes with null, which startAuthentication treats the same as a
                    // missing freestyleId.
                    override fun onError(code: Int, message: String?) {
                        cont.resume(null)
                    }

                    override fun onProgress(progress: Int) {
                    }
                })
        }
    }


    /**
     * Maps a profile load error to a null user, so fetchUser returns null on both error and a null
     * success value.
     */
    private class UserResultCallback(private val continuation: Continuation<User?>) :
        ProfileManager.ProfileLoadCallback {
        override fun onError() {
            continuation.resume(null)
        }

        override fun onSuccess(user: User?) {
            continuation.resume(user)
        }
    }

    /**
     * Turns the result callback into a Boolean: true on success, false on error. Progress updates
     * are ignored.
     */
    private class BooleanResultCallback(private val continuation: Continuation<Boolean>) :
        ResultCallback {
        override fun onSuccess() {
            continuation.resume(true)
        }

        override fun onError(code: Int, message: String) {
            continuation.resume(false)
        }

        override fun onProgress(progress: Int) {
        }
    }

    /**
     * Resumes with true on error as well as on success.
     */
    private class SignOutCallback(private val continuation: Continuation<Boolean>) :
        ResultCallback {
        override fun onSuccess() {
            continuation.resume(true)
        }

        override fun onError(code: Int, message: String) {
            continuation.resume(true)
        }

        override fun onProgress(progress: Int) {
        }
    }

}
