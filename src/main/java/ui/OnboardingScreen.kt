package ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.onboarding.view.OnBoardingScreen
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel
import flows.TwimyFlowManager

/**
 * The first-launch onboarding (OnboardingActivity): the app's onboarding pages, which end on Home.
 * A user who came through a TWIMY onboarding deep link is recorded as a TWIMY prospect first.
 * isJourneyStarted, start and isUserLoggedIn are taken as the activity hands them on; the pages
 * themselves offer sign-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingScreen(
    twimyFlowManager: TwimyFlowManager,
    onBoardingViewModel: OnBoardingViewModel,
    isJourneyStarted: Boolean,
    start: Boolean,
    isUserLoggedIn: Boolean,
    deeplinkValue: String,
) {
    LaunchedEffect(deeplinkValue) {
        if (deeplinkValue == TWIMY_ONBOARDING_LINK) twimyFlowManager.updateConfigIfNeeded(true)
    }
    OnBoardingScreen(rememberModalBottomSheetState(skipPartiallyExpanded = true), false, onBoardingViewModel)
}

/** The deep_link_value of a TWIMY onboarding link (as SplashViewModel reads it). */
private const val TWIMY_ONBOARDING_LINK = "twimy_onboarding"
