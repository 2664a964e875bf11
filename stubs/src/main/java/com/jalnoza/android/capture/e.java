/* Stand-in for the identity SDK (see com.jalnoza.android.a): a user's record, a JSON object. */
package com.jalnoza.android.capture;

import org.json.JSONException;
import org.json.JSONObject;

public class e extends JSONObject {
    /** Seconds a sign-in lasts: refreshing the access token is refused after it (the debug time-out screen sets it). */
    public static long a_5 = 5184000L;

    public e(JSONObject record) {
        super();
        try {
            for (java.util.Iterator<String> it = record.keys(); it.hasNext(); ) {
                String key = it.next();
                put(key, record.get(key));
            }
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
    }

    /** The user's e-mail address. */
    public String b() {
        return optString("email");
    }
}
