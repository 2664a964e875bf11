/*
 * Values for user properties, used as the value for setUserProperty, which sets them even when
 * empty.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsUserPropertyValue {
    public static final int $stable = 0;
    public static final PlusOneAnalyticsUserPropertyValue INSTANCE = new PlusOneAnalyticsUserPropertyValue();
    public static final String LoggedIn = "logged_in";
    public static final String LoggedOut = "logged_out";
    /**
     * The tracking and notification constants share the strings "Approved" and "Denied", so only
     * the property key tells them apart.
     */
    public static final String TRACKING_APPROVED = "Approved";
    public static final String TRACKING_DENIED = "Denied";
    public static final String NOTIFICATION_APPROVED = "Approved";
    public static final String NOTIFICATION_DENIED = "Denied";
    public static final String Yes = "Yes";
    public static final String No = "No";
    public static final String BUILD_ENV_PROD = "prod";
    public static final String BUILD_ENV_QA = "qa";
}
