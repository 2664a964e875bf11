/*
 * Composable body that shows the why-we-care screen's error snackbar for one SnackbarData, with
 * literal message and action texts. It folds the data's change state into the flags and may skip.
 * It then remembers a WhyWeCareRefreshAction keyed on data and passes it to SnackBarForError;
 * invoking that action only dismisses the snackbar.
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

public final class WhyWeCareLambda2 extends Lambda implements Function3 {

    public static final WhyWeCareLambda2 INSTANCE = new WhyWeCareLambda2();

    public WhyWeCareLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((SnackbarData) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(SnackbarData data, Composer composer, int i) {
        // If the caller set no bits under mask 14, the composer decides: 4 for changed data, 2 for
        // unchanged.
        if ((i & 14) == 0) {
            i |= composer.changed(data) ? 4 : 2;
        }
        // Example: flags 2 are left as they are, and 2 & 91 = 2 is not 18, so the body runs even
        // when the composer could skip. Flags 16 with unchanged data become 18, which can skip.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-744951115, i, -1, "com.sydenex.android.ccnamobileapp.give.view.ComposableSingletons$WhyWeCareScreenKt.lambda-2.<anonymous> (WhyWeCareScreen.kt:66)");
        }
        // remembers the dismiss action, keyed on data
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(data);
        Object rememberedValue = composer.rememberedValue();
        // A new action is stored on the first composition, when the slot is empty, or for new
        // data. Otherwise the remembered one is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new WhyWeCareRefreshAction(data);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        SnackBarKt.SnackBarForError("We are facing some technical issue", "Refresh", (Function0) rememberedValue, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
