/*
 * Composable lazy-list item body that emits a Spacer whose modifier is Sizes.height applied to an
 * empty Modifier with 40. invoke unboxes the LazyItemScope, the Composer and the change flags and
 * forwards them to render.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class GiveTabContentLambda1 extends Lambda implements Function3 {
    public static final GiveTabContentLambda1 INSTANCE = new GiveTabContentLambda1();

    public GiveTabContentLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope itemScope, Composer composer, int i) {
        // Example: flags 16 give 16 & 81 = 16, so a skipping composer skips the item. Flags 17
        // give 17, so the spacer is emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1497268947, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$GiveTabContentKt.lambda-1.<anonymous> (GiveTabContent.kt:112)");
        }
        // The 40 passed to Sizes.height is the only input to the spacer's modifier, so the gap
        // this item leaves depends on that value alone.
        SpacerKt.Spacer(app.compose.Sizes.height(androidx.compose.ui.Modifier.Companion, 40), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
