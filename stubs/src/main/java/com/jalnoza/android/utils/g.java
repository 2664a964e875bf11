/* Stand-in for the identity SDK (see com.jalnoza.android.a): its log. */
package com.jalnoza.android.utils;

import android.util.Log;

public final class g {
    private g() {
    }

    /** Logs a debug line under the tag. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
