/*
 * Follow-up for a carousel CTA: an Intent, when present, gets the carousel title as CONTENT_TITLE
 * and is started; only when the Intent is null does the route drive navigation through the
 * NavHostController.
 */
package app.explore.view;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarouselIntentLambda extends Lambda implements Function2 {
    public final LazyItemScope itemScope;
    public final String title;
    public final Context context;
    public final NavHostController navHostController;

    public CarouselIntentLambda(LazyItemScope itemScope, String title, Context context, NavHostController navHostController) {
        super(2);
        this.itemScope = itemScope;
        this.title = title;
        this.context = context;
        this.navHostController = navHostController;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Intent) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent, String navRoute) {
        Intrinsics.checkNotNullParameter(navRoute, "navRoute");
        // handled stays null exactly when no Intent was given, and that is the only trigger for
        // in-app navigation below.
        Unit handled;
        if (intent != null) {
            intent.putExtra("CONTENT_TITLE", title);
            context.startActivity(intent);
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        // Without an intent, navigate inside the app; an empty route (the page INTERNAL_URL opened) stays.
        if (handled == null && !navRoute.isEmpty()) {
            // For example, a null Intent with route "x" navigates to "x" with no options or
            // extras, while a non-null Intent never navigates, whatever the route.
            navHostController.navigate(navRoute, null, null);
        }
    }
}
