/*
 * Semantics block that sets no property, shared as a single INSTANCE. GiveTabTopView pairs it with
 * the merge flag, so the inner column's children are merged without the block adding anything.
 */
package give.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GiveTabTopView.kt */
public final class GiveTabTopViewSemanticsLambda extends Lambda implements Function1 {
    public static final GiveTabTopViewSemanticsLambda INSTANCE = new GiveTabTopViewSemanticsLambda();

    public GiveTabTopViewSemanticsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        applyEmptySemantics((SemanticsPropertyReceiver) v);
        return Unit.INSTANCE;
    }

    public final void applyEmptySemantics(SemanticsPropertyReceiver $this$semantics) {
        // Only the null check runs; a null receiver throws, and nothing else happens.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }
}
