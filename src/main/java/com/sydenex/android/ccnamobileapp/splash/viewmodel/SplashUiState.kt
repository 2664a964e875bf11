package com.sydenex.android.ccnamobileapp.splash.viewmodel

/**
 * SplashViewModel's state: Loading until the first deep link state is known, then a Result for each
 * one, which is also what WelcomeActivity shows (SplashUIState.ShowSplash): whether the splash runs
 * and the deep link to hand on.
 */
sealed class SplashUiState {
    object Loading : SplashUiState()

    /** isTwimyReady: a TWIMY deep link, or the TWIMY onboarding already finished. */
    class Result(val isTwimyReady: Boolean, isSplashVisible: Boolean, deepLinkValue: String?) :
        SplashUIState.ShowSplash(isSplashVisible, deepLinkValue)
}

/** WelcomeActivity's name for the states it shows. */
object SplashUIState {
    open class ShowSplash(val isSplashVisible: Boolean, val deepLink: String?) : SplashUiState()
}
