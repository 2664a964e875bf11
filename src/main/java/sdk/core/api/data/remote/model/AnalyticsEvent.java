package sdk.core.api.data.remote.model;

/** The backend's entry event ({@link sdk.core.client.network.request.entry.AnalyticsEvent}) under the package its callers import it from. */
public class AnalyticsEvent extends sdk.core.client.network.request.entry.AnalyticsEvent {
    public AnalyticsEvent(String eventName, String campaignPermalink, String entryId) {
        super(eventName, campaignPermalink, entryId);
    }
}
