/*
 * Composable lazy-list item body that emits a Spacer whose modifier is Sizes.height applied with 0
 * to an empty Modifier. invoke unboxes the scope, the Composer and the flags and calls render.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class WhyWeCareLambda3 extends Lambda implements Function3 {

    public static final WhyWeCareLambda3 INSTANCE = new WhyWeCareLambda3();

    public WhyWeCareLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope itemScope, Composer composer, int i) {
        // Example: flags 16 give 16 & 81 = 16, so a skipping composer skips. Flags 80 give 80, so
        // the spacer is emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1565293520, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$WhyWeCareScreenKt.lambda-3.<anonymous> (WhyWeCareScreen.kt:155)");
        }
        // Passing 0 still composes a Spacer node, so the item is present in the list whatever
        // height Sizes.height yields for 0.
        SpacerKt.Spacer(app.compose.Sizes.height(androidx.compose.ui.Modifier.Companion, 0), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
