package sdk.mobile.core.location.services;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import location.LocationTracker;

/**
 * The earlier screens' location updates over the app's fused-location tracker
 * (location.LocationTracker): one screen's callback at a time hears each location, a settings
 * problem the user can fix (with its request code) and the settings' outcome as a location error
 * code (the tracker's status: 6 the user accepted the settings change, 7 declined it, 8 the
 * settings are satisfied, 16 the device can't provide it).
 */
public class LocationHelper {
    /** What a screen hears; each screen implements the names it uses. */
    public interface LocationCallback {
        default void onLocationChanged(Location location) {
        }

        default void onLocationError(int errorCode, String message) {
        }

        default void onResolutionRequired(Exception exception, int requestCode) {
        }

        default void resolveLocationSettings(Exception exception, int requestCode) {
        }

        default void onResolvableError(Exception exception, int requestCode) {
        }
    }

    private static LocationCallback callback;

    protected LocationHelper() {
    }

    private static final LocationTracker.LocationTrackerCallback TRACKER = new LocationTracker.LocationTrackerCallback() {
        @Override
        public void onLocation(Location location) {
            LocationCallback current = callback;
            if (current != null) {
                current.onLocationChanged(location);
            }
        }

        @Override
        public void onResolutionRequired(Exception exception, int requestCode) {
            LocationCallback current = callback;
            if (current != null) {
                current.onResolutionRequired(exception, requestCode);
                current.resolveLocationSettings(exception, requestCode);
                current.onResolvableError(exception, requestCode);
            }
        }

        @Override
        public void onStatus(int statusCode, String message) {
            LocationCallback current = callback;
            if (current != null && (statusCode == 6 || statusCode == 7 || statusCode == 8 || statusCode == 16)) {
                current.onLocationError(statusCode, message);
            }
        }
    };

    /** Sets up updates every interval (ms) after a move of at least the displacement (m), for this callback. */
    public static void initialize(Context context, long interval, float minimumDisplacement, LocationCallback locationCallback) {
        callback = locationCallback;
        LocationTracker.startLocationTracking(context.getApplicationContext(), interval, minimumDisplacement, TRACKER);
    }

    /** Starts the updates set up with {@link #initialize}. */
    public static void requestLocationUpdates(Context context) {
        LocationTracker.checkSettingsAndRequestUpdates(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public static void requestLocationUpdates(Context context, long interval, float minimumDisplacement, LocationCallback locationCallback) {
        initialize(context, interval, minimumDisplacement, locationCallback);
        requestLocationUpdates(context);
    }

    public static void startLocationUpdates(Context context, long interval, float minimumDisplacement, LocationCallback locationCallback) {
        requestLocationUpdates(context, interval, minimumDisplacement, locationCallback);
    }

    public static void stopLocationUpdates() {
        LocationTracker.stopLocationTracking();
        callback = null;
    }

    public static void removeLocationUpdates() {
        stopLocationUpdates();
    }

    /** Whether the device's settings allow the updates; a fixable problem reaches the callback. */
    public static void checkLocationSettings(Context context) {
        LocationTracker.checkLocationSettings(context);
    }

    /** The answer of the settings dialog the callback started. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationTracker.handleActivityResult(requestCode, resultCode, data);
    }

    /** The last known location (at most 100 m off and 5 minutes old), to the current callback. */
    public static void fetchCurrentLocation(Context context) {
        LocationTracker.getLastKnownLocation(100f, 5, location -> {
            LocationCallback current = callback;
            if (current != null && location != null) {
                current.onLocationChanged(location);
            }
        }, context);
    }
}
