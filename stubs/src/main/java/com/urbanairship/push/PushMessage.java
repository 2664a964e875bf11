package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.h;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Airship's push message: the push's extras as delivered, its text (extra
 * "com.urbanairship.push.ALERT", {@link #h()}) and its actions (extra "com.urbanairship.actions", a
 * JSON object of action name to value, {@link #l()}: "^d" / "deep_link_action" opens a link).
 */
public final class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    /** The push's text (getAlert), null for a data push. */
    public String h() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    /** The push's extras (getPushBundle). */
    public Bundle k() {
        return pushBundle;
    }

    /** The push's actions by name (getActions); a malformed list gives none. */
    public Map<String, h> l() {
        Map<String, h> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null) {
            return actions;
        }
        try {
            JSONObject list = new JSONObject(json);
            for (Iterator<String> names = list.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, new h(list.get(name)));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }

    /** The link of the push's deep-link action, or null. */
    public String getDeepLink() {
        Map<String, h> actions = l();
        h link = actions.containsKey("^d") ? actions.get("^d") : actions.get("deep_link_action");
        return link != null ? link.a() : null;
    }
}
