package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network right now.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    /** Whether the Freestyle service can be reached: a connected network (My Freestyle's lists ask this). */
    public static boolean isReachable(Context context) {
        return isConnected(context);
    }
}
