package give.view;

import g2.t_2;
import g2.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single INSTANCE is shared. It passes an empty string to t_2.U for the receiver
 * it is given.
 */
public final class EmptySemanticsSetter extends Lambda implements Function1 {
    public static final EmptySemanticsSetter INSTANCE = new EmptySemanticsSetter();

    public EmptySemanticsSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        setEmptyDescription((v_2) o);
        return Unit.INSTANCE;
    }

    public final void setEmptyDescription(v_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        t_2.U($this$semantics, "");
    }
}
