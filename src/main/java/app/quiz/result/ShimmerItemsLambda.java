/*
 * Draws one entry of a list built with items: a spacer, then a row holding a shimmer block, a gap
 * and a nested column of two bars. Both the row and the column are emitted directly as layout
 * nodes. The column is opened inside the row's content group, so its four closing calls must come
 * before the row's four. It is wrapped by ShimmerScreenComposables.shimmerItems.
 */
package app.quiz.result;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import d0.c_2;
import d0.j0_2;

import g1.b_2;

import kotlin.Unit;

import app.ui.widgets.LoadingShimmerKt;

import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import u0.h2_2;
import u0.j3_2;

import v2.g_2;

import y1.v_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Arity-4 function: receiver, item index, Composer and change flags, in that order.
 */
public final class ShimmerItemsLambda extends Lambda implements Function4 {
    public static final ShimmerItemsLambda Instance = new ShimmerItemsLambda();

    public ShimmerItemsLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The second and fourth arguments are unboxed from Number, so a null for either throws.
        Content((LazyItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // The mask here differs from the one in the three-argument lambdas; skipping still needs
        // both this test and getSkipping().
        if (((($changed & 641) ^ 128) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(935103927, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-2.<anonymous> (QuizShimmerScreen.kt:75)");
            }
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(32)), $composer, 6);
            $composer.startReplaceableGroup(693286680);
            c_2 arrangement = c_2.a;
            c_2.e_2 horizontal = arrangement.g();
            b_2.a_2 companion = b_2.a;
            // The row policy uses arrangement.g() with companion.l(), as in ShimmerBottomLambda.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, companion.l(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv = companion2.getConstructor();
            // The row's materializer receives the empty modifier.
            Function3 materializerOf = v_2.b(Modifier.Companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = j3_2.a($composer);
            j3_2.b(nodeComposer, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            j3_2.b(nodeComposer, localMap$iv, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The row's key hash is written only for a new node or a changed value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            materializerOf.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The leading block uses f_2.o with 80 and passes 120 as the fifth argument.
            LoadingShimmerKt.LoadingShimmer(f_2.o(Modifier.Companion, g_2.k(80)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(120), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.s(Modifier.Companion, g_2.k(16)), $composer, 6);
            // The column's modifier comes from the row scope (j0_2.b with 1.0f), which ties the
            // column's sizing to the row.
            Modifier modifier = j0_2.b(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null);
            $composer.startReplaceableGroup(-483455358);
            // The column policy pairs arrangement.h() with companion.k(), a different alignment
            // getter from the row's companion.l().
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), companion.k(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Function0 factory$iv2 = companion2.getConstructor();
            // The column node materializes the row-scope modifier rather than the empty one.
            Function3 materializerOf2 = v_2.b(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv2);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer2 = j3_2.a($composer);
            j3_2.b(nodeComposer2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            j3_2.b(nodeComposer2, localMap$iv2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            // Same rule for the column: write the hash only when the node is new or the value has
            // changed.
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), k$iv2)) {
                nodeComposer2.updateRememberedValue(k$iv2);
                nodeComposer2.apply(k$iv2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(Modifier.Companion, g_2.k(80)), g_2.k(24)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(10)), $composer, 6);
            // The second bar spans using f_2.f and then uses f_2.g with 96.
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.f(Modifier.Companion, 0.0f, 1, null), g_2.k(96)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            // The first four ends close the column (content group, node, node group, outer group)
            // and the next four close the row in the same order; swapping the sets would unbalance
            // the groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
