package repository

import kotlinx.coroutines.flow.Flow

/** The rewards data that RewardsViewModel reads (the graph's CouponRepository): each load is a cold flow of one APIResult. */
interface RewardsRepository {
    fun getAllRewards(): Flow<Any?>

    fun getRewardDetails(rewardId: String): Flow<Any?>

    fun loadRewardsHome(refresh: Boolean): Flow<Any?>

    fun getTierDescription(): Flow<Any?>

    /** Whether the explore feed is selected: the stored value, then each change. */
    fun getExploreFeedStatus(): Flow<Boolean>

    fun setRewardsEnabled(enabled: Boolean)
}
