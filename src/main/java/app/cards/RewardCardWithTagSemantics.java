/*
 * Semantics block that writes no properties. RewardCardWithTag passes it with the merge flag on
 * its outer column, and a single static INSTANCE serves every card.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardCardWithTagSemantics extends Lambda implements Function1 {
    public static final RewardCardWithTagSemantics INSTANCE = new RewardCardWithTagSemantics();

    public RewardCardWithTagSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        invoke((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // The null check on the receiver is all that runs here.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }
}
