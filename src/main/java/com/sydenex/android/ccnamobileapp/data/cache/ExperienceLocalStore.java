package com.sydenex.android.ccnamobileapp.data.cache;

/** data.store.ExperienceLocalStore (the programmes downloaded this session) under the package the sign-in screen clears it from. */
public final class ExperienceLocalStore {
    private ExperienceLocalStore() {
    }

    public static void clear() {
        com.sydenex.android.ccnamobileapp.data.store.ExperienceLocalStore.clear();
    }
}
