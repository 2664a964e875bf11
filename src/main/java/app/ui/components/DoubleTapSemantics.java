package app.ui.components;

import fk.Unit;

import g2.SemanticsPropertiesKt;
import g2.SemanticsPropertyReceiver;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Stateless semantics block that passes a fixed string to the receiver. One shared INSTANCE serves
 * every error snackbar.
 */
public final class DoubleTapSemantics extends Lambda implements Function1 {
    public static final DoubleTapSemantics INSTANCE = new DoubleTapSemantics();

    public DoubleTapSemantics() {
        super(1);
    }

    @Override // sk.Function1
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.U($this$semantics, "Double tap to refresh");
    }
}
