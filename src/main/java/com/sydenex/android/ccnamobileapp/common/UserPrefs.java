package com.sydenex.android.ccnamobileapp.common;

import android.content.Context;

/**
 * The per-user settings (UserPreferences) under the name the summer pages use: whether the user
 * opted in to location and to notifications on the summer onboarding, and whether the video page's
 * location prompt was done.
 */
public class UserPrefs extends UserPreferences {

    public UserPrefs(Context context) {
        super(context);
    }

    public boolean isLocationEnabled() {
        return store.getBoolean("locationEnabled", false);
    }

    public void setLocationEnabled(boolean enabled) {
        store.edit().putBoolean("locationEnabled", enabled).apply();
    }

    public boolean isNotificationsEnabled() {
        return store.getBoolean("notificationsEnabled", false);
    }

    public void setNotificationsEnabled(boolean enabled) {
        store.edit().putBoolean("notificationsEnabled", enabled).apply();
    }

    public boolean isLocationPromptDone() {
        return store.getBoolean("locationPromptDone", false);
    }

    public void setLocationPromptDone() {
        store.edit().putBoolean("locationPromptDone", true).apply();
    }
}
