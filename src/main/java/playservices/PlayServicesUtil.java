package playservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/** Google Play services availability, as the location screen checks it before asking for a location. */
public final class PlayServicesUtil {
    private PlayServicesUtil() {
    }

    /** ConnectionResult.SUCCESS when Play services can be used, otherwise its error code. */
    public static int checkAvailability(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public static boolean isResolvableError(int resultCode) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(resultCode);
    }

    public static Dialog getErrorDialog(int resultCode, Activity activity, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, resultCode, requestCode);
    }
}
