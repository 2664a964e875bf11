package com.sydenex.android.ccnamobileapp.splashflow.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ERROR_NO_INTERNET_CONNECTION
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ERROR_UN_KNOWN
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ccnamobileapp.splashflow.repository.SplashRepository
import com.sydenex.android.ccnamobileapp.upgradeapp.view.ForceAppUpgradeActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.KillSwitchActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.MinOSRequirementActivity
import com.sydenex.android.ccnamobileapp.upgradeapp.view.OptionalAppUpgradeActivity

/**
 * The earlier splash's loading: offline gives the error -1 (no connection); otherwise the
 * start-up data is loaded (a failure gives [ERROR_UN_KNOWN]). A blocked app, a forced update or an
 * unsupported OS then opens its screen in place of the app (a new task); an optional update opens
 * its prompt over the splash. With none of them, [loadingState] turns false and the splash goes on.
 */
class SplashViewModel(private val repository: SplashRepository) : ViewModel() {
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ErrorMessage>()

    /** False once the start-up data is loaded and the app may open. */
    val loadingState: LiveData<Boolean>
        get() = loading

    val errorMessage: LiveData<ErrorMessage>
        get() = error

    fun loadData(isConnected: Boolean, appPreferences: AppPreferences) {
        val context = ApplicationEx.appContext
        if (!isConnected) {
            error.value = ErrorMessage(ERROR_NO_INTERNET_CONNECTION, context.getString(R.string.network_error_message))
            return
        }
        repository.loadStartupData(object : SplashRepository.StartupCallback {
            override fun onLoaded(appState: AppState) {
                appPreferences.setSeenSplash(true)
                if (!openAppStateScreen(appState)) {
                    loading.value = false
                }
            }

            override fun onError() {
                error.value = ErrorMessage(ERROR_UN_KNOWN, context.getString(R.string.api_error_splash))
            }
        })
    }

    /** Opens the screen of a state other than the default one; false for the default. */
    private fun openAppStateScreen(appState: AppState): Boolean {
        val context = ApplicationEx.appContext
        val intent = when (appState) {
            AppState.Blocked -> Intent(context, KillSwitchActivity::class.java).putExtra("calledForFirstTime", true)
            is AppState.ForceUpdate -> Intent(context, ForceAppUpgradeActivity::class.java)
            is AppState.OSNotSupported -> Intent(context, MinOSRequirementActivity::class.java)
            is AppState.OptionalUpdate -> Intent(context, OptionalAppUpgradeActivity::class.java)
            else -> return false
        }
        intent.flags = if (appState is AppState.OptionalUpdate) {
            Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
        return true
    }
}
