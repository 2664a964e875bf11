package com.sydenex.android.ccnamobileapp.freestyle;

/** Whether Freestyle is on for the signed-in user: the last Freestyle check (FreestyleChecker) succeeded. */
public final class DTCUtils {
    private DTCUtils() {
    }

    public static boolean isFreestyleEnabled() {
        return FreestyleChecker.isAvailable();
    }
}
