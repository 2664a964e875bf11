package give.view;

import fk.Unit;

import g2.t_2;
import g2.v_2;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentHeadingSemanticsLambda extends Lambda implements Function1 {
    public static final GiveTabContentHeadingSemanticsLambda INSTANCE = new GiveTabContentHeadingSemanticsLambda();

    public GiveTabContentHeadingSemanticsLambda() {
        super(1);
    }

    @Override
    public Object R(Object v) {
        mergeDescendants((v_2) v);
        return Unit.a;
    }

    /**
     * Shared instance used for the heading text. Its only action is t_2.p on the receiver.
     */
    public final void mergeDescendants(v_2 $this$semantics) {
        Intrinsics.h($this$semantics, "$this$semantics");
        t_2.p($this$semantics);
    }
}
