package sdk.mobile.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Map app intents: directions to a place (the maps app, else the maps web page). */
public final class MapIntents {
    private MapIntents() {
    }

    public static void openDirections(Activity activity, double latitude, double longitude) {
        Uri directions = Uri.parse("https://maps.google.com/maps?daddr=" + latitude + "," + longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, directions).setPackage("com.google.android.apps.maps");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, directions));
        }
    }
}
