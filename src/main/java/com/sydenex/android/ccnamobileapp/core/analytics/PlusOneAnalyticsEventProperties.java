/*
 * Bundle keys for screen and interaction parameters. logInteraction writes the eight interaction
 * keys, and screen views and error alerts use SCREEN_NAME.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsEventProperties {
    public static final int $stable = 0;
    public static final PlusOneAnalyticsEventProperties INSTANCE = new PlusOneAnalyticsEventProperties();
    public static final String SCREEN_NAME = "screen_name";
    /**
     * logCtaAction fills this key alone with the tapped label; an unset label becomes an empty
     * string.
     */
    public static final String COMPONENT_TITLE = "interaction_component_title";
    public static final String CONTENT_ID = "interaction_content_id";
    public static final String CONTENT_TITLE = "interaction_title";
    public static final String CONTENT_DETAIL = "interaction_detail";
    public static final String CONTENT_TEXT = "interaction_text";
    public static final String SUB_CONTENT_TITLE = "interaction_subcard_title";
    public static final String BRAND_NAME = "interaction_brand";
    public static final String CONTENT_TYPE = "interaction_type";
}
