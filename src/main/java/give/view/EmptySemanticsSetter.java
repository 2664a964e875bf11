package give.view;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single INSTANCE is shared. It passes an empty string to SemanticsPropertiesKt.setContentDescription for the receiver
 * it is given.
 */
public final class EmptySemanticsSetter extends Lambda implements Function1 {
    public static final EmptySemanticsSetter INSTANCE = new EmptySemanticsSetter();

    public EmptySemanticsSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        setEmptyDescription((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void setEmptyDescription(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, "");
    }
}
