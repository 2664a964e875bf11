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

    /** onLocationEnabled / onLocationDisabled under the names the permission settings call them. */
    public void startTracking() {
        onLocationEnabled();
    }

    public void stopTracking() {
        onLocationDisabled();
    }

    private boolean paused;

    /** A screen that asks for the location itself holds the background tracking (if it runs) until {@link #resume}. */
    public synchronized void pause() {
        if (LocationService.getInstance().isTracking()) {
            LocationService.getInstance().stopTracking();
            paused = true;
        }
    }

    /** Restarts the tracking {@link #pause} held. */
    public synchronized void resume() {
        if (paused) {
            paused = false;
            LocationService.getInstance().startTracking();
        }
    }
}
