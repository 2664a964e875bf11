/*
 * A one-argument Kotlin function that sets an empty content description on the semantics receiver
 * it gets. invoke casts its argument, delegates to setEmptyDescription and returns Unit.
 */
package give.view;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared INSTANCE. It is attached to the pager through androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics, the same call that
 * attaches PagerDescription to the indicator.
 */
public final class ClearAndSetEmptySemantics extends Lambda implements Function1 {
    public static final ClearAndSetEmptySemantics INSTANCE = new ClearAndSetEmptySemantics();

    public ClearAndSetEmptySemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        setEmptyDescription((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void setEmptyDescription(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        // Combined with clearAndSetSemantics, which drops descendants' semantics, this leaves the
        // pager exposing no spoken label of its own.
        SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, "");
    }
}
