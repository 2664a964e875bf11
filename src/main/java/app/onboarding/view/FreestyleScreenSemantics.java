package app.onboarding.view;

import fk.Unit;

import g2.t_2;
import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Holds no state, so the single INSTANCE is shared by every use.
 */
public final class FreestyleScreenSemantics extends Lambda implements Function1 {
    public static final FreestyleScreenSemantics INSTANCE = new FreestyleScreenSemantics();

    public FreestyleScreenSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a v_2 throws ClassCastException.
        applySemantics((v_2) obj);
        return Unit.a;
    }

    public final void applySemantics(v_2 $this$semantics) {
        Intrinsics.h($this$semantics, "$this$semantics");
        t_2.U($this$semantics, "");
    }
}
