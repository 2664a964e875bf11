package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.common.UserPrefs;

/**
 * The summer pages' stored state (shared preferences file "summer_prefs"): whether the summer
 * onboarding was shown, and the user's location and notification choices there (kept in UserPrefs).
 */
final class ScanCoachPrefs {
    private ScanCoachPrefs() {
    }

    private static SharedPreferences store() {
        return ApplicationEx.instance.getSharedPreferences("summer_prefs", Context.MODE_PRIVATE);
    }

    static boolean isSummerOnboardingShown() {
        return store().getBoolean("summerOnboardingShown", false);
    }

    static void setSummerOnboardingShown() {
        store().edit().putBoolean("summerOnboardingShown", true).apply();
    }

    static void setLocationEnabled(boolean enabled) {
        new UserPrefs(ApplicationEx.instance).setLocationEnabled(enabled);
    }

    static void setNotificationsEnabled(boolean enabled) {
        new UserPrefs(ApplicationEx.instance).setNotificationsEnabled(enabled);
    }

    /** The summer overlay (GoToSummerActivity) was shown. */
    static void onSummerOverlayShown() {
        store().edit().putBoolean("summerOverlayShown", true).apply();
    }

    /** How often the Sip &amp; Scan coach marks were shown (the summer pages show them the first three times). */
    static int getSipNScanLaunchCount() {
        return new com.sydenex.android.ccnamobileapp.config.TimeoutSettings(ApplicationEx.instance).getSipNScanCoachMarksCount();
    }

    /** A summer item's epic contest has ended. */
    static void setEpicExpired() {
        store().edit().putBoolean("epicExpired", true).apply();
    }
}
