/*
 * Base class for Explore feed cards, holding an int feedOrder that defaults to 0.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

public class ExploreFeed {
    public static final int $stable = 0;
    private int feedOrder;

    public ExploreFeed() {
    }

    public int getFeedOrder() {
        return this.feedOrder;
    }
}
