/*
 * Holds two prebuilt composable lambdas that draw loading placeholders inside a lazy list item:
 * the first lays out shimmer bars, a two-column row, a footer row of icons and dots and more bars,
 * and the second lays out a single column of shimmer bars. Each lambda is built once in a static
 * field through composableLambdaInstance, wrapping a stateless Function3 singleton whose bridge
 * invoke unboxes its arguments and calls a typed invoke. The typed invoke emits each layout node
 * by hand: open groups, create or reuse a node, push measure policy, composition locals and key
 * hash, run the modifier content, emit children, then close groups and node in reverse order. Two
 * getter pairs return the same two fields.
 */
package app.promotion.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeColors;

import app.ui.widgets.LoadingShimmerKt;

/* Composable lambdas of the promotion shimmer placeholders. */
public final class ShimmerSingletons {
    /**
     * The getters below are instance methods, so callers reach the two lambdas through this shared
     * instance.
     */
    public static final ShimmerSingletons INSTANCE = new ShimmerSingletons();

    /**
     * Built once at class initialization with tracking off; the integer key is the same one the
     * body passes to traceEventStart, so trace events and this lambda share one key.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1506697597, false, ShimmerSingletons$lambda$1$1.INSTANCE);

    /**
     * Same construction as the first field, keyed with the integer that the second body passes to
     * traceEventStart.
     */
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1898186730, false, ShimmerSingletons$lambda$2$1.INSTANCE);

    /**
     * Returns the same object as getDetailsItemContent; both fields are public, static and not
     * final, so reassigning one changes what both of its getters return.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    /**
     * Stateless adapter shared by every use of the first lambda; super(3) declares an arity of
     * three for the item scope, composer and change flags.
     */
    public static final class ShimmerSingletons$lambda$1$1 extends Lambda implements Function3 {
        public static final ShimmerSingletons$lambda$1$1 INSTANCE = new ShimmerSingletons$lambda$1$1();

        public ShimmerSingletons$lambda$1$1() {
            super(3);
        }

        /**
         * Bridge for untyped callers: the casts throw ClassCastException on wrong argument types,
         * changed is unboxed through Number.intValue, and the result is always Unit.
         */
        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            invoke((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Emits the detail placeholder as one top-aligned column holding stacked bars, a row of
         * two equal columns, a footer row and three closing bars.
         */
        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
            // Fails with a null-parameter exception before any group is opened, so a null scope
            // leaves the composer untouched.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Nothing changed and the composer may skip this group
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing is paired: when active, the matching traceEventEnd runs after the outer
            // column is closed at the end of the method.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1506697597, changed, -1, "com.example.app.promotion.view.ComposableSingletons$PromotionShimmerKt.lambda-1.<anonymous> (PromotionShimmer.kt:34)");
            }
            // The empty modifier that every size, padding and alignment chain in this body starts
            // from.
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Opens the outer column; each startReplaceableGroup here must be matched by an
            // endReplaceableGroup in reverse order, and the outer column closes with the four
            // calls just before the trace end.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; on recomposition
            // the existing node is reused instead, keeping its place in the tree.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            // Hands the column's measure policy and current composition locals to the node through
            // the node's setter functions.
            app.compose.Updaters.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash skips the apply on recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
            }
            // Materializes the column's modifier onto the node before any child is emitted.
            columnContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            // Content group for the column's children, closed by the first of the four end calls
            // at the bottom of the body.
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Vertical run before the row: spacer 24, bar 32, spacer 8, bar 32, spacer 8, bar 60,
            // spacer 35, for 24 + 32 + 8 + 32 + 8 + 60 + 35 = 199 of height.
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 24), composer, 6);
            // Every bar passes false and the same two theme colors; only the modifier and the
            // fifth argument vary across the body, with 0 here, 15 on the footer icons and 30 on
            // the wide 56 bar.
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 32), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 8), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 32), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 8), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 60), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 35), composer, 6);
            // Gap of 24 between the two weighted columns; with weight 1.0f on each, a 360 wide row
            // gives each column (360 − 24) / 2 = 168.
            Arrangement.HorizontalOrVertical spacing = app.compose.Arrangements.spacedBy(24);
            composer.startReplaceableGroup(693286680);
            // Opens the two-column row with the same node setup sequence as the outer column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, alignment.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = uiNode.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            app.compose.Updaters.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
            }
            rowContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weight 1.0f on both inner columns makes them share the row width evenly.
            Modifier leftWeight = app.compose.Scopes.weight$default(rowScope, modifier, 1.0f, false, 2, null);
            composer.startReplaceableGroup(-483455358);
            // The left inner column is its own layout node nested inside the row, so it repeats
            // the group, node and hash steps.
            MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int leftHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
            Function0 leftFactory = uiNode.getConstructor();
            Function3 leftContent = LayoutKt.modifierMaterializerOf(leftWeight);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(leftFactory);
            } else {
                composer.useNode();
            }
            Composer leftUpdater = composer;
            app.compose.Updaters.set(leftUpdater, leftPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(leftUpdater, leftLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 leftSetHash = uiNode.getSetCompositeKeyHash();
            if (leftUpdater.getInserting() || !Intrinsics.areEqual(leftUpdater.rememberedValue(), Integer.valueOf(leftHash))) {
                leftUpdater.updateRememberedValue(Integer.valueOf(leftHash));
                leftUpdater.apply(Integer.valueOf(leftHash), leftSetHash);
            }
            leftContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Left column content: a full-width 108 bar, spacer 16, then a fixed 153 by 17 bar,
            // giving 108 + 16 + 17 = 141 of height.
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 108), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.width(modifier, 153), 17), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            // Closes the left column in reverse order of its opens: content group, node, node
            // setup group, column group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The right column repeats the left one with identical sizes, so the two halves render
            // the same.
            Modifier rightWeight = app.compose.Scopes.weight$default(rowScope, modifier, 1.0f, false, 2, null);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rightHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
            Function0 rightFactory = uiNode.getConstructor();
            Function3 rightContent = LayoutKt.modifierMaterializerOf(rightWeight);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rightFactory);
            } else {
                composer.useNode();
            }
            Composer rightUpdater = composer;
            app.compose.Updaters.set(rightUpdater, rightPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(rightUpdater, rightLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rightSetHash = uiNode.getSetCompositeKeyHash();
            if (rightUpdater.getInserting() || !Intrinsics.areEqual(rightUpdater.rememberedValue(), Integer.valueOf(rightHash))) {
                rightUpdater.updateRememberedValue(Integer.valueOf(rightHash));
                rightUpdater.apply(Integer.valueOf(rightHash), rightSetHash);
            }
            rightContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Same 108 bar, 16 spacer and 153 by 17 bar as the left column.
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 108), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.width(modifier, 153), 17), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // After the right column's four closes, these four close the row's content group,
            // node, setup group and row group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Spacer 16 separates the two-column row from the footer row, which is centered
            // horizontally in the outer column.
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            Modifier footer = columnScope.align(modifier, alignment.getCenterHorizontally());
            composer.startReplaceableGroup(693286680);
            // Footer row packs its children from the start edge with top alignment: left icon,
            // weighted dots row, right icon.
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int footerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Function0 footerFactory = uiNode.getConstructor();
            Function3 footerContent = LayoutKt.modifierMaterializerOf(footer);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            Composer footerUpdater = composer;
            app.compose.Updaters.set(footerUpdater, footerPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(footerUpdater, footerLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 footerSetHash = uiNode.getSetCompositeKeyHash();
            if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), Integer.valueOf(footerHash))) {
                footerUpdater.updateRememberedValue(Integer.valueOf(footerHash));
                footerUpdater.apply(Integer.valueOf(footerHash), footerSetHash);
            }
            footerContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // One value feeds both size calls of both footer icons. (float) 15 on the first
            // icon and 15 on the last pass the same 15.0f, because Java widens int to float.
            float iconSize = (float) 44;
            // Left footer icon, a 44 by 44 shimmer passed 15.
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.width(modifier, iconSize), iconSize), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 15, composer, 28038, 2);
            // Weight 1.0f gives the dots row the width the two 44 icons leave, so a 360 wide
            // footer row yields 360 − 88 = 272; 36 and 16 go to the padding call.
            Modifier dotsModifier = app.compose.Paddings.padding$default(app.compose.Scopes.weight$default(rowScope, modifier, 1.0f, false, 2, null), 0.0f, (float) 36, 0.0f, (float) 16, 5, null);
            // Centers the dots in their row: four 8 dots and three 16 spacers take 4 × 8 + 3 × 16
            // = 80 of width.
            Arrangement.HorizontalOrVertical dotsArrangement = arrangement.getCenter();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy dotsPolicy = RowKt.rowMeasurePolicy(dotsArrangement, alignment.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int dotsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            Function0 dotsFactory = uiNode.getConstructor();
            Function3 dotsContent = LayoutKt.modifierMaterializerOf(dotsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dotsFactory);
            } else {
                composer.useNode();
            }
            Composer dotsUpdater = composer;
            app.compose.Updaters.set(dotsUpdater, dotsPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(dotsUpdater, dotsLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 dotsSetHash = uiNode.getSetCompositeKeyHash();
            if (dotsUpdater.getInserting() || !Intrinsics.areEqual(dotsUpdater.rememberedValue(), Integer.valueOf(dotsHash))) {
                dotsUpdater.updateRememberedValue(Integer.valueOf(dotsHash));
                dotsUpdater.apply(Integer.valueOf(dotsHash), dotsSetHash);
            }
            dotsContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Every dot is 8 across with a 1 border and a circle shape.
            Modifier firstDot = app.compose.Sizes.size(modifier, 8);
            float borderWidth = (float) 1;
            Color.Companion colors = Color.Companion;
            // The first dot passes app.compose.Colors.getBlack() to BorderKt.f and app.compose.Colors.getWhite() to BackgroundKt.c. The
            // other three dots swap the two colors, so this one differs from them. Each dot passes
            // the same androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape() shape to both calls.
            BoxKt.Box(app.compose.Backgrounds.background(app.compose.Borders.border(firstDot, borderWidth, app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
            SpacerKt.Spacer(app.compose.Sizes.width(modifier, 16), composer, 6);
            // The second dot also clips to the circle shape; it is the only dot wrapped in
            // ClipKt.clip.
            BoxKt.Box(ClipKt.clip(app.compose.Backgrounds.background(app.compose.Borders.border(app.compose.Sizes.size(modifier, 8), (float) 1, app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
            SpacerKt.Spacer(app.compose.Sizes.width(modifier, 16), composer, 6);
            // The third dot is centered vertically through rowScope.align; the other dots follow
            // the row's top alignment.
            BoxKt.Box(app.compose.Backgrounds.background(app.compose.Borders.border(rowScope.align(app.compose.Sizes.size(modifier, 8), alignment.getCenterVertically()), (float) 1, app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
            SpacerKt.Spacer(app.compose.Sizes.width(modifier, 16), composer, 6);
            // Fourth dot, same border and background colors as the second and third.
            BoxKt.Box(app.compose.Backgrounds.background(app.compose.Borders.border(app.compose.Sizes.size(modifier, 8), (float) 1, app.compose.Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.Colors.getBlack(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // Closes the dots row: content group, node, setup group, row group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Right footer icon, matching the left one at 44 by 44 with 15.
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.width(modifier, iconSize), iconSize), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 15, composer, 28038, 2);
            // Closes the footer row in the same four steps.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closing run: spacer 32, full-width 56 bar passed 30, spacer 26, a centered 211 by 24
            // bar, spacer 26, a full-width 153 bar.
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 32), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 56), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 30, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 26), composer, 6);
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.width(modifier, (float) 211), 24), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28032, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 26), composer, 6);
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), (float) 153), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28032, 2);
            // Closes the outer column in reverse order of its opens, ending the group nesting
            // started at the top of the body.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace event opened at the top, only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Stateless adapter for the second lambda, shaped like the first: super(3) sets arity three
     * and one shared INSTANCE backs the static field.
     */
    public static final class ShimmerSingletons$lambda$2$1 extends Lambda implements Function3 {
        public static final ShimmerSingletons$lambda$2$1 INSTANCE = new ShimmerSingletons$lambda$2$1();

        public ShimmerSingletons$lambda$2$1() {
            super(3);
        }

        /**
         * Same bridge as the first adapter: casts, unboxes changed and always returns Unit.
         */
        @Override
        public Object invoke(Object item, Object composer, Object changed) {
            invoke((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Draws two 42 blocks, then five blocks placed through columnScope.align with
         * alignment.getCenterHorizontally(). The last three are identical 56 blocks passed 30.
         */
        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
            // A null scope throws here, before any group opens.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Nothing changed and the composer may skip this group
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Trace key matches the one the second static field was built with.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1898186730, changed, -1, "com.example.app.promotion.view.ComposableSingletons$PromotionShimmerKt.lambda-2.<anonymous> (PromotionShimmer.kt:215)");
            }
            // Starts from the empty modifier and top arrangement, emitting a single column with no
            // nested rows.
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Opens the only column; its four closes come just before the trace end.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the column node on first composition and reuses it on recomposition.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            app.compose.Updaters.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            app.compose.Updaters.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
            // Applies the key hash only when inserting or when it changed since the last
            // composition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
            }
            // Materializes the column modifier before children are emitted.
            columnContent.invoke(app.compose.Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Leading run: spacer 24, bar 42, spacer 8, bar 42, spacer 32, for 24 + 42 + 8 + 42 +
            // 32 = 148 of height.
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 24), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 42), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 8), composer, 6);
            LoadingShimmerKt.LoadingShimmer(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 42), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28038, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 32), composer, 6);
            // Fractional width and height are passed as given; nothing in this body rounds them.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.width(modifier, 186.84772f), 116.43729f), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28032, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            // Centered fixed-width bar, 247 by 17.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.width(modifier, (float) 247), 17), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28032, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 32), composer, 6);
            // Full-width 60 bar passed 0, unlike the 56 bars below.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 60), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), (float) 0, composer, 28032, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            // Three full-width 56 bars, each passed 30, separated by 16 spacers: 3 × 56 + 2 × 16 =
            // 200 of height.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 56), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 30, composer, 28032, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 56), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 30, composer, 28032, 2);
            SpacerKt.Spacer(app.compose.Sizes.height(modifier, 16), composer, 6);
            LoadingShimmerKt.LoadingShimmer(columnScope.align(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0f, 1, null), 56), alignment.getCenterHorizontally()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 30, composer, 28032, 2);
            // Closes content group, node, setup group and column group in reverse order of their
            // opens.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Paired with the trace start above, only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /** The shimmer rows of the promotion detail and result pages. */
    public final Function3 getDetailsItemContent() {
        // Same object getLambda1 returns.
        return lambda1;
    }

    public final Function3 getResultItemContent() {
        // Same object getLambda2 returns, built from the second adapter.
        return lambda2;
    }
}
