package app.ui.components;

import fk.Unit;

import g2.SemanticsPropertyReceiver;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Empty block used with clearAndSetSemantics. The error action button's child semantics are
 * cleared and nothing is set in their place.
 */
public final class ErrorClearSemantics extends Lambda implements Function1 {
    public static final ErrorClearSemantics INSTANCE = new ErrorClearSemantics();

    public ErrorClearSemantics() {
        super(1);
    }

    @Override // sk.Function1
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
