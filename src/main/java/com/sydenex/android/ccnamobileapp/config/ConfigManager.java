package com.sydenex.android.ccnamobileapp.config;

import android.content.Context;

import com.jalnoza.android.a;
import com.sydenex.android.api.ApiClient;
import com.sydenex.android.api.ApiResultHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's configuration from the programs service (its app status: whether the app may be used,
 * registration's lock, the Freestyle channel, a forced update's texts and the store address), kept in
 * TimeoutSettings. refresh() asks again for the signed-in user.
 */
public final class ConfigManager {
    private static ConfigManager instance;

    private ConfigManager() {
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void refresh(Context context) {
        if (a.o() == null) {
            return;
        }
        final TimeoutSettings settings = new TimeoutSettings(context);
        ApiClient.getInstance().getAppStatus(a.q(), a.o().optString("uuid"), "YOUR_API_KEY", new ApiResultHandler() {
            @Override
            public void handleSuccess(String body, String operation) {
                try {
                    JSONObject status = new JSONObject(body);
                    settings.storeConfiguration(status);
                    settings.setAppEnabled(status.optBoolean("appEnabled", true));
                } catch (JSONException ignored) {
                    // an answer that is not JSON leaves the stored configuration as it was
                }
            }
        });
    }

    /** A screen that shows the user's progress brings the configuration up to date when it opens. */
    public void attach(Context context) {
        refresh(context);
    }

    /** A prize's shipping address was given: the configuration is brought up to date. */
    public void onAddressSubmitted(Context context) {
        refresh(context);
    }

    /** A game page's game was opened: the configuration is brought up to date for the user's next visit. */
    public void onGameOpened(Context context) {
        refresh(context);
    }
}
