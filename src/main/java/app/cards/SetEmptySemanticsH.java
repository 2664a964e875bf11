/*
 * Semantics block that ContentView hands to app.compose.Semantics.semantics$default for its outer
 * card modifier.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton with no fields for ContentView's outer card; like SetEmptySemantics, it passes an
 * empty string to SemanticsPropertiesKt.setContentDescription.
 */
public final class SetEmptySemanticsH extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It holds no state, so ContentView reuses this one instance on every call.
     */
    public static final SetEmptySemanticsH INSTANCE = new SetEmptySemanticsH();

    public SetEmptySemanticsH() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        applySemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    /**
     * invoke forwards here after casting to SemanticsPropertyReceiver; the Intrinsics check throws
     * on a null receiver, so nothing is set in that case.
     */
    public final void applySemantics(SemanticsPropertyReceiver semanticsModifier) {
        Intrinsics.checkNotNullParameter(semanticsModifier, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsModifier, "");
    }
}
