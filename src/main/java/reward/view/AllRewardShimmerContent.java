/*
 * Fills a lazy column with the all-rewards placeholder: one header item and then three card items,
 * both drawn by content that RewardShimmerLambdas supplies.
 */
package reward.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllRewardShimmerContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final AllRewardShimmerContent INSTANCE = new AllRewardShimmerContent();

    public AllRewardShimmerContent() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        addItems(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void addItems(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        RewardShimmerLambdas rewardShimmerLambdas = RewardShimmerLambdas.INSTANCE;
        // Mask 3 leaves the header's key and content type at their defaults, and mask 6 does the
        // same for the cards, so the count of 3 alone sets how many cards appear.
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getAllRewardHeader(), 3, null);
        LazyListScope.items$default(LazyColumn, 3, null, null, rewardShimmerLambdas.getAllRewardCard(), 6, null);
    }
}
