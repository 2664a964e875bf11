/*
 * Fills a lazy column with the reward-level list placeholder: three row items, two card items,
 * then four single section items, each drawn by content from RewardShimmerLambdas. RewardShimmerKt
 * hands the shared instance to the list at the bottom of its main shimmer view.
 */
package reward.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardLevelListShimmerContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final RewardLevelListShimmerContent INSTANCE = new RewardLevelListShimmerContent();

    public RewardLevelListShimmerContent() {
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
        // Mask 6 defaults key and content type, so the counts 3 and 2 are the only item settings;
        // the emission order below is the order the placeholders appear on screen.
        LazyListScope.items$default(LazyColumn, 3, null, null, rewardShimmerLambdas.getRewardListRowItem(), 6, null);
        LazyListScope.items$default(LazyColumn, 2, null, null, rewardShimmerLambdas.getRewardListCardItem(), 6, null);
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getRewardListFirstSection(), 3, null);
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getRewardListSecondSection(), 3, null);
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getRewardListThirdSection(), 3, null);
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getRewardListFourthSection(), 3, null);
    }
}
