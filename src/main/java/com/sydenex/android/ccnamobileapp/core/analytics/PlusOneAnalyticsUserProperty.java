/*
 * Names of Firebase user properties, used as the key for setUserProperty.
 * PlusOneAnalyticsImpl.setUserProperty skips an empty key but accepts any other name.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsUserProperty {
    public static final int $stable = 0;
    public static final PlusOneAnalyticsUserProperty INSTANCE = new PlusOneAnalyticsUserProperty();
    public static final String TRACKING_STATUS = "tracking_status";
    public static final String NOTIFICATION_STATUS = "notification_status";
    public static final String LOCATION_STATUS = "location_status";
    public static final String LOGGED_IN_STATUS = "logged_in_status";
    public static final String USER_LEVEL = "user_level";
    public static final String USER_VISITS_PROGRESS = "user_visits_progress";
    public static final String USER_DISCOVERY_PROGRESS = "user_discovery_progress";
    /**
     * The value sent is "user_explore_progress", which is shorter than the constant's name
     * suggests.
     */
    public static final String USER_EXPLORATION_PROGRESS = "user_explore_progress";
    public static final String PROMOTION_ACTIVE = "promotion_active";
    public static final String APP_VERSION = "app_version";
    /**
     * Unlike the other keys here, this one has no underscore.
     */
    public static final String OTHER_EVENT_BUILD_ENVIRONMENT = "buildenvironment";
}
