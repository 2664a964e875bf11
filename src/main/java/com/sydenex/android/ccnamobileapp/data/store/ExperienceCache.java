package com.sydenex.android.ccnamobileapp.data.store;

import com.sydenex.android.ccnamobileapp.api.ExperienceApi;

/** Keeps a programme's downloaded data ready as an entity in ExperienceLocalStore (run off the main thread). */
public final class ExperienceCache {
    private ExperienceCache() {
    }

    public static void prefetch(String permaLink) {
        if (ExperienceLocalStore.getByPermalink(permaLink) == null) {
            ExperienceApi.fetch(permaLink, true);
        }
    }
}
