package client.core.sdk.util;

import android.content.Context;

/** The app's connectivity checks (app.utils.NetworkUtils) under the package this caller imports them from. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        return app.utils.NetworkUtils.isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.utils.NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return app.utils.NetworkUtils.isConnected(context);
    }
}
