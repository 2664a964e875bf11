package give.view;

import fk.Unit;

import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/* compiled from: GiveTabTopView.kt */
public final class GiveTabTopViewSemanticsLambda extends Lambda implements Function1 {
    public static final GiveTabTopViewSemanticsLambda INSTANCE = new GiveTabTopViewSemanticsLambda();

    public GiveTabTopViewSemanticsLambda() {
        super(1);
    }

    @Override
    public Object R(Object v) {
        applyEmptySemantics((v_2) v);
        return Unit.a;
    }

    /**
     * Only checks the receiver for null and sets nothing. Any effect of the inner semantics
     * modifier comes from the true flag passed with it.
     */
    public final void applyEmptySemantics(v_2 $this$semantics) {
        Intrinsics.h($this$semantics, "$this$semantics");
    }
}
