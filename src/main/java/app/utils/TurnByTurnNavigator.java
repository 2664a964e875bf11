/*
 * Starts turn-by-turn navigation to a latitude and longitude by sending a VIEW intent with a
 * google.navigation URI to the Google Maps package, and only logs when no activity can take it;
 * the static launch forwards to the Companion.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.logging.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TurnByTurnNavigator
{
    public static final TurnByTurnNavigator.Companion Companion;
    
    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }
    
    public static final void launch(final Context ctx, final double lat, final double lng) {
        Companion.launch(ctx, lat, lng);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
        }
        
        public final void launch(final Context ctx, final double lat, final double lng) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            final AppLogger.Companion instance = AppLogger.Companion;
            instance.info("launchTurnByTurnDirection called with latitude = [" + lat + "] and longitude [" + lng + ']');
            // Coordinates are joined with Java's double-to-string, so lat 51.5 and lng -0.12 give
            // google.navigation:q=51.5,-0.12, while a magnitude below 0.001, such as 0.0001,
            // appears as 1.0E-4.
            final Uri intentUri = Uri.parse("google.navigation:q=" + lat + ',' + lng);
            Intrinsics.checkNotNullExpressionValue(intentUri, "parse(\"google.navigation:q=$latitude,$longitude\")");
            final Intent intent = new Intent("android.intent.action.VIEW", intentUri);
            intent.setPackage("com.google.android.apps.maps");
            // Checking resolveActivity first avoids the ActivityNotFoundException that
            // startActivity throws when no matching activity exists.
            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                instance.info("Redirected to Map Application");
                ctx.startActivity(intent);
            }
            else {
                instance.info("Package " + intent.getPackage() + " not found ");
            }
        }
    }
}
