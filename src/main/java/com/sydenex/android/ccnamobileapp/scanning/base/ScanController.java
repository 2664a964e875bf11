package com.sydenex.android.ccnamobileapp.scanning.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

/**
 * The scanners' one-time hints, remembered on the device (shared preferences "scan_preferences"):
 * the code scanner's coach mark, the Sip &amp; Scan intro and the dual scanner's intro.
 */
public final class ScanController {
    static SharedPreferences preferences() {
        return ApplicationEx.getInstance().getSharedPreferences("scan_preferences", Context.MODE_PRIVATE);
    }

    static boolean isShown(String hint) {
        return preferences().getBoolean(hint, false);
    }

    static void setShown(String hint, boolean shown) {
        preferences().edit().putBoolean(hint, shown).apply();
    }

    public boolean isDualScanIntroShown() {
        return isShown("dual_scan_intro");
    }

    public void setDualScanIntroShown(boolean shown) {
        setShown("dual_scan_intro", shown);
    }

    /** The code scanner's coach mark. */
    public static boolean isCoachMarkShown() {
        return isShown("code_coach_mark");
    }

    public static void setCoachMarkShown(boolean shown) {
        setShown("code_coach_mark", shown);
    }

    /** The Sip &amp; Scan intro. */
    public static boolean isScanIntroShown() {
        return isShown("sip_scan_intro");
    }

    public static void setScanIntroShown(boolean shown) {
        setShown("sip_scan_intro", shown);
    }
}
