package give.view;

import g2.t_2;
import g2.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared INSTANCE. It is attached to the pager through g2.m_2.a, the same call that
 * attaches PagerDescription to the indicator.
 */
public final class ClearAndSetEmptySemantics extends Lambda implements Function1 {
    public static final ClearAndSetEmptySemantics INSTANCE = new ClearAndSetEmptySemantics();

    public ClearAndSetEmptySemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        setEmptyDescription((v_2) o);
        return Unit.INSTANCE;
    }

    public final void setEmptyDescription(v_2 $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        t_2.U($this$clearAndSetSemantics, "");
    }
}
