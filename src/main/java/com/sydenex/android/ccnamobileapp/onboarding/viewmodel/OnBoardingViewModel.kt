/*
 * Drives onboarding by loading the saved consent data and session flag and mirroring two flag
 * flows into UI state. The store's flow feeds the base UI state and the user repository's flag
 * feeds onBoardingState. Session, notification and consent choices are written back through the
 * setters. All loading runs in one init coroutine in a fixed order: fetch, read the flag,
 * subscribe, set SecondState, then subscribe again.
 */
package com.sydenex.android.ccnamobileapp.onboarding.viewmodel

import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.session.SessionStore
import app.user.data.UserRepository
import auth.NotificationHelper
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent
import com.sydenex.android.ccnamobileapp.onboarding.model.UserConsentDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OnBoardingViewModel(
    userRepository: UserRepository,
    private val onBoardingRepository: SessionStore,
    private val deviceNotificationStatus: NotificationHelper,
    private val userConsent: UserConsent,
) : BaseViewModel<Boolean>() {
    /**
     * Starts at FirstState and moves to SecondState once the store flow is subscribed. It then
     * changes to Available with each user flag value.
     */
    val onBoardingState = MutableStateFlow<OnBoardingUIState>(OnBoardingUIState.FirstState)
    var sessionState = true
        private set
    var onBoardingFlag = true
        private set
    private val isLoading = MutableStateFlow(false)
    /**
     * Holds empty fields until the init coroutine replaces it with the fetched data. Readers
     * before that see the initial values, as with sessionState and onBoardingFlag.
     */
    var userConsentData = UserConsentDataModel(consent = "", consentVersion = "", saveLocation = "")
        private set

    init {
        // Loading is shown until the store flow emits its first value.
        uiStateFlow.value = UIState.Loading.INSTANCE
        viewModelScope.launch {
            userConsentData = onBoardingRepository.fetch() as UserConsentDataModel
            sessionState = onBoardingRepository.isEnabled()
            onBoardingRepository.flow
                .onEach {
                    AppLogger.instance.logInfo("Onboarding : $it")
                    uiStateFlow.value = UIState.Available(it)
                    onBoardingFlag = it
                }.launchIn(viewModelScope)
            onBoardingState.value = OnBoardingUIState.SecondState
            userRepository.observeFlag().onEach {
                onBoardingState.value = OnBoardingUIState.Available(it)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * True only when notifications are enabled and permissions are granted.
     */
    fun canNotify(): Boolean = deviceNotificationStatus.isNotificationEnabled() && deviceNotificationStatus.arePermissionsGranted()

    fun isConsentGiven(): Boolean = userConsent.isConsentGranted()

    fun setSessionEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            onBoardingRepository.setEnabled(isEnabled)
        }
    }

    /**
     * Notification and consent writes run on the IO dispatcher, while setSessionEnabled uses the
     * scope's default dispatcher.
     */
    fun setNotificationEnabled(isEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceNotificationStatus.setNotificationEnabled(isEnabled)
        }
    }

    fun setUserConsent(isGiven: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userConsent.setConsent(isGiven)
        }
    }
}
