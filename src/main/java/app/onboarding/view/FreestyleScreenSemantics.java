/*
 * Semantics block for the freestyle root column: it sets the merged node's content description
 * property to the empty string literal and returns Unit. A single stateless INSTANCE is shared by
 * every composition.
 */
package app.onboarding.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreestyleScreenSemantics extends Lambda implements Function1 {
    public static final FreestyleScreenSemantics INSTANCE = new FreestyleScreenSemantics();

    public FreestyleScreenSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a SemanticsPropertyReceiver throws ClassCastException.
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        // A null receiver is rejected before the description is set.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, "");
    }
}
