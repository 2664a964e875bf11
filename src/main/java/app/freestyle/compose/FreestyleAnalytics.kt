// The Freestyle dashboard's analytics calls.
package app.freestyle.compose

/** The app's analytics under the calls the dashboard makes (PlusOneAnalyticsFactory.getAnalytics().logErrorEvent(screen)). */
internal object FreestyleAnalytics {
    private val analytics get() = com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory.INSTANCE.analytics

    fun getAnalytics() = this

    fun logErrorEvent(screen: String) = analytics.logErrorEvent(screen, null, null)

    fun logScreenViewEvent(screen: String) = analytics.logScreenViewEvent(screen, null, null)
}
