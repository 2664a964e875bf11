/*
 * Fills a card with a loading placeholder: a single column node holding a top spacer and two
 * shimmer bars drawn in getColor12 and getColor11. The column is emitted directly: groups are
 * opened, the node is created or reused, the measure policy, composition locals and key hash are
 * written into it, the modifier is materialized, the children are emitted, then the groups close
 * in reverse. The instance is wrapped by ShimmerScreenComposables.shimmerCard, which
 * ShimmerQuestionLambda passes as the content of a Card.
 */
package app.quiz.result;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.f_2;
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

import v2.g_2;

import y1.v_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Arity-3 function whose receiver is the ColumnScope that a Card hands to its content.
 */
public final class ShimmerCardLambda extends Lambda implements Function3 {
    public static final ShimmerCardLambda Instance = new ShimmerCardLambda();

    public ShimmerCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The casts are unchecked; a null or non-Number third argument throws.
        Content((ColumnScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * A null receiver throws before anything is emitted.
     */
    public final void Content(ColumnScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if (((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-101641353, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-3.<anonymous> (QuizShimmerScreen.kt:124)");
            }
            // This modifier (f_2.f on the empty modifier) goes to the column's materializer, not
            // to the children.
            Modifier modifier = f_2.f(Modifier.Companion, 0.0f, 1, null);
            b_2.b_3 horizontal = b_2.a.g();
            $composer.startReplaceableGroup(-483455358);
            // Vertical arrangement comes from c_2.a.h() and horizontal alignment from b_2.a.g();
            // the last argument is 48, as in ShimmerOptionsLambda, where the columns of
            // ShimmerItemsLambda and ShimmerQuestionLambda pass 0.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(c_2.a.h(), horizontal, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = v_2.b(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            // On first composition a new node is created; on recomposition the existing one is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = j3_2.a($composer);
            j3_2.b(nodeComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            j3_2.b(nodeComposer, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or differs from the remembered
            // value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            materializerOf.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A spacer of 40 comes before the bars.
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(40)), $composer, 6);
            // Both bars use getColor12 as the first colour; every other placeholder here uses
            // getColor10.
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(Modifier.Companion, g_2.k(108)), g_2.k(20)), false, ThemeColors.getColor12(), ThemeColors.getColor11(), g_2.k(32), $composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(Modifier.Companion, g_2.k(277)), g_2.k(48)), false, ThemeColors.getColor12(), ThemeColors.getColor11(), g_2.k(32), $composer, 28038, 2);
            // These ends close the content group, node, node group and outer group, in reverse of
            // the opening.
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
