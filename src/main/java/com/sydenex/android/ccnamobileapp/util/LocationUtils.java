/*
 * Answers two location questions: whether the app holds either location permission, and whether
 * the device has a location provider on, the latter taken from DialogUtils2.
 */
package com.sydenex.android.ccnamobileapp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Location checks: the permission (fine or coarse) is held; the device's location is on. */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean hasLocationPermission(Context context) {
        // Coarse alone is enough, so true does not mean precise location is allowed.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        return DialogUtils2.isLocationEnabled(context);
    }
}
