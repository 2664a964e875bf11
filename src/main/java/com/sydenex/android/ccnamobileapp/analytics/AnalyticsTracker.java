/*
 * Sends the earlier screens' analytics through the PlusOneAnalytics object that
 * PlusOneAnalyticsFactory returns, which is looked up again on every call. The many named methods
 * funnel into three paths: trackScreen(screen, permalink), trackError(label, permalink) and
 * trackEvent(label, permalink). Screen and error labels are passed on raw, with the permalink and
 * the placeholder token, for the analytics layer to handle. Interaction labels are resolved here
 * and logged as an APP_INTERACTION content title. The only mutable state is analyticsLabel on the
 * shared object.
 */
package com.sydenex.android.ccnamobileapp.analytics;

import android.text.TextUtils;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsEvent;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsEventProperties;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The earlier screens' analytics: labels such as "Scan-{{CampaignPermalink}}-Code Entry" with the
 * value that fills their placeholder. Screens go out as screen views, errors as error alerts and
 * everything else as app interactions, through the app's analytics (core.analytics).
 */
public class AnalyticsTracker {
    /** The placeholder the campaign labels carry. */
    public static final String CAMPAIGN_PLACEHOLDER = "{{CampaignPermalink}}";

    /**
     * Matches one placeholder, either {{...}} with no '}' inside or [[...]] with no ']' inside, so
     * "Scan-{{CampaignPermalink}}-[[DrinkName]]" yields two matches in order.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{[^}]*\\}\\}|\\[\\[[^\\]]*\\]\\]");

    /** The one tracker, as Kotlin callers read it. */
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    /** The analytics label of the redemption step on screen (a prize's address form), set by its view model. */
    private volatile String analyticsLabel;

    /**
     * Protected so AnalyticsManager can subclass it, but AnalyticsManager keeps its own separate
     * object, so an analyticsLabel set through one is not read through the other.
     */
    protected AnalyticsTracker() {
    }

    public String getAnalyticsLabel() {
        return analyticsLabel;
    }

    /**
     * The field is volatile so a label set on one thread is seen by a reader on another.
     */
    public void setAnalyticsLabel(String analyticsLabel) {
        this.analyticsLabel = analyticsLabel;
    }

    /**
     * These three accessors and the instance field all return the same object.
     */
    public static AnalyticsTracker getInstance() {
        return instance;
    }

    public static AnalyticsTracker getSharedInstance() {
        return instance;
    }

    public static AnalyticsTracker instance() {
        return instance;
    }

    /**
     * Fills the label's placeholders ({{Name}} or [[Name]]) in order with the given values; a null value leaves its
     * placeholder and the ones after it as they are.
     */
    public static String buildLabel(String template, String first, String second, String third) {
        // A null template gives null here, whereas resolve turns a null label into "".
        if (template == null) {
            return null;
        }
        // Only three values exist, so a fourth placeholder gets null and ends the filling.
        String[] values = {first, second, third};
        Matcher matcher = PLACEHOLDER.matcher(template);
        StringBuffer label = new StringBuffer();
        int index = 0;
        // Example: for "Scan-{{A}}-[[B]]-{{C}}" with "x", null, "z", the first match becomes x and
        // the null stops the loop; appendTail then copies the rest unchanged, giving
        // "Scan-x-[[B]]-{{C}}", and "z" is never used.
        while (matcher.find()) {
            String value = index < values.length ? values[index] : null;
            index++;
            if (value == null) {
                break;
            }
            // quoteReplacement keeps '$' and '\' in a value literal instead of reading them as
            // group references.
            matcher.appendReplacement(label, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(label);
        return label.toString();
    }

    protected PlusOneAnalytics analytics() {
        return PlusOneAnalyticsFactory.getInstance();
    }

    /** The label with its campaign placeholder filled. */
    protected static String resolve(String label, String permalink) {
        // Returning "" lets trackEvent drop a null label through its isEmpty check.
        if (label == null) {
            return "";
        }
        // A null or empty permalink leaves the placeholder text in the label; otherwise every
        // occurrence of {{CampaignPermalink}} is replaced, while [[...]] placeholders are left
        // alone.
        return TextUtils.isEmpty(permalink) ? label : label.replace(CAMPAIGN_PLACEHOLDER, permalink);
    }

    // ---- screens

    public void trackScreen(String screen) {
        trackScreen(screen, null);
    }

    public void trackScreen(String screen, String permalink) {
        // A null or empty screen name logs nothing.
        if (!TextUtils.isEmpty(screen)) {
            analytics().logScreenViewEvent(screen, permalink, CAMPAIGN_PLACEHOLDER);
        }
    }

    public void trackScreenView(String screen) {
        trackScreen(screen, null);
    }

    public void trackScreenView(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    public void trackPageView(String screen) {
        trackScreen(screen, null);
    }

    public void trackPageView(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    public void trackPage(String screen) {
        trackScreen(screen, null);
    }

    public void trackCampaignPage(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    public void trackCampaignScreen(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    public void trackView(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    public void trackState(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    public void trackScreenVisit(String screen) {
        trackScreen(screen, null);
    }

    public void sendScreenViewNames(String screen) {
        trackScreen(screen, null);
    }

    public void sendScreenAnalytics(String screen, String permalink) {
        trackScreen(screen, permalink);
    }

    // ---- errors

    public void trackError(String label) {
        trackError(label, null);
    }

    public void trackError(String label, String permalink) {
        if (!TextUtils.isEmpty(label)) {
            // Like screens, the label goes on unresolved together with the permalink and token,
            // unlike trackEvent, which substitutes before logging.
            analytics().logErrorEvent(label, permalink, CAMPAIGN_PLACEHOLDER);
        }
    }

    public void trackFailure(String label, String permalink) {
        trackError(label, permalink);
    }

    public void trackErrorEvent(String label) {
        trackError(label, null);
    }

    public void trackApiError(String label) {
        trackError(label, null);
    }

    public void trackScanFailure(String label, String permalink) {
        trackError(label, permalink);
    }

    public void logError(String label) {
        trackError(label, null);
    }

    // ---- interactions

    public void trackEvent(String label) {
        trackEvent(label, null);
    }

    public void trackEvent(String label, String permalink) {
        // Example: "Scan-{{CampaignPermalink}}-Code Entry" with permalink "summer" becomes
        // "Scan-summer-Code Entry".
        String resolved = resolve(label, permalink);
        // A null label, or one that resolves to an empty string, is not logged.
        if (!resolved.isEmpty()) {
            analytics().logEventProperty(PlusOneAnalyticsEvent.APP_INTERACTION, PlusOneAnalyticsEventProperties.CONTENT_TITLE, resolved);
        }
    }

    /** An interaction with a detail (a third label part, such as a code or a choice). */
    public void trackEvent(String label, String permalink, String detail) {
        // The detail is appended before resolution, so ("Scan-{{CampaignPermalink}}-Code Entry",
        // "summer", "ABC") logs "Scan-summer-Code Entry-ABC"; an empty detail leaves the label as
        // it is.
        trackEvent(TextUtils.isEmpty(detail) ? label : label + "-" + detail, permalink);
    }

    public void track(String label) {
        trackEvent(label, null);
    }

    public void trackClick(String label) {
        trackEvent(label, null);
    }

    public void trackClick(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackAction(String label) {
        trackEvent(label, null);
    }

    public void trackAction(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackSuccess(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackSuccessEvent(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackDialog(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackCardView(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackCardClick(String label) {
        trackEvent(label, null);
    }

    public void trackModalOpened(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackRuleEvent(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackExperienceEvent(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackExperienceAction(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackExperienceDismiss(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackRewardEvent(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackRewardAction(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackRewardDismiss(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackContentEvent(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackButtonClick(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackScanSuccess(String label, String permalink) {
        trackEvent(label, permalink);
    }

    public void trackScanResult(String label) {
        trackEvent(label, null);
    }

    public void trackScanDetails(String label) {
        trackEvent(label, null);
    }

    public void trackNotification(String label) {
        trackEvent(label, null);
    }

    public void sendActions(String label) {
        trackEvent(label, null);
    }

    public void sendAnalyticEvent(String label) {
        trackEvent(label, null);
    }

    /** A deep link that opened the app: its label, the link and where it came from. */
    public void trackDeepLink(String label, String link, String source) {
        // With source "push" and link "offers" the detail is "push-offers"; with no source it is
        // just the link, and with neither, the label is logged alone.
        trackEvent(label, null, TextUtils.isEmpty(source) ? link : source + "-" + link);
    }

    /** A web page's analytics link ("…analytics=a##b##c##d"): its four parts make one label. */
    public void trackUrlAnalytics(String first, String second, String third, String fourth) {
        // The parts are joined with '-', so "Home", "Banner", "Tap", "Offer" give
        // "Home-Banner-Tap-Offer"; with no permalink, a campaign placeholder in any part stays as
        // text.
        trackEvent(first + "-" + second + "-" + third + "-" + fourth, null);
    }

    /** How far a video or a multi-step flow got, in percent. */
    public void trackProgress(float progress) {
        // Math.round on a float gives an int, so 42.6 is logged as "43" under CONTENT_DETAIL of an
        // app interaction.
        analytics().logEventProperty(PlusOneAnalyticsEvent.APP_INTERACTION, PlusOneAnalyticsEventProperties.CONTENT_DETAIL, String.valueOf(Math.round(progress)));
    }

    /** An event with its own name and properties. */
    public void logEvent(String eventName, Map<String, String> properties) {
        // A null map logs nothing; otherwise each entry becomes its own logEventProperty call
        // under the same event name, in the map's iteration order.
        if (properties == null) {
            return;
        }
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            // Entries with a null key or value are skipped; empty strings still pass.
            if (entry.getKey() != null && entry.getValue() != null) {
                analytics().logEventProperty(eventName, entry.getKey(), entry.getValue());
            }
        }
    }

    public void setProperty(String name, String value) {
        // A null name or value sets nothing; an empty string is still passed to setUserProperty.
        if (name != null && value != null) {
            analytics().setUserProperty(name, value);
        }
    }
}
