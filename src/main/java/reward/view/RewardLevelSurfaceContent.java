/*
 * Middle composable of the reward-level chain. Unless it is skipped, it emits Surfaces.Surface
 * with a modifier from Sizes.fillMaxSize$default and the shared view-model wrapper as content.
 * invoke casts and unboxes its two arguments and returns Unit.INSTANCE. RewardLevelDividerContent
 * reaches this body through RewardLevelComposables.getSurfaceContent().
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.Surfaces;

/*
  RewardLevelScreenActivity.kt
*/
public final class RewardLevelSurfaceContent extends Lambda implements Function2 {

    public static final RewardLevelSurfaceContent instance = new RewardLevelSurfaceContent();

    public RewardLevelSurfaceContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and skipping is allowed; changed = 0 gives 0
        // and runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(230274737, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardLevelScreenActivityKt.lambda-2.<anonymous> (RewardLevelScreenActivity.kt:27)");
            }
            // The content argument is the wrapper from getViewModelContent(), so the view model
            // lookup and the screen run inside this Surface; the other arguments are left as null
            // or zero.
            Surfaces.Surface(app.compose.Sizes.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, RewardLevelComposables.instance.getViewModelContent(), composer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
