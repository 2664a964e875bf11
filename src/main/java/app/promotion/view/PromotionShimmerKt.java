/*
 * Provides two loading placeholders that differ only in group key and in the LazyColumn content
 * singleton they pass, DetailsShimmerLazyColumn or ResultShimmerLazyColumn. Each opens a restart
 * group, draws a LazyColumn with 20 start and end padding unless it may skip, closes the group,
 * and registers a restart lambda that calls the same function again.
 */
package app.promotion.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class PromotionShimmerKt {
    public static final void showDetailsShimmer(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-398722065);
        // The body runs when changed is non-zero or the Composer cannot skip; for example, changed
        // 0 with getSkipping() true takes the skipToGroupEnd branch and keeps the previous column.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-398722065, changed, -1, "com.sydenex.android.ccnamobileapp.promotion.view.PromotionDetailsShimmerView (PromotionShimmer.kt:29)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Slots one and three are 20, which Compose's padding order makes start and end; top
            // and bottom stay 0.
            androidx.compose.ui.Modifier paddedModifier = app.compose.Paddings.padding$default(companion, (float) 20, 0.0f, (float) 20, 0.0f, 10, null);
            // The items come from the shared DetailsShimmerLazyColumn instance, so this call adds
            // no content of its own.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(paddedModifier, null, null, false, null, null, null, false, DetailsShimmerLazyColumn.INSTANCE, restartComposer, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Closed on both branches, so the group is balanced whether the body ran or was skipped.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class DetailsShimmerRestart extends Lambda implements Function2 {
                public DetailsShimmerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int i) {
                    // updateChangedFlags keeps the lowest bit, so the changed value reaching the
                    // check above is non-zero and the body runs rather than skipping.
                    showDetailsShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new DetailsShimmerRestart());
        }
    }

    public static final void showResultShimmer(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(77217066);
        // Same skip rule as showDetailsShimmer: a non-zero changed value always runs the body.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(77217066, changed, -1, "com.sydenex.android.ccnamobileapp.promotion.view.PromotionResultShimmerView (PromotionShimmer.kt:210)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.compose.Paddings.padding$default(companion, (float) 20, 0.0f, (float) 20, 0.0f, 10, null);
            // Only the content singleton differs from showDetailsShimmer, so layout changes to one
            // placeholder are not carried over to the other.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(paddedModifier, null, null, false, null, null, null, false, ResultShimmerLazyColumn.INSTANCE, restartComposer, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class ResultShimmerRestart extends Lambda implements Function2 {
                public ResultShimmerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int i) {
                    showResultShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ResultShimmerRestart());
        }
    }
}
