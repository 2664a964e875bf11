/*
 * Emits bars and spacers directly into the enclosing lazy item with no layout node of its own, so
 * every child is a sibling inside that item. It is wrapped by
 * ShimmerScreenComposables.shimmerItem.
 */
package app.quiz.result;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.widgets.LoadingShimmerKt;

import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import v2.g_2;

import kotlin.jvm.functions.Function3;

public final class ShimmerItemLambda extends Lambda implements Function3 {
    public static final ShimmerItemLambda Instance = new ShimmerItemLambda();

    public ShimmerItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * A null receiver throws before anything is emitted.
     */
    public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the masked flag test and getSkipping() both allow it.
        if (((($changed & 81) ^ 16) == 0 && $composer.getSkipping()) ) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(116055904, $changed, -1, "com.example.app.quiz.view.ComposableSingletons$QuizShimmerScreenKt.lambda-1.<anonymous> (QuizShimmerScreen.kt:35)");
            }
            // The opening gap is 24; the 32 below serves as both a bar size and a gap.
            SpacerKt.Spacer(f_2.g(Modifier.Companion, g_2.k(24)), $composer, 6);
            Modifier it$iv = Modifier.Companion;
            float f = 32;
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(it$iv, g_2.k(208)), g_2.k(f)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(8)), $composer, 6);
            // A full-width bar built with f_2.f, then f_2.g applied twice (60, then 40); both
            // calls stay in the chain.
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.g(f_2.f(it$iv, 0.0f, 1, null), g_2.k(60)), g_2.k(40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(f)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.f(it$iv, 0.0f, 1, null), g_2.k(30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            // 5 is the smallest gap in this placeholder and sits between the last two bars.
            SpacerKt.Spacer(f_2.g(it$iv, g_2.k(5)), $composer, 6);
            LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(it$iv, g_2.k(77)), g_2.k(30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
