/*
 * Draws a skeleton placeholder for a profile tab while data loads. It is a full-width column with
 * 16 of padding on each side, holding an optional 130-high header shimmer followed by a fixed
 * stack of shimmer blocks. Every block gets the same isLoading flag and the theme's color10 and
 * color11, so the caller switches them all at once. Omitted parameters are flagged in the defaults
 * bitmask and filled with Modifier, true and true. When a restart scope exists, a lambda re-enters
 * the function with the values used and the same defaults mask.
 */
package app.profile.ui;

import app.ui.widgets.LoadingShimmerKt;

import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ProfileMainTabLoadingKt {
    /**
     * changed holds three bits per parameter, and bit 0 forces recomposition. In defaults, bit 0
     * marks an omitted modifier, bit 1 an omitted isLoading and bit 2 an omitted showHeader.
     */
    public static final void ProfileMainTabLoading(androidx.compose.ui.Modifier modifier, boolean isLoading, boolean showHeader, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int i3;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1459630079);
        int i4 = defaults & 1;
        androidx.compose.ui.Modifier currentModifier = modifier;
        // An omitted modifier gets 6 in its slot. Masked by 731 this leaves 2, the same as a
        // reported-same value, so a defaulted parameter never forces the body to run.
        if (i4 != 0) {
            i3 = changed | 6;
        } else if ((changed & 14) == 0) {
            i3 = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        int i5 = defaults & 2;
        // The same scheme for isLoading (48 when defaulted, otherwise 32 or 16) and, below, for
        // showHeader (384, or 256 or 128).
        if (i5 != 0) {
            i3 |= 48;
        } else if ((changed & 112) == 0) {
            i3 |= restartComposer.changed(isLoading) ? 32 : 16;
        }
        int i6 = defaults & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((changed & 896) == 0) {
            i3 |= restartComposer.changed(showHeader) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128. Example: passing only an unchanged modifier gives 2 | 48 | 384 =
        // 434, and 434 & 731 = 146, so the body is skipped when the composer allows it. Any
        // changed parameter or the forced bit makes it run.
        if ((i3 & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only in the branch that composes. When the body is skipped,
            // currentModifier keeps the passed value, and the restart lambda captures that value.
            if (i4 != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (i5 != 0) {
                isLoading = true;
            }
            if (i6 != 0) {
                showHeader = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1459630079, i3, -1, "com.sydenex.android.ccnamobileapp.profile.view.ProfileMainTabLoading (ProfileMainTabLoading.kt:27)");
            }
            // The modifier is made full width first and then padded 16 on both horizontal sides,
            // so the padding sits inside the full width.
            androidx.compose.ui.Modifier fillWidth = app.compose.Sizes.fillMaxWidth$default(currentModifier, 0.0f, 1, null);
            float horizontalPadding = 16;
            androidx.compose.ui.Modifier paddedModifier = app.compose.Paddings.padding$default(fillWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10, null);
            // Column node with Top arrangement and Start alignment. The groups opened here are
            // closed in reverse order by the end calls after the last shimmer.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddedModifier);
            // Guard that the applier is an Applier before any node is created or reused.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // A new node is created while inserting; otherwise the existing one is reused, and
            // then its measure policy and locals are set.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = restartComposer;
            app.compose.Updaters.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setHash = uiNode.getSetCompositeKeyHash();
            // The key hash is reapplied only when inserting or when it differs from the remembered
            // one.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            skippableUpdate.invoke(app.compose.Updaters.box(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The header has its own replaceable group, so toggling showHeader changes only that
            // group and leaves the slots of the shimmers after it in place.
            restartComposer.startReplaceableGroup(230204360);
            if (showHeader) {
                // Header block: 130 high and full width, with 18 above and below. It passes 20 in
                // the same argument slot that the later blocks fill with radius 8.
                androidx.compose.ui.Modifier headerModifier = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(androidx.compose.ui.Modifier.Companion, 130), 0.0f, 1, null);
                float f = 18;
                // isLoading is also the shimmer's second argument, so its change bits stay in bits
                // 4 to 6, and masking with 112 passes them through unchanged.
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(headerModifier, 0.0f, f, 0.0f, f, 5, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 20, restartComposer, (i3 & 112) | 28038, 0);
            }
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Each block builds a fresh modifier chain from the same Modifier.Companion, so the
            // blocks share no size or padding.
            androidx.compose.ui.Modifier rowModifier = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, 55), 0.0f, 1, null);
            // The rows are 55 high and full width, with 1 of padding below to separate them.
            androidx.compose.ui.Modifier firstRow = app.compose.Paddings.padding$default(rowModifier, 0.0f, 0.0f, 0.0f, 1, 7, null);
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float radius = 8;
            // The flags are computed once and reused by every block, because each block receives
            // isLoading in the same argument position.
            int shimmerFlags = (i3 & 112) | 28038;
            LoadingShimmerKt.LoadingShimmer(firstRow, isLoading, color10, color11, radius, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, 55), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, 1, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, 55), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, 1, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, 55), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, 1, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, 55), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, 1, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            // The sixth row has 86.5 below instead of 1, which leaves a larger gap before the next
            // group of blocks.
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, 55), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, 86.5f, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            // Then one 103-wide block and four 285-wide blocks follow, each 65 high with 27 below.
            // Unlike the rows, they do not fill the width.
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.height(app.compose.Sizes.width(companion, 103), 65), 0.0f, 0.0f, 0.0f, 27, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.height(app.compose.Sizes.width(companion, 285), 65), 0.0f, 0.0f, 0.0f, 27, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.height(app.compose.Sizes.width(companion, 285), 65), 0.0f, 0.0f, 0.0f, 27, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.height(app.compose.Sizes.width(companion, 285), 65), 0.0f, 0.0f, 0.0f, 27, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.height(app.compose.Sizes.width(companion, 285), 65), 0.0f, 0.0f, 0.0f, 27, 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), 8, restartComposer, shimmerFlags, 0);
            // The content group closes first, then the node and the two layout groups, matching
            // the starts in reverse.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These finals hold the values after defaulting, and the defaults mask passed again
            // makes the restarted call apply the same defaults.
            final androidx.compose.ui.Modifier finalModifier = currentModifier;
            final boolean finalLoading = isLoading;
            final boolean finalShowHeader = showHeader;
            final class LoadingRecomposer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public LoadingRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    content((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(androidx.compose.runtime.Composer composer2, int i8) {
                    // changed | 1 sets bit 0, which mask 731 keeps, so the masked flags can never
                    // equal 146 and the restarted call composes instead of skipping.
                    ProfileMainTabLoadingKt.ProfileMainTabLoading(finalModifier, finalLoading, finalShowHeader, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new LoadingRecomposer());
        }
    }
}
