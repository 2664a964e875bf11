package app.onboarding.view;

import fk.Unit;

import g2.t_2;
import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Singleton for the body block. Its effect is identical to BlankDescriptionLambda, but the two can
 * be changed separately.
 */
public final class BlankDescriptionLambdaB extends Lambda implements Function1 {
    public static final BlankDescriptionLambdaB INSTANCE = new BlankDescriptionLambdaB();

    public BlankDescriptionLambdaB() {
        super(1);
    }

    @Override
    public Object R(Object o) {
        v_2 semantics = (v_2) o;

        this.applySemantics(semantics);

        return Unit.a;
    }

    public final void applySemantics(final v_2 semantics) {
        Intrinsics.h(semantics, "$this$semantics");

        t_2.U(semantics, "");
    }
}
