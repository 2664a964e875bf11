/*
 * Semantics block applied to the whole Give tab list. It is passed as the single shared INSTANCE,
 * so the same object is reused on every pass.
 */
package give.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentSemanticsLambda extends Lambda implements Function1 {
    /**
     * Shared instance applied to the semantics of the whole list. It sets one property through
     * SemanticsPropertiesKt.setCollectionInfo with androidx.compose.ui.semantics.CollectionInfo(0, 0).
     */
    public static final GiveTabContentSemanticsLambda INSTANCE = new GiveTabContentSemanticsLambda();

    public GiveTabContentSemanticsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        setSemanticsSize((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void setSemanticsSize(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // Both counts are 0 whatever number of items the LazyColumn holds.
        SemanticsPropertiesKt.setCollectionInfo($this$semantics, new androidx.compose.ui.semantics.CollectionInfo(0, 0));
    }
}
