package com.sydenex.android.ccnamobileapp.data.cache;

import java.util.HashMap;
import java.util.Map;

/** The rewards of the signed-in user kept on the device, by id; the sign-in screen clears it when another user signs in. */
public final class RewardRepository {
    private static final Map<String, Object> entries = new HashMap<>();

    private RewardRepository() {
    }

    public static void clear() {
        synchronized (entries) {
            entries.clear();
        }
    }
}
