/*
 * Outermost layer of the home screen: it wraps composable2 in AppTheme. The resulting tree is
 * AppTheme, then a full-size Surface, then MainScreen. It is registered as composable3.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HomeComposable3 extends Lambda implements Function2 {
    public static final HomeComposable3 instance = new HomeComposable3();

    public HomeComposable3() {
        super(2);
    }

    public final void content(final Composer composer, final int num) {
        // Uses the same skip rule as the other two layers, written as an if/else instead of an
        // early return.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865279709, num, -1, "com.sydenex.android.ccnamobileapp.home.ComposableSingletons$HomeActivityKt.lambda-3.<anonymous> (HomeActivity.kt:25)");
            }
            // The content lambda is read from HomeComposableSingletons at call time, so its static
            // fields must already be initialized.
            AppThemeKt.AppTheme(false, false, HomeComposableSingletons.instance.getComposable2(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        this.content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
