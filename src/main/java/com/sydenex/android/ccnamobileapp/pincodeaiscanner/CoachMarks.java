package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/** The Sip &amp; Scan coach marks' count (the program hub shows them the first three times). */
final class CoachMarks {
    private CoachMarks() {
    }

    static void markShown() {
        new TimeoutSettings(ApplicationEx.getInstance()).markSipCoachMarksSeen();
    }
}
