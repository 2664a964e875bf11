/*
 * Fills a lazy column with one reward-detail placeholder item whose content comes from
 * RewardShimmerLambdas, through a stateless one-argument function with a single shared instance.
 */
package reward.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardDetailShimmerContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final RewardDetailShimmerContent INSTANCE = new RewardDetailShimmerContent();

    public RewardDetailShimmerContent() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        addItems(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void addItems(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Mask 3 keeps the item's key and content type at their defaults, so the item is
        // identified by its position only.
        LazyListScope.item$default(LazyColumn, null, null, RewardShimmerLambdas.INSTANCE.getRewardDetailContent(), 3, null);
    }
}
