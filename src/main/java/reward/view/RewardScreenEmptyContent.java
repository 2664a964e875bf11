/*
 * Two-argument composable body that takes a Composer and change flags and emits no UI. When it is
 * not skipped, it only opens and closes a trace section while tracing is on. invoke casts and
 * unboxes the arguments and returns Unit.INSTANCE, and RewardScreenComposables wraps the shared
 * instance as emptyContent.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/*
  RewardScreen.kt
*/
public final class RewardScreenEmptyContent extends Lambda implements Function2 {

    public static final RewardScreenEmptyContent instance = new RewardScreenEmptyContent();

    public RewardScreenEmptyContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and skipping is allowed; changed = 10 also
        // gives 2 and may skip.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1188424394, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardScreenKt.lambda-2.<anonymous> (RewardScreen.kt:159)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
