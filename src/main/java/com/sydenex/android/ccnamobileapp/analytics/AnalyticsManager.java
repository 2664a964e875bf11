package com.sydenex.android.ccnamobileapp.analytics;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;

/**
 * The tracker under the name the earlier rewards and Freestyle screens reach it by.
 */
public class AnalyticsManager extends AnalyticsTracker {
    private static final AnalyticsManager shared = new AnalyticsManager();

    protected AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return shared;
    }

    /** The label with its [[DrinkName]] placeholder filled. */
    public String insertDrinkName(String label, String drinkName) {
        return NAMobileAppAnalytics.getInstance().replaceDrinkName(label, drinkName);
    }
}
