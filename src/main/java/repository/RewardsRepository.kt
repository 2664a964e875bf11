package repository

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.reward.model.AMCPrizeDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.MarkAsRedeemedApiResponse
import kotlinx.coroutines.flow.Flow

/** The rewards data that RewardsViewModel reads (the graph's CouponRepository): each load is a cold flow of one APIResult. */
interface RewardsRepository {
    fun getAllRewards(): Flow<APIResult<*>>

    fun getRewardDetails(rewardId: String): Flow<APIResult<*>>

    fun loadRewardsHome(refresh: Boolean): Flow<APIResult<*>>

    fun getTierDescription(): Flow<APIResult<*>>

    /** Whether the explore feed is selected: the stored value, then each change. */
    fun getExploreFeedStatus(): Flow<Boolean>

    fun setRewardsEnabled(enabled: Boolean)

    /** An AMC prize with its vouchers (RewardAMCPrizeDetailViewModel). */
    fun getPrizeDetail(prizeId: String): Flow<APIResult<AMCPrizeDetailsApiResponse>>

    /** Marks one voucher of a prize as redeemed; answers with its redemption date. */
    fun markAsRedeemed(voucherId: String): Flow<APIResult<MarkAsRedeemedApiResponse>>
}
