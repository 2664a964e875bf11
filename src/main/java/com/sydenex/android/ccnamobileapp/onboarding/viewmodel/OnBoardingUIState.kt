package com.sydenex.android.ccnamobileapp.onboarding.viewmodel

/**
 * Progress of OnBoardingViewModel's start-up: FirstState until the stored session is read,
 * SecondState until the first sign-in flag arrives, then Available with that flag.
 */
sealed class OnBoardingUIState {
    object FirstState : OnBoardingUIState()

    object SecondState : OnBoardingUIState()

    data class Available(val flag: Boolean) : OnBoardingUIState()
}
