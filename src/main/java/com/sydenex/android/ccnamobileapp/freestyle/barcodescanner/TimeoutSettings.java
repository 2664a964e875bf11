package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

/** The Freestyle scan's stored settings (the oldest generation's settings). */
final class TimeoutSettings {
    private TimeoutSettings() {
    }

    /** The scan's coach marks are shown once more (the dashboard opens them until the third time). */
    static void initialize() {
        new com.sydenex.android.ccnamobileapp.config.TimeoutSettings(ApplicationEx.instance).markFreestyleCoachMarksShown();
    }
}
