package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Airship's autopilot: the app names its subclass in its manifest's meta-data
 * "com.urbanairship.autopilot"; the SDK's components take off with it when they first run
 * ({@link #automaticTakeOff}): the subclass gives the configuration ({@link #a(Context)},
 * createAirshipConfigOptions) and is told when the SDK is ready ({@link #a(UAirship)}, onAirshipReady).
 */
public abstract class Autopilot {
    public static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /** The SDK is ready (onAirshipReady). */
    public void a(UAirship airship) {
    }

    /** The app's configuration (createAirshipConfigOptions); null for the SDK's defaults. */
    public AirshipConfigOptions a(Context context) {
        return null;
    }

    /** Takes off with the autopilot the app's manifest names, unless the SDK is already flying. */
    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlyingIn(context)) {
            return;
        }
        Autopilot autopilot;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData != null ? info.metaData.getString(AUTOPILOT_META_DATA) : null;
            if (className == null) {
                throw new IllegalStateException("the manifest names no " + AUTOPILOT_META_DATA);
            }
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("no autopilot to take off with", e);
        }
        AirshipConfigOptions options = autopilot.a(context.getApplicationContext());
        UAirship.takeOff(context, options != null ? options : new AirshipConfigOptions.a().a());
        autopilot.a(UAirship.shared());
    }
}
