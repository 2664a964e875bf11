package app.explore.view;

import fk.Unit;

import g2.CollectionInfo;
import g2.SemanticsPropertiesKt;
import g2.SemanticsPropertyReceiver;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

/**
 * Reports the feed to accessibility as a collection with CollectionInfo(0, 0), zero rows and zero
 * columns.
 */
public final class FeedSemanticsLambda extends Lambda implements Function1 {
    public static final FeedSemanticsLambda INSTANCE = new FeedSemanticsLambda();

    public FeedSemanticsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.a;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.h(semantics, "$this$semantics");
        SemanticsPropertiesKt.S(semantics, new CollectionInfo(0, 0));
    }
}
