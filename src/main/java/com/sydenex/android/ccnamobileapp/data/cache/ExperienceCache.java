package com.sydenex.android.ccnamobileapp.data.cache;

/**
 * data.store.ExperienceCache (programmes fetched ahead into the local store) under the package the
 * sign-in screen clears it from: clearing it forgets what was fetched.
 */
public final class ExperienceCache {
    private ExperienceCache() {
    }

    public static void clear() {
        com.sydenex.android.ccnamobileapp.data.store.ExperienceLocalStore.clear();
    }
}
