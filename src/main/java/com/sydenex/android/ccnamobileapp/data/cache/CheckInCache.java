package com.sydenex.android.ccnamobileapp.data.cache;

import java.util.HashMap;
import java.util.Map;

/** The check-ins of the signed-in user kept on the device, by id; the sign-in screen clears it when another user signs in. */
public final class CheckInCache {
    private static final Map<String, Object> entries = new HashMap<>();

    private CheckInCache() {
    }

    public static void clear() {
        synchronized (entries) {
            entries.clear();
        }
    }
}
