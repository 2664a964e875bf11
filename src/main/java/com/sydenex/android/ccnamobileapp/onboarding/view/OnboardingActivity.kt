/*
 * Hosts the onboarding Compose screen. It reads the start flag, login status and deep link from
 * the launching intent and passes them, with the injected flow manager and a Hilt-provided view
 * model, to OnboardingScreen. It calls onOnboardingNotStarted when the start flag is false.
 */
package com.sydenex.android.ccnamobileapp.onboarding.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel
import flows.TwimyFlowManager
import javax.inject.Inject
import ui.BaseActivity
import ui.OnboardingScreen

class OnboardingActivity : BaseActivity() {

    @Inject
    lateinit var twimyFlowManager: TwimyFlowManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars, and is set before super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        super.onCreate(savedInstanceState)
        // Retrieve the flag from the Intent, with a default value in case it's not found
        val startOnBoarding = intent.getBooleanExtra(
            "extra_start_on_boarding",
            false
        )
        val isUserLoggedIn = intent.getBooleanExtra(
            "extra_login_status",
            false
        )
        // 📌 Read the DeepLink
        val deeplink = intent.getStringExtra("DEEPLINK_VALUE") ?: ""

        setContent {
            val onBoardingViewModel: OnBoardingViewModel = hiltViewModel()
            // The same start flag feeds both isJourneyStarted and start.
            OnboardingScreen(
                twimyFlowManager = twimyFlowManager,
                onBoardingViewModel= onBoardingViewModel,
                isJourneyStarted = startOnBoarding,
                start = startOnBoarding,
                isUserLoggedIn = isUserLoggedIn,
                deeplinkValue = deeplink
            )
        }

        // Only when the onboarding journey was not requested to start
        if (!startOnBoarding) {
            onOnboardingNotStarted()
        }
    }

    companion object {
    }
}
