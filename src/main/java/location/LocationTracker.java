/*
 * Wraps the fused location provider behind a singleton whose state lives entirely in static
 * fields. startLocationTracking stores the client callback, creates the shared LocationCallback
 * and provider client once, and rebuilds the location request and settings request, which
 * checkLocationSettings and checkSettingsAndRequestUpdates then read, so it has to run before
 * them. Settings results come back to INSTANCE as success and failure listener; a resolvable
 * failure is handed to the client with request code 1, and the user's answer returns through
 * handleActivityResult. Incoming fixes pass through onLocationReceived, and when notifyOnLocation
 * is set, notifyApplication settles a race between the first fix and the ExpiryTimer.
 * getLastKnownLocation is a separate one-shot path filtered by age and accuracy.
 */
package location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.CountDownTimer;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.logging.AppLogger;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

import kotlin.jvm.internal.Intrinsics;

public final class LocationTracker extends LocationCallback implements OnSuccessListener, OnFailureListener {
    /**
     * Holds the most recently started ExpiryTimer so notifyApplication can cancel it when a fix
     * arrives first.
     */
    public static CountDownTimer expiryTimer;
    /**
     * Replaced on each getLastKnownLocation call, so a pending result goes to whichever callback
     * was registered last.
     */
    public static LastLocationCallback lastKnownLocationCallback;
    /**
     * Most recent fix; notifyApplication delivers this one when the fix beats the timer.
     */
    public static Location lastLocation;
    /**
     * Created once and reused so that removeLocationUpdates hands the provider the same callback
     * object that requestLocationUpdates registered.
     */
    public static LocationCallback locationCallback;
    public static LocationSettingsRequest locationSettingsRequest;
    /**
     * Receives locations and numeric status codes; set by startLocationTracking, and every use in
     * this class checks it for null first.
     */
    public static LocationTrackerCallback trackerCallback;
    /**
     * These two flags record whether the first fix or the timer has finished; notifyApplication
     * acts only when exactly one of them is true.
     */
    public static boolean locationReceived = false;
    public static boolean expiryReceived = false;
    public static LocationRequest locationRequest = null;
    public static FusedLocationProviderClient fusedLocationClient = null;
    /**
     * Timer length in milliseconds, which startExpiryTimer uses as both the total time and the
     * tick interval.
     */
    public static long expiryDuration = 0;
    /**
     * When true, the expiry timer starts once updates are accepted and the next fix is routed
     * through notifyApplication, which sets this back to false.
     */
    public static boolean notifyOnLocation = false;
    public static final LocationTracker INSTANCE = new LocationTracker();

    public interface LastLocationCallback {
        void onLastLocation(Location location);
    }

    public interface LocationTrackerCallback {
        void onLocation(Location location);

        void onResolutionRequired(Exception exception, int requestCode);

        void onStatus(int statusCode, String message);
    }

    static {
        // Runs once, when the class is first initialized.
        AppLogger.instance.logInfo("LocationTracker init called");
    }

    // Lets the expiry timer run notifyApplication on the tracker
    public static final void accessNotifyApplication(LocationTracker tracker) {
        tracker.notifyApplication();
    }

    /**
     * ExpiryTimer.onFinish calls this before triggering notifyApplication, so the flag is already
     * true when notifyApplication reads it.
     */
    public static final void setExpiryReceived(boolean received) {
        expiryReceived = received;
    }

    /**
     * Reuses the shared provider client or creates one from the context, then stores the callback
     * in the static field read by deliverLastLocation. Only a success listener is attached, so a
     * failed task delivers nothing, while a task that succeeds without a location delivers null.
     */
    public static final void getLastKnownLocation(float maximumAccuracy, int maximumAgeMinutes, LastLocationCallback callback, Context context) {
        Intrinsics.checkNotNullParameter(callback, "lastKnownLocationCallback");
        Intrinsics.checkNotNullParameter(context, "context");
        FusedLocationProviderClient fusedLocationProviderClient = fusedLocationClient;
        if (fusedLocationProviderClient == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        }
        fusedLocationClient = fusedLocationProviderClient;
        lastKnownLocationCallback = callback;
        if (fusedLocationProviderClient != null) {
            Task task = fusedLocationProviderClient.getLastLocation();
            if (task != null) {
                task.addOnSuccessListener(result -> LocationTracker.deliverLastLocation(maximumAccuracy, maximumAgeMinutes, (Location) result));
            }
        }
    }

    public static final void deliverLastLocation(float maximumAccuracy, int maximumAgeMinutes, Location location) {
        // The callback is read from the static field at delivery time, not captured when the
        // request was made.
        LastLocationCallback callback = lastKnownLocationCallback;
        if (callback != null) {
            callback.onLastLocation(INSTANCE.filterLocation(location, maximumAccuracy, maximumAgeMinutes));
        }
    }

    public static final void startLocationTracking(Context context, long frequency, float minimumDisplacement, LocationTrackerCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger.instance.logInfo("Initializing Location Request");
        // A null callback throws IllegalArgumentException before any state changes; otherwise the
        // tracker callback and both requests are replaced on every call, while an existing
        // LocationCallback and provider client are kept.
        if (callback == null) {
            throw new IllegalArgumentException("LocationTrackerServiceCallback cannot be null.".toString());
        } else {
            trackerCallback = callback;
            if (locationCallback == null) {
                locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                        LocationTracker tracker = LocationTracker.INSTANCE;
                        Location location = locationResult.getLastLocation();
                        // Throws if the result carries no last location; otherwise the fix goes to
                        // onLocationReceived on the singleton.
                        Intrinsics.checkNotNullExpressionValue(location, "locationResult.lastLocation");
                        tracker.onLocationReceived(location);
                    }
                };
            }
            if (fusedLocationClient == null) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            }
            LocationTracker tracker = INSTANCE;
            // The settings request is built from the location request, so this order matters;
            // reversed, buildLocationSettingsRequest would see the previous request or none.
            tracker.createLocationRequest(frequency, minimumDisplacement);
            tracker.buildLocationSettingsRequest();
        }
    }

    public static final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.instance.logInfo("Consuming activity result from location request");
        AppLogger.instance.logDebug(Intrinsics.stringPlus("The request code is ", Integer.valueOf(requestCode)));
        // Request code 1 is the one this class passes to onResolutionRequired; result codes -1 and
        // 0 are Activity.RESULT_OK and RESULT_CANCELED and map to statuses 6 and 7, while any
        // other request or result code is ignored without a status.
        if (requestCode == 1) {
            switch (resultCode) {
                case -1:
                    LocationTrackerCallback locationTrackerCallback = trackerCallback;
                    if (locationTrackerCallback != null) {
                        locationTrackerCallback.onStatus(6, "LocationSetting requested OK");
                    }
                    AppLogger.instance.logInfo("User agreed to make required location settings change");
                    return;
                case 0:
                    LocationTrackerCallback locationTrackerCallback2 = trackerCallback;
                    if (locationTrackerCallback2 != null) {
                        locationTrackerCallback2.onStatus(7, "LocationSetting requested Cancelled");
                    }
                    AppLogger.instance.logInfo("User chose not to make required location settings changes");
                    return;
                default:
                    return;
            }
        }
    }

    public static final void checkSettingsAndRequestUpdates(int priority) {
        AppLogger.instance.logInfo("Checking if google API client is connected or not and checking location setting for our location request");
        // Only forwards the priority to requestLocationUpdates; the settings check itself happens
        // in checkLocationSettings.
        INSTANCE.requestLocationUpdates(priority);
    }

    public static final void checkLocationSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger.instance.logInfo("Checking the current location settings");
        // Uses the settings request built by startLocationTracking; the singleton listens for both
        // outcomes, which arrive at onSuccess and onFailure below.
        Task task = LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequest);
        LocationTracker tracker = INSTANCE;
        task.addOnSuccessListener(tracker);
        task.addOnFailureListener(tracker);
    }

    @Override
    public void onSuccess(Object result) {
        // Task results arrive untyped, so the result is cast to the settings response that
        // checkLocationSettings asks for.
        onLocationSettingsSuccess((LocationSettingsResponse) result);
    }

    public void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        Intrinsics.checkNotNullParameter(locationSettingsResponse, "locationSettingsResponse");
        AppLogger.instance.logInfo("onSuccess called withlocationSettingsResponse = [" + locationSettingsResponse + "]");
        LocationSettingsStates settingsStates = locationSettingsResponse.getLocationSettingsStates();
        if (settingsStates != null) {
            AppLogger.instance.logDebug(Intrinsics.stringPlus("Status code is ", settingsStates));
        }
        LocationTrackerCallback locationTrackerCallback = trackerCallback;
        if (locationTrackerCallback != null) {
            locationTrackerCallback.onStatus(8, "LocationSetting Successful");
        }
        AppLogger.instance.logInfo("Location setting are satisfied");
    }

    public final void requestLocationUpdates(int priority) {
        AppLogger.instance.logInfo("Request fusedLocationProviderClient to request location updates");
        LocationRequest locationRequest2 = locationRequest;
        if (locationRequest2 != null) {
            // The given priority replaces the 100 set in createLocationRequest; updates are
            // delivered on the calling thread's Looper, and only success is listened for, so a
            // failed request reports no status.
            locationRequest2.setPriority(priority);
        }
        FusedLocationProviderClient fusedLocationProviderClient = fusedLocationClient;
        if (fusedLocationProviderClient != null) {
            Task task = fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            if (task != null) {
                task.addOnSuccessListener(result -> onRequestUpdatesSuccess((Void) result));
            }
        }
    }

    public static final void onRequestUpdatesSuccess(Void aVoid) {
        AppLogger.instance.logInfo("Request fusedLocationApi to request location updates successful");
        LocationTrackerCallback locationTrackerCallback = trackerCallback;
        if (locationTrackerCallback != null) {
            locationTrackerCallback.onStatus(1, "Location request started");
        }
        AppLogger.instance.logInfo(Intrinsics.stringPlus("isExpiryTimeSet in startLocationUpdates() method ", Boolean.valueOf(notifyOnLocation)));
        // The expiry timer starts only in notifyOnLocation mode, so the countdown begins once the
        // provider has accepted the request rather than when tracking was configured.
        if (notifyOnLocation) {
            INSTANCE.startExpiryTimer();
        }
    }

    public final void startExpiryTimer() {
        AppLogger.instance.logInfo("StartTimer method called");
        AppLogger.instance.logInfo("Creating countDown timer for duration " + expiryDuration + "milli seconds");
        // With expiryDuration 30000, the timer gets 30000 ms total and a 30000 ms interval, so
        // onFinish runs after about 30 s; each call creates a new timer and overwrites the field.
        ExpiryTimer expiryTimer2 = new ExpiryTimer(expiryDuration, expiryDuration);
        expiryTimer = expiryTimer2;
        expiryTimer2.start();
    }

    public static final void stopLocationTracking() {
        AppLogger.instance.logInfo("Stopping location updates if googleAPIClient connected and eventually disconnecting API client");
        removeLocationUpdates();
    }

    public static final void removeLocationUpdates() {
        AppLogger.instance.logInfo("Request fusedLocationProviderClient to remove location updates");
        FusedLocationProviderClient fusedLocationProviderClient = fusedLocationClient;
        if (fusedLocationProviderClient != null) {
            // Passes the cached LocationCallback registered in requestLocationUpdates; status 2 is
            // reported only once the provider confirms the removal.
            Task task = fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            if (task != null) {
                task.addOnSuccessListener(result -> onRemoveUpdatesSuccess((Void) result));
            }
        }
    }

    public static final void onRemoveUpdatesSuccess(Void aVoid) {
        AppLogger.instance.logInfo("Request fusedLocationApi to remove location updates successful");
        LocationTrackerCallback locationTrackerCallback = trackerCallback;
        if (locationTrackerCallback != null) {
            locationTrackerCallback.onStatus(2, "Location request stopped");
        }
    }

    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppLogger.instance.logInfo("onFailure called withe = [" + e + "]");
        // The status code is read from the exception as an ApiException.
        int statusCode = ((ApiException) e).getStatusCode();
        AppLogger.instance.logInfo(Intrinsics.stringPlus("statusCode", Integer.valueOf(statusCode)));
        // Code 6, logged as settings not satisfied, reports status 9 and then asks the client to
        // resolve with request code 1, which handleActivityResult later matches; 8502, logged as
        // unfixable, reports status 16; any other code is only logged.
        switch (statusCode) {
            case 6:
                LocationTrackerCallback locationTrackerCallback = trackerCallback;
                if (locationTrackerCallback != null) {
                    locationTrackerCallback.onStatus(9, "LocationSetting resolution required");
                }
                LocationTrackerCallback locationTrackerCallback2 = trackerCallback;
                if (locationTrackerCallback2 != null) {
                    locationTrackerCallback2.onResolutionRequired(e, 1);
                }
                AppLogger.instance.logInfo("Location setting not satisfied. Show the user a dialog to upgrade location settings");
                return;
            case 8502:
                LocationTrackerCallback locationTrackerCallback3 = trackerCallback;
                if (locationTrackerCallback3 != null) {
                    locationTrackerCallback3.onStatus(16, "LocationSetting change unavailable in device");
                }
                AppLogger.instance.logInfo("Location setting not inadequate and cannot be fixed");
                return;
            default:
                return;
        }
    }

    public final void buildLocationSettingsRequest() {
        AppLogger.instance.logInfo("Building Location Setting Request");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest locationRequest2 = locationRequest;
        if (locationRequest2 != null) {
            builder.addLocationRequest(locationRequest2);
        }
        // If no location request exists yet, the builder gets none and the settings request is
        // built empty.
        locationSettingsRequest = builder.build();
    }

    public final void createLocationRequest(long interval, float minimumDisplacement) {
        AppLogger.instance.logInfo("createLocationRequest called withfrequency = [" + interval + "], displacement = [" + minimumDisplacement + "]");
        AppLogger.instance.logInfo("Creating Location Request");
        AppLogger.instance.logDebug("The frequency used is " + interval + " ms and minimum displacement is " + minimumDisplacement + " m");
        // Interval and fastest interval both take the given value, and priority is 100,
        // LocationRequest.PRIORITY_HIGH_ACCURACY; for frequency 10000 and displacement 5, updates
        // come at most every 10000 ms and only after 5 m of movement.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(interval);
        LocationRequest locationRequest2 = locationRequest;
        if (locationRequest2 != null) {
            locationRequest2.setFastestInterval(interval);
        }
        LocationRequest locationRequest3 = locationRequest;
        if (locationRequest3 != null) {
            locationRequest3.setSmallestDisplacement(minimumDisplacement);
        }
        LocationRequest locationRequest4 = locationRequest;
        if (locationRequest4 != null) {
            locationRequest4.setPriority(100);
        }
    }

    /**
     * Synchronized on the singleton so that a timer finish and a fix cannot run these checks at
     * the same time.
     */
    public final synchronized void notifyApplication() {
        AppLogger.instance.logInfo("notifyApplication method called");
        AppLogger.instance.logInfo(Intrinsics.stringPlus("locationReceived ", Boolean.valueOf(locationReceived)));
        AppLogger.instance.logInfo(Intrinsics.stringPlus("expiryReceived ", Boolean.valueOf(expiryReceived)));
        // Clearing notifyOnLocation first sends every later fix straight to onLocation in
        // onLocationReceived instead of back here.
        notifyOnLocation = false;
        // Fix first: the timer is cancelled and the stored fix delivered. Timer first: updates are
        // removed and status 17 reported. If both flags are true or both false, nothing is
        // reported.
        if (locationReceived && !expiryReceived) {
            AppLogger.instance.logInfo("Stopping Timer");
            CountDownTimer countDownTimer = expiryTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            LocationTrackerCallback locationTrackerCallback = trackerCallback;
            if (locationTrackerCallback != null) {
                locationTrackerCallback.onLocation(lastLocation);
            }
        } else if (!locationReceived && expiryReceived) {
            removeLocationUpdates();
            LocationTrackerCallback locationTrackerCallback2 = trackerCallback;
            if (locationTrackerCallback2 != null) {
                locationTrackerCallback2.onStatus(17, "Unable to fetch location at the point of time");
            }
        }
    }

    public void onLocationReceived(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        AppLogger.instance.logInfo(Intrinsics.stringPlus("Location received is ", location));
        lastLocation = location;
        // Outside notifyOnLocation mode every fix is forwarded at once; in that mode the fix is
        // stored, the flag set, and notifyApplication decides whether to deliver it.
        if (!notifyOnLocation) {
            LocationTrackerCallback locationTrackerCallback = trackerCallback;
            if (locationTrackerCallback != null) {
                locationTrackerCallback.onLocation(location);
            }
        } else {
            locationReceived = true;
            AppLogger.instance.logInfo("Calling notifyApplication method from onLocationChanged");
            notifyApplication();
        }
    }

    // Returns the location only if it is recent and accurate enough, else null
    public final Location filterLocation(Location location, float maximumAccuracy, int maximumAgeMinutes) {
        if (location != null) {
            // TimeUnit truncates, so a fix 150 s old counts as 2 minutes and passes with
            // maximumAgeMinutes 2; a null location or one failing either bound gives null.
            long ageMinutes = TimeUnit.MILLISECONDS.toMinutes(new Date().getTime() - location.getTime());
            float accuracy = location.getAccuracy();
            if (ageMinutes <= maximumAgeMinutes && accuracy <= maximumAccuracy) {
                return location;
            }
        }
        return null;
    }
}
