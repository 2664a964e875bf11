/*
 * Draws one placeholder entry for the horizontal list: a column, emitted directly, that holds a
 * shimmer block and a short bar below it with top padding. Opening groups, creating or reusing the
 * node, writing its properties, materializing the modifier and closing follow the same order as
 * the other column placeholders. The wrapper is exposed through
 * ShimmerScreenComposables.getShimmerOptions() and used by ShimmerLazyRowContent.
 */
package app.quiz.result;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import d0.c_2;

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

import y1.v_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import v2.g_2;

/**
 * Arity-4 function: receiver, index, Composer and change flags.
 */
public final class ShimmerOptionsLambda extends Lambda implements Function4 {
    public static final ShimmerOptionsLambda Instance = new ShimmerOptionsLambda();

    public ShimmerOptionsLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The index and flags are unboxed from Number; a null for either throws.
        Content((LazyItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // The mask matches ShimmerItemsLambda, which takes the same four arguments.
        if (((($changed & 641) ^ 128) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699455418, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-4.<anonymous> (QuizShimmerScreen.kt:156)");
            }
            Modifier modifier = Modifier.Companion;
            // Horizontal alignment comes from b_2.a.g(), the same getter ShimmerCardLambda uses.
            b_2.b_3 horizontal = b_2.a.g();
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(c_2.a.h(), horizontal, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = v_2.b(modifier);
            // Emitting requires an Applier; otherwise invalidApplier() is called.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            // A new node is created when inserting; otherwise the existing one is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = j3_2.a($composer);
            j3_2.b(nodeComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            j3_2.b(nodeComposer, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or a changed value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            materializerOf.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The top block uses f_2.o with 64 and passes 32 as the fifth argument.
            LoadingShimmerKt.LoadingShimmer(f_2.o(Modifier.Companion, g_2.k(64)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(32), $composer, 28038, 2);
            float f = 16;
            // The bar starts with e_2.m holding 16 in its second position and 0.0f elsewhere, then
            // chains f_2.s with 38 and f_2.g with the same 16.
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(e_2.m(Modifier.Companion, 0.0f, g_2.k(f), 0.0f, 0.0f, 13, null), g_2.k(38)), g_2.k(f)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            // These ends close the content group, node, node group and outer group.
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
