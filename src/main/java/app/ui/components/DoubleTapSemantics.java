/*
 * Shared one-argument semantics block that sets the content description "Double tap to refresh" on
 * the receiver it is given. SnackBarForError passes INSTANCE to a merging semantics modifier.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleTapSemantics extends Lambda implements Function1 {
    public static final DoubleTapSemantics INSTANCE = new DoubleTapSemantics();

    public DoubleTapSemantics() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than a
        // SemanticsPropertyReceiver fails with ClassCastException before the typed body runs.
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, "Double tap to refresh");
    }
}
