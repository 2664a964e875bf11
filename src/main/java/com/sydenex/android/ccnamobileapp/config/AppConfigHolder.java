package com.sydenex.android.ccnamobileapp.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote settings (Firebase Remote Config: fetched values over the app's defaults),
 * read by key under each name the earlier screens use.
 */
public final class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public static final Companion Companion = new Companion();

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    /** The setting's value ("" when it has none). */
    public String getValue(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public static final class Companion {
        private Companion() {
        }

        public String getParameter(String key) {
            return INSTANCE.getValue(key);
        }

        public String getString(String key) {
            return INSTANCE.getValue(key);
        }
    }

    public static final class ConfigStore {
        private ConfigStore() {
        }

        public static String getString(String key) {
            return INSTANCE.getValue(key);
        }
    }
}
