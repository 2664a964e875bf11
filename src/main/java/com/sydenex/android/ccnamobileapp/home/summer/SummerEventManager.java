package com.sydenex.android.ccnamobileapp.home.summer;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.common.UserPrefs;
import com.sydenex.android.ccnamobileapp.event.EventManager;

/** The summer events near the user: a video that asks for it starts the location events when the user allowed location on the summer onboarding. */
final class SummerEventManager {
    private static final SummerEventManager instance = new SummerEventManager();

    private SummerEventManager() {
    }

    static SummerEventManager getInstance() {
        return instance;
    }

    void checkLocation() {
        if (new UserPrefs(ApplicationEx.instance).isLocationEnabled() && EventManager.getInstance() != null) {
            EventManager.getInstance().onLocationEnabled();
        }
    }
}
