/*
 * Draws the loading placeholder for the avatar screen with Compose. An outer column, centered and
 * spaced by 40, holds a 1-high spacer, an inner column spaced by 8 with three shimmer blocks, and
 * a lazy grid of 13 round shimmer cells whose content comes from ChangeAvatarShimmerSingletons. A
 * remembered Boolean state that starts at false is read through isLoading for two of the blocks.
 * The body sits in a restart group, and ShimmerRenderer lets the runtime call ChangeAvatarShimmer
 * again by itself. Every group and node opened here is closed in reverse order, as the runtime
 * requires.
 */
package app.profile.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import app.ui.widgets.LoadingShimmerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ChangeAvatarShimmerKt {
    public static final void ChangeAvatarShimmer(androidx.compose.runtime.Composer composer, int changedFromGraph) {
        // The restart group opened here is closed by endRestartGroup at the end of the method; the
        // same key appears in the trace call below.
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-13502222);
        // The body is skipped only when changedFromGraph is 0 and the composer allows skipping. A
        // restart through ShimmerRenderer starts from changedFromGraph | 1, which is never 0.
        if ((changedFromGraph == 0 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-13502222, changedFromGraph, -1, "com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarShimmer (ChangeAvatarShimmer.kt:29)");
            }
            // The replaceable group gives the remembered state a fixed slot, so each recomposition
            // reads the same object back.
            $composer.startReplaceableGroup(-492369756);
            Object rememberedValue = $composer.rememberedValue();
            // The state is created only while the slot still holds the androidx.compose.runtime.Composer.Companion.getEmpty() marker; after
            // that the same state object is reused.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The state starts at false and nothing in this method writes it, so the loading
                // flag passed to the title and field blocks stays false here.
                rememberedValue = app.compose.States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            final MutableState isLoading$delegate = (MutableState) rememberedValue;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier mod = app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Despite the variable name, this is a horizontal alignment: children of the outer
            // column are centered across its width.
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = alignment.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // blockSize is used twice, as the spacing of the outer column and as the height of the
            // title and field blocks, so changing it moves both.
            float blockSize = 40;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.compose.Arrangements.spacedBy(blockSize);

            // Outer column
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, verticalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            // The composite key hash, the composition locals and the modifier materializer are
            // gathered before the node exists and are set on it once it is created or reused.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(mod);
            // invalidApplier is called when the current applier is not an Applier, before any node
            // is touched.
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer;
            app.compose.Updaters.set(updater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.Updaters.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The hash is written to the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash between passes skips the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies mod to the node after its policy and locals are set and
            // before the children are composed.
            content.invoke(app.compose.Updaters.box($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // A spacer of height 1 comes first, so with spacing 40 the inner column begins 41
            // units below the top of the outer column.
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 1), $composer, 6);

            // Inner column holding the placeholders
            androidx.compose.ui.Modifier innerModifier = app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null);
            androidx.compose.ui.Alignment.Horizontal innerAlignment = alignment.getCenterHorizontally();
            // The three inner blocks sit 8 apart, closer together than the 40 between the outer
            // children.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical innerArrangement = app.compose.Arrangements.spacedBy(8);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(innerArrangement, innerAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0 innerConstructor = nodeFactory.getConstructor();
            Function3 innerContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(innerModifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(innerConstructor);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer innerUpdater = $composer;
            app.compose.Updaters.set(innerUpdater, innerMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.Updaters.set(innerUpdater, innerLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setInnerKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, setInnerKeyHash);
            }
            innerContent.invoke(app.compose.Updaters.box($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            // Avatar placeholder
            LoadingShimmerKt.LoadingShimmer(
                    androidx.compose.ui.draw.ClipKt.clip(
                            app.compose.Sizes.size(
                                    modifier,
                                    120),
                            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                    false,
                    ThemeColors.getColor10(),
                    ThemeColors.getColor11(),
                    0.0f,
                    $composer,
                    0b0000110110000000,
                    0b00010010
            );

            // Title placeholder
            boolean titleLoading = ChangeAvatarShimmerKt.isLoading(isLoading$delegate);
            // The title block takes height blockSize (40) and then width 100, giving a 100 by 40
            // rectangle.
            LoadingShimmerKt.LoadingShimmer(
                    app.compose.Sizes.width(
                            app.compose.Sizes.height(
                                    modifier,
                                    blockSize),
                            100),
                    titleLoading,
                    ThemeColors.getColor10(),
                    ThemeColors.getColor11(),
                    0.0f,
                    $composer,
                    0b0000110110000110,
                    0b00000000010000);

            // Text field placeholder
            boolean fieldLoading = ChangeAvatarShimmerKt.isLoading(isLoading$delegate);
            androidx.compose.ui.Modifier fieldModifier = app.compose.Sizes.height(modifier, blockSize);
            // horizontalPadding is also passed as the grid's content padding further down.
            float horizontalPadding = 16;
            // Padding is applied before fillMaxWidth, so the block fills the width left inside the
            // padding rather than the whole row.
            LoadingShimmerKt.LoadingShimmer(
                    app.compose.Sizes.fillMaxWidth$default(
                            app.compose.Paddings.padding$default(fieldModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10, null),
                            0.0f, 1, null),
                    fieldLoading,
                    ThemeColors.getColor10(),
                    ThemeColors.getColor11(),
                    0.0f,
                    $composer,
                    0b0000110110000110,
                    0b00000000010000);

            // These four calls close the inner column in reverse order of opening: its content
            // group, its node, then its two replaceable groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Avatar grid placeholders
            androidx.compose.foundation.lazy.grid.GridCells columns = app.compose.ProfileShims.gridCellsAdaptive(80);
            PaddingValues contentPadding = app.compose.Paddings.PaddingValues(horizontalPadding);
            float gridSpacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = app.compose.Arrangements.spacedBy(gridSpacing);
            // The grid is a later child of the outer column, added after the inner column is
            // closed. Rows and columns are both spaced by gridSpacing (12), and
            // ChangeAvatarShimmerGridBuilder.INSTANCE supplies the cells.
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, null, null, contentPadding, false, app.compose.Arrangements.spacedBy(gridSpacing), horizontalArrangement, null, false, ChangeAvatarShimmerGridBuilder.INSTANCE, $composer, 807078912, 406);

            // Closing the outer column mirrors the inner close: content group, node, then its two
            // replaceable groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Trace end pairs with the trace start at the top of the body, and both run only when
            // androidx.compose.runtime.ComposerKt.isTraceInProgress() holds.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // ShimmerRenderer captures changedFromGraph, so a later restart can call
        // ChangeAvatarShimmer with the caller's flags.
        final class ShimmerRenderer extends Lambda implements Function2 {
            public ShimmerRenderer() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartComposer, int flags) {
                // The restart call passes the caller's changedFromGraph with bit 1 set through
                // RecomposeScopeImplKt.updateChangedFlags.
                ChangeAvatarShimmerKt.ChangeAvatarShimmer(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFromGraph | 1));
            }
        }
        // A restart lambda is registered only when $composer.endRestartGroup() returns a non-null scope.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ShimmerRenderer());
        }
    }

    /**
     * Unboxes the state's current value; because the read happens during composition, the caller
     * is tied to later changes of the state.
     */
    public static final boolean isLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * A single stateless instance is passed on every pass, so LazyVerticalGrid receives the same
     * content lambda each time.
     */
    public static final class ChangeAvatarShimmerGridBuilder extends Lambda implements Function1 {
        public static final ChangeAvatarShimmerGridBuilder INSTANCE = new ChangeAvatarShimmerGridBuilder();

        public ChangeAvatarShimmerGridBuilder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            addShimmerItems((androidx.compose.foundation.lazy.grid.LazyGridScope) obj);
            return Unit.INSTANCE;
        }

        public final void addShimmerItems(androidx.compose.foundation.lazy.grid.LazyGridScope $this$LazyVerticalGrid) {
            Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
            // Adds 13 cells, all drawn by the shared item content from
            // ChangeAvatarShimmerSingletons; the remaining arguments take their defaults.
            app.compose.Scopes.items$default($this$LazyVerticalGrid, 13, null, null, null, ChangeAvatarShimmerSingletons.INSTANCE.getItemContent(), 14, null);
        }
    }
}
