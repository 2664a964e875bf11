package com.sydenex.android.ccnamobileapp.data.cache;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The signed-in users' data kept on the device, per user (their identity uuid): a user with no
 * profile here has no cached data, and the sign-in screen then clears every local cache before the
 * new user's session starts.
 */
public final class DataSource {
    private static final Map<String, JSONObject> profiles = new HashMap<>();

    private final String userId;

    private DataSource(String userId) {
        this.userId = userId;
    }

    /** The data kept for this user. */
    public static DataSource forUser(String userId) {
        return new DataSource(userId);
    }

    /** The user's cached profile, or null when none is kept. */
    public JSONObject getProfile() {
        synchronized (profiles) {
            return profiles.get(userId);
        }
    }

    /** Forgets every user's cached data. */
    public static void clear() {
        synchronized (profiles) {
            profiles.clear();
        }
    }
}
