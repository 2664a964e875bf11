/*
 * Draws the reward loading placeholders as Compose composables written against the runtime's
 * explicit Composer calls. rewardShimmerView builds nested column and row layout nodes by hand,
 * inserts a card block only when showCard is true, and ends with a LazyColumn fed by
 * RewardLevelListShimmerContent. The other three methods each emit only a padded LazyColumn whose
 * items come from the matching content singleton. Every method opens a restart group, skips its
 * body when the composer reports nothing changed, and registers a lambda that calls it again when
 * the runtime requests a recomposition.
 */
package reward.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.node.ComposeUiNode;

import theme.ThemeColors;
import app.ui.widgets.LoadingShimmerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class RewardShimmerKt {
    /**
     * The composer must be the caller's active composer, and changed carries the caller's change
     * bits: bit 0 forces recomposition and bits 1 to 3 describe showCard.
     */
    public static final void rewardShimmerView(final boolean showCard, Composer composer, final int changed) {
        int dirty;
        Composer composer2;
        // The restart group is closed by endRestartGroup at the end of the method on both the
        // compose and skip paths; its key must stay fixed so the runtime can match this call
        // across recompositions.
        Composer composerStartRestartGroup = composer.startRestartGroup(376730137);
        // When the caller left showCard's slot unknown (changed & 14 is 0), the composer is asked
        // directly: 4 marks the value as different and 2 as the same. For example, a first call
        // with changed = 0 gets dirty = 4, because a freshly inserted slot always compares as
        // changed.
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(showCard) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 11 covers the force bit 0 and bits 1 and 3 of showCard's slot, so the body is
        // skipped only when the result is exactly 2 (showCard unchanged, not forced) and the
        // composer allows skipping. With dirty = 4 the result is 0, and with dirty = 3 it is 3, so
        // both rebuild the layout.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(376730137, dirty, -1, "com.example.app.reward.view.RewardShimmerView (RewardShimmer.kt:27)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Outer column modifier: start 16 dp, top 32 dp, end 16 dp, and padding mask 8 leaves
            // the bottom at its default; the SizeKt.d call is applied to the companion before the
            // padding.
            Modifier columnModifier = PaddingKt.padding$default(SizeKt.d(companion, 0.0f, 1, null), Dp.constructorImpl(16), Dp.constructorImpl(32), Dp.constructorImpl(16), 0.0f, 8, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment.Horizontal horizontalCenterHorizontally = companion2.getCenterHorizontally();
            // Opens the outer column, which is centred horizontally and stacked from the top; its
            // group is closed only at the bottom of the body after everything nested inside, so
            // starts and ends must stay balanced in reverse order.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Each layout here follows the same sequence: build the measure policy, emit or reuse
            // the node, install the policy and composition locals with Updater.setImpl, then apply
            // the modifier.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalCenterHorizontally, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            // A node is emitted only after confirming that the composer's applier is an Applier;
            // otherwise the runtime's invalidApplier path is taken.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new node is created from the factory constructor, and on
            // later passes the existing node is reused and updated in place by the setters below.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updaterComposer, measurePolicyColumnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is stored and pushed to the node only when inserting or when
            // it differs from the remembered value, so an unchanged recomposition skips that
            // update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            // The materializer applies this column's modifier chain to the node after the policy
            // and locals are set and before any child content is emitted.
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Inner column: start-aligned and top-arranged with a plain modifier. Every remaining
            // element, including the optional card, the row and the list, is a child of it, so the
            // outer column's centring places all of them as one block.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Alignment.Horizontal horizontalStartHorizontally = companion2.getStart();
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalStartHorizontally, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer2 = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updaterComposer2, measurePolicyColumnMeasurePolicy2, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer2, currentCompositionLocalMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // This group wraps the showCard branch and is opened and closed on both paths, so the
            // groups that follow keep the same position whether or not the card is emitted, even
            // across recompositions that toggle showCard.
            composerStartRestartGroup.startReplaceableGroup(-476091651);
            if (showCard) {
                // Rounded card placeholder drawn above the list
                Modifier modifierCard = ClipKt.clip(BackgroundKt.background(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), ThemeColors.getColor11(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(20))), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(32)));
                composerStartRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyCard = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                int iCurrentCompositeKeyHashCard = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMapCard = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructorCard = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerCard = LayoutKt.materializerOf(modifierCard);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructorCard);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer updaterComposerCard = Updater.constructorImpl(composerStartRestartGroup);
                Updater.setImpl(updaterComposerCard, measurePolicyCard, nodeFactory.getSetMeasurePolicy());
                Updater.setImpl(updaterComposerCard, currentCompositionLocalMapCard, nodeFactory.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHashCard = nodeFactory.getSetCompositeKeyHash();
                if (updaterComposerCard.getInserting() || !Intrinsics.areEqual(updaterComposerCard.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHashCard))) {
                    updaterComposerCard.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHashCard));
                    updaterComposerCard.apply(Integer.valueOf(iCurrentCompositeKeyHashCard), setCompositeKeyHashCard);
                }
                materializerCard.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                Modifier.Companion companion3 = Modifier.Companion;
                // The card's contents run top to bottom, with spacers of 24, 24, 8, 14, 20 and 24
                // dp between five shimmer blocks, so changing any height shifts everything below
                // it.
                SpacerKt.Spacer(SizeKt.height(companion3, Dp.constructorImpl(24)), composerStartRestartGroup, 6);
                long color10 = ThemeColors.getColor10();
                long color11 = ThemeColors.getColor11();
                // A 137 by 148 dp block centred in the card through ColumnScope.align.
                // LoadingShimmer's default mask 2 marks its second parameter as defaulted, so the
                // false literal is replaced by that parameter's default; the same holds for every
                // LoadingShimmer call in this method.
                LoadingShimmerKt.LoadingShimmer(columnScope.align(SizeKt.width(SizeKt.height(companion3, Dp.constructorImpl(148)), Dp.constructorImpl(137)), companion2.getCenterHorizontally()), false, color10, color11, Dp.constructorImpl(0), composerStartRestartGroup, 28032, 2);
                SpacerKt.Spacer(SizeKt.height(companion3, Dp.constructorImpl(24)), composerStartRestartGroup, 6);
                // A 156 by 28 dp centred bar. The first padding passes mask 3, so both of its
                // values are defaulted, and after alignment 20 dp is added at start and end (mask
                // 10 defaults top and bottom).
                LoadingShimmerKt.LoadingShimmer(PaddingKt.padding$default(columnScope.align(SizeKt.height(SizeKt.width(PaddingKt.padding$default(companion3, 0.0f, 0.0f, 3, null), Dp.constructorImpl(156)), Dp.constructorImpl(28)), companion2.getCenterHorizontally()), Dp.constructorImpl(20), 0.0f, Dp.constructorImpl(20), 0.0f, 10, null), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(0), composerStartRestartGroup, 28032, 2);
                SpacerKt.Spacer(SizeKt.height(companion3, Dp.constructorImpl(8)), composerStartRestartGroup, 6);
                LoadingShimmerKt.LoadingShimmer(SizeKt.height(PaddingKt.padding$default(columnScope.align(SizeKt.height(SizeKt.width(companion3, Dp.constructorImpl(187)), Dp.constructorImpl(28)), companion2.getCenterHorizontally()), Dp.constructorImpl(20), 0.0f, Dp.constructorImpl(20), 0.0f, 10, null), Dp.constructorImpl(40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(0), composerStartRestartGroup, 28032, 2);
                SpacerKt.Spacer(SizeKt.height(companion3, Dp.constructorImpl(14)), composerStartRestartGroup, 6);
                // Two full-width shimmer rows, 60 and 56 dp tall and inset 20 dp at start and end;
                // they differ only in height and in the final Dp argument, 0 here and 20 for the
                // second.
                LoadingShimmerKt.LoadingShimmer(PaddingKt.padding$default(SizeKt.height(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), Dp.constructorImpl(60)), Dp.constructorImpl(20), 0.0f, Dp.constructorImpl(20), 0.0f, 10, null), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(0), composerStartRestartGroup, 28038, 2);
                SpacerKt.Spacer(SizeKt.height(companion3, Dp.constructorImpl(20)), composerStartRestartGroup, 6);
                LoadingShimmerKt.LoadingShimmer(PaddingKt.padding$default(SizeKt.height(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), Dp.constructorImpl(56)), Dp.constructorImpl(20), 0.0f, Dp.constructorImpl(20), 0.0f, 10, null), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(20), composerStartRestartGroup, 28038, 2);
                SpacerKt.Spacer(SizeKt.height(companion3, Dp.constructorImpl(24)), composerStartRestartGroup, 6);
                // These four calls close the card column's content group, node, hash group and
                // layout group, mirroring the order in which they were opened.
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
                // The 48 dp gap is emitted only with the card, so when showCard is false the row
                // starts directly at the top of the inner column.
                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructorImpl(48)), composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Arrangement.HorizontalOrVertical horizontalCenter = arrangement.getCenter();
            Alignment.Vertical verticalCenterVertically = companion2.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Row centred both horizontally and vertically; its children are an 80 dp square
            // shimmer, a 16 dp gap and a weighted column.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalCenter, verticalCenterVertically, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(Modifier.Companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer3 = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updaterComposer3, measurePolicyRowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer3, currentCompositionLocalMap3, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                updaterComposer3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                updaterComposer3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            materializer3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            long color102 = ThemeColors.getColor10();
            long color112 = ThemeColors.getColor11();
            // composer2 and composerStartRestartGroup refer to the same composer, and both
            // branches assign composer2 before endRestartGroup reads it.
            composer2 = composerStartRestartGroup;
            // The 80 dp square passes 120 dp as its final Dp argument, unlike the 0 or 20 dp used
            // by the other blocks.
            LoadingShimmerKt.LoadingShimmer(SizeKt.size(Modifier.Companion, Dp.constructorImpl(80)), false, color102, color112, Dp.constructorImpl(120), composer2, 28038, 2);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructorImpl(16)), composer2, 6);
            // Weight 1f, with mask 2 leaving fill at its default, gives this column all the row
            // width that remains after the 80 dp square and the 16 dp spacer.
            Modifier modifierWeight$default = RowScope.weight$default(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null);
            Alignment.Horizontal horizontalStartHorizontally2 = Alignment.Companion.getStart();
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalStartHorizontally2, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor4 = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(modifierWeight$default);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor4);
            } else {
                composer2.useNode();
            }
            Composer updaterComposer4 = Updater.constructorImpl(composer2);
            Updater.setImpl(updaterComposer4, measurePolicyColumnMeasurePolicy3, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer4, currentCompositionLocalMap4, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer4.getInserting() || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash4))) {
                updaterComposer4.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash4));
                updaterComposer4.apply(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
            }
            materializer4.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // Two stacked bars in the weighted column, 96 by 16 dp and 51 by 28 dp, separated by a
            // 5 dp spacer.
            LoadingShimmerKt.LoadingShimmer(SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructorImpl(96)), Dp.constructorImpl(16)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(0), composer2, 28038, 2);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructorImpl(5)), composer2, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructorImpl(51)), Dp.constructorImpl(28)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(0), composer2, 28038, 2);
            // Closes the weighted column's content group, node, hash group and layout group, and
            // the next four calls close the row in the same order.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Padding mask 13 defaults start, end and bottom, leaving only 24 dp of top padding
            // above this column of two bars.
            Modifier paddedModifier = PaddingKt.padding$default(Modifier.Companion, 0.0f, Dp.constructorImpl(24), 0.0f, 0.0f, 13, null);
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor5 = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.materializerOf(paddedModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor5);
            } else {
                composer2.useNode();
            }
            Composer updaterComposer5 = Updater.constructorImpl(composer2);
            Updater.setImpl(updaterComposer5, measurePolicyColumnMeasurePolicy4, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer5, currentCompositionLocalMap5, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer5.getInserting() || !Intrinsics.areEqual(updaterComposer5.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash5))) {
                updaterComposer5.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash5));
                updaterComposer5.apply(Integer.valueOf(iCurrentCompositeKeyHash5), setCompositeKeyHash5);
            }
            materializer5.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // A full-width 16 dp bar, then a 110 by 16 dp bar pushed down 4 dp by top-only padding
            // (mask 13); both pass 20 dp as the final Dp argument.
            LoadingShimmerKt.LoadingShimmer(SizeKt.height(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructorImpl(16)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(20), composer2, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(PaddingKt.padding$default(SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructorImpl(110)), Dp.constructorImpl(16)), 0.0f, Dp.constructorImpl(4), 0.0f, 0.0f, 13, null), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.constructorImpl(20), composer2, 28038, 2);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The list is the last child of the inner column and takes its items from
            // RewardLevelListShimmerContent. Default mask 127 covers only the first seven
            // LazyColumn parameters, so the explicit false for the eighth, the user-scroll flag,
            // takes effect and the list does not respond to user scrolling.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, RewardLevelListShimmerContent.INSTANCE, composer2, 113246208, 127);
            // Closes the inner column and then the outer column, each with a content group, node,
            // hash group and layout group in reverse order of opening; a single missing end call
            // would leave the composer's group stack unbalanced.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer keeps this group's previous output; composer2 is still
            // assigned because endRestartGroup reads it.
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then nothing is registered; otherwise the lambda
        // captures showCard and the original changed value.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recompose this shimmer with the same arguments
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    // The boxed-Integer overload unboxes and forwards to the int overload, which
                    // makes the actual call.
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    // changed | 1 sets the force bit, so on a restart the masked test at the top
                    // yields an odd value and the layout is rebuilt even when showCard is
                    // unchanged; for changed = 0, the value handed to updateChangedFlags is 1.
                    RewardShimmerKt.rewardShimmerView(showCard, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * With no parameters, changed has no slots to decode, and only bit 0, set on restarts, is
     * meaningful here.
     */
    public static final void rewardLevelShimmer(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1872404935);
        // The body is skipped only when changed is 0 and the composer allows skipping; the restart
        // lambda's changed | 1 makes the value non-zero, so a restart always emits the list again.
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1872404935, changed, -1, "com.example.app.reward.view.RewardLevelShimmerView (RewardShimmer.kt:277)");
            }
            // Padding mask 10 defaults top and bottom, giving 16 dp start and end insets.
            // LazyColumn mask 254 defaults parameters 1 through 7, so the false literal for the
            // user-scroll flag is ignored and the default is used; the content is the shared
            // RewardLevelShimmerContent instance.
            LazyDslKt.LazyColumn(PaddingKt.padding$default(Modifier.Companion, Dp.constructorImpl(16), 0.0f, Dp.constructorImpl(16), 0.0f, 10, null), null, null, false, null, null, null, false, RewardLevelShimmerContent.INSTANCE, composerStartRestartGroup, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the previously emitted LazyColumn stays in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A restart lambda is registered only when the runtime returns a scope, and it calls this
        // method again with the force bit added.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    RewardShimmerKt.rewardLevelShimmer(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Detail placeholder: one LazyColumn with 20 dp start and end insets whose single item comes
     * from RewardDetailShimmerContent; skipping and restart follow the same rules as
     * rewardLevelShimmer.
     */
    public static final void rewardDetailShimmer(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-546418826);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-546418826, changed, -1, "com.example.app.reward.view.RewardDetailShimmarView (RewardShimmer.kt:415)");
            }
            // It uses the same masks as the level shimmer (10 for padding, 254 for LazyColumn), so
            // only the modifier and content are supplied and scrolling stays at its default; only
            // the 20 dp inset and the content singleton differ.
            LazyDslKt.LazyColumn(PaddingKt.padding$default(Modifier.Companion, Dp.constructorImpl(20), 0.0f, Dp.constructorImpl(20), 0.0f, 10, null), null, null, false, null, null, null, false, RewardDetailShimmerContent.INSTANCE, composerStartRestartGroup, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // It re-enters with the force bit set, so a restart never takes the skip
                    // branch.
                    RewardShimmerKt.rewardDetailShimmer(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * All-rewards placeholder: a LazyColumn with 16 dp start and end insets listing the header and
     * three cards from AllRewardShimmerContent.
     */
    public static final void allRewardShimmerCard(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1532239017);
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1532239017, changed, -1, "com.example.app.reward.view.AllRewardShimmerCard (RewardShimmer.kt:494)");
            }
            // Unlike the level and detail shimmers, default mask 126 leaves the eighth parameter
            // explicit, so the false passed here turns off user scrolling for this list.
            LazyDslKt.LazyColumn(PaddingKt.padding$default(Modifier.Companion, Dp.constructorImpl(16), 0.0f, Dp.constructorImpl(16), 0.0f, 10, null), null, null, false, null, null, null, false, AllRewardShimmerContent.INSTANCE, composerStartRestartGroup, 113246214, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The restart re-invokes with changed | 1, and because changed is then
                    // non-zero, the skip test fails and the list is emitted again.
                    RewardShimmerKt.allRewardShimmerCard(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
