/*
 * Semantics block that RecommendedCardItem passes to app.compose.Semantics.semantics$default for
 * its outer card modifier.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton with no fields, used for RecommendedCardItem's outer card; it passes an empty string
 * to SemanticsPropertiesKt.setContentDescription.
 */
public final class SetEmptySemantics extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It holds no state, so every RecommendedCardItem call shares this one instance.
     */
    public static final SetEmptySemantics INSTANCE = new SetEmptySemantics();

    public SetEmptySemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        applySemantics((SemanticsPropertyReceiver) object);
        return Unit.INSTANCE;
    }

    /**
     * invoke casts its argument to SemanticsPropertyReceiver and calls this method;
     * Intrinsics.checkNotNullParameter throws for a null receiver before any property is written.
     */
    public final void applySemantics(SemanticsPropertyReceiver semanticsModifier) {
        Intrinsics.checkNotNullParameter(semanticsModifier, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsModifier, "");
    }
}
