package com.sydenex.android.lib.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import location.LocationTracker;

/**
 * The device's position for the summer onboarding, over the app's location.LocationTracker (fused
 * location): init starts updates for a callback, checkLocationSettings asks whether the settings allow
 * them; the callback hears the positions, the settings' outcome (8 fine, 6 a change accepted, 7
 * refused, 1 updates started) and a settings problem the screen can resolve.
 */
public final class LocationProvider {
    /** What the screen hears. */
    public interface LocationCallback {
        void onLocationSettingsResult(int resultCode, String responseMessage);

        void onLocationChanged(Location location);

        void onResolutionRequired(Exception exception, int requestLevel);
    }

    private static final LocationProvider instance = new LocationProvider();

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return instance;
    }

    /** Updates every frequency milliseconds (or minimumDisplacement metres) for this callback. */
    public void init(Context context, long frequency, float minimumDisplacement, final LocationCallback callback) {
        LocationTracker.startLocationTracking(context, frequency, minimumDisplacement, new LocationTracker.LocationTrackerCallback() {
            @Override
            public void onLocation(Location location) {
                callback.onLocationChanged(location);
            }

            @Override
            public void onResolutionRequired(Exception exception, int requestCode) {
                callback.onResolutionRequired(exception, requestCode);
            }

            @Override
            public void onStatus(int statusCode, String message) {
                callback.onLocationSettingsResult(statusCode, message);
            }
        });
    }

    public void checkLocationSettings(Activity activity) {
        LocationTracker.checkLocationSettings(activity);
    }

    /** The answer to a settings resolution the screen started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationTracker.handleActivityResult(requestCode, resultCode, data);
    }
}
