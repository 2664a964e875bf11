/*
 * Draws a skeleton of a cause's details screen while its data loads. An outer full-width column
 * holds a box with a 250-tall header shimmer and a row of three dots at its bottom centre, then a
 * stack of shimmer bars, then a card rounded by 32 whose content lambda lays out an image shimmer
 * and a details column of bars and spacers. Every shimmer gets the same loading value, which
 * defaults to true, and ThemeColors getColor10 and getColor11 as its two colours. The caller's
 * modifier is passed only to the card. Work goes through the Composer directly: the method records
 * which arguments changed, skips the body when neither did, opens and closes groups and layout
 * nodes in strict pairs, and registers a restart lambda that calls it again.
 */
package give.view;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Holds one static composable function and no state, so every call depends only on its arguments
 * and the Composer.
 */
public abstract class GiveCauseDetailsLoadingKt {
    // Skeleton placeholder shown while a cause's details are loading.
    public static final void GiveCauseDetailsLoading(androidx.compose.ui.Modifier modifier, boolean loading, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts from the caller's changed flags and gains this call's own finding per
        // argument. For the modifier the finding is 2 when comp.changed reports it equal to the
        // last value and 4 when it differs; for loading the same finding sits in the next slot as
        // 16 or 32.
        int dirty = changed;
        // Every path, skipped or not, reaches endRestartGroup at the bottom, so the group opened
        // here is always closed.
        androidx.compose.runtime.Composer comp = composer.startRestartGroup(956113193);
        // Bit value 1 of defaults means the caller omitted the modifier; bit value 2, tested
        // below, means loading was omitted.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked with 6 directly, without asking the composer.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.changed(loading) ? 32 : 16;
        }
        // The body is skipped only when both arguments were found unchanged and the composer is
        // skipping. Example: modifier unchanged gives 2 and loading unchanged gives 16, so 18
        // survives the 0x5b mask and the body is skipped. If loading changed it adds 32 instead, 2
        // | 32 = 34, and 34 & 0x5b = 2, so the body runs. Two omitted arguments give 6 | 0x30,
        // which also masks to 18.
        if ((dirty & 0x5b) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // With no modifier passed, the empty Modifier.Companion is used, so the card gets no
            // extra size or padding from the caller.
            androidx.compose.ui.Modifier resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            if (loadingDefault != 0) {
                // An omitted loading argument means the shimmers are shown.
                loading = true;
            }
            // Trace start and end are guarded by the same check, so they stay paired when tracing
            // is off.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(956113193, dirty, -1,
                        "com.example.android.mobileapp.give.view.GiveCauseDetailsLoading (GiveCauseDetailsLoading.kt:37)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Outer column: fills the width, stacks children from the top and aligns them to the
            // start.
            androidx.compose.ui.Modifier columnModifier = app.compose.Sizes.fillMaxWidth$default(companion, 0.0F, 1, null);
            // Each group opened from here must be closed in reverse order; the matching ends for
            // this column come after the card call.
            comp.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), comp, 0);
            comp.startReplaceableGroup(-1323940314);
            // The compose hash and composition locals are read before the node is created so the
            // updaters below can set them on it.
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnConstructor = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Stops when the composer is not driving an Applier, since the node calls that follow
            // need one.
            if (!(comp.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            // On first composition a new layout node is built from the constructor; on later
            // passes the existing node at this position is reused.
            if (comp.getInserting()) {
                comp.createNode(columnConstructor);
            } else {
                comp.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = comp;
            // Measure policy and locals are pushed through Updaters.set. The hash is applied only
            // when inserting or when it differs from the remembered value, so an unchanged node is
            // not touched again.
            app.compose.Updaters.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            // Materializes the column's modifier onto its node before any child is emitted.
            columnContent.invoke(app.compose.Updaters.box(comp), comp, 0);
            comp.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            comp.startReplaceableGroup(733328855);
            // Box in which the indicator row is drawn over the header shimmer; children go to the
            // top start unless aligned otherwise. It uses the same create-or-reuse node steps as
            // the column.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, comp, 0);
            comp.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 boxConstructor = uiNode.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(comp.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(boxConstructor);
            } else {
                comp.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = comp;
            app.compose.Updaters.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 boxSetHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            boxContent.invoke(app.compose.Updaters.box(comp), comp, 0);
            comp.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Header shimmer: full width, 250 tall, with corner 0.
            androidx.compose.ui.Modifier headerModifier = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    250), 0.0F, 1, null);
            long headerBase = ThemeColors.getColor10();
            long headerHighlight = ThemeColors.getColor11();
            float none = 0;
            float headerCorner = none;
            // dirty & 0x70 is the slot where this method recorded loading's finding (16 or 32).
            // loading is also LoadingShimmer's second argument, so the finding is forwarded in the
            // same slot.
            int loadingBits = dirty & 0x70;
            // staticFlags goes to every shimmer here whose modifier does not end in
            // Paddings.padding.
            int staticFlags = loadingBits | 0x6d86;
            // loading is reassigned both above and below, so this copy, which is never reassigned,
            // is what the local class CardContentLambda can capture.
            boolean showLoading = loading;
            LoadingShimmerKt.LoadingShimmer(headerModifier, loading, headerBase, headerHighlight, headerCorner, comp, staticFlags, 0);
            // The indicator row is pinned to the bottom centre of the box and padded with medium
            // (16).
            androidx.compose.ui.Modifier indicatorPosition = boxScope.align(companion, alignment.getBottomCenter());
            float medium = 16;
            androidx.compose.ui.Modifier indicatorModifier = app.compose.Paddings.padding$default(indicatorPosition, 0.0F, medium, 0.0F,
                    medium, 5, null);
            // Children of the row are spaced 16 apart.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = app.compose.Arrangements.spacedBy(medium);
            comp.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), comp, 6);
            comp.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowConstructor = uiNode.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(indicatorModifier);
            if (!(comp.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(rowConstructor);
            } else {
                comp.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = comp;
            app.compose.Updaters.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            // Row node follows the same create-or-reuse and update steps as the column and box
            // above.
            rowContent.invoke(app.compose.Updaters.box(comp), comp, 0);
            comp.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each dot is an 8 by 8 circle with a border 1 wide.
            float dotSize = 8;
            androidx.compose.ui.Modifier dotModifier = app.compose.Sizes.size(companion, dotSize);
            float borderWidth = 1;
            float dotBorder = borderWidth;
            androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
            // Page indicator dots
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.Backgrounds.background(app.compose.Borders.border(dotModifier, dotBorder, app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), comp,
                    0);
            // The second and third dots swap the first's colours, a white border on a black fill
            // instead of a black border on a white fill; the second is also clipped to the circle.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.draw.ClipKt.clip(app.compose.Backgrounds.background(app.compose.Borders.border(app.compose.Sizes.size(companion,
                    dotSize), borderWidth, app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), comp, 0);
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.Backgrounds.background(app.compose.Borders.border(app.compose.Sizes.size(companion,
                    dotSize), borderWidth, app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), comp, 0);
            // Closes the row, then the box, in the reverse of the order they were opened. A
            // missing or extra end would leave the composer's groups unbalanced for all that
            // follows.
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            // Back in the outer column: the title shimmer is full width and 152 tall, padded with
            // 16, 24, 16 and 32 as passed to Paddings.padding.
            androidx.compose.ui.Modifier titleSize = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    152), 0.0F, 1, null);
            float large = 24;
            float titleTop = large;
            float titleStart = medium;
            float titleEnd = medium;
            float extraLarge = 32;
            androidx.compose.ui.Modifier titleModifier = app.compose.Paddings.padding(titleSize, titleStart, titleTop, titleEnd, extraLarge);
            long titleBase = ThemeColors.getColor10();
            long titleHighlight = ThemeColors.getColor11();
            float titleCorner = none;
            // Differs from staticFlags only in the low 0x6 bits of the first-argument slot. It
            // goes to each shimmer whose modifier ends in Paddings.padding: the title and the
            // 240-tall block.
            int flags = loadingBits | 0x6d80;
            // Same value as showLoading; each shimmer call in this method receives it.
            boolean titleLoading = showLoading;
            LoadingShimmerKt.LoadingShimmer(titleModifier, titleLoading, titleBase, titleHighlight, titleCorner, comp, flags, 0);
            // Two 28-tall line bars follow. Both have medium at the sides, and the last padding
            // value is 8 for the first and 16 for the second.
            float lineHeight = 28;
            androidx.compose.ui.Modifier firstLineModifier = app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    lineHeight), 0.0F, 1, null), medium, 0.0F, medium, dotSize, 2, null);
            long firstLineBase = ThemeColors.getColor10();
            long firstLineHighlight = ThemeColors.getColor11();
            float firstLineCorner = none;
            // The resolved caller modifier; both the card call and CardContentLambda read it.
            androidx.compose.ui.Modifier cardModifier = resolvedModifier;
            LoadingShimmerKt.LoadingShimmer(firstLineModifier, titleLoading, firstLineBase, firstLineHighlight, firstLineCorner, comp, staticFlags, 0);
            androidx.compose.ui.Modifier secondLineModifier = app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    lineHeight), 0.0F, 1, null), medium, 0.0F, medium, medium, 2, null);
            long secondLineBase = ThemeColors.getColor10();
            long secondLineHighlight = ThemeColors.getColor11();
            float secondLineCorner = none;
            // Copy of dirty that is never reassigned, so CardContentLambda can capture it and read
            // the loading slot.
            int dirtyFlags = dirty;
            LoadingShimmerKt.LoadingShimmer(secondLineModifier, showLoading, secondLineBase, secondLineHighlight, secondLineCorner, comp, staticFlags, 0);
            // Larger bars follow. First comes a 280-tall bar with 40 as its last padding value.
            // Then a 240-tall block with corner 24 padded by 16, 24, 16 and 32, a 32-tall bar with
            // corner 0, and a 56-tall bar with corner 32 and last padding 40.
            androidx.compose.ui.Modifier imageSize = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    280), 0.0F, 1, null);
            float imageStart = medium;
            float imageEnd = medium;
            float bottomGap = 40;
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(imageSize, imageStart, 0.0F, imageEnd, bottomGap, 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), none, comp, staticFlags, 0);
            androidx.compose.ui.Modifier blockSize = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    240), 0.0F, 1, null);
            float blockTop = large;
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding(blockSize, medium, blockTop, medium, extraLarge), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), large, comp, flags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    extraLarge), 0.0F, 1, null), medium, 0.0F, medium, medium, 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), none, comp, staticFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion,
                    56), 0.0F, 1, null), medium, 0.0F, medium, bottomGap, 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), extraLarge, comp, staticFlags, 0);
            // The card is rounded by 32 on all corners.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = app.compose.Shapes.RoundedCornerShape(extraLarge);
            // Content of the rounded card holding the image and description placeholders
            final class CardContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public CardContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Bridges the untyped Function2 entry to the typed invoke; the second argument
                    // must be a Number holding the change flags.
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer inner, int innerChanged) {
                    // Skips the card body when the composer is skipping and the flags masked by
                    // 0xb equal 2.
                    if ((innerChanged & 0xb) == 2 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1143908542, innerChanged, -1,
                                    "com.example.android.mobileapp.give.view.GiveCauseDetailsLoading.<anonymous>.<anonymous> (GiveCauseDetailsLoading.kt:153)");
                        }
                        // Same loading value as every shimmer outside the card.
                        boolean cardLoading = showLoading;
                        int cardDirty = dirtyFlags;
                        androidx.compose.ui.Modifier innerModifier = cardModifier;
                        // Card body column: from the top, start-aligned, with a plain modifier. It
                        // uses the same create-or-reuse node steps as the outer layouts.
                        inner.startReplaceableGroup(-483455358);
                        androidx.compose.ui.Modifier.Companion innerCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement innerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.Vertical innerVertical = innerArrangement.getTop();
                        androidx.compose.ui.Alignment.Companion innerAlignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy outerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(innerVertical, innerAlignment.getStart(), inner, 0);
                        inner.startReplaceableGroup(-1323940314);
                        int outerColumnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                        CompositionLocalMap outerColumnLocals = inner.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 outerColumnConstructor = innerUiNode.getConstructor();
                        Function3 outerColumnContent = LayoutKt.modifierMaterializerOf(innerCompanion);
                        if (!(inner.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(outerColumnConstructor);
                        } else {
                            inner.useNode();
                        }
                        androidx.compose.runtime.Composer outerColumnUpdater = inner;
                        app.compose.Updaters.set(outerColumnUpdater, outerColumnPolicy, innerUiNode.getSetMeasurePolicy());
                        app.compose.Updaters.set(outerColumnUpdater, outerColumnLocals, innerUiNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 outerColumnSetHash = innerUiNode.getSetCompositeKeyHash();
                        if (outerColumnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(outerColumnUpdater.rememberedValue(), outerColumnHash)) {
                            outerColumnUpdater.updateRememberedValue(outerColumnHash);
                            outerColumnUpdater.apply(outerColumnHash, outerColumnSetHash);
                        }
                        outerColumnContent.invoke(app.compose.Updaters.box(inner), inner, 0);
                        inner.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance innerColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // Image shimmer: fills the card's width, 296 tall, corner 0.
                        androidx.compose.ui.Modifier imageModifier = app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), 296);
                        long imageBase = ThemeColors.getColor10();
                        long imageHighlight = ThemeColors.getColor11();
                        float innerNone = 0;
                        float imageCorner = innerNone;
                        // Built like staticFlags but from the captured dirtyFlags. Its 0x70 slot
                        // forwards the outer call's finding on loading to every shimmer in the
                        // card.
                        int innerFlags = cardDirty & 0x70 | 0x6d86;
                        LoadingShimmerKt.LoadingShimmer(imageModifier, cardLoading, imageBase, imageHighlight, imageCorner, inner, innerFlags, 0);
                        // The details column inside the card starts from a plain modifier; the
                        // caller's modifier is applied only at 360 to the card itself. getColor12()
                        // is the details background.
                        androidx.compose.ui.Modifier detailsModifier = app.compose.Backgrounds.background$default(innerCompanion, ThemeColors.getColor12(), null, 2,
                                null);
                        // Nested column for the details; its children below are stacked top to
                        // bottom.
                        inner.startReplaceableGroup(-483455358);
                        MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(innerArrangement.getTop(), innerAlignment.getStart(), inner, 0);
                        inner.startReplaceableGroup(-1323940314);
                        int detailsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                        CompositionLocalMap detailsLocals = inner.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function0 detailsConstructor = innerUiNode.getConstructor();
                        Function3 detailsContent = LayoutKt.modifierMaterializerOf(detailsModifier);
                        if (!(inner.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(detailsConstructor);
                        } else {
                            inner.useNode();
                        }
                        androidx.compose.runtime.Composer detailsUpdater = inner;
                        app.compose.Updaters.set(detailsUpdater, detailsPolicy, innerUiNode.getSetMeasurePolicy());
                        app.compose.Updaters.set(detailsUpdater, detailsLocals, innerUiNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 detailsSetHash = innerUiNode.getSetCompositeKeyHash();
                        if (detailsUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsHash)) {
                            detailsUpdater.updateRememberedValue(detailsHash);
                            detailsUpdater.apply(detailsHash, detailsSetHash);
                        }
                        detailsContent.invoke(app.compose.Updaters.box(inner), inner, 0);
                        inner.startReplaceableGroup(2058660585);
                        // Details from the top: 24 spacer, 26-tall bar, 8 spacer, 36-tall bar, 8
                        // spacer, 100-tall description with corner 20, 32 spacer, then a 56-tall
                        // bar with corner 20 and 32 as its last padding value.
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, 24), inner, 6);
                        androidx.compose.ui.Modifier titleRowBase = app.compose.Sizes.fillMaxWidth$default(app.compose.Paddings.padding$default(innerCompanion,
                                0.0F, 0.0F, 3, null), 0.0F, 1, null);
                        float innerMedium = 16;
                        LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Paddings.padding$default(titleRowBase,
                                innerMedium, 0.0F, innerMedium, 0.0F, 10, null), 26), cardLoading, ThemeColors.getColor10(),
                                ThemeColors.getColor11(), innerNone, inner, innerFlags, 0);
                        float innerSmall = 8;
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, innerSmall), inner, 6);
                        LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), innerMedium, 0.0F, innerMedium, 0.0F, 10, null), 36), cardLoading,
                                ThemeColors.getColor10(), ThemeColors.getColor11(), innerNone, inner, innerFlags, 0);
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, innerSmall), inner, 6);
                        androidx.compose.ui.Modifier descriptionModifier = app.compose.Sizes.height(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), innerMedium, 0.0F, innerMedium, 0.0F, 10, null), 100);
                        long descriptionBase = ThemeColors.getColor10();
                        long descriptionHighlight = ThemeColors.getColor11();
                        float innerCorner = 20;
                        LoadingShimmerKt.LoadingShimmer(descriptionModifier, cardLoading, descriptionBase, descriptionHighlight, innerCorner, inner, innerFlags, 0);
                        float innerExtraLarge = 32;
                        SpacerKt.Spacer(app.compose.Sizes.height(innerCompanion, innerExtraLarge), inner, 6);
                        LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(innerCompanion,
                                0.0F, 1, null), innerMedium, 0.0F, innerMedium, innerExtraLarge, 2, null), 56),
                                cardLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), innerCorner, inner, innerFlags, 0);
                        // Closes the details column first, then the card body column, each as
                        // content group, node, then its two opening groups, mirroring the order
                        // they were opened.
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        // Ends the trace section started at the top of this lambda.
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Wraps CardContentLambda as a composable lambda tied to this composer under its own
            // key, so Card can compose it in its own scope.
            androidx.compose.runtime.internal.ComposableLambda cardContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(comp, -1143908542, true, new CardContentLambda());
            // Writes the resolved values back so the restart lambda passes them. In the skip
            // branch, currentModifier and loading keep what the caller passed.
            currentModifier = cardModifier;
            loading = showLoading;
            // From dirtyFlags only the modifier slot (0xe) is forwarded, since Card's first
            // argument is that same modifier. It is ORed with the fixed 0x180000.
            app.compose.Cards.Card(cardModifier, cardShape, 0L, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) cardContent, comp, 0x180000 | dirtyFlags & 0xe, 60);
            // Closes the outer column's content group, its node and the two groups opened before
            // it.
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; then no restart lambda is registered.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Copies are needed because currentModifier and loading are reassigned above, and a
            // local class may capture only effectively final locals.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            boolean restartLoading = loading;
            // Recomposes this placeholder with the same arguments
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer inner, int innerChanged) {
                    // changed | 1 sets the low flag bit before updateChangedFlags adjusts the
                    // flags. defaults is passed unchanged, so omitted arguments are resolved again
                    // the same way.
                    GiveCauseDetailsLoadingKt.GiveCauseDetailsLoading(restartModifier, restartLoading, inner, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Attaches the restart lambda to the scope just closed.
            scope.updateScope(new RestartLambda());
        }
    }
}
