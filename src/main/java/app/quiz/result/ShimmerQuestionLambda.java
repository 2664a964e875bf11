package app.quiz.result;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Alignment;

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

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ShimmerQuestionLambda extends Lambda implements Function3 {
    public static final ShimmerQuestionLambda Instance = new ShimmerQuestionLambda();

    public ShimmerQuestionLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Builds the question placeholder: a card, a horizontal lazy row of options, then a set of
     * bars. The nested parts come from ShimmerScreenComposables getters, so that class must keep
     * shimmerCard and shimmerOptions.
     */
    public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1545566833, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-5.<anonymous> (QuizShimmerScreen.kt:117)");
            }
            // This outer column group closes last, after its content group, its node and its node
            // group.
            $composer.startReplaceableGroup(-483455358);
            Modifier modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.m_2 vertical = arrangement.getTop();
            Alignment.a_2 alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.k(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.a($composer);
            Updater.b(nodeComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(nodeComposer, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The card's content is shimmerCard, which receives the card's ColumnScope.
            CardKt.Card(SizeKt.g(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), Dp.k(260)), null, null, androidx.compose.material3.CardDefaults.a.b(Dp.k(4), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, (androidx.compose.material3.CardDefaults.b << 18) | 6, 62), null, ShimmerScreenComposables.INSTANCE.getShimmerCard(), $composer, 196614, 22);
            // f, f2, f3 and f4 are each reused by several spacers, sizes and PaddingKt.m arguments
            // below, so one edit changes every use.
            float f = 32;
            SpacerKt.Spacer(SizeKt.g(Modifier.Companion, Dp.k(f)), $composer, 6);
            float f2 = 24;
            // The row's items come from ShimmerLazyRowContent, which passes 3 together with
            // shimmerOptions.
            LazyDslKt.LazyRow(PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.k(f2), 0.0f, 0.0f, 13, null), null, null, false, arrangement.getSpaceEvenly(), null, null, false, ShimmerLazyRowContent.Instance, $composer, 100687878, 238);
            SpacerKt.Spacer(SizeKt.g(Modifier.Companion, Dp.k(f2)), $composer, 6);
            // These two bars are placed through columnScope.align with alignment.g(). The rest of
            // the column follows the column's alignment.k() policy.
            LoadingShimmerKt.LoadingShimmer(columnScope.align(SizeKt.g(SizeKt.s(Modifier.Companion, Dp.k(347)), Dp.k(f)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28032, 2);
            LoadingShimmerKt.LoadingShimmer(columnScope.align(SizeKt.g(SizeKt.s(Modifier.Companion, Dp.k(126)), Dp.k(f)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28032, 2);
            SpacerKt.Spacer(SizeKt.g(Modifier.Companion, Dp.k(f2)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.k(f), 0.0f, Dp.k(f), 0.0f, 10, null), Dp.k(220)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(SizeKt.g(Modifier.Companion, Dp.k(40)), $composer, 6);
            float f3 = 56;
            float f4 = 30;
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.k(f), 0.0f, Dp.k(f), 0.0f, 10, null), Dp.k(f3)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(f4), $composer, 28038, 2);
            SpacerKt.Spacer(SizeKt.g(Modifier.Companion, Dp.k(48)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.k(f), 0.0f, Dp.k(f), 0.0f, 10, null), Dp.k(f3)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(f4), $composer, 28038, 2);
            // Unlike the bar before it, this one has no spacer above it and passes Dp.k(8) where
            // that bar passes 0.0f.
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.k(f), Dp.k(8), Dp.k(f), 0.0f, 8, null), Dp.k(f3)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(f4), $composer, 28032, 2);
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
