package com.sydenex.android.location.provider;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import location.LocationTracker;

/**
 * The device's position for the oldest generation's screens, over the app's location.LocationTracker
 * (fused location): requestUpdates checks the location settings and starts updates; every callback
 * added hears the positions, the tracker's statuses (8 settings fine, 6 a settings change accepted, 7
 * refused, 1 updates started) and a settings problem the screen can resolve.
 */
public final class LocationProvider {
    /** What a screen hears from the provider. */
    public interface LocationCallback {
        void onLocationChanged(Location location);

        void onLocationStatus(int status, String message);

        void resolveLocationException(Exception exception, int requestCode);
    }

    private static final LocationProvider instance = new LocationProvider();
    private final Set<LocationCallback> callbacks = new LinkedHashSet<>();

    private final LocationTracker.LocationTrackerCallback tracker = new LocationTracker.LocationTrackerCallback() {
        @Override
        public void onLocation(Location location) {
            for (LocationCallback callback : listeners()) {
                callback.onLocationChanged(location);
            }
        }

        @Override
        public void onResolutionRequired(Exception exception, int requestCode) {
            for (LocationCallback callback : listeners()) {
                callback.resolveLocationException(exception, requestCode);
            }
        }

        @Override
        public void onStatus(int statusCode, String message) {
            for (LocationCallback callback : listeners()) {
                callback.onLocationStatus(statusCode, message);
            }
        }
    };

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return instance;
    }

    private synchronized List<LocationCallback> listeners() {
        return new ArrayList<>(callbacks);
    }

    public synchronized void addCallback(LocationCallback callback) {
        callbacks.add(callback);
    }

    /** Updates every frequency milliseconds (or minimumDisplacement metres), once the location settings allow them. */
    public void requestUpdates(Context context, long frequency, float minimumDisplacement, LocationCallback callback) {
        addCallback(callback);
        LocationTracker.startLocationTracking(context, frequency, minimumDisplacement, tracker);
        LocationTracker.checkLocationSettings(context);
    }

    /** The answer to a settings resolution the screen started. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        LocationTracker.handleActivityResult(requestCode, resultCode, data);
    }
}
