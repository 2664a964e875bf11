package com.sydenex.android.location.provider;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.android.gms.location.LocationRequest;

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

    /**
     * What the oldest map hears: positions, an error, a settings problem it can resolve, the
     * tracker's statuses (onSettingsFailure: 8 settings fine, 6 a change accepted, 7 refused, 1
     * updates started) and a cancel.
     */
    public interface LocationListener {
        void onLocationChanged(Location location);

        void onError(int code);

        void onResolutionRequired(Exception exception, int requestCode);

        void onSettingsFailure(int errorCode, String errorMessage);

        void onCancelled();
    }

    private static final LocationProvider instance = new LocationProvider();
    private final Set<LocationCallback> callbacks = new LinkedHashSet<>();
    /** The callbacks init and requestUpdates added, removed when their updates stop. */
    private final Set<LocationCallback> listenerCallbacks = new LinkedHashSet<>();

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
        synchronized (this) {
            listenerCallbacks.add(callback);
        }
        addCallback(callback);
        LocationTracker.startLocationTracking(context, frequency, minimumDisplacement, tracker);
        LocationTracker.checkLocationSettings(context);
    }

    /** Prepares updates every frequency milliseconds (or minimumDisplacement metres) for the listener. */
    public void init(Context context, long frequency, float minimumDisplacement, final LocationListener listener) {
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onLocationStatus(int status, String message) {
                listener.onSettingsFailure(status, message);
            }

            @Override
            public void resolveLocationException(Exception exception, int requestCode) {
                listener.onResolutionRequired(exception, requestCode);
            }
        };
        synchronized (this) {
            listenerCallbacks.add(callback);
        }
        addCallback(callback);
        LocationTracker.startLocationTracking(context, frequency, minimumDisplacement, tracker);
    }

    /** Checks the location settings for the prepared updates (the answer comes as a status). */
    public void checkLocationSettings(Context context) {
        LocationTracker.checkLocationSettings(context);
    }

    /** Starts the prepared updates. */
    public void requestLocationUpdates(Context context) {
        LocationTracker.checkSettingsAndRequestUpdates(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /** Stops the updates; the callbacks init and requestUpdates added hear no more. */
    public synchronized void stopLocationUpdates() {
        LocationTracker.stopLocationTracking();
        callbacks.removeAll(listenerCallbacks);
        listenerCallbacks.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    /** The answer to a settings resolution the screen started. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        LocationTracker.handleActivityResult(requestCode, resultCode, data);
    }
}
