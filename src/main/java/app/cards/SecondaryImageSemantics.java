/*
 * Shared empty semantics block that FreestyleCardView passes to clearAndSetSemantics on the
 * 216-high secondary image below the hero image, leaving it silent to accessibility services.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryImageSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SecondaryImageSemantics INSTANCE = new SecondaryImageSemantics();

    public SecondaryImageSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    /**
     * Sets nothing; a null receiver fails the check.
     */
    public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
