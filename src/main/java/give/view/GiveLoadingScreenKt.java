/*
 * Draws a fixed placeholder layout of shimmer bars. GiveLoadingCard builds a horizontally centered
 * column of four full-width shimmer bars, then a rounded card. The card's content lambda builds a
 * second column: one tall bar, then a column painted with a theme gradient that holds three padded
 * bars and spacers. A single shimmer switch reaches every LoadingShimmer call, directly or through
 * values the lambda captures. Each layout node is opened and closed in strict nested order on the
 * Composer, and the function registers itself to be called again with the same arguments when its
 * scope is invalidated.
 */
package give.view;

import app.compose.Backgrounds;
import app.compose.Paddings;
import app.compose.Sizes;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.Cards;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import app.compose.Arrangements;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.Updaters;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.Shapes;

import theme.ThemeColors;

import androidx.compose.ui.Alignment;



public abstract class GiveLoadingScreenKt {

    /**
     * Bit 0 of defaults means modifier was omitted and becomes Modifier.Companion. Bit 1 means
     * shimmerEnabled was omitted and becomes true, ignoring the value passed. changed carries each
     * parameter's change state from the caller in three-bit slots, selected by masks 14 and 112.
     */
    public static final void GiveLoadingCard(androidx.compose.ui.Modifier modifier, boolean shimmerEnabled, Composer composer, final int changed, final int defaults) {
        boolean enabled;
        androidx.compose.ui.Modifier modifier2;
        Composer composer2 = composer.startRestartGroup(-1084655827);
        // Changed flags of this call, completed below with the state of each parameter
        int dirty = changed;
        // A defaulted modifier has its slot marked 6, so it is never asked about and never counts
        // as changed.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
            enabled = shimmerEnabled;
        } else if ((changed & 112) == 0) {
            enabled = shimmerEnabled;
            dirty |= composer2.changed(enabled) ? 32 : 16;
        } else {
            enabled = shimmerEnabled;
        }
        final int dirtyFlags = dirty;
        // 18 is 2 plus 16, the result when both parameters report the same value. Mask 91 also
        // keeps bit 0, so a call with that bit set never skips. Skipping also needs the composer's
        // permission.
        if ((dirtyFlags & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only on the executing path; in the skip branch modifier2 and
            // enabled keep the values passed.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            // Example: defaults = 2 with shimmerEnabled = false still yields true here.
            boolean resolvedEnabled = enabledDefault != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1084655827, dirtyFlags, -1, "com.example.rewards.give.view.GiveLoadingCard (GiveLoadingScreen.kt:30)");
            }
            androidx.compose.ui.Modifier.Companion companion4 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth$default2 = Sizes.fillMaxWidth$default(companion4, 0.0f, 1, null);

            androidx.compose.ui.Modifier padding2 = Paddings.padding$default(
                    fillMaxWidth$default2,
                    16,
                    24,
                    16,
                    0.0f,
                    8,
                    null);

            // In the outer column, children are spaced by 32 and centered horizontally. It uses
            // the padded full-width modifier built above; the caller's modifier goes to the card
            // instead.
            Arrangement.HorizontalOrVertical vertical = Arrangements.spacedBy(32);
            // Every group and node opened from here is closed in reverse order after the card.
            // Adding or dropping one unbalances the composer's slot table.
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getCenterHorizontally(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are read before the node is
            // emitted so they can be written into it.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
            Function0 constructor = companion5.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(padding2);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is created.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is built from the constructor; on later
            // passes the node already at this position is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer node = composer2;
            Updaters.set(node, columnPolicy, companion5.getSetMeasurePolicy());
            Updaters.set(node, localMap, companion5.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion5.getSetCompositeKeyHash();
            // The key hash is kept as a remembered value. It is pushed into the node only on
            // insertion or when it differs from the cached one, which avoids redundant writes.
            if (node.getInserting() || !Intrinsics.areEqual(node.rememberedValue(), Integer.valueOf(keyHash))) {
                node.updateRememberedValue(Integer.valueOf(keyHash));
                node.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            // Applies the padded modifier to the node just emitted.
            materializerOf.invoke(Updaters.box(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Four bars follow, with heights 40, 108, 40 and 56, all full width and using the same
            // two theme colors. Only the last passes 40 instead of 0 as its float argument.
            androidx.compose.ui.Modifier fillMaxWidth$default3 = Sizes.fillMaxWidth$default(Sizes.height(companion4, 40), 0.0f, 1, null);
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float dp = 0;
            // Masking with 112 forwards this call's change state for shimmerEnabled, whose slot
            // lines up with LoadingShimmer's second argument. It is combined with fixed flags for
            // the other arguments.
            int shimmerFlags = dirtyFlags & 112 | 28038;
            LoadingShimmerKt.LoadingShimmer(fillMaxWidth$default3, resolvedEnabled, color10, color11, dp, composer2, shimmerFlags, 0);
            androidx.compose.ui.Modifier fillMaxWidth$default4 = Sizes.fillMaxWidth$default(Sizes.height(companion4, 108), 0.0f, 1, null);
            long color102 = ThemeColors.getColor10();
            long color112 = ThemeColors.getColor11();
            float dp2 = 0;
            LoadingShimmerKt.LoadingShimmer(fillMaxWidth$default4, resolvedEnabled, color102, color112, dp2, composer2, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(companion4, 40), 0.0f, 1, null), resolvedEnabled, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, composer2, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(companion4, 56), 0.0f, 1, null), resolvedEnabled, ThemeColors.getColor10(), ThemeColors.getColor11(), 40, composer2, shimmerFlags, 0);
            // The card uses corner size 20 and receives the caller's modifier. The mask 14 in its
            // flags below forwards that modifier's change bits.
            RoundedCornerShape RoundedCornerShape = Shapes.RoundedCornerShape(20);
            androidx.compose.ui.Modifier modifier3 = modifier2;
            // The lambda needs effectively final copies. modifier2 and enabled are reassigned
            // earlier, so they are copied here, while dirtyFlags is already final.
            final androidx.compose.ui.Modifier modifier4 = modifier2;
            final boolean capturedEnabled = resolvedEnabled;
            // composableLambda is given a fixed key so the composer can track this content across
            // recompositions.
            Cards.Card(modifier3, RoundedCornerShape, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer2, 6642950, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Unboxes the composer and change flags passed in by Card, and returns Unit as
                    // Function2 requires.
                    loadingContent((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void loadingContent(Composer composer3, int changed2) {
                    // 11 keeps bit 0 and the content's own change bits. A result of 2 means
                    // nothing changed and nothing forces a run, so the content is skipped when the
                    // composer allows.
                    if ((changed2 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(6642950, changed2, -1,
                                "com.example.rewards.give.view.GiveLoadingCard.<anonymous>.<anonymous> (GiveLoadingScreen.kt:77)");
                    }

                    // The inner column uses a plain Modifier, top arrangement and horizontal
                    // centering. It holds the 150-tall bar and the gradient column.
                    androidx.compose.ui.Modifier.Companion companion6 = androidx.compose.ui.Modifier.Companion;
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Companion companion7 = Alignment.Companion;

                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, companion7.getCenterHorizontally(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion8 = ComposeUiNode.Companion;
                    Function0 constructor2 = companion8.getConstructor();
                    Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(companion6);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    Composer node2 = composer3;
                    Updaters.set(node2, columnPolicy2, companion8.getSetMeasurePolicy());
                    Updaters.set(node2, localMap2, companion8.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion8.getSetCompositeKeyHash();
                    if (node2.getInserting() || !Intrinsics.areEqual(node2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        node2.updateRememberedValue(Integer.valueOf(keyHash2));
                        node2.apply(Integer.valueOf(keyHash2), setCompositeKeyHash2);
                    }

                    materializerOf2.invoke(Updaters.box(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope2 = ColumnScopeInstance.INSTANCE;

                    // Recomputed from the captured dirtyFlags, so the bars inside the card forward
                    // the same change state as the outer bars.
                    int shimmerFlags2 = dirtyFlags & 112 | 28038;
                    LoadingShimmerKt.LoadingShimmer(
                            Sizes.height(Sizes.fillMaxWidth$default(companion6, 0.0f, 1, null), 150),
                            capturedEnabled,
                            ThemeColors.getColor10(),
                            ThemeColors.getColor11(),
                            0,
                            composer3,
                            shimmerFlags2,
                            0);

                    // The caller's modifier is used a second time here, extended with a horizontal
                    // gradient brush over ThemeColors.getColorList() and alpha 1.0.
                    androidx.compose.ui.Modifier shimmerBox = Backgrounds.background$default(
                            modifier4,
                            app.compose.Brushes.horizontalGradient(androidx.compose.ui.graphics.Brush.Companion, ThemeColors.getColorList(), 0.0f, Float.POSITIVE_INFINITY),
                            null,
                            1.0f,
                            2,
                            null);

                    Arrangement.Vertical top2 = Arrangement.INSTANCE.getTop();
                    Alignment.Companion cAlignment = Alignment.Companion;

                    // A third nested column, emitted with the same node sequence as the two above
                    // but using the gradient modifier.
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(top2, cAlignment.getCenterHorizontally(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion9 = ComposeUiNode.Companion;
                    Function0 constructor3 = companion9.getConstructor();
                    Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(shimmerBox);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer node3 = composer3;
                    Updaters.set(node3, columnPolicy3, companion9.getSetMeasurePolicy());
                    Updaters.set(node3, localMap3, companion9.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = companion9.getSetCompositeKeyHash();
                    if (node3.getInserting() || !Intrinsics.areEqual(node3.rememberedValue(), Integer.valueOf(keyHash3))) {
                        node3.updateRememberedValue(Integer.valueOf(keyHash3));
                        node3.apply(Integer.valueOf(keyHash3), setCompositeKeyHash3);
                    }

                    materializerOf3.invoke(Updaters.box(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);

                    // The gradient column stacks spacer 20, bar 26, spacer 14, bar 40, spacer 14,
                    // bar 60 and spacer 40. Each bar is full width and padded by 20 on two sides.
                    SpacerKt.Spacer(Sizes.height(companion6, 20), composer3, 6);

                    LoadingShimmerKt.LoadingShimmer(
                            Sizes.height(
                                    Paddings.padding$default(
                                            Sizes.fillMaxWidth$default(
                                                    Paddings.padding$default(companion6, 0.0f, 0.0f, 3, null),
                                                    0.0f, 1, null),
                                            20,
                                            0.0f,
                                            20,
                                            0.0f,
                                            10,
                                            null),
                                    26),
                            capturedEnabled,
                            ThemeColors.getColor10(),
                            ThemeColors.getColor11(),
                            0,
                            composer3,
                            shimmerFlags2,
                            0);

                    SpacerKt.Spacer(Sizes.height(companion6, 14), composer3, 6);

                    androidx.compose.ui.Modifier fillMaxWidth = Sizes.fillMaxWidth$default(companion6, 0.0f, 1, null);
                    androidx.compose.ui.Modifier block2 = Sizes.height(
                            Paddings.padding$default(fillMaxWidth, 20, 0.0f, 20, 0.0f, 10, null),
                            40);

                    LoadingShimmerKt.LoadingShimmer(
                            block2,
                            capturedEnabled,
                            ThemeColors.getColor10(),
                            ThemeColors.getColor11(),
                            0,
                            composer3,
                            shimmerFlags2,
                            0);

                    SpacerKt.Spacer(Sizes.height(companion6, 14), composer3, 6);

                    // Within the card, only this bar passes 20 as its float argument; the others
                    // pass 0.
                    LoadingShimmerKt.LoadingShimmer(
                            Sizes.height(
                                    Paddings.padding$default(
                                            Sizes.fillMaxWidth$default(companion6, 0.0f, 1, null),
                                            20,
                                            0.0f,
                                            20,
                                            0.0f,
                                            10,
                                            null),
                                    60),
                            capturedEnabled,
                            ThemeColors.getColor10(),
                            ThemeColors.getColor11(),
                            20,
                            composer3,
                            shimmerFlags2,
                            0);

                    SpacerKt.Spacer(Sizes.height(companion6, 40), composer3, 6);

                    // Groups close in exact reverse of opening. First the gradient column's
                    // content group, its node and its two groups, then the same four for the inner
                    // column.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composer2, 1572864 | (dirtyFlags & 14), 60);
            // Stores the resolved value so the restart lambda replays it.
            enabled = resolvedEnabled;
            // Closes the outer column's content group, node and two groups, mirroring the order
            // they were opened.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Captured for the restart lambda. On the skip path they still hold the arguments as
        // passed.
        androidx.compose.ui.Modifier modifier5 = modifier2;
        boolean finalEnabled = enabled;

        // When the composer returns no restart scope, no re-invocation is registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }

        // Recomposes this card with the same arguments
        scope.updateScope(new Function2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                // Setting bit 0 of changed makes dirty & 91 differ from 18, so the re-invoked call
                // runs its body instead of skipping. defaults is passed unchanged, so the same
                // defaults are resolved again.
                GiveLoadingCard(modifier5, finalEnabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        });
    }
}
