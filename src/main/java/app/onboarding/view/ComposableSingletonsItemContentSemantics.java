/*
 * Semantics block for each causes grid cell: invoked with the cell's SemanticsPropertyReceiver, it
 * sets the content description property to the empty string literal. One shared INSTANCE serves
 * every cell, which works because it holds no state.
 */
package app.onboarding.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletonsItemContentSemantics extends Lambda implements Function1 {
    public static final ComposableSingletonsItemContentSemantics INSTANCE = new ComposableSingletonsItemContentSemantics();

    public ComposableSingletonsItemContentSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-SemanticsPropertyReceiver argument throws ClassCastException before any semantics are applied.
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        // A null receiver is rejected before the property is set.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, "");
    }
}
