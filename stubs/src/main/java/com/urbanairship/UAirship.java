package com.urbanairship;

import com.urbanairship.analytics.Analytics;

/**
 * Stand-in for the Airship SDK's entry point (urbanairship-core is not on a registry this project
 * can use). It keeps what the app tells Airship in memory: the screens it reports
 * ({@link #h()}, the SDK's analytics under its shrunk name) and whether the user gets push
 * notifications.
 */
public final class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final Analytics analytics = new Analytics();
    private volatile boolean userNotificationsEnabled;

    private UAirship() {
    }

    public static UAirship shared() {
        return SHARED;
    }

    /** Whether the channel shows the user push notifications (the SDK's push manager setting). */
    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** The SDK's analytics (getAnalytics). */
    public Analytics h() {
        return analytics;
    }
}
