/*
 * Composable body with no UI of its own: unless skipped, it only emits a trace start and end, and
 * only while tracing is on. The Object-typed invoke turns the boxed flag Number into an int, runs
 * the typed invoke and returns Unit.
 */
package app.quiz.result;

import core.Unit;

import functions.Function2;

import jvm.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

public final class QuizResultScreenLambda1 extends Lambda implements Function2 {
    public static final QuizResultScreenLambda1 INSTANCE = new QuizResultScreenLambda1();

    public QuizResultScreenLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the group when the low flag bits equal 2 and the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-500718767, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizResultScreenKt.lambda-1.<anonymous> (QuizResultScreen.kt:71)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
