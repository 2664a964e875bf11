/*
 * Caches one untracked composable lambda backed by QuizAllResultScreenLambda1, keyed with the
 * number its body traces.
 */
package app.quiz.result;

import functions.Function2;

import lambdas.ComposableLambdaKt;

public final class QuizAllResultScreenComposables {
    public static final QuizAllResultScreenComposables INSTANCE = new QuizAllResultScreenComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-159039162, false, QuizAllResultScreenLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
