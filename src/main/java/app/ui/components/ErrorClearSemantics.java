/*
 * Shared semantics block for clearAndSetSemantics that sets no properties. SnackBarForError
 * applies it to the action button, so the button adds nothing to the merged snackbar semantics.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorClearSemantics extends Lambda implements Function1 {
    public static final ErrorClearSemantics INSTANCE = new ErrorClearSemantics();

    public ErrorClearSemantics() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        // Only the null check runs: a null receiver throws, and otherwise nothing is set on the
        // node.
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
