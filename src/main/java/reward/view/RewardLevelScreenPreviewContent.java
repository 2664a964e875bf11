/*
 * Two-argument composable body that takes a Composer and change flags and emits no UI. When it is
 * not skipped, it only opens and closes a trace section while tracing is on. invoke casts and
 * unboxes the arguments and returns Unit.INSTANCE, and RewardLevelScreenComposables wraps the
 * shared instance as previewContent.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/*
  RewardLevelScreen.kt
*/
public final class RewardLevelScreenPreviewContent extends Lambda implements Function2 {

    public static final RewardLevelScreenPreviewContent instance = new RewardLevelScreenPreviewContent();

    public RewardLevelScreenPreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and the composer allows skipping: changed = 2
        // may skip, while changed = 1 gives 1 and runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1045829635, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardLevelScreenKt.lambda-1.<anonymous> (RewardLevelScreen.kt:79)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
