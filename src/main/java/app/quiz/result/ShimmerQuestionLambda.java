/*
 * Draws the main placeholder as a single lazy item: a column that stacks a Card whose content is
 * shimmerCard, a LazyRow filled by ShimmerLazyRowContent, two bars aligned with alignment.g(), and
 * several padded full-width bars. It nests other placeholders, reaching them through
 * ShimmerScreenComposables. The column is emitted directly and its groups close in reverse of the
 * opening. The instance is wrapped by ShimmerScreenComposables.shimmerQuestion.
 */
package app.quiz.result;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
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
 * Arity-3 function taking receiver, Composer and change flags.
 */
public final class ShimmerQuestionLambda extends Lambda implements Function3 {
    public static final ShimmerQuestionLambda Instance = new ShimmerQuestionLambda();

    public ShimmerQuestionLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The casts are unchecked; a null third argument throws on unboxing.
        Content((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the masked flag test and getSkipping() both allow it.
        if (((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1545566833, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-5.<anonymous> (QuizShimmerScreen.kt:117)");
            }
            // The outer group opens before the measure policy is built, so the policy's work sits
            // inside this group.
            $composer.startReplaceableGroup(-483455358);
            Modifier modifier = Modifier.Companion;
            c_2 arrangement = c_2.a;
            c_2.m_2 vertical = arrangement.h();
            b_2.a_2 alignment = b_2.a;
            // The column policy uses arrangement.h() and alignment.k(); alignment is kept for the
            // align calls further down.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.k(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = v_2.b(modifier);
            // An Applier is required; otherwise invalidApplier() is called.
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
            // The key hash is written only when the node is new or the value differs.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            materializerOf.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // The column scope is needed for the align calls on the two bars below.
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The Card modifier chains f_2.d and f_2.g with 260. The fourth argument is built by
            // s0.g_2.a.b from 4 and the composer, and the content slot takes the shimmerCard
            // wrapper, so ShimmerCardLambda draws inside the Card.
            CardKt.Card(f_2.g(f_2.d(Modifier.Companion, 0.0f, 1, null), g_2.k(260)), null, null, s0.g_2.a.b(g_2.k(4), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, (s0.g_2.b << 18) | 6, 62), null, ShimmerScreenComposables.INSTANCE.getShimmerCard(), $composer, 196614, 22);
            // 32 serves as a gap, a bar size and the e_2.m padding values below.
            float f = 32;
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(f)), $composer, 6);
            float f2 = 24;
            // The LazyRow gets a full-width modifier with 24 in e_2.m's second position,
            // arrangement.f() as its horizontal arrangement, and ShimmerLazyRowContent as its
            // content.
            LazyDslKt.LazyRow(e_2.m(f_2.f(Modifier.Companion, 0.0f, 1, null), 0.0f, g_2.k(f2), 0.0f, 0.0f, 13, null), null, null, false, arrangement.f(), null, null, false, ShimmerLazyRowContent.Instance, $composer, 100687878, 238);
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(f2)), $composer, 6);
            // align with alignment.g() applies to this bar only, not to the column's default; the
            // next bar repeats it.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(f_2.g(f_2.s(Modifier.Companion, g_2.k(347)), g_2.k(f)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28032, 2);
            LoadingShimmerKt.LoadingShimmer(columnScope.align(f_2.g(f_2.s(Modifier.Companion, g_2.k(126)), g_2.k(f)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28032, 2);
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(f2)), $composer, 6);
            // A full-width bar with 32 in e_2.m's first and third positions, then f_2.g with 220.
            LoadingShimmerKt.LoadingShimmer(f_2.g(e_2.m(f_2.f(Modifier.Companion, 0.0f, 1, null), g_2.k(f), 0.0f, g_2.k(f), 0.0f, 10, null), g_2.k(220)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(40)), $composer, 6);
            float f3 = 56;
            float f4 = 30;
            // This bar and the next two share 56 and pass 30 as the fifth argument; a gap of 48
            // separates the first two.
            LoadingShimmerKt.LoadingShimmer(f_2.g(e_2.m(f_2.f(Modifier.Companion, 0.0f, 1, null), g_2.k(f), 0.0f, g_2.k(f), 0.0f, 10, null), g_2.k(f3)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f4), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(48)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(e_2.m(f_2.f(Modifier.Companion, 0.0f, 1, null), g_2.k(f), 0.0f, g_2.k(f), 0.0f, 10, null), g_2.k(f3)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f4), $composer, 28038, 2);
            // The last bar also puts 8 in e_2.m's second position, which sets it apart from the
            // bar above.
            LoadingShimmerKt.LoadingShimmer(f_2.g(e_2.m(f_2.f(Modifier.Companion, 0.0f, 1, null), g_2.k(f), g_2.k(8), g_2.k(f), 0.0f, 8, null), g_2.k(f3)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f4), $composer, 28032, 2);
            // These ends close the content group, node, node group and outer group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Ends the trace opened at the start of the non-skipped path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
