/*
 * Composable body that emits no UI. After the skip check it only brackets an empty section with
 * trace events when tracing is on.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WhyWeCareLambda1 extends Lambda implements Function2 {

    public static final WhyWeCareLambda1 INSTANCE = new WhyWeCareLambda1();

    public WhyWeCareLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Example: flags 2 with a skipping composer jump to the group end. Flags 0 give 0 & 11 =
        // 0, so the empty body runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-700056637, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$WhyWeCareScreenKt.lambda-1.<anonymous> (WhyWeCareScreen.kt:75)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
