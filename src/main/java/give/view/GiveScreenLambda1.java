/*
 * Composable body that draws the give screen's top app bar, titled with the giveScreenTitle string
 * resource. invoke unboxes the Composer and the Integer change flags, calls render and returns
 * Unit.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.TopAppBarComponents;
import app.resources.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GiveScreenLambda1 extends Lambda implements Function2 {

    public static final GiveScreenLambda1 INSTANCE = new GiveScreenLambda1();

    public GiveScreenLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // The body is skipped when the flags masked by 11 equal 2 and the composer allows
        // skipping. Flags 2 give 2 & 11 = 2, so the earlier bar is kept; flags 3 give 3, so the
        // bar is drawn again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(496753836, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$GiveScreenKt.lambda-1.<anonymous> (GiveScreen.kt:49)");
        }
        // stringResource reads through the composer, so the title is resolved inside the body on
        // every run that is not skipped.
        TopAppBarComponents.TopAppBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.giveScreenTitle, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
