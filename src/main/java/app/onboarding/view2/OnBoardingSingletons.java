/*
 * Holds the two shared page lambdas, LambdaOne and LambdaTwo. The static block wraps each once,
 * under the key that matches its trace id, with tracked set to false.
 */
package app.onboarding.view2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class OnBoardingSingletons {
    public static final OnBoardingSingletons INSTANCE;

    public static Function3 lambda1;

    public static Function3 lambda2;

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    static {
        OnBoardingSingletons onBoardingSingletons = new OnBoardingSingletons();
        // INSTANCE is set before the lambdas, but the whole block finishes before any getter can
        // run.
        INSTANCE = onBoardingSingletons;

        lambda1 = ComposableLambdaKt.composableLambdaInstance(1901251702, false, LambdaOne.INSTANCE);

        lambda2 = ComposableLambdaKt.composableLambdaInstance(-250231433, false, LambdaTwo.INSTANCE);
    }
}
