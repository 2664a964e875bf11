/*
 * Forwards the code scanner's coach-mark flag to ScanController's "scan_preferences" store, where
 * it reads false until first set.
 */
package com.sydenex.android.ccnamobileapp.scanning.pincode;

import com.sydenex.android.ccnamobileapp.scanning.base.ScanController;

/** The code scanner's one-time coach mark ({@link ScanController}). */
final class ScanPreferences {
    private ScanPreferences() {
    }

    static boolean isCoachMarkShown() {
        return ScanController.isCoachMarkShown();
    }

    /**
     * The write goes through SharedPreferences.apply(), so later reads see the new value at once
     * while disk storage follows asynchronously.
     */
    static void setCoachMarkShown(boolean shown) {
        ScanController.setCoachMarkShown(shown);
    }
}
