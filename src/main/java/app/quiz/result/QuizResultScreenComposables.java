/*
 * Caches one untracked composable lambda from QuizResultScreenLambda1, keyed as its body traces.
 */
package app.quiz.result;

import functions.Function2;

import lambdas.ComposableLambdaKt;

public final class QuizResultScreenComposables {
    public static final QuizResultScreenComposables INSTANCE = new QuizResultScreenComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-500718767, false, QuizResultScreenLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
