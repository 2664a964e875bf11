/*
 * Semantics block for RecommendedCardItem's text column, applied with mergeDescendants true. It
 * only checks its receiver and sets no property, so the title and description merge into one
 * accessibility node with their own text.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySemanticsC extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptySemanticsC INSTANCE = new EmptySemanticsC();

    public EmptySemanticsC() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        applySemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver semanticsModifier) {
        Intrinsics.checkNotNullParameter(semanticsModifier, "$this$semantics");
    }
}
