package com.urbanairship;

import com.urbanairship.analytics.Analytics;

/**
 * Stand-in for the Airship SDK's entry point (urbanairship-core is not on a registry this project
 * can use). It keeps what the app tells Airship in memory: the screens it reports
 * ({@link #h()}, the SDK's analytics under its shrunk name).
 */
public final class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final Analytics analytics = new Analytics();

    private UAirship() {
    }

    public static UAirship shared() {
        return SHARED;
    }

    /** The SDK's analytics (getAnalytics). */
    public Analytics h() {
        return analytics;
    }
}
