/*
 * Two-argument composable body that takes a Composer and change flags and emits no UI. When it is
 * not skipped, it only opens and closes a trace section while tracing is on. invoke casts the
 * boxed arguments, unboxes the flags and returns Unit.INSTANCE, and RewardDetailComposables wraps
 * the shared instance as emptyDetailContent.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/*
  RewardDetailScreen.kt
*/
public final class RewardDetailEmptyContent extends Lambda implements Function2 {

    public static final RewardDetailEmptyContent instance = new RewardDetailEmptyContent();

    public RewardDetailEmptyContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and the composer allows skipping: changed = 2
        // gives 2 and may skip, while changed = 3 gives 3 and always runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-220380447, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardDetailScreenKt.lambda-1.<anonymous> (RewardDetailScreen.kt:85)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
