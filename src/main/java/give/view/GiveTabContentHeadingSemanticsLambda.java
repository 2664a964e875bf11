/*
 * Stateless semantics block that marks whatever receiver it is given as a heading. The heading
 * item passes the single shared INSTANCE, so no new object is made on each draw.
 */
package give.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentHeadingSemanticsLambda extends Lambda implements Function1 {
    public static final GiveTabContentHeadingSemanticsLambda INSTANCE = new GiveTabContentHeadingSemanticsLambda();

    public GiveTabContentHeadingSemanticsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        mergeDescendants((SemanticsPropertyReceiver) v);
        return Unit.INSTANCE;
    }

    /**
     * Shared instance used for the heading text. Its only action is SemanticsPropertiesKt.p on the receiver.
     */
    public final void mergeDescendants(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // Heading is the only property set here; whatever the method name suggests, no merging of
        // descendants is configured in this block.
        SemanticsPropertiesKt.heading($this$semantics);
    }
}
