package com.sydenex.android.ccnamobileapp.home.summer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.common.UserPrefs;

/**
 * What the summer onboarding asks of the device: the user opted in to notifications (chosen there
 * and allowed by the system) or to location (chosen there and the permission held), the location
 * permission, the location service, and whether the system lets the app notify.
 */
final class SummerPermissions {
    private SummerPermissions() {
    }

    static boolean isNotificationOptedIn(Context context) {
        return new UserPrefs(context).isNotificationsEnabled() && areNotificationsEnabled(context);
    }

    static boolean isLocationOptedIn(Context context) {
        return new UserPrefs(context).isLocationEnabled() && hasLocationPermission(context);
    }

    static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
