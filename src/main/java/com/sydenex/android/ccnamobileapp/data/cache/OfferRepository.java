package com.sydenex.android.ccnamobileapp.data.cache;

import java.util.HashMap;
import java.util.Map;

/** The offers shown to the signed-in user kept on the device, by id; the sign-in screen clears it when another user signs in. */
public final class OfferRepository {
    private static final Map<String, Object> entries = new HashMap<>();

    private OfferRepository() {
    }

    public static void clear() {
        synchronized (entries) {
            entries.clear();
        }
    }
}
