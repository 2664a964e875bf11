/*
 * Launch screen that shows a splash and then sends the user onward. onCreate initialises the
 * AppsFlyer manager and renders from SplashViewModel's state flow. While the state is ShowSplash
 * with the splash visible, SplashScreen is drawn and its deep-link callback triggers routing. Once
 * the splash is hidden, a NavigationEffect keyed by navigationKey triggers the same routing with
 * the state's deep link. routeToNextScreen chooses onboarding on first launch and home otherwise,
 * passes the deep link along and finishes this activity.
 */
package com.sydenex.android.ccnamobileapp.splash.view

import analytics.AppsFlyerSDKManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.onboarding.view.OnboardingActivity
import com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashUIState
import com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashViewModel
import common.BaseActivity
import common.NavigationEffect
import splashscreen.SplashScreen
import theme.ThemeManager

class WelcomeActivity : BaseActivity() {
    /**
     * Because this is lateinit, it must be assigned before onCreate runs, or the initialize call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appsFlyerSDKManager: AppsFlyerSDKManager

    private fun routeToNextScreen(viewModel: SplashViewModel, deeplink: String) {
        // On first launch the user goes to onboarding with the deep-link-user flag. Later launches
        // go to home in a new task that clears the existing one from the back stack.
        val intent = if (viewModel.isFirstLaunch) {
            Intent(this, OnboardingActivity::class.java).apply {
                putExtra("extra_login_status", viewModel.isDeeplinkUser)
                putExtra("DEEPLINK_VALUE", deeplink)
            }
        } else {
            Intent(this, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("DEEPLINK_VALUE", deeplink)
            }
        }
        startActivity(intent)
        // Finishing here keeps the welcome screen off the back stack, including on the onboarding
        // path, which sets no task flags.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        appsFlyerSDKManager.initialize()
        setContent {
            val viewModel: SplashViewModel = hiltViewModel()
            Surface(color = ThemeManager.theme.value.colors.background) {

                val state by viewModel.state.collectAsState()
                // Any state other than ShowSplash renders nothing inside the Surface, and a null
                // deep link is routed as an empty string.
                if (state is SplashUIState.ShowSplash) {
                    val isSplashVisible = (state as SplashUIState.ShowSplash).isSplashVisible
                    val deepLink = (state as SplashUIState.ShowSplash).deepLink

                    if (isSplashVisible) {
                        // Show Splash Screen
                        SplashScreen(
                            deepLink = deepLink,
                            onDeepLink = { updatedLink ->
                                routeToNextScreen(viewModel, updatedLink ?: "")
                            }
                        )
                    } else {
                        // Splash not visible → navigate to the next screen
                        NavigationEffect(
                            key = viewModel.navigationKey,
                            onNavigate = {
                                routeToNextScreen(viewModel, deepLink ?: "")
                            }
                        )
                    }
                }
            }
        }
    }
}
