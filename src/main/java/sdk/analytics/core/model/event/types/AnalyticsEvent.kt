package sdk.analytics.core.model.event.types

/**
 * The backend's entry events ([sdk.core.client.network.request.entry.AnalyticsEvent]) under the
 * package their Kotlin callers import them from: its event names are reached here as
 * AnalyticsEvent.EventNames.X (a type alias does not reach nested types).
 */
object AnalyticsEvent {
    object EventNames {
        @JvmField
        val AMOE_ENTRY = sdk.core.client.network.request.entry.AnalyticsEvent.EventNames.AMOE_ENTRY
    }
}
