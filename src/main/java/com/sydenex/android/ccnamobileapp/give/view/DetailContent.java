/*
 * Innermost composable of the detail screen. It gets a Hilt-built QuanoVio view model from the
 * current ViewModelStoreOwner and remembers a back action that finishes the host activity. It then
 * draws GiveCauseDetailScreen with the title, id, view model and back action, and asks the view
 * model to load the cause by id. Every startReplaceableGroup must stay paired with its
 * endReplaceableGroup in this nesting order.
 */
package com.sydenex.android.ccnamobileapp.give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import give.view.GiveCauseDetailScreenKt;

import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DetailContent extends Lambda implements Function2 {
    public final String contentTitle;
    public final String contentId;
    public final GiveCauseDetailActivity activity;

    public DetailContent(String contentTitle, String contentId, GiveCauseDetailActivity activity) {
        super(2);
        this.contentTitle = contentTitle;
        this.contentId = contentId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        this.renderDetail((Composer)var1, ((Number)var2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderDetail(Composer $composer, int $changed) {
        // Same skip test as the outer lambdas: $changed 2 with a skipping composer jumps to the
        // group end, while $changed 0 runs the body.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key -1465808662 matches the key ScaffoldContent used to create this lambda.
                ComposerKt.traceEventStart(-1465808662, $changed, -1, "com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (GiveCauseDetailActivity.kt:32)");
            }

            // Outer group around the view model lookup; it is closed by the second of the two
            // endReplaceableGroup calls below.
            $composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 8);
            // Without an owner there is no store to hold the view model, so composition stops here
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            } else {
                // The Hilt factory is what lets QuanoVio be built with its injected dependencies.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 8);
                $composer.startReplaceableGroup(564614654);
                // ViewModelProvider keeps one instance per class in the owner's store, so
                // recompositions get the same QuanoVio rather than a new one.
                ViewModel model = app.compose.ShellShims.viewModel(QuanoVio.class, owner, null, factory, $composer, 4168, 0);
                // Closes the inner group first, then the outer one, in reverse order of opening.
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                QuanoVio viewModel = (QuanoVio)model;
                String title = this.contentTitle;
                String id = this.contentId;
                GiveCauseDetailActivity hostActivity = this.activity;
                // Reuse the remembered back action unless the activity changed
                $composer.startReplaceableGroup(1157296644);
                // changed also records the current activity, so the next pass compares against
                // this one.
                boolean invalid = $composer.changed(hostActivity);
                Object onBackClick = $composer.rememberedValue();
                // Empty means nothing has been stored yet, as on first composition. In that case a
                // new FinishActivityAction is created and stored even though the activity did not
                // change.
                if (invalid || onBackClick == Composer.Companion.getEmpty()) {
                    onBackClick = new FinishActivityAction(hostActivity);
                    $composer.updateRememberedValue(onBackClick);
                }

                $composer.endReplaceableGroup();
                // The screen gets the remembered action as a Function0, so its back click calls
                // finish on the host activity.
                GiveCauseDetailScreenKt.GiveCauseDetailScreen(title, id, viewModel, (Function0)onBackClick, $composer, 512);
                // Runs after the screen call every time this body executes, not only on first
                // composition, always with this lambda's contentId.
                viewModel.loadCauseDetails(this.contentId);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
