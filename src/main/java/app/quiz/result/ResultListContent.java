/*
 * Supplies the LazyColumn content for the results shimmer: invoked with the list scope, it adds
 * one item from getShimmerItem and then four items from getShimmerItems, five placeholder rows in
 * all.
 */
package app.quiz.result;

import e0.LazyListScope;

import fk.Unit;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

public final class ResultListContent extends Lambda implements Function1 {
    public static final ResultListContent INSTANCE = new ResultListContent();

    public ResultListContent() {
        super(1);
    }

    @Override 
    public Object invoke(Object p1) {
        addShimmerItems((LazyListScope) p1);
        return Unit.INSTANCE;
    }

    public final void addShimmerItems(LazyListScope lazyColumnScope) {
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        ShimmerScreenComposables shimmerComposables = ShimmerScreenComposables.INSTANCE;
        LazyListScope.item$default(lazyColumnScope, (Object) null, (Object) null, shimmerComposables.getShimmerItem(), 3, (Object) null);
        LazyListScope.items$default(lazyColumnScope, 4, null, null, shimmerComposables.getShimmerItems(), 6, (Object) null);
    }
}
