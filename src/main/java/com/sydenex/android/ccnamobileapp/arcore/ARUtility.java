package com.sydenex.android.ccnamobileapp.arcore;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

/**
 * ARCore's availability for the AR games: checkAvailability asks ARCore whether this device can run
 * AR (isSupported then tells), requestInstall whether ARCore is installed, asking the user to
 * install it otherwise.
 */
public final class ARUtility {
    private static ArCoreApk.Availability availability;

    private ARUtility() {
    }

    public static void checkAvailability(Context context) {
        availability = ArCoreApk.getInstance().checkAvailability(context);
    }

    public static boolean isSupported() {
        return availability != null && availability.isSupported();
    }

    /** True when ARCore is installed; false when its install was requested. */
    public static boolean requestInstall(Context context) throws UnavailableDeviceNotCompatibleException {
        return ArCoreApk.getInstance().requestInstall((Activity) context, true) == ArCoreApk.InstallStatus.INSTALLED;
    }
}
