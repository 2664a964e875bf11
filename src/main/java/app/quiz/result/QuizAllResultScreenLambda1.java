/*
 * Composable body that emits no UI. Unless it is skipped, it only opens and closes a trace
 * section, and only when a trace is in progress. The Object-typed invoke unboxes the composer and
 * int flags and returns Unit, so it fits any Function2 composable slot.
 */
package app.quiz.result;

import core.Unit;

import functions.Function2;

import jvm.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

public final class QuizAllResultScreenLambda1 extends Lambda implements Function2 {
    public static final QuizAllResultScreenLambda1 INSTANCE = new QuizAllResultScreenLambda1();

    public QuizAllResultScreenLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the group when the low flag bits of i equal 2 and the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-159039162, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizAllResultScreenKt.lambda-1.<anonymous> (QuizAllResultScreen.kt:60)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
