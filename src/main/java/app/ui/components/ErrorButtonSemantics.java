/*
 * Provides a stateless semantics block. The error view passes INSTANCE with merging on around its
 * button column, so the button's children merge into one node and no property is added.
 */
package app.ui.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Semantics block that sets no properties.
public final class ErrorButtonSemantics extends Lambda implements Function1 {
    public static final ErrorButtonSemantics INSTANCE = new ErrorButtonSemantics();

    public ErrorButtonSemantics() {
        super(1);
    }

    public final void invokeParamRes(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        invokeParamRes((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
