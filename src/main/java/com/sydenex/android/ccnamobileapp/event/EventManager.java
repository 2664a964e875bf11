package com.sydenex.android.ccnamobileapp.event;

import com.sydenex.android.ccnamobileapp.location.LocationService;

/**
 * The location events of the programmes nearby (the app's background location tracking,
 * location.LocationService) under the name the summer onboarding tells of a location choice: null
 * before the app has started.
 */
public final class EventManager {
    private static final EventManager instance = new EventManager();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return LocationService.getInstance() != null ? instance : null;
    }

    public void onLocationEnabled() {
        LocationService.getInstance().startTracking();
    }

    public void onLocationDisabled() {
        LocationService.getInstance().stopTracking();
    }
}
