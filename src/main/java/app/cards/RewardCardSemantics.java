/*
 * Semantics block that sets no properties. Its merging effect comes from the flag RewardCard
 * passes next to it, and all cards share one static INSTANCE.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardCardSemantics extends Lambda implements Function1 {
    public static final RewardCardSemantics INSTANCE = new RewardCardSemantics();

    public RewardCardSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        invoke((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // Only the receiver's null check runs; no semantics property is written.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }
}
