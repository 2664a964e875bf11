package com.sydenex.android.ccnamobileapp.config;

/** The time-outs in force: the seconds a "month" lasts (the debug time-out screen shortens it for testing). */
public final class TimeoutConfig {
    public static long oneMonthMultiplierUnit = 2592000L;

    private TimeoutConfig() {
    }
}
