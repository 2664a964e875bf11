/*
 * Follow-up for a freestyle card's CTA: a supplied Intent is started as is, with no title extra,
 * and only a null Intent lets a non-empty route navigate through the NavHostController.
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

public final class FreestyleIntentLambda extends Lambda implements Function2 {
    public final LazyItemScope itemScope;
    public final Context context;
    public final NavHostController navHostController;

    public FreestyleIntentLambda(LazyItemScope itemScope, Context context, NavHostController navHostController) {
        super(2);
        this.itemScope = itemScope;
        this.context = context;
        this.navHostController = navHostController;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Intent) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent, String navRoute) {
        // The route must be non-null even when an Intent is supplied.
        Intrinsics.checkNotNullParameter(navRoute, "navRoute");
        Unit handled;
        // handled records whether an Intent was started and is null only when none was given.
        if (intent != null) {
            context.startActivity(intent);
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        // Without an intent, navigate inside the app; an empty route (the page INTERNAL_URL opened) stays.
        if (handled == null && !navRoute.isEmpty()) {
            // For example, a null Intent and route "x" navigate to "x" with no options or extras.
            navHostController.navigate(navRoute, null, null);
        }
    }
}
