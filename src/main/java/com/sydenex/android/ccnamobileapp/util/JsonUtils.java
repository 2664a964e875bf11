package com.sydenex.android.ccnamobileapp.util;

import com.google.gson.JsonParseException;

import app.config.JsonParser;

/** Reads JSON text into a model with the app's Gson. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The model the text holds, or null for no text or text that is not that model's JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JsonParser.INSTANCE.getGson().fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
