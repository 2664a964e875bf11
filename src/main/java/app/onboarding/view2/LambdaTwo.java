/*
 * Draws the navigation guide screen as a Compose content lambda. Unlike LambdaOne, it reads its
 * Pair, passing the second element as the SheetState and the first as the PagerState.
 * OnBoardingSingletons wraps the shared INSTANCE as lambda2, under the same key as the trace id
 * here.
 */
package app.onboarding.view2;

import app.onboarding.view.NavigationGuideScreenKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LambdaTwo extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final LambdaTwo INSTANCE = new LambdaTwo();

    public LambdaTwo() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Pair it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");

        // When bits 2, 4 and 8 are all clear, bit 4 or bit 2 is filled in from composer.changed(it).
        if ((changed & 14) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }

        // 91 keeps bits 1, 2, 8, 16 and 64, and skipping needs exactly 16 and 2 among them. For
        // example, changed = 16 with an unchanged Pair becomes 18 above, and 18 & 91 = 18, so the
        // screen is skipped while the composer is skipping. changed = 0 becomes 2, and 2 & 91 = 2,
        // so it is drawn.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-250231433, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.ComposableSingletons$OnBoardingPageViewHolderKt.lambda-2.<anonymous> (OnBoardingPageViewHolder.kt:89)");
        }

        // A Pair whose elements are not of these two types fails the casts here.
        NavigationGuideScreenKt.NavigationGuideScreen((SheetState) it.getSecond(), (PagerState) it.getFirst(), composer, SheetState.$stable);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
