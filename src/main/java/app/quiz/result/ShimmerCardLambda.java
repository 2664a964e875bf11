package app.quiz.result;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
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

public final class ShimmerCardLambda extends Lambda implements Function3 {
    public static final ShimmerCardLambda Instance = new ShimmerCardLambda();

    public ShimmerCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((ColumnScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Content of the card slot, running in the ColumnScope the card supplies. Unlike the other
     * sections, both bars pair getColor12 with getColor11 instead of getColor10.
     */
    public final void Content(ColumnScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Same rule as the other three-argument lambdas: $changed 16 may skip, while any other bit
        // in 81 forces the body to run.
        if (((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-101641353, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-3.<anonymous> (QuizShimmerScreen.kt:124)");
            }
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            Alignment.b_3 horizontal = Alignment.Companion.g();
            // Opened here and closed in reverse at the end: content group, node, node group, then
            // this column group.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), horizontal, $composer, 48);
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
            // createNode runs only while inserting. Otherwise useNode keeps the existing node, so
            // recomposition does not rebuild it.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.a($composer);
            Updater.b(nodeComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(nodeComposer, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The comparison with the remembered hash skips the node update when the hash has not
            // changed.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.g(Modifier.Companion, Dp.k(40)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(Modifier.Companion, Dp.k(108)), Dp.k(20)), false, ThemeColors.getColor12(), ThemeColors.getColor11(), Dp.k(32), $composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(Modifier.Companion, Dp.k(277)), Dp.k(48)), false, ThemeColors.getColor12(), ThemeColors.getColor11(), Dp.k(32), $composer, 28038, 2);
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
