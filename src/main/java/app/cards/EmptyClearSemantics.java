/*
 * Supplies a stateless semantics block that sets nothing, used with clearAndSetSemantics to remove
 * a subtree's semantics without adding any of its own; one shared INSTANCE is enough because the
 * block holds no state.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyClearSemantics extends Lambda implements Function1 {
    public static final EmptyClearSemantics INSTANCE = new EmptyClearSemantics();

    public EmptyClearSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
