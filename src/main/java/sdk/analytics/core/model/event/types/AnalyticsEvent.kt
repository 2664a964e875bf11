package sdk.analytics.core.model.event.types

/** The backend's entry event under the package its Kotlin callers import it from. */
typealias AnalyticsEvent = sdk.core.client.network.request.entry.AnalyticsEvent
