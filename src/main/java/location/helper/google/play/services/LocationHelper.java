package location.helper.google.play.services;

/** The location updates ({@link sdk.mobile.core.location.services.LocationHelper}) under the package this caller imports them from. */
public class LocationHelper extends sdk.mobile.core.location.services.LocationHelper {
    protected LocationHelper() {
    }

    public interface LocationCallback extends sdk.mobile.core.location.services.LocationHelper.LocationCallback {
    }
}
