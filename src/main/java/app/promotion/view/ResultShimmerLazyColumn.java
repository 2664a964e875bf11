/*
 * Holds the shared LazyColumn content block used by PromotionShimmerKt.showResultShimmer; invoking
 * it null-checks the LazyListScope and makes one item$default call whose content is
 * ShimmerSingletons.INSTANCE.getResultItemContent().
 */
package app.promotion.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultShimmerLazyColumn extends Lambda implements Function1 {
    public static final ResultShimmerLazyColumn INSTANCE = new ResultShimmerLazyColumn();

    public ResultShimmerLazyColumn() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        addResultShimmerItems((LazyListScope) object);
        return Unit.INSTANCE;
    }

    public final void addResultShimmerItems(LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // The item's content comes entirely from the singleton, so the result placeholder is
        // changed in getResultItemContent(), not here.
        app.compose.Scopes.item$default(lazyColumn, null, null, ShimmerSingletons.INSTANCE.getResultItemContent(), 3, null);
    }
}
