/*
 * Fills a lazy column with the reward-level placeholder: a header, three level items, a section,
 * then two section items, top to bottom, all with content from RewardShimmerLambdas.
 * rewardLevelShimmer in RewardShimmerKt passes the shared instance to its LazyColumn.
 */
package reward.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardLevelShimmerContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final RewardLevelShimmerContent INSTANCE = new RewardLevelShimmerContent();

    public RewardLevelShimmerContent() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        addItems(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void addItems(LazyListScope LazyColumn) {
        // The receiver is checked before any item is added, so a null scope fails before
        // RewardShimmerLambdas is touched.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        RewardShimmerLambdas rewardShimmerLambdas = RewardShimmerLambdas.INSTANCE;
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getRewardLevelHeader(), 3, null);
        LazyListScope.items$default(LazyColumn, 3, null, null, rewardShimmerLambdas.getRewardLevelItem(), 6, null);
        LazyListScope.item$default(LazyColumn, null, null, rewardShimmerLambdas.getRewardLevelSection(), 3, null);
        LazyListScope.items$default(LazyColumn, 2, null, null, rewardShimmerLambdas.getRewardLevelSectionItem(), 6, null);
    }
}
