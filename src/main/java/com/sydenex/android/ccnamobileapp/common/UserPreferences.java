package com.sydenex.android.ccnamobileapp.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The oldest generation's per-user settings (shared preferences file "user_preferences"): the push
 * channel the Airship receiver registered, and (as UserPrefs) the summer pages' opt-ins.
 */
public class UserPreferences {
    protected final SharedPreferences store;

    public UserPreferences(Context context) {
        store = context.getApplicationContext().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public String getPushToken() {
        return store.getString("pushToken", "");
    }

    public void setPushToken(String pushToken) {
        store.edit().putString("pushToken", pushToken).apply();
    }

    /** A link asked for home's experiences (its programmes) or its rewards: home opens on that tab. */
    public void setShowExperiences(boolean show) {
        com.sydenex.android.ccnamobileapp.home.HomeActivity.showExperiences = show;
    }

    public void setShowRewards(boolean show) {
        com.sydenex.android.ccnamobileapp.home.HomeActivity.showRewards = show;
    }
}
