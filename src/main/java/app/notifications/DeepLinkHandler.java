package app.notifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.text.StringsKt;

import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity;

import androidx.core.app.TaskStackBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles deep links for the app.
 *
 * Incoming URIs are mapped to in-app deep links and opened in HomeActivity,
 * or the splash screen is shown when there is nothing to open.
 */
public final class DeepLinkHandler {

    /**
     * Used as the Context for every intent built here and to start the splash screen.
     */
    public final ComponentActivity activity;
    public final Uri uri;

    /**
     * Constructor to handle a deep link from an incoming intent.
     *
     * @param activity The ComponentActivity that will handle the navigation
     * @param uri The URI to parse, can be null
     */
    public DeepLinkHandler(ComponentActivity activity, Uri uri) {
        this.activity = activity;
        // uri may be null; handleUri then opens the splash screen instead of a deep link.
        this.uri = uri;
    }


    /**
     * Opens a deep link based on the path and link.
     *
     * @param path The path segment of the deep link
     * @param link The full link URL
     */
    public void openDeepLink(String path, String link) {
        // Any throwable, including checked ones from PendingIntent.send, leaves unchanged and
        // unwrapped through sneakyThrow.
        try {
            String normalizedLink = normalizeLink(link != null ? link : "");
            // The intent carries the normalized link, while the ID below is taken from the raw
            // link.
            Uri uri = Uri.parse(normalizedLink);

            // Create the intent for the target activity
            Intent intent = new Intent(Intent.ACTION_VIEW, uri, activity, HomeActivity.class);
            // extractId can return null; the "ID" extra is then stored as null.
            String extractedId = Companion.extractId(link != null ? link : "");
            intent.putExtra("ID", extractedId);

            // Create a PendingIntent using TaskStackBuilder
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
            taskStackBuilder.addNextIntent(intent);

            // Send the intent
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // When no PendingIntent is returned, nothing is sent and no error is raised.
            if (pendingIntent != null) {
                // 100 is passed to the target as the result code.
                pendingIntent.send(100);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Normalizes the link based on specific rules.
     *
     * @param link The original link
     * @return The normalized link
     */
    public String normalizeLink(String link) {
        String normalizedLink = link;
        // The first matching rule wins, so a link matching several is mapped by the earliest one;
        // a link matching none is returned unchanged.
        if (StringsKt.contains(link, "/giveDetails", false)) {
            normalizedLink = "plusone://plusonedeeplink/give";
        } else if (StringsKt.contains(link, "/rewardDetails", false)) {
            normalizedLink = "plusone://plusonedeeplink/rewards";
        } else if (StringsKt.contains(link, "/promotionDetails", false)) {
            normalizedLink = "plusone://plusonedeeplink/home";
        }
        return normalizedLink;
    }

    /**
     * Handles the URI and navigates to the corresponding activity.
     */
    public void handleUri() {
        // A null URI and a URI with a null or empty path both fall back to the splash screen.
        if (uri != null) {
            if (uri.getPath() != null && !uri.getPath().isEmpty()) {
                // The full URI string, not just the path, is used for normalization and ID
                // extraction.
                openDeepLink(uri.getPath(), uri.toString());
            } else {
                // No path: fall back to the splash screen
                Intent splashIntent = new Intent(activity, SplashActivity.class);
                activity.startActivity(splashIntent);
            }
        } else {
            Intent splashIntent = new Intent(activity, SplashActivity.class);
            activity.startActivity(splashIntent);
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The return type only lets callers write "throw
        // sneakyThrow(...)", which ends the flow for the compiler.
        throw (T) thrown;
    }


    public static final Companion Companion = new Companion(null);

    public static final int FLAG_VALUE = 8;

    /**
     * Holds the helper that extracts an ID from a deep link.
     */
    public static final class Companion {
        /**
         * Extracts the text between the first "{" and the first "}" of a URI string.
         *
         * @param uri The URI string to extract the ID from
         * @return The extracted ID, or null if it cannot be extracted
         */
        public final String extractId(String uri) {
            // This null check sits outside the try, so its failure is not turned into a null
            // return.
            Intrinsics.checkNotNullParameter(uri, "uri");
            try {
                // The +1 skips the "{" itself; for "a/{42}/b" the result is "42". An index pair
                // that substring rejects is caught below and gives null.
                int startIndex = StringsKt.indexOf(uri, "{", 0, false) + 1;
                int endIndex = StringsKt.indexOf(uri, "}", 0, false);
                return uri.substring(startIndex, endIndex);
            } catch (Exception e) {
                return null;
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
