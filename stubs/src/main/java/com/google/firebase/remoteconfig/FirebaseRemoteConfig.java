/* Stand-in for Firebase (firebase-common / firebase-config are not on Maven Central): only the members this app calls. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Remote Config without a server: the values come from the defaults XML resource the app sets
 * (Firebase's defaults format, entry/key/value), overridden by activated values. A fetch reads the
 * "remote" values kept in the shared preferences file "firebase_remote_config" (none unless
 * something writes them there) and honours the minimum fetch interval; activate makes the last
 * fetched values the active ones.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;
    private long lastFetchMillis = -1;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    private static Task done(Object result) {
        TaskCompletionSource task = new TaskCompletionSource();
        task.setResult(result);
        return task;
    }

    public synchronized Task setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return done(null);
    }

    /** Reads the defaults XML resource: a defaultsMap of entry elements, each with a key and a value. */
    public synchronized Task setDefaultsAsync(int resourceId) {
        TaskCompletionSource task = new TaskCompletionSource();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    /** A fetch within the minimum interval of the last one is served from the last fetch. */
    public synchronized Task fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (fetched == null || lastFetchMillis < 0 || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
            SharedPreferences remote = context.getSharedPreferences("firebase_remote_config", Context.MODE_PRIVATE);
            fetched = new HashMap<>();
            for (Map.Entry<String, ?> e : remote.getAll().entrySet()) {
                fetched.put(e.getKey(), String.valueOf(e.getValue()));
            }
            lastFetchMillis = now;
        }
        return done(null);
    }

    /** The result is true when fetched values were made active, false when there was nothing new. */
    public synchronized Task activate() {
        if (fetched == null || fetched.equals(active)) {
            return done(false);
        }
        active.clear();
        active.putAll(fetched);
        return done(true);
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        return value.equals("1") || value.equals("true") || value.equals("t") || value.equals("yes") || value.equals("y") || value.equals("on");
    }
}
