/*
 * Middle layer of the home screen: it draws a full-size Surface whose content is composable1,
 * which shows MainScreen. It is registered as composable2 and used as the theme content by
 * HomeComposable3.
 */
package app.home;

import app.compose.Sizes;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.compose.Surfaces;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HomeComposable2 extends Lambda implements Function2 {
    public static final HomeComposable2 instance = new HomeComposable2();

    public HomeComposable2() {
        super(2);
    }

    /**
     * Uses the same early exit as HomeComposable1: num & 11 equal to 2 with composer.getSkipping() true
     * calls A() and draws nothing.
     */
    public final void content(Composer composer, int num) {
        // For example, num 3 masks to 3, so it is drawn even while the composer is skipping; only
        // a masked value of exactly 2 ends early.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1314415722, num, -1, "com.sydenex.android.ccnamobileapp.home.ComposableSingletons$HomeActivityKt.lambda-2.<anonymous> (HomeActivity.kt:27)");
        }
        // In fillMaxSize$default, mask 1 makes the first parameter take its default instead of the
        // 0.0f passed. The content lambda is read from the singleton holder each time this runs.
        Surfaces.Surface(Sizes.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, HomeComposableSingletons.instance.getComposable1(), composer, 12582918, 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
