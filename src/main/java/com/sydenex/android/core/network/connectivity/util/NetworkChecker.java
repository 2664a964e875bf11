package com.sydenex.android.core.network.connectivity.util;

import android.content.Context;

/** Whether the device is online, under the name the earlier interactive video player asks (the app's {@link app.utils.NetworkUtils}). */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isConnected(Context context) {
        return app.utils.NetworkUtils.isConnected(context);
    }
}
