/*
 * Composable body behind RewardScreenComposables.iconContent. invoke casts the Composer, unboxes
 * the change flags, calls Content and returns Unit.INSTANCE. Content either skips to the group end
 * or emits TopAppBarComponents.TopAppBar, opening and closing a trace section around it while
 * tracing is on.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.TopAppBarComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.di3.StringIds2;

/*
  RewardScreen.kt
*/
public final class RewardScreenIconContent extends Lambda implements Function2 {

    public static final RewardScreenIconContent instance = new RewardScreenIconContent();

    public RewardScreenIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits TopAppBar with the value androidx.compose.ui.res.StringResources_androidKt.stringResource returns for StringIds2.rewardsTitle. The call
     * happens on every executed composition, so the title follows that value.
     */
    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and skipping is allowed; a skipped pass leaves
        // the previously emitted bar in place, and changed = 3 gives 3 and runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1110434123, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardScreenKt.lambda-1.<anonymous> (RewardScreen.kt:150)");
            }
            // The string lookup completes before TopAppBar is called, and both calls use the same
            // composer, with 0 as their last argument.
            TopAppBarComponents.TopAppBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.rewardsTitle, composer, 0), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
