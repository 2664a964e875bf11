package com.sydenex.android.ccnamobileapp.config.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app's remote settings (Firebase Remote Config), read by key, as the earlier screens reach them. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    /** The settings themselves. */
    public static final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return config.getString(key);
    }
}
