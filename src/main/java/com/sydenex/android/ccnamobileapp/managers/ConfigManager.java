package com.sydenex.android.ccnamobileapp.managers;

import android.content.Context;

/** The app's configuration under the name the reward outcome imports; it is {@link com.sydenex.android.ccnamobileapp.config.ConfigManager}. */
public final class ConfigManager {
    private ConfigManager() {
    }

    public static com.sydenex.android.ccnamobileapp.config.ConfigManager getInstance(Context context) {
        return com.sydenex.android.ccnamobileapp.config.ConfigManager.getInstance(context);
    }
}
