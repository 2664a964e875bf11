package com.sydenex.android.ccnamobileapp.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.data.UserRepository
import appstate.AppStateSource
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import config.AppRemoteConfig
import kotlinx.coroutines.launch

/**
 * The view model every DeepLinkBaseActivity shares: it holds the app state that decides whether a
 * screen hands over to AppStateActivity. It has no value until the first refresh
 * (DeepLinkBaseActivity.onResume); each refresh reads it again.
 */
class PlusOneBaseViewModel(
    userRepository: UserRepository,
    private val appStateSource: AppStateSource,
) : ViewModel() {
    private val appState = MutableLiveData<AppState>()

    fun getAppState(): LiveData<AppState> = appState

    /**
     * Fetches the remote configuration first: its kill switch, update and minimum-OS values are what
     * the source reads (from the preferences the fetch writes). A fetch that fails leaves the state
     * as it was.
     */
    fun refreshAppState() {
        AppRemoteConfig.fetchConfigAsync {
            viewModelScope.launch {
                appState.value = appStateSource.getAppState() as AppState
            }
        }
    }

    /** Hides the optional update of this version code until a later one is offered. */
    fun snoozeAppState(versionCode: Long) {
        viewModelScope.launch {
            appStateSource.snoozeAppState(versionCode)
            refreshAppState()
        }
    }
}
