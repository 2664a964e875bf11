/*
 * A process-wide singleton that turns location tracking on and off through LocationTracker.
 * startTracking registers a callback with a 60 s interval and 500 m displacement and turns each
 * delivered location into a GEOFENCE_BREAK broadcast; stopTracking undoes it. A tracking flag
 * makes repeated starts or stops do nothing, and both are synchronized on the instance. The other
 * start, stop and restart names all lead to these two.
 */
package com.sydenex.android.ccnamobileapp.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydenex.android.ccnamobileapp.util.LocationUtils;

import config.AppRemoteConfig;
import location.LocationTracker;

/**
 * The app's background location tracking for the earlier home and experiences (on only while the
 * location permission is held): every tracked move of at least 500 m sends the local broadcast
 * "geofence.break", on which the experiences list reloads what is nearby.
 */
public final class LocationService {
    public static final String GEOFENCE_BREAK = "geofence.break";
    static final long INTERVAL_MS = 60_000L;
    static final float DISPLACEMENT_M = 500f;

    private static final LocationService INSTANCE = new LocationService();

    private boolean tracking;

    private LocationService() {
    }

    /** The tracking service (null before the app has started). */
    public static LocationService getInstance() {
        // Null until AppRemoteConfig.application is set, so callers null-check before use.
        return AppRemoteConfig.application != null ? INSTANCE : null;
    }

    public synchronized void startTracking() {
        Context context = AppRemoteConfig.application;
        // Returns quietly when already tracking, when there is no application context, or when
        // LocationUtils reports the location permission missing.
        if (tracking || context == null || !LocationUtils.hasLocationPermission(context)) {
            return;
        }
        // Set before the tracker starts, so later starts do nothing until stopTracking clears it.
        tracking = true;
        LocationTracker.startLocationTracking(context, INTERVAL_MS, DISPLACEMENT_M, new LocationTracker.LocationTrackerCallback() {
            @Override
            public void onLocation(Location location) {
                // The broadcast carries no coordinates; receivers learn only that a move was
                // reported.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(GEOFENCE_BREAK));
            }

            @Override
            public void onResolutionRequired(Exception exception, int requestCode) {
            }

            @Override
            public void onStatus(int statusCode, String message) {
            }
        });
        // Called after the callback is registered, with balanced-power accuracy.
        LocationTracker.checkSettingsAndRequestUpdates(com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    public synchronized void stopTracking() {
        if (tracking) {
            tracking = false;
            LocationTracker.stopLocationTracking();
        }
    }

    public boolean isTracking() {
        return tracking;
    }

    public void startLocationService() {
        startTracking();
    }

    public void stopLocationService() {
        stopTracking();
    }

    public void startLocationUpdates() {
        startTracking();
    }

    public void stopLocationUpdates() {
        stopTracking();
    }

    /**
     * With tracking on, this registers again; with it off, it simply starts, under the same checks
     * as startTracking.
     */
    public void restartLocationUpdates() {
        stopTracking();
        startTracking();
    }
}
