package com.sydenex.android.ccnamobileapp.scanning.takephoto.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The remote setting "take_a_photo" ({"enabled": true, "attemptLimit": 3}): after how many failed
 * scans a scanner offers to send a photo of the code instead.
 */
public class TakePhotoParam {
    private boolean enabled;
    private int attemptLimit;

    /** The setting read from its JSON; null when there is none or it is not that JSON. */
    public static TakePhotoParam fromJson(String json) {
        return parse(json, TakePhotoParam.class);
    }

    static <T extends TakePhotoParam> T parse(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getAttemptLimit() {
        return attemptLimit;
    }
}
