/*
 * Composable body with no UI. After the skip check it only opens and closes an optional trace
 * section, so composing lambda2 adds nothing to the screen.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GiveScreenLambda2 extends Lambda implements Function2 {
    public static final GiveScreenLambda2 INSTANCE = new GiveScreenLambda2();

    public GiveScreenLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // This uses the same skip test as the other no-argument bodies. Flags 2 with a skipping
        // composer end the group at once; flags 0 give 0 & 11 = 0 and fall through to the empty
        // body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1441785461, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$GiveScreenKt.lambda-2.<anonymous> (GiveScreen.kt:61)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
