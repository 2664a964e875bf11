package com.sydenex.android.ccnamobileapp.minosrequirement;

import android.content.Context;

import appstate.AppStateSourceImpl;
import auth.AppPreferences;

import com.sydenex.android.ccnamobileapp.appstate.models.AppState;

/**
 * Whether this device's Android version is below the app's minimum, as the minimum-OS screen itself
 * decides it (upgradeapp.view.MinOSRequirementActivity, through UpgradeViewModel): the app state that
 * the remote configuration's values give (appstate.AppStateSourceImpl), so the screen that Landing
 * opens holds on the same answer.
 */
public final class MinOSRequirementLoader {
    private final AppStateSourceImpl source;

    private MinOSRequirementLoader(Context context) {
        source = new AppStateSourceImpl(new AppPreferences(context.getApplicationContext()));
    }

    public static MinOSRequirementLoader from(Context context) {
        return new MinOSRequirementLoader(context);
    }

    /** This device runs an Android version below the app's minimum. */
    public boolean isBelowMinimum() {
        return source.loadAppState() instanceof AppState.OSNotSupported;
    }
}
