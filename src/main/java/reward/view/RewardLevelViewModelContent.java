package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.s0_2;

import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/*
  RewardLevelScreenActivity.kt
*/
public final class RewardLevelViewModelContent extends Lambda implements Function2 {

    public static final RewardLevelViewModelContent instance = new RewardLevelViewModelContent();

    public RewardLevelViewModelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Fetches a RewardsViewModel for the current ViewModelStoreOwner, emits RewardLevelScreen with
     * it, then calls u() on the model.
     */
    public final void Content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1996475316, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardLevelScreenActivityKt.lambda-1.<anonymous> (RewardLevelScreenActivity.kt:30)");
            }
            // The two replaceable groups are nested and must close in reverse order. Their keys
            // must stay stable between compositions.
            composer.startReplaceableGroup(-550968255);
            s0_2 current$iv = b5.a_2.a_5.a(composer, 8);
            // With no owner provided, this throws IllegalStateException and creates no model.
            if (current$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            o0_2.b_2 factory$iv = w4.a_2.a(current$iv, composer, 8);
            composer.startReplaceableGroup(564614654);
            l0_2 viewModel$iv = b5.b_2.d(RewardsViewModel.class, current$iv, null, factory$iv, composer, 4168, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            RewardsViewModel model = (RewardsViewModel) viewModel$iv;
            RewardLevelScreenKt.RewardLevelScreen(model, composer, 8);
            // Runs after RewardLevelScreen every time this body executes, not just on first
            // composition.
            model.u();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
