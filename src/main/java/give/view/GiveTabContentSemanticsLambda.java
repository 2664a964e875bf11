package give.view;

import fk.Unit;

import g2.t_2;
import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentSemanticsLambda extends Lambda implements Function1 {
    /**
     * Shared instance applied to the semantics of the whole list. It sets one property through
     * t_2.S with g2.b_2(0, 0).
     */
    public static final GiveTabContentSemanticsLambda INSTANCE = new GiveTabContentSemanticsLambda();

    public GiveTabContentSemanticsLambda() {
        super(1);
    }

    @Override
    public Object R(Object receiver) {
        setSemanticsSize((v_2) receiver);
        return Unit.a;
    }

    public final void setSemanticsSize(v_2 $this$semantics) {
        Intrinsics.h($this$semantics, "$this$semantics");
        t_2.S($this$semantics, new g2.b_2(0, 0));
    }
}
