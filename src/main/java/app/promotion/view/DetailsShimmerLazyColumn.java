/*
 * Holds the shared LazyColumn content block used by PromotionShimmerKt.showDetailsShimmer;
 * invoking it null-checks the LazyListScope and makes one item$default call whose content is
 * ShimmerSingletons.INSTANCE.getDetailsItemContent().
 */
package app.promotion.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsShimmerLazyColumn extends Lambda implements Function1 {
    public static final DetailsShimmerLazyColumn INSTANCE = new DetailsShimmerLazyColumn();

    public DetailsShimmerLazyColumn() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        addDetailsShimmerItems((LazyListScope) object);
        return Unit.INSTANCE;
    }

    public final void addDetailsShimmerItems(LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // The item's content comes entirely from the singleton, so the details placeholder is
        // changed in getDetailsItemContent(), not here.
        app.compose.Scopes.item$default(lazyColumn, null, null, ShimmerSingletons.INSTANCE.getDetailsItemContent(), 3, null);
    }
}
