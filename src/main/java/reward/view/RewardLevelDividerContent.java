/*
 * Outer composable body of the reward-level chain. Unless it is skipped, it calls AppTheme with
 * false, false, the shared surface wrapper from RewardLevelComposables and the current composer.
 * invoke casts the Composer, unboxes the change flags and returns Unit.INSTANCE.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

/*
  RewardLevelScreenActivity.kt
*/
public final class RewardLevelDividerContent extends Lambda implements Function2 {

    public static final RewardLevelDividerContent instance = new RewardLevelDividerContent();

    public RewardLevelDividerContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and skipping is allowed; for example, changed =
        // 2 may skip, while changed = 6 gives 2 as well, and changed = 3 gives 3 and runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-363202486, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardLevelScreenActivityKt.lambda-3.<anonymous> (RewardLevelScreenActivity.kt:25)");
            }
            // The getter returns the same static wrapper on every pass, so AppTheme always
            // receives one unchanged content instance; 384 and 3 are passed through as they stand.
            AppThemeKt.AppTheme(false, false, RewardLevelComposables.instance.getSurfaceContent(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
