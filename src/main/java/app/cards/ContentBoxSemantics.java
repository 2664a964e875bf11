/*
 * Provides one shared, stateless empty semantics block that FreestyleCardView uses on the padded
 * box holding the remote image and the card, removing that box's subtree from accessibility.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBoxSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ContentBoxSemantics INSTANCE = new ContentBoxSemantics();

    public ContentBoxSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    /**
     * Performs only the receiver null check and sets nothing.
     */
    public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
