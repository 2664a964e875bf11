package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;

import session.SessionUUID;

/**
 * Keeps the analytics session (its uuid and start time) in the app's preferences, so that every
 * request of one install carries the same session-uuid header.
 */
public final class SessionManager {
    private static final String PREFS = "session";
    private static final String KEY = "sessionUuid";
    private static SharedPreferences preferences;

    private SessionManager() {
    }

    public static synchronized void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static synchronized SessionUUID load() {
        String saved = preferences != null ? preferences.getString(KEY, null) : null;
        if (saved != null) {
            try {
                return SessionUUID.Companion.fromJson(saved);
            } catch (JSONException ignored) {
                // an unreadable entry is replaced below
            }
        }
        return null;
    }

    static synchronized void save(SessionUUID session) {
        if (preferences == null) return;
        try {
            preferences.edit().putString(KEY, SessionUUID.Companion.toJson(session)).apply();
        } catch (JSONException ignored) {
            // not saved: the session lasts for this process only
        }
    }
}
