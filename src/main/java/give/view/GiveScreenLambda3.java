/*
 * Composable body that shows the give screen's error snackbar for one SnackbarData. render folds
 * whether data changed into the flags and skips when nothing changed. Otherwise it remembers a
 * DismissLambda keyed on data and passes it to SnackBarForError with literal message and action
 * texts.
 */
package give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.SnackBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class GiveScreenLambda3 extends Lambda implements Function3 {
    public static final GiveScreenLambda3 INSTANCE = new GiveScreenLambda3();

    public GiveScreenLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((SnackbarData) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(SnackbarData data, Composer composer, int i) {
        // When the caller left the bits under mask 14 empty, the composer is asked directly: 4 is
        // set if data changed, 2 if it did not.
        if ((i & 14) == 0) {
            i |= composer.changed(data) ? 4 : 2;
        }
        // Example: flags 16 become 18 when data is unchanged, and 18 & 91 = 18 lets a skipping
        // composer skip. If data changed they become 20, 20 & 91 = 16, and the snackbar is drawn
        // again.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-522551939, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$GiveScreenKt.lambda-3.<anonymous> (GiveScreen.kt:53)");
        }
        // remembers the dismiss action, keyed on data
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(data);
        Object rememberedValue = composer.rememberedValue();
        // A new action is stored only on the first composition (empty slot) or for new data.
        // Otherwise the same object is kept across recompositions.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DismissLambda(data);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        SnackBarKt.SnackBarForError("We are facing some technical issue", "Refresh", (Function0) rememberedValue, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
