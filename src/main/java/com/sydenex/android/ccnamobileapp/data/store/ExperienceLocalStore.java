/*
 * Keeps experience entities in memory, keyed by permalink, shared across the whole process through
 * static methods. Each method locks on the class, so a lookup, a store and a clear never run at
 * the same time.
 */
package com.sydenex.android.ccnamobileapp.data.store;

import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;

import java.util.HashMap;
import java.util.Map;

/** The programmes downloaded this session, by permalink (cleared when another user signs in). */
public final class ExperienceLocalStore {
    private static final Map<String, ExperienceEntity> experiences = new HashMap<>();

    private ExperienceLocalStore() {
    }

    public static synchronized ExperienceEntity getByPermalink(String permaLink) {
        return experiences.get(permaLink);
    }

    public static synchronized void put(ExperienceEntity experience) {
        // A later entity with the same permalink replaces the earlier one.
        experiences.put(experience.getPermaLink(), experience);
    }

    public static synchronized void clear() {
        experiences.clear();
    }
}
