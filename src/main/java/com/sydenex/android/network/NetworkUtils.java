package com.sydenex.android.network;

import android.content.Context;

/** The app's connectivity checks (app.utils.NetworkUtils) under the name the oldest generation's screens import. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.utils.NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return app.utils.NetworkUtils.isConnected(context);
    }
}
