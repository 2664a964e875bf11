package app.notifications;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState;
import com.adobe.marketing.mobile.edge.identity.Identity;
import com.adobe.marketing.mobile.edge.identity.IdentityItem;
import com.adobe.marketing.mobile.edge.identity.IdentityMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Web analytics for tracking screen views and user actions on the web platform.
 *
 * This singleton object provides methods to send analytics data to Adobe Edge,
 * including page views, screen tracking, and user identity management.
 */
public final class WebAnalytics {

    /**
     * Shared instance for trackScreen and trackLogin; the send methods are static and need no
     * instance.
     */
    public static final WebAnalytics INSTANCE = new WebAnalytics();


    /**
     * Sends a page view event to Adobe Analytics.
     *
     * @param screenName The name of the screen being viewed
     */
    public static void sendPageView(String screenName) {
        // LinkedHashMap iterates in insertion order, so the payload keys come out in the order
        // they are put below.
        Map<String, Object> eventData = new LinkedHashMap<>();

        // Build web page details
        Map<String, Object> webPageDetails = new LinkedHashMap<>();
        webPageDetails.put("name", screenName);

        // Build page views
        Map<String, Object> pageViews = new LinkedHashMap<>();
        // Each call reports exactly one page view; the count is fixed at 1.
        pageViews.put("value", 1);
        webPageDetails.put("pageViews", pageViews);

        // Wrap in web key
        Map<String, Object> web = new LinkedHashMap<>();
        web.put("webPageDetails", webPageDetails);
        // Resulting payload: {"web": {"webPageDetails": {"name": screenName, "pageViews":
        // {"value": 1}}}, "eventType": "web.webPageDetails.pageViews"}.
        eventData.put("web", web);

        // Set event type
        eventData.put("eventType", "web.webPageDetails.pageViews");

        ExperienceEvent event = new ExperienceEvent.Builder()
                .setXdmSchema(eventData)
                .build();

        // Send to Adobe Edge without a completion callback
        Edge.sendEvent(event, null);
    }

    /**
     * Sends a login/registration event to Adobe Analytics with user identity.
     *
     * @param hashId User's hashed account identifier
     * @param isFirstLogin True for a registration, false for a regular login
     */
    public static void sendLoginEvent(String hashId, boolean isFirstLogin) {
        // Create standardized identity map
        IdentityMap identityMap = new IdentityMap();
        // The identity is sent as authenticated but not primary.
        IdentityItem identityItem = new IdentityItem(
                hashId,
                AuthenticatedState.AUTHENTICATED,
                false // primary
        );
        // The namespace "hashedKocid" must match the key used in the event payload below, or the
        // two will not line up.
        identityMap.addItem(identityItem, "hashedKocid");

        // Update Adobe Identity service
        Identity.updateIdentities(identityMap);

        // Build event data
        Map<String, Object> eventData = new LinkedHashMap<>();

        // Put the hashed ID under the identities object
        Map<String, Object> identities = new LinkedHashMap<>();
        Map<String, Object> identitiesInner = new LinkedHashMap<>();
        identitiesInner.put("hashedKocid", hashId);
        // Example for a repeat login: eventType "login", and {"Identities": {"hashedKocid":
        // hashId}} under the custom top-level key.
        identities.put("Identities", identitiesInner);
        // true gives "registration", false gives "login".
        eventData.put("eventType", isFirstLogin ? "registration" : "login");
        eventData.put("_cocacola", identities);

        ExperienceEvent event = new ExperienceEvent.Builder()
                .setXdmSchema(eventData)
                .build();

        // Send to Adobe Edge without a completion callback
        Edge.sendEvent(event, null);
    }


    /**
     * Track a screen view on web platform
     *
     * @param screenName Screen identifier
     */
    public void trackScreen(String screenName) {
        // Send in background thread to avoid blocking UI
        new Thread(() -> sendPageView(screenName)).start();
    }

    /**
     * Track user login/registration with identity
     *
     * @param hashId Hashed account ID
     * @param isNewUser True if this is a new account creation, false for regular login
     */
    public void trackLogin(String hashId, boolean isNewUser) {
        // Send in background thread to avoid blocking UI
        new Thread(() -> sendLoginEvent(hashId, isNewUser)).start();
    }

}
