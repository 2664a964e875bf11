package app.onboarding.view;

import fk.Unit;

import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Shared singleton used for the root modifier. It sets nothing on the receiver.
 */
public final class EmptySemanticsLambda extends Lambda implements Function1 {
    public static final EmptySemanticsLambda INSTANCE = new EmptySemanticsLambda();

    public EmptySemanticsLambda() {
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
    }
}
