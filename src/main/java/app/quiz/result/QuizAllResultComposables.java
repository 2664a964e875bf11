/*
 * Caches the three composable lambdas that make up the all-results content. lambda3 wraps lambda2
 * in a theme container, lambda2 wraps lambda1 in a full-size surface, and lambda1 builds the view
 * model and the screen. Each is created once, untracked, with the key its own body passes to
 * traceEventStart.
 */
package app.quiz.result;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class QuizAllResultComposables {
    public static final QuizAllResultComposables INSTANCE = new QuizAllResultComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1834753830, false, QuizAllResultLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1121807307, false, QuizAllResultLambda2.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(2031954084, false, QuizAllResultLambda3.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }
}
