/* Stand-in for Firebase Analytics (firebase-analytics is not on Maven Central): only the members this app calls. */
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the user properties and the logged events in memory (there is no collection service here),
 * with Firebase's limits: event names up to 40 characters, property names up to 24, property values up to 36.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());
    final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(android.content.Context context) {
        return getInstance();
    }

    public static synchronized FirebaseAnalytics getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserProperty(String name, String value) {
        if (name == null || name.isEmpty() || name.length() > 24) {
            return;
        }
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value.length() > 36 ? value.substring(0, 36) : value);
        }
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || name.isEmpty() || name.length() > 40) {
            return;
        }
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_event_name", name);
        events.add(event);
    }
}
