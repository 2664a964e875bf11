/*
 * Shows the notifications onboarding page and logs one screen view each time it enters
 * composition.
 */
package app.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.di3.StringIds2
import app.di3.ViewIds
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory

/** The pager page before the system's notification-permission request. */
@Composable
fun NotificationsScreen() {
    OnBoardingPage(StringIds2.notificationsTitle, ViewIds.notificationsImage, StringIds2.notificationsMessage)
    // Keyed on Unit, so recompositions don't log the view again.
    LaunchedEffect(Unit) {
        PlusOneAnalyticsFactory.INSTANCE.analytics.logScreenViewEvent("onboarding : notifications", null, null)
    }
}
