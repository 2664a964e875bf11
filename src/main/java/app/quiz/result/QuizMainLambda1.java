/*
 * Composable body that draws nothing. When it is not skipped, its only work is a trace start and
 * end, and only while tracing is active. The generic invoke converts the boxed flag Number to an
 * int, calls the typed invoke and returns Unit.
 */
package app.quiz.result;

import core.Unit;

import functions.Function2;

import jvm.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

public final class QuizMainLambda1 extends Lambda implements Function2 {
    public static final QuizMainLambda1 INSTANCE = new QuizMainLambda1();

    public QuizMainLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Low flag bits equal to 2 together with a skipping composer end the group without running
        // the body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(936387673, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizMainScreenKt.lambda-1.<anonymous> (QuizMainScreen.kt:62)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
