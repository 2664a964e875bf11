/*
 * Holds one PlusOneAnalyticsImpl, created when the class loads. Each of its six getters returns
 * that same object, so all callers share one tracker and one Firebase handle.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsFactory {
    public static final PlusOneAnalyticsFactory INSTANCE = new PlusOneAnalyticsFactory();
    private static final PlusOneAnalytics instance = new PlusOneAnalyticsImpl();
    public static final int $stable = 8;

    public final PlusOneAnalytics getAnalytics() {
        return instance;
    }

    // The names the screens and view models reach the analytics under.

    public static PlusOneAnalytics create() {
        return instance;
    }

    public static PlusOneAnalytics getInstance() {
        return instance;
    }

    public static PlusOneAnalytics get() {
        return instance;
    }

    public static PlusOneAnalytics provide() {
        return instance;
    }

    public final PlusOneAnalytics getTracker() {
        return instance;
    }
}
