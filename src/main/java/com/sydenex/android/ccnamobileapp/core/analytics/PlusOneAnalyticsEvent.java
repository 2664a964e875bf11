/*
 * Event names that PlusOneAnalyticsImpl and the PlusOneAnalytics defaults send to Firebase.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsEvent {
    public static final int $stable = 0;
    public static final PlusOneAnalyticsEvent INSTANCE = new PlusOneAnalyticsEvent();
    /**
     * logCtaAction logs taps under this name, with the label in COMPONENT_TITLE.
     */
    public static final String APP_INTERACTION = "app_interaction";
    /**
     * logErrorEvent logs every error screen under this name.
     */
    public static final String ERROR_ALERT = "error_alert";
    /**
     * logSurveyInteraction passes the same string as a literal, so editing this constant alone
     * leaves survey events unchanged.
     */
    public static final String SURVEY_INTERACTION = "survey_interaction";
    public static final String SURVEY_COMPLETE = "survey_complete";
    public static final String HAPPY_HOUR_START = "happy_hour_start";
    public static final String HAPPY_HOUR_COMPLETE = "happy_hour_complete";
    public static final String LEVEL_UP = "level_up";
    public static final String REWARD_REDEEMED = "reward_redeemed";
    /**
     * Event name for logNotificationReceived.
     */
    public static final String NOTIFICATION_RECEIVED = "notification_received";
    public static final String NOTIFICATION_OPENED = "notification_opened";
    /**
     * logScreenViewEvent passes the literal "screen_view", which matches this value.
     */
    public static final String SCREEN_VIEW = "screen_view";
    public static final String ACCOUNT_CREATE = "account_create";
    public static final String LOGIN = "login";
    public static final String TRACKING_ALLOWED = "tracking_allowed";
    public static final String TRACKING_REJECTED = "tracking_rejected";
    public static final String NOTIFICATIONS_ALLOWED = "notifications_allowed";
    public static final String NOTIFICATIONS_REJECTED = "notifications_rejected";
    public static final String LOCATION_ALLOWED = "location_allowed";
    public static final String LOCATION_REJECTED = "location_rejected";
    /**
     * Event name for logContactUsSubmit.
     */
    public static final String CONTACT_US_SUBMIT = "contact_us_submit";
}
