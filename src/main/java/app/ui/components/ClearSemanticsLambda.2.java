/*
 * Provides a stateless block for clearAndSetSemantics. The error view passes INSTANCE to its inner
 * content column so that the image and texts add nothing beyond the outer merged description.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Empty block: clears the semantics of the subtree without adding any.
public final class ClearSemanticsLambda extends Lambda implements Function1 {
    public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

    public ClearSemanticsLambda() {
        // Arity 1: the block receives the SemanticsPropertyReceiver as its only argument.
        super(1);
    }

    public final void invokeParamRes(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }

    @Override
    public Object invoke(Object obj) {
        invokeParamRes((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
