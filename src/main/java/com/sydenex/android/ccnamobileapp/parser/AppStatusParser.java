package com.sydenex.android.ccnamobileapp.parser;

import com.sydenex.android.ccnamobileapp.data.model.AppUpdateEntity;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the programs service's app status; an answer that is no JSON object reads as an enabled app. */
public final class AppStatusParser {
    private AppStatusParser() {
    }

    public static AppUpdateEntity parse(String response) {
        try {
            return new AppUpdateEntity(new JSONObject(response));
        } catch (JSONException e) {
            return new AppUpdateEntity(new JSONObject());
        }
    }
}
