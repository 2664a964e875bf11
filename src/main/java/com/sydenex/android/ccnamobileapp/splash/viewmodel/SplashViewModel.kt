/*
 * Decides where the splash screen leads by turning each deep-link emission into a SplashUiState,
 * while a separate collector copies the auth state into isDeepLinkUser. Both collectors are
 * started from init on the IO dispatcher in viewModelScope, so they end when the view model is
 * cleared. The UI reads state, which stays Loading until the first deep-link emission.
 */
package com.sydenex.android.ccnamobileapp.splash.viewmodel

import androidx.lifecycle.viewModelScope
import deeplink.AppsFlyerSDKManager
import deeplink.DeepLinkState
import user.UserRepository
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import preferences.AppPreferences
import logging.Logger
import twimyflow.TwimyFlowManager

class SplashViewModel(
    private val twimyFlowManager: TwimyFlowManager,
    private val appsFlyerSDKManager: AppsFlyerSDKManager,
    private val appPreferences:AppPreferences,
    private val userRepository: UserRepository
) : BaseViewModel<Boolean>() {

    /**
     * Replaced by a new Result on every deep-link emission and exposed read-only through state.
     */
    private val stateFlow = MutableStateFlow<SplashUiState>(SplashUiState.Loading)
    /**
     * Holds the latest auth-state emission and stays false until the first one arrives.
     */
    var isDeepLinkUser = false
        private set
    /**
     * True if the splash had not been seen yet when this view model was created.
     */
    val isFirstLaunch: Boolean = !appPreferences.hasSeenSplash()
    /**
     * Determined in loadTwimyConfig() from twimyFlowManager.isTwimyEnabled()
     * and appPreferences.hasSeenSplash().
     */
    var isSplashVisible = true
        private set

    init {

        loadTwimyConfig()
        observeUserState()
    }


    fun checkDeepLinkLogout() {
    viewModelScope.launch(Dispatchers.IO) {
            val isLoggedOut = userRepository.isUserLoggedOut()
            Logger.info("Is user logged out while coming via TWIMY Deep Link and already +one auth user: = $isLoggedOut")
        }
    }


    fun observeUserState() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.observeAuthState().collectLatest {

                if(it){

                    isDeepLinkUser = true
                }else{
                    isDeepLinkUser = false
                }
            }
        }
    }



    fun loadTwimyConfig() {
        viewModelScope.launch(Dispatchers.IO) {

            appsFlyerSDKManager.deepLinkState.collectLatest { deepLinkState ->
                val deepLinkValue = (deepLinkState as? DeepLinkState.Success)?.data?.deepLinkValue
                // A state that is not Success, a null value or any other string all give false.
                val isTwiimyDeepLink = deepLinkValue=="twimy_onboarding"
                 Logger.info("Deep Link Value  = $deepLinkValue")
                 Logger.info("IS TWiMY Deep Link  = $isTwiimyDeepLink")


                if(isTwiimyDeepLink){
                  // The logout check is launched as its own coroutine, so it does not hold up the
                  // config update below.
                  val isLogoutRequiredForUser =  !twimyFlowManager.isOnboardingFinished()
                  Logger.info("Is Logout required while coming via TWIMY Deep Link and already +one auth user: = $isLogoutRequiredForUser")
                   if(isLogoutRequiredForUser){
                      checkDeepLinkLogout()
                   }

                  // Runs for every matching deep link, whether or not the logout check was
                  // started.
                  twimyFlowManager.updateConfigIfNeeded(true)

                }

                // Twimy enabled and splash never seen gives true; if either condition fails, the
                // splash is skipped.
                isSplashVisible =
                    twimyFlowManager.isTwimyEnabled() &&
                            !appPreferences.hasSeenSplash()


                // A matching deep link gives true even when onboarding is unfinished; otherwise
                // the value follows the onboarding flag.
                stateFlow.value = SplashUiState.Result(
                    isTwiimyDeepLink || twimyFlowManager.isOnboardingFinished(),
                    isSplashVisible = isSplashVisible,
                    deepLinkValue = deepLinkValue
                )
            }
        }
    }

    val state: StateFlow<SplashUiState> = stateFlow


    /** WelcomeActivity's name for isDeepLinkUser. */
    val isDeeplinkUser: Boolean
        get() = isDeepLinkUser

    /** The state the navigation effect is keyed on: a new state navigates again. */
    val navigationKey: Any
        get() = state.value
}
