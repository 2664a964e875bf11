/* Stand-in for the identity SDK (see com.jalnoza.android.a): the user's record under its readable name. */
package com.jalnoza.android.capture;

import org.json.JSONObject;

public class CaptureRecord extends e {
    public CaptureRecord(JSONObject record) {
        super(record);
    }
}
