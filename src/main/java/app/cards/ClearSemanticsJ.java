/*
 * Empty block for clearAndSetSemantics on ContentView's caption text. The caption node drops its
 * own and its children's semantics and sets none, so it is not announced on its own; the caption
 * already ends the image's content description.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsJ extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearSemanticsJ INSTANCE = new ClearSemanticsJ();

    public ClearSemanticsJ() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        clearAndSetSemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void clearAndSetSemantics(SemanticsPropertyReceiver clearAndSetSemanticsModifier) {
        Intrinsics.checkNotNullParameter(clearAndSetSemanticsModifier, "$this$clearAndSetSemantics");
    }
}
