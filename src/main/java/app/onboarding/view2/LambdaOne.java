/*
 * Draws the notifications screen as a Compose content lambda taking a Pair, a Composer and a boxed
 * changed bitmask. OnBoardingSingletons wraps the shared INSTANCE as its lambda1. The Pair is only
 * null-checked and never read. The trace id here equals the key OnBoardingSingletons registers it
 * under, so change the two together.
 */
package app.onboarding.view2;

import app.onboarding.view.NotificationsScreenKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LambdaOne extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final LambdaOne INSTANCE = new LambdaOne();

    public LambdaOne() {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed arrives boxed, so a null value throws when intValue is called.
        content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Pair it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");

        // 81 masks bits 1, 16 and 64. With changed = 16, only bit 16 is set, so composer.skipToGroupEnd() runs
        // and the screen is skipped. With changed = 17, 17 & 81 = 17, so the screen is drawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1901251702, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.ComposableSingletons$OnBoardingPageViewHolderKt.lambda-1.<anonymous> (OnBoardingPageViewHolder.kt:80)");
        }

        NotificationsScreenKt.NotificationsScreen(composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
