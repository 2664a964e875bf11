/*
 * Provides one shared, stateless empty semantics block that FreestyleCardView hands to
 * clearAndSetSemantics for the subtitle text inside the card, so that text adds nothing of its own
 * to accessibility.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardTitleSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CardTitleSemantics INSTANCE = new CardTitleSemantics();

    public CardTitleSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    /**
     * Sets no properties; a null receiver throws from the null check.
     */
    public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
