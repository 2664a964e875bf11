/*
 * Semantics block for the feed's lazy column that sets collection info with zero rows and zero
 * columns on the list's node. It keeps no state, so the single INSTANCE is shared by every
 * composition.
 */
package app.explore.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedSemanticsLambda extends Lambda implements Function1 {
    public static final FeedSemanticsLambda INSTANCE = new FeedSemanticsLambda();

    public FeedSemanticsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // CollectionInfo takes the row count first, then the column count.
        SemanticsPropertiesKt.setCollectionInfo(semantics, new CollectionInfo(0, 0));
    }
}
