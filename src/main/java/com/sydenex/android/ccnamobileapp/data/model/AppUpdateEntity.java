package com.sydenex.android.ccnamobileapp.data.model;

import org.json.JSONObject;

/** The app status the programs service answers (GET status): whether the app may be used, and the texts shown while it may not. */
public class AppUpdateEntity {
    private final JSONObject status;

    public AppUpdateEntity(JSONObject status) {
        this.status = status;
    }

    public boolean isAppEnabled() {
        return status.optBoolean("appEnabled", true);
    }

    public String getStatusTitle() {
        return status.optString("statusTitle");
    }

    public String getStatusMessage() {
        return status.optString("statusMessage");
    }

    public String getStatusDetails() {
        return status.optString("statusDetails");
    }
}
