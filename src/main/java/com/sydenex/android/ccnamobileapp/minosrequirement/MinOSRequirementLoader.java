package com.sydenex.android.ccnamobileapp.minosrequirement;

import android.content.Context;
import android.os.Build;

import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/**
 * The app's minimum Android version (API level) from its status (stored by ConfigManager; 0 when
 * the status names none) against this device's.
 */
public final class MinOSRequirementLoader {
    private final TimeoutSettings settings;

    private MinOSRequirementLoader(Context context) {
        settings = new TimeoutSettings(context);
    }

    public static MinOSRequirementLoader from(Context context) {
        return new MinOSRequirementLoader(context);
    }

    /** This device runs an Android version below the app's minimum. */
    public boolean isBelowMinimum() {
        return Build.VERSION.SDK_INT < settings.getMinOsVersion();
    }
}
