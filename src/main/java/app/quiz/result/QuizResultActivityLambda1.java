/*
 * Composable body that shows a full-screen loading overlay. Its Function2 entry unboxes the
 * composer and int flags, calls the typed invoke and returns Unit. The typed invoke may skip
 * entirely; otherwise it calls FullScreenLoaderOverlay with a null first argument and zero second
 * argument. Trace events surround that call only while a trace is running.
 */
package app.quiz.result;

import app.ui.components.FullScreenLoaderViewKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class QuizResultActivityLambda1 extends Lambda implements Function2 {
    public static final QuizResultActivityLambda1 INSTANCE = new QuizResultActivityLambda1();

    public QuizResultActivityLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With the low flag bits of i equal to 2 and a skipping composer, the overlay from the
        // previous pass is kept as is.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1881716622, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizResultActivityKt.lambda-1.<anonymous> (QuizResultActivity.kt:71)");
        }
        FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
