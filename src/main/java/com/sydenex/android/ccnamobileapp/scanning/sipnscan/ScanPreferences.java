package com.sydenex.android.ccnamobileapp.scanning.sipnscan;

import com.sydenex.android.ccnamobileapp.scanning.base.ScanController;

/** The Sip &amp; Scan intro, shown once ({@link ScanController}). */
final class ScanPreferences {
    private ScanPreferences() {
    }

    static boolean isScanIntroShown() {
        return ScanController.isScanIntroShown();
    }

    static void setScanIntroShown(boolean shown) {
        ScanController.setScanIntroShown(shown);
    }
}
