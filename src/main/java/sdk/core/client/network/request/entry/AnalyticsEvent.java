package sdk.core.client.network.request.entry;

/**
 * An entry the backend records for a campaign: how a code came in (typed, scanned several at a
 * time, Sip &amp; Scan) or which event it is (a free entry). Each constant carries the value the
 * backend receives.
 */
public class AnalyticsEvent {
    public final String eventName;
    public final String campaignPermalink;
    public final String entryId;

    public AnalyticsEvent(String eventName, String campaignPermalink, String entryId) {
        this.eventName = eventName;
        this.campaignPermalink = campaignPermalink;
        this.entryId = entryId;
    }

    /** How the codes of one redemption were entered. */
    public enum EntryType {
        PIN_CODE_SINGLE_ENTRY("PINCODE_SINGLE_ENTRY"),
        PIN_CODE_MULTI_ENTRY("PINCODE_MULTI_ENTRY"),
        SIP_N_SCAN_ENTRY("SIP_N_SCAN_ENTRY");

        public final String value;

        EntryType(String value) {
            this.value = value;
        }
    }

    /** The scanners' redemptions: candidate codes read by the camera, or a Sip &amp; Scan secret. */
    public enum EntryAction {
        PIN_CODE_MULTI_ENTRY("PINCODE_MULTI_ENTRY"),
        SIP_N_SCAN_ENTRY("SIP_N_SCAN_ENTRY");

        public final String value;

        EntryAction(String value) {
            this.value = value;
        }
    }

    /** Events that are entries of their own. */
    public enum EventNames {
        AMOE_ENTRY("AMOE_ENTRY");

        public final String value;

        EventNames(String value) {
            this.value = value;
        }
    }
}
