/*
 * Outermost composable body of the all-results chain. It wraps lambda2, and through it the surface
 * and the screen, in ThemedContainer with both boolean arguments false. The Object-typed invoke
 * unboxes the composer and int flags, calls the typed invoke and returns Unit, which is how it
 * serves as a Function2.
 */
package app.quiz.result;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ThemeKt;

public final class QuizAllResultLambda3 extends Lambda implements Function2 {
    public static final QuizAllResultLambda3 INSTANCE = new QuizAllResultLambda3();

    public QuizAllResultLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // A skipping composer plus low flag bits equal to 2 keeps the previously composed theme
        // container untouched.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2031954084, i, -1, "com.sydenex.android.ccnamobileapp.quiz.view.ComposableSingletons$QuizAllResultActivityKt.lambda-3.<anonymous> (QuizAllResultActivity.kt:27)");
        }
        ThemeKt.ThemedContainer(false, false, QuizAllResultComposables.INSTANCE.getLambda2(), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
