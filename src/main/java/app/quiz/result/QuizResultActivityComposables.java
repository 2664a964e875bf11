/*
 * Caches the single untracked composable lambda backed by QuizResultActivityLambda1, which shows a
 * full-screen loader.
 */
package app.quiz.result;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class QuizResultActivityComposables {
    public static final QuizResultActivityComposables INSTANCE = new QuizResultActivityComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1881716622, false, QuizResultActivityLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
