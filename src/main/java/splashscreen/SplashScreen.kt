package splashscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.onboarding.view.Splash
import auth.AppPreferences
import kotlinx.coroutines.delay

/**
 * The welcome splash: the app's splash animation, then the deep link is handed on (onDeepLink).
 * Once it has run, the splash counts as seen (AppPreferences.hasSeenSplash).
 */
@Composable
fun SplashScreen(deepLink: String?, onDeepLink: (String?) -> Unit) {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) { Splash(true) }
    LaunchedEffect(deepLink) {
        delay(SPLASH_MILLIS)
        AppPreferences(context).setSplashSeen(true)
        onDeepLink(deepLink)
    }
}

/** As long as the splash animation runs. */
private const val SPLASH_MILLIS = 3000L
