/*
 * Innermost layer of the home screen composables: it renders MainScreen, skipping when
 * recomposition allows it and tracing when tracing is active. HomeComposableSingletons wraps it as
 * composable1, and it is drawn inside the Surface of HomeComposable2.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HomeComposable1 extends Lambda implements Function2 {
    public static final HomeComposable1 instance = new HomeComposable1();

    public HomeComposable1() {
        super(2);
    }

    /**
     * 11 is binary 1011. The value 2 means only bit 1 of those three is set; when composer.getSkipping() is
     * also true, A() runs and nothing is drawn.
     */
    public final void content(Composer composer, int num) {
        // A masked value of 2 means bit 1 is set and bits 0 and 3 are clear. With a skipping
        // composer, skipToGroupEnd is called and nothing is drawn; for example, num 6 (0110) masks
        // to 2.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key registered for composable1 in
            // HomeComposableSingletons.
            ComposerKt.traceEventStart(42128027, num, -1, "com.sydenex.android.ccnamobileapp.home.ComposableSingletons$HomeActivityKt.lambda-1.<anonymous> (HomeActivity.kt:32)");
        }
        MainScreenKt.MainScreen(composer, 0);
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
