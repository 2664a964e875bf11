/*
 * Draws the loading placeholder for the lower part of a screen as one lazy-list item. It stacks a
 * full-width shimmer bar, two fixed-width bars and spacers, then three rows that each hold two
 * shimmer blocks side by side. Each row is emitted directly as a layout node in a fixed order:
 * open groups, build a measure policy, create or reuse the node, write the measure policy,
 * composition locals and key hash into it, run the modifier materializer, emit the two children,
 * then close the groups in reverse. The shared instance is wrapped by
 * ShimmerScreenComposables.shimmerBottom.
 */
package app.quiz.result;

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

import y1.v_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import v2.g_2;

/**
 * Arity-3 function object; the caller passes the LazyItemScope receiver, the Composer and the
 * change flags, in that order.
 */
public final class ShimmerBottomLambda extends Lambda implements Function3 {
    /**
     * Single stateless instance; the class has no fields, so one object can serve every
     * composition.
     */
    public static final ShimmerBottomLambda Instance = new ShimmerBottomLambda();

    public ShimmerBottomLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The casts are unchecked: a wrong argument type throws ClassCastException, and a null
        // third argument throws NullPointerException on unboxing.
        Content((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits the whole placeholder into $composer; a null receiver throws in the check below before
     * anything is emitted.
     */
    public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped, leaving the previously emitted slots in place, only when the masked
        // change-flag test and getSkipping() both allow it; otherwise everything below is emitted
        // again.
        if (((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end come as a pair; this key matches the one
            // ShimmerScreenComposables passes to composableLambdaInstance for this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1343729562, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-6.<anonymous> (QuizShimmerScreen.kt:256)");
            }
            // One base modifier is reused by every child; Modifier.Companion is the empty
            // modifier, so each chain built on it starts fresh and carries nothing from one child
            // to the next.
            Modifier it$iv = Modifier.Companion;
            // 16 is reused below for bar sizes and for gaps, so changing it moves several elements
            // at once.
            float f = 16;
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.f(it$iv, 0.0f, 1, null), g_2.k(f)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0f, $composer, 3462, 18);
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(8)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(it$iv, g_2.k(160)), g_2.k(f)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(f)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(it$iv, g_2.k(305)), g_2.k(31)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(it$iv, g_2.k(263)), g_2.k(31)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(it$iv, g_2.k(133)), g_2.k(31)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(f)), $composer, 6);
            // Row 1 opens its outer group here and its node group further down; both are closed
            // after endNode, so starts and ends must stay mirrored or the composer's groups go out
            // of balance.
            $composer.startReplaceableGroup(693286680);
            c_2 arrangement = c_2.a;
            c_2.e_2 horizontal = arrangement.g();
            b_2.a_2 companion = b_2.a;
            // The measure policy is built from arrangement.g() and companion.l(); row 2 uses the
            // same pair, while row 3 switches to arrangement.e().
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, companion.l(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // opens, then written into the node below.
            int k$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv = companion2.getConstructor();
            Function3 materializerOf = v_2.b(it$iv);
            // The node can only be emitted through a composer whose applier is an Applier;
            // otherwise invalidApplier() is called.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // On first composition (inserting) a fresh node is made from the ComposeUiNode
            // constructor; on recomposition the existing node is reused and the setters below
            // update it.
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
            // The key hash is written only when the node is new or the remembered value differs.
            // For example, remembered 42 and current 42 skips the write, while 42 against 43
            // updates both the slot and the node.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), k$iv)) {
                nodeComposer.updateRememberedValue(k$iv);
                nodeComposer.apply(k$iv, setCompositeKeyHash);
            }
            // Applies the row's modifier to the node before any child is emitted into it.
            materializerOf.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Each block in all three rows starts from j0_2.b with rowScopeInstance and 1.0f, so
            // both blocks of a row are built the same way and differ only in the values chained
            // after.
            Modifier modifier = j0_2.b(rowScopeInstance, it$iv, 1.0f, false, 2, null);
            // 168 and 32 are shared by all four blocks of rows 1 and 2.
            float f2 = 168;
            float f3 = 32;
            LoadingShimmerKt.LoadingShimmer(f_2.g(modifier, g_2.k(f2)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f3), $composer, 28032, 2);
            // The gap between the two blocks uses f_2.s with 16, a different call from the f_2.g
            // used for the vertical gaps.
            SpacerKt.Spacer(f_2.s(it$iv, g_2.k(f)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(j0_2.b(rowScopeInstance, it$iv, 1.0f, false, 2, null), g_2.k(f2)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f3), $composer, 28032, 2);
            // Closing order mirrors the opening: content group, node, node group, then outer row
            // group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(f)), $composer, 6);
            // Row 2 repeats row 1 step for step, with its own locals (k$iv2, localMap$iv2,
            // factory$iv2).
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.g(), companion.l(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Function0 factory$iv2 = companion2.getConstructor();
            Function3 materializerOf2 = v_2.b(it$iv);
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
            j3_2.b(nodeComposer2, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
            j3_2.b(nodeComposer2, localMap$iv2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), k$iv2)) {
                nodeComposer2.updateRememberedValue(k$iv2);
                nodeComposer2.apply(k$iv2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            LoadingShimmerKt.LoadingShimmer(f_2.g(j0_2.b(rowScopeInstance, it$iv, 1.0f, false, 2, null), g_2.k(f2)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f3), $composer, 28032, 2);
            SpacerKt.Spacer(f_2.s(it$iv, g_2.k(f)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(j0_2.b(rowScopeInstance, it$iv, 1.0f, false, 2, null), g_2.k(f2)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f3), $composer, 28032, 2);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // 24 sizes both the gap before row 3 and the gap between its two blocks.
            float f4 = 24;
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(f4)), $composer, 6);
            c_2.f_2 it$iv3 = arrangement.e();
            $composer.startReplaceableGroup(693286680);
            // The third row uses arrangement.e() and passes 6 rather than 0 as the last argument.
            MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(it$iv3, companion.l(), $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int k$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Function0 factory$iv3 = companion2.getConstructor();
            Function3 materializerOf3 = v_2.b(it$iv);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv3);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer3 = j3_2.a($composer);
            j3_2.b(nodeComposer3, rowMeasurePolicy3, companion2.getSetMeasurePolicy());
            j3_2.b(nodeComposer3, localMap$iv3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), k$iv3)) {
                nodeComposer3.updateRememberedValue(k$iv3);
                nodeComposer3.apply(k$iv3, setCompositeKeyHash3);
            }
            materializerOf3.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            Modifier modifier3 = j0_2.b(rowScopeInstance, it$iv, 1.0f, false, 2, null);
            // Row 3 blocks use 56 instead of 168 and keep 32 as the fifth argument.
            float f5 = 56;
            LoadingShimmerKt.LoadingShimmer(f_2.g(modifier3, g_2.k(f5)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f3), $composer, 28032, 2);
            SpacerKt.Spacer(f_2.s(it$iv, g_2.k(f4)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(j0_2.b(rowScopeInstance, it$iv, 1.0f, false, 2, null), g_2.k(f5)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(f3), $composer, 28032, 2);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Closes the trace opened at the start; it is reached only on the path that was not
            // skipped.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
