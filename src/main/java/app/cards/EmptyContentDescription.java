/*
 * Provides a shared, stateless semantics block that sets a node's content description to the empty
 * string; BrandComponent applies it to its outer column, while the merged box inside that column
 * supplies the readable text.
 */
package app.cards;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyContentDescription extends Lambda implements Function1 {
    public static final EmptyContentDescription INSTANCE = new EmptyContentDescription();

    public EmptyContentDescription() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, "");
    }
}
