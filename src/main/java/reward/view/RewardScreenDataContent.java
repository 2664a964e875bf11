/*
 * Three-argument composable body that takes SnackbarData, a Composer and change flags. It requires
 * non-null data but emits nothing except a trace section, which it opens and closes while tracing
 * is on. invoke casts the boxed arguments and returns Unit.INSTANCE, and RewardScreenComposables
 * wraps the shared instance as dataContent.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

/*
  RewardScreen.kt
*/
public final class RewardScreenDataContent extends Lambda implements Function3 {

    public static final RewardScreenDataContent instance = new RewardScreenDataContent();

    public RewardScreenDataContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        Content((SnackbarData) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(SnackbarData data, Composer composer, int changed) {
        // Checked before the skip test, so null data throws even on a pass that would be skipped.
        Intrinsics.checkNotNullParameter(data, "data");
        // Mask 0x51: changed = 16 gives 16 and may skip when the composer allows it, while changed
        // = 80 gives 80 and runs.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1118152572, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardScreenKt.lambda-3.<anonymous> (RewardScreen.kt:157)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
