/*
 * Values for interaction id and type fields. NOTIFICATION fills the content id, text and type of
 * notification events, and CONTACT_US the id and type of contact-us submits.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsInterActionType {
    public static final int $stable = 0;
    public static final PlusOneAnalyticsInterActionType INSTANCE = new PlusOneAnalyticsInterActionType();
    /**
     * Matches the literal "survey" that logSurveyInteraction passes as the content type.
     */
    public static final String SURVEY = "survey";
    public static final String GIVE_FEED = "give_feed";
    public static final String FREESTYLE = "freestyle";
    public static final String NOTIFICATION = "notification";
    public static final String WHY_WE_CARE = "why_we_care";
    public static final String GIVE_DETAIL = "give_detail";
    public static final String CONTENT = "content";
    public static final String BRANDED = "branded";
    public static final String PROMOTIONAL = "promotional";
    public static final String LIVE = "live";
    public static final String CONTACT_US = "contact_us";
}
