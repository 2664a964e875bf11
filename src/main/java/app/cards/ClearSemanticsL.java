/*
 * Empty block for clearAndSetSemantics on ContentView's upper-cased tag line, which then sets no
 * semantics of its own. ContentDescriptionSemantics on the enclosing merged column announces the
 * tag line, in its original case, with the title and description.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsL extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearSemanticsL INSTANCE = new ClearSemanticsL();

    public ClearSemanticsL() {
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
