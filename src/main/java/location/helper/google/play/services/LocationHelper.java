package location.helper.google.play.services;

import android.location.Location;

/** The location updates ({@link sdk.mobile.core.location.services.LocationHelper}) under the package this caller imports them from. */
public class LocationHelper extends sdk.mobile.core.location.services.LocationHelper {
    protected LocationHelper() {
    }

    /** Its callers hear each location as updateLocation. */
    public interface LocationCallback extends sdk.mobile.core.location.services.LocationHelper.LocationCallback {
        @Override
        default void onLocationChanged(Location location) {
            updateLocation(location);
        }

        default void updateLocation(Location location) {
        }
    }
}
