package com.sydenex.android.ccnamobileapp.freestyle.home;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/** The Freestyle dashboard's stored counts (the oldest generation's settings). */
final class Preferences {
    private Preferences() {
    }

    /** How often the Freestyle scan's coach marks were shown. */
    static int getBarcodeCoachMarkCount() {
        return new TimeoutSettings(ApplicationEx.instance).getFreestyleCoachMarksCount();
    }
}
