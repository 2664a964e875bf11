package app.onboarding.view2;

import b1.c_2;

import sk.q_2;

public final class OnBoardingSingletons {
    public static final OnBoardingSingletons INSTANCE;

    public static q_2 lambda1;

    public static q_2 lambda2;

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    static {
        // INSTANCE is set before the two shared lambdas are built.
        OnBoardingSingletons onBoardingSingletons = new OnBoardingSingletons();
        INSTANCE = onBoardingSingletons;

        // Both lambdas are built once, when the class loads, and every page list reuses them. Each
        // key matches the m_2.T id in its lambda class.
        lambda1 = c_2.c(1901251702, false, LambdaOne.INSTANCE);

        lambda2 = c_2.c(-250231433, false, LambdaTwo.INSTANCE);
    }
}
