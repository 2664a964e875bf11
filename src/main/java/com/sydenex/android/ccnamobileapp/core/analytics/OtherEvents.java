/*
 * Names for the login and account-creation events; PlusOneAnalyticsEvent holds the same two
 * strings.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class OtherEvents {
    public static final int $stable = 0;
    public static final OtherEvents INSTANCE = new OtherEvents();
    public static final String EVENT_LOGIN = "login";
    public static final String EVENT_ACCOUNT_CREATE = "account_create";
}
