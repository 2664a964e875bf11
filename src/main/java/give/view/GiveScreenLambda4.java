/*
 * Composable body that draws the full-screen loader overlay. invoke unboxes the Composer and the
 * change flags, and render either skips or draws between optional trace events.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.FullScreenLoaderViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GiveScreenLambda4 extends Lambda implements Function2 {
    public static final GiveScreenLambda4 INSTANCE = new GiveScreenLambda4();

    public GiveScreenLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Flags 2 with a skipping composer keep the earlier overlay. Flags 1 give 1 & 11 = 1, so
        // the overlay is composed again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(741040623, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$GiveScreenKt.lambda-4.<anonymous> (GiveScreen.kt:117)");
        }
        // The overlay composes through this same composer, so it belongs to whatever group the
        // caller has open.
        FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
