/*
 * Static accessors for the program hub's stored settings. Every getter and setter builds a fresh
 * TimeoutSettings on the application instance and reads or writes one value. Nothing is cached
 * here, so each call sees whatever was last stored.
 */
package com.sydenex.android.ccnamobileapp.home;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/** The program hub's view of the stored settings (config.TimeoutSettings): coach-mark counts, location, the entry limit told. */
final class CoachMarkPrefs {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private CoachMarkPrefs() {
    }

    /**
     * A new settings object for each call; the class keeps no reference of its own between calls.
     */
    private static TimeoutSettings settings() {
        return new TimeoutSettings(ApplicationEx.getInstance());
    }

    static int getFreestyleCount() {
        return settings().getFreestyleCoachMarksCount();
    }

    static int getScanChooserCount() {
        return settings().getScanChooserCoachMarksCount();
    }

    static int getSipCount() {
        return settings().getSipNScanCoachMarksCount();
    }

    static int getPincodeCount() {
        return settings().getPincodeScanCoachMarksCount();
    }

    static boolean isLocationEnabled() {
        return settings().isLocationEnabled();
    }

    static void setLocationEnabled(boolean enabled) {
        settings().setLocationEnabled(enabled);
    }

    static void setLimitReached(boolean reached) {
        settings().setLimitReachedShown(reached);
    }
}
