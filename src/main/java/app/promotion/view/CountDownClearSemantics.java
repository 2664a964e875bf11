/*
 * Supplies one shared, stateless semantics block that only null-checks its receiver and returns
 * Unit; handed to clearAndSetSemantics for the countdown heading, it leaves that node with no
 * semantics properties.
 */
package app.promotion.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountDownClearSemantics extends Lambda implements Function1 {

    public static final CountDownClearSemantics INSTANCE = new CountDownClearSemantics();

    public CountDownClearSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A receiver of any other type makes this cast throw ClassCastException.
        clearSemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void clearSemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
