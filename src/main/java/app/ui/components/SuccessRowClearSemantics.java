/*
 * Shared semantics block that sets nothing, used with clearAndSetSemantics on the message text
 * inside the success snackbar's icon-and-text row. The text drops its own semantics, so the
 * snackbar's merged description remains the message; a null receiver throws.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessRowClearSemantics extends Lambda implements Function1 {
    public static final SuccessRowClearSemantics INSTANCE = new SuccessRowClearSemantics();

    public SuccessRowClearSemantics() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
