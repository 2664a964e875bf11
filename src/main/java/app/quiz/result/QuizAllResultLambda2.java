/*
 * Composable body that lays out a Surface filling all available size and uses lambda1 from
 * QuizAllResultComposables as its content, so the view model and screen are drawn inside it. Like
 * the other bodies here, it can skip when the composer allows. It brackets its work with trace
 * events only while tracing is on.
 */
package app.quiz.result;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.compose.Surfaces;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class QuizAllResultLambda2 extends Lambda implements Function2 {
    public static final QuizAllResultLambda2 INSTANCE = new QuizAllResultLambda2();

    public QuizAllResultLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1121807307, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizAllResultActivityKt.lambda-2.<anonymous> (QuizAllResultActivity.kt:29)");
        }
        // Nulls and zeros fill the other Surface parameters. The content lambda is read from the
        // singleton when this runs, by which point all three static lambda fields are set.
        Surfaces.Surface(app.compose.Sizes.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, QuizAllResultComposables.INSTANCE.getLambda1(), composer, 12582918, 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
