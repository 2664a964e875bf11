package app.onboarding.view;

import fk.Unit;

import g2.t_2;
import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Holds no state, so INSTANCE is shared by every grid item.
 */
public final class ComposableSingletonsItemContentSemantics extends Lambda implements Function1 {
    public static final ComposableSingletonsItemContentSemantics INSTANCE = new ComposableSingletonsItemContentSemantics();

    public ComposableSingletonsItemContentSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-v_2 argument throws ClassCastException before any semantics are applied.
        applySemantics((v_2) obj);
        return Unit.a;
    }

    public final void applySemantics(v_2 $this$semantics) {
        Intrinsics.h($this$semantics, "$this$semantics");
        t_2.U($this$semantics, "");
    }
}
