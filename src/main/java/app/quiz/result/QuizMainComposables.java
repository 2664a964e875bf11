/*
 * Caches two composable lambdas backed by QuizMainLambda1 and QuizMainLambda2. Each is created
 * once, untracked, under the key its body also passes to traceEventStart.
 */
package app.quiz.result;

import functions.Function2;

import lambdas.ComposableLambdaKt;

public final class QuizMainComposables {
    public static final QuizMainComposables INSTANCE = new QuizMainComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(936387673, false, QuizMainLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1118120922, false, QuizMainLambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
