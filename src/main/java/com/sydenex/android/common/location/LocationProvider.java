package com.sydenex.android.common.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import location.LocationTracker;

/**
 * The device's position for the oldest permission settings, over the app's location.LocationTracker
 * (fused location): init starts updates for a callback, startLocationUpdates asks whether the
 * location settings allow them; the callback hears the settings' outcome (8 fine, 6 a change
 * accepted, 7 refused, 1 updates started), the positions and a settings problem the screen can resolve.
 */
public final class LocationProvider {
    /** What the screen hears. */
    public interface LocationCallback {
        void onLocationStatusChanged(int status, String message);

        void onLocationChanged(Location location);

        void resolveException(Exception e, int resultCode);
    }

    private static final LocationProvider instance = new LocationProvider();
    /** What init handed the tracker for its callback, until release. */
    private LocationTracker.LocationTrackerCallback trackerCallback;

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return instance;
    }

    /** Updates every frequency milliseconds (or minimumDisplacement metres) for this callback. */
    public void init(Context context, long frequency, float minimumDisplacement, final LocationCallback callback) {
        trackerCallback = new LocationTracker.LocationTrackerCallback() {
            @Override
            public void onLocation(Location location) {
                callback.onLocationChanged(location);
            }

            @Override
            public void onResolutionRequired(Exception exception, int requestCode) {
                callback.resolveException(exception, requestCode);
            }

            @Override
            public void onStatus(int statusCode, String message) {
                callback.onLocationStatusChanged(statusCode, message);
            }
        };
        LocationTracker.startLocationTracking(context, frequency, minimumDisplacement, trackerCallback);
    }

    /** The callback init was given hears no more (a later caller's callback on the tracker stays). */
    public void release() {
        if (LocationTracker.trackerCallback == trackerCallback) {
            LocationTracker.trackerCallback = null;
        }
        trackerCallback = null;
    }

    public void startLocationUpdates(Activity activity) {
        LocationTracker.checkLocationSettings(activity);
    }

    /** The answer to a settings resolution the screen started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationTracker.handleActivityResult(requestCode, resultCode, data);
    }
}
