/*
 * Gives the screens one shared tracker whose many named entry points all reduce to four inherited
 * calls: trackEvent, trackScreen, trackError and setProperty. Wrappers that take a campaign, item,
 * reward, video, result or similar value first pass the label through buildLabel, with that value
 * as the first filler and null for the rest; two-value wrappers fill the first two. Plain wrappers
 * pass the label unchanged, with null as the tracker's second argument.
 */
package com.sydenex.android.ccnamobileapp.analytics;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;

/**
 * The oldest screens' analytics: the tracker's events under their names. Their labels carry
 * placeholders ({{CampaignName}}, {{ItemID}}, [[ItemID]] ...) that the values after the label fill
 * in order.
 */
public class Analytics extends AnalyticsTracker {
    /**
     * Created once when the class loads, and getInstance always returns it; the constructor is
     * protected, so only subclasses and this package can make another instance.
     */
    private static final Analytics shared = new Analytics();

    protected Analytics() {
    }

    public static Analytics getInstance() {
        return shared;
    }

    /**
     * formatLabel, buildEventName and fillTemplate are three names for the same buildLabel call
     * and return the same string for the same arguments.
     */
    public static String formatLabel(String template, String first, String second, String third) {
        return buildLabel(template, first, second, third);
    }

    public static String buildEventName(String template, String first, String second, String third) {
        return buildLabel(template, first, second, third);
    }

    /** The label with its placeholders filled in order (see {@link #buildLabel}). */
    public static String fillTemplate(String template, String first, String second, String third) {
        return buildLabel(template, first, second, third);
    }

    /**
     * Handled by NAMobileAppAnalytics rather than by this tracker; the label and the drink name
     * are passed to it unchanged.
     */
    public String replaceDrinkName(String label, String drinkName) {
        return NAMobileAppAnalytics.getInstance().replaceDrinkName(label, drinkName);
    }

    public void trackState(String screen) {
        trackScreen(screen, null);
    }

    public void trackSuccess(String label) {
        trackEvent(label, null);
    }

    /**
     * Failures and alerts both go out as errors, so trackAlert makes the same call as
     * trackFailure.
     */
    public void trackFailure(String label) {
        trackError(label, null);
    }

    /** A screen left without finishing it (its campaign in the label). */
    public void trackCancel(String label, String campaign) {
        // Same as trackCampaignEvent: the campaign fills the label's first placeholder, and the
        // result is sent as an event, not as an error.
        trackCampaignEvent(label, campaign);
    }

    public void trackAlert(String label) {
        trackError(label, null);
    }

    public void trackScanLog(String log) {
        trackEvent(log, null);
    }

    public void trackPushEvent(String label) {
        trackEvent(label, null);
    }

    public void trackCampaignEvent(String label, String campaign) {
        // The campaign is buildLabel's first filler, with the second and third null; the filled
        // label becomes the event name, and the extra argument is null.
        trackEvent(buildLabel(label, campaign, null, null), null);
    }

    public void trackCampaignAction(String label, String campaign) {
        trackEvent(buildLabel(label, campaign, null, null), null);
    }

    public void trackCampaignScreen(String screen, String campaign) {
        trackScreen(buildLabel(screen, campaign, null, null), null);
    }

    public void trackCampaignState(String screen, String campaign) {
        trackScreen(buildLabel(screen, campaign, null, null), null);
    }

    public void trackCampaignError(String label, String campaign) {
        trackError(buildLabel(label, campaign, null, null), null);
    }

    public void trackItemEvent(String label, String item) {
        trackEvent(buildLabel(label, item, null, null), null);
    }

    public void trackItemAction(String label, String item) {
        trackEvent(buildLabel(label, item, null, null), null);
    }

    public void trackItemNavigation(String label, String item) {
        trackEvent(buildLabel(label, item, null, null), null);
    }

    public void trackItemScreen(String screen, String item) {
        trackScreen(buildLabel(screen, item, null, null), null);
    }

    public void trackItemState(String screen, String item) {
        trackScreen(buildLabel(screen, item, null, null), null);
    }

    public void trackItemError(String label, String item) {
        trackError(buildLabel(label, item, null, null), null);
    }

    public void trackRewardScreen(String screen, String reward) {
        trackScreen(buildLabel(screen, reward, null, null), null);
    }

    public void trackScanScreen(String screen, String campaign) {
        trackScreen(buildLabel(screen, campaign, null, null), null);
    }

    public void trackSummerEvent(String label, String item) {
        trackEvent(buildLabel(label, item, null, null), null);
    }

    public void trackVideoAction(String label, String video) {
        trackEvent(buildLabel(label, video, null, null), null);
    }

    public void trackAuthResult(String label, String result) {
        trackEvent(buildLabel(label, result, null, null), null);
    }

    public void trackOrderEvent(String label, String campaign, String order) {
        // Two fillers, in order: the campaign first, then the order.
        trackEvent(buildLabel(label, campaign, order, null), null);
    }

    public void trackMerchantAction(String label, String campaign, String merchant) {
        trackEvent(buildLabel(label, campaign, merchant, null), null);
    }

    public void trackEmailEvent(String label, String first, String second) {
        trackEvent(buildLabel(label, first, second, null), null);
    }

    public void trackEventWithDetail(String label, String permalink, String detail) {
        // Uses the three-argument trackEvent: the label goes out unfilled, with the permalink and
        // the detail passed beside it.
        trackEvent(label, permalink, detail);
    }

    public void trackEventWithValue(String label, String value) {
        // Like trackEventWithDetail with a null permalink: the value takes the third slot.
        trackEvent(label, null, value);
    }

    /** One interaction: its type, the content, the event and the name it is tracked under. */
    public void trackInteraction(String type, String content, String event, String name) {
        // The four parts are joined with hyphens and sent as one event: ("button", "home", "tap",
        // "Play") gives "button-home-tap-Play". A null part appears as the text "null", as Java
        // string concatenation writes it.
        trackEvent(type + "-" + content + "-" + event + "-" + name, null);
    }

    public void setUserAttribute(String name, String value) {
        // Passes the name and value unchanged to the inherited setProperty.
        setProperty(name, value);
    }
}
