/*
 * Innermost composable of the reward-level chain. It obtains a RewardsViewModel through a Hilt
 * factory for the current ViewModelStoreOwner, renders RewardLevelScreen with it and then calls
 * loadTierDescription. The lookup sits inside two nested replaceable groups, which close in
 * reverse order before the model is used. Without an owner in LocalViewModelStoreOwner it throws
 * IllegalStateException.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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

    public final void Content(Composer composer, int changed) {
        // Skipped only when changed & 0xb equals 2 and skipping is allowed; in that case neither
        // the view model lookup nor loadTierDescription runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1996475316, changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardLevelScreenActivityKt.lambda-1.<anonymous> (RewardLevelScreenActivity.kt:30)");
            }
            // Outer group around the owner lookup and the view model lookup; the second
            // endReplaceableGroup below closes it.
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner current$iv = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
            // A null owner ends the body with an exception before any factory or view model is
            // created.
            if (current$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // The factory and the lookup below receive the same owner, so both work against one
            // store.
            ViewModelProvider.Factory factory$iv = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current$iv, composer, 8);
            // Inner group around the lookup alone; it is closed first, just after the lookup.
            composer.startReplaceableGroup(564614654);
            // RewardsViewModel.class picks the type; the result is typed only as ViewModel and is
            // cast after both groups close.
            ViewModel viewModel$iv = app.compose.ShellShims.viewModel(RewardsViewModel.class, current$iv, null, factory$iv, composer, 4168, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            RewardsViewModel model = (RewardsViewModel) viewModel$iv;
            RewardLevelScreenKt.RewardLevelScreen(model, composer, 8);
            // Runs after RewardLevelScreen has been composed, on every pass through this body that
            // is not skipped.
            model.loadTierDescription();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
