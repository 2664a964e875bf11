/*
 * Three-argument composable body that receives SnackbarData, a Composer and change flags. It
 * requires non-null data and emits nothing beyond a trace section, which it opens and closes while
 * tracing is on. invoke casts the boxed arguments, unboxes the int and returns Unit.INSTANCE, and
 * RewardDetailComposables wraps the shared instance as placeholderDetailContent.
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
  RewardDetailScreen.kt
*/
public final class RewardDetailPlaceholderContent extends Lambda implements Function3 {

    public static final RewardDetailPlaceholderContent instance = new RewardDetailPlaceholderContent();

    public RewardDetailPlaceholderContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        Content((SnackbarData) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(SnackbarData data, Composer $composer, int $changed) {
        // Runs before the skip check, so null data throws even on a pass that would otherwise be
        // skipped.
        Intrinsics.checkNotNullParameter(data, "data");
        // Mask 0x51 selects the change bits: $changed = 16 gives 16 and may skip when
        // getSkipping() is true, while $changed = 17 gives 17 and runs.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(632095023, $changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardDetailScreenKt.lambda-2.<anonymous> (RewardDetailScreen.kt:83)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
