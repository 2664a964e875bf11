/*
 * Draws a loading placeholder inside a BoxWithConstraints. It builds a column of LoadingShimmer
 * blocks and spacers, a lazy list filled by ShimmerLazyColumnContent, and a row of two clipped
 * shimmers. A final shimmer is aligned within the box itself. The column and row nodes are built
 * by hand: each opens composer groups and a node, and these must be closed in reverse order.
 * Shimmer colors come from ThemeColors on each call.
 */
package survey.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u0.h2_2;
import u0.j3_2;

import theme.ThemeColors;
import app.ui.widgets.LoadingShimmerKt;

/* compiled from: ProfileSurveyShimmer.kt */
public final class ShimmerBoxContent extends Lambda implements Function3 {
    /**
     * The single stateless instance, which ProfileSurveyShimmerSingletons wraps as lambda_2.
     */
    public static final survey.ui.ShimmerBoxContent INSTANCE = new survey.ui.ShimmerBoxContent();
    
    public ShimmerBoxContent() {
        // Arity 3 matches invoke: scope, composer and change flags.
        super(3);
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        // The third argument is unboxed from a Number; any other type throws ClassCastException.
        renderBoxShimmer((BoxWithConstraintsScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
    
    public final void renderBoxShimmer(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The composer is asked about the scope only when every bit under 0xe is zero. It ORs in 4
        // if the composer reports a change, otherwise 2. Example: $changed 0 with an unchanged
        // scope becomes 2.
        if (($changed & 0xe) == 0) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when the bits under 0x5b equal exactly 18 and the composer
        // allows skipping. Example: $changed 2 gives 2 & 0x5b = 2, not 18, so the body runs.
        // $changed 18 gives 18 and may be skipped.
        if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The same check guards traceEventEnd at the end, so start and end events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2040586445, $changed, -1,
                        "com.example.app.survey.view.ComposableSingletons$ProfileSurveyShimmerKt.lambda-2.<anonymous> (ProfileSurveyShimmer.kt:236)");
            }
            // Modifier.Companion is the base of every child modifier below.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.f_2.d(modifier, 0.0F, 1, null);
            g1.b_2.a_2 alignment = g1.b_2.a;
            g1.b_2.b_3 horizontalAlignment = alignment.g();
            // Column layout node
            $composer.startReplaceableGroup(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            // The measure policy is built from arrangement.h() and alignment.g() before the node
            // exists, so it can be set on the node right after creation.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), horizontalAlignment, $composer, 48);
            // This group and the one just opened are closed by the last two endReplaceableGroup
            // calls. Adding a start without its end unbalances the composer's group structure.
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Fails fast through invalidApplier, before any node is created, when the composer's
            // applier is not an Applier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is created from the ComposeUiNode constructor. On
            // recomposition the node already in this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            // The measure policy and current composition locals are each passed with their
            // matching ComposeUiNode setter.
            Composer columnUpdater = j3_2.a($composer);
            j3_2.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            j3_2.b(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is applied only while inserting or when it differs from the remembered
            // value. Example: a recomposition with an unchanged hash skips both the update and the
            // apply.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // The modifier content is invoked after the node exists and before any children are
            // emitted.
            columnContent.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            // Opens the children group for the column. It is closed only after the row has been
            // fully closed, so the row, list and shimmers all sit inside the column.
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first two shimmers differ only in the value passed to f_2.s, 227 then 272. Both
            // pass 32 to f_2.g and zero as the fifth argument.
            Modifier titleWidth = androidx.compose.foundation.layout.f_2.s(modifier, v2.g_2.k(227));
            float titleLineHeight = 32;
            Modifier firstTitleLine = androidx.compose.foundation.layout.f_2.g(titleWidth, v2.g_2.k(titleLineHeight));
            // The colors are read from ThemeColors here for the first shimmer. Every later call
            // reads them again instead of reusing these locals.
            long baseColor = ThemeColors.getShimmerBaseColor();
            long highlightColor = ThemeColors.getShimmerHighlightColor();
            float noRadius = 0;
            LoadingShimmerKt.LoadingShimmer(firstTitleLine, false, baseColor, highlightColor, v2.g_2.k(noRadius), $composer, 28038, 2);
            float lineWidth = 272;
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(modifier,
                    v2.g_2.k(lineWidth)), v2.g_2.k(titleLineHeight)), false, ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(),
                    v2.g_2.k(noRadius), $composer, 28038, 2);
            // The value 16 is shared by this spacer, the list's two padding values and
            // arrangement.o, and the row's padding. Changing it shifts all of these together.
            float spacing = 16;
            SpacerKt.Spacer(androidx.compose.foundation.layout.f_2.g(modifier, v2.g_2.k(spacing)), $composer, 6);
            Modifier subtitleWidth = androidx.compose.foundation.layout.f_2.s(modifier, v2.g_2.k(230));
            float subtitleLineHeight = 22;
            // The second pair repeats the first with 230 and 272 for f_2.s and 22 in place of 32.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(subtitleWidth, v2.g_2.k(subtitleLineHeight)), false,
                    ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(), v2.g_2.k(noRadius), $composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(modifier,
                    v2.g_2.k(lineWidth)), v2.g_2.k(subtitleLineHeight)), false, ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(),
                    v2.g_2.k(noRadius), $composer, 28038, 2);
            // A larger gap of 24 separates the text placeholders from the list.
            SpacerKt.Spacer(androidx.compose.foundation.layout.f_2.g(modifier, v2.g_2.k(24)), $composer, 6);
            // The list takes its content from ShimmerLazyColumnContent and its alignment from
            // alignment.g(), the same alignment the column uses.
            LazyDslKt.LazyColumn(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.w(modifier, null, false,
                    3, null), v2.g_2.k(spacing), 0.0F, v2.g_2.k(spacing), 0.0F, 10, null), null, null, false, arrangement.o(v2.g_2.k(spacing)),
                    alignment.g(), null, false, ShimmerLazyColumnContent.INSTANCE, $composer, 100884486, 206);
            // Padding values 16 and 20 are passed to the row, with zero for the two other sides.
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(modifier,
                    0.0F, 1, null), 0.0F, v2.g_2.k(spacing), 0.0F, v2.g_2.k(20), 5, null);
            d0.c_2.f_2 rowArrangement = arrangement.f();
            // Row layout node
            $composer.startReplaceableGroup(693286680);
            // The row repeats the column's node sequence with arrangement.f() and alignment.l().
            // Because the column's node is still open, this node becomes the column's child.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = uiNode.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = j3_2.a($composer);
            j3_2.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            j3_2.b(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both shimmers get 80 through f_2.o and are clipped with k0.g_2.f(). They differ only
            // in the fifth argument, 32 then 80.
            float avatarSize = 80;
            LoadingShimmerKt.LoadingShimmer(ClipKt.clip(androidx.compose.foundation.layout.f_2.o(modifier, v2.g_2.k(avatarSize)), k0.g_2.f()), false,
                    ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(), v2.g_2.k(titleLineHeight), $composer, 28032, 2);
            LoadingShimmerKt.LoadingShimmer(ClipKt.clip(androidx.compose.foundation.layout.f_2.o(modifier, v2.g_2.k(avatarSize)), k0.g_2.f()), false,
                    ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(), v2.g_2.k(avatarSize), $composer, 28032, 2);
            // close the row, then the column
            $composer.endReplaceableGroup();
            // The row's node and three groups close first, then the column's, mirroring the start
            // order. Dropping or reordering one call unbalances the composer.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // This shimmer is emitted after the column is closed, so it is a direct child of the
            // box. BoxScope align places it using alignment.b(), with 56 passed to f_2.g.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g($this$BoxWithConstraints.align(androidx.compose.foundation.layout.f_2.f(modifier,
                    0.0F, 1, null), alignment.b()), v2.g_2.k(56)), false, ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(),
                    v2.g_2.k(titleLineHeight), $composer, 28032, 2);
            // Closes the trace opened at the start, under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
