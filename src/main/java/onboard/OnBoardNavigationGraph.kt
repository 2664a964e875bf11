@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package onboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.onboarding.view.BottomSheetOnboardingScreen
import app.onboarding.view.SplashScreen
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel

/**
 * Written from its callers: SplashActivity starts it at the splash (a plain launch) or straight at
 * "onboard" (extra_start_on_boarding, from the profile screen: then finishing the pager only closes
 * the activity); SplashScreen navigates to "onboard" for a first launch.
 */
@Composable
fun onBoardingNavigationGraph(navController: NavHostController = rememberNavController(), startDestination: String? = null) {
    NavHost(navController, startDestination ?: "splash") {
        composable("splash") { SplashScreen(hiltViewModel<OnBoardingViewModel>(), navController) }
        // the pager under the navigation guide's sheet (its button opens it)
        composable("onboard") { BottomSheetOnboardingScreen(hiltViewModel(), startDestination == "onboard") }
    }
}

/** A returning user leaves the splash for the home screen (its start tab is Explore). */
fun navigateToExplore(context: Context) {
    context.startActivity(Intent(context, HomeActivity::class.java))
    (context as? Activity)?.finish()
}
