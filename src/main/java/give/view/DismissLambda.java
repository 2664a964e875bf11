package give.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s0.p0_2;

/**
 * Zero-argument action that calls dismiss on the data it was built with.
 */
public final class DismissLambda extends Lambda implements Function0 {
    public final p0_2 $data;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public DismissLambda(p0_2 data) {
        super(0);
        this.$data = data;
    }

    /**
     * With null data this throws NullPointerException.
     */
    public final void dismiss() {
        this.$data.dismiss();
    }
}
