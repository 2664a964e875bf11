/*
 * Implements RewardsRepository over CouponApi. Each API-backed method returns a cold flow that
 * calls the API once per collection and emits the result. The explore-feed flag is kept both in
 * AppPreferences and in a state flow seeded from them.
 */
package coupons

import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import repository.RewardsRepository
import rewardapi.CouponApi

/** The graph's rewards repository (CouponRepository(prefs, CouponApi(auth))); the explore-feed choice is kept in the preferences. */
class CouponRepository(private val appPreferences: AppPreferences, private val couponApi: CouponApi) : RewardsRepository {
    /**
     * Read from preferences only once, at construction. Later changes go through
     * setRewardsEnabled, which updates both copies.
     */
    private val exploreFeedSelected = MutableStateFlow(appPreferences.isExploreFeedSelected)

    override fun getAllRewards() = flow { emit(couponApi.getAllRewards()) }

    override fun getRewardDetails(rewardId: String) = flow { emit(couponApi.getRewardDetails(rewardId)) }

    /** GET /plusonerewards/v1/home, with firstTimeVisit=1 until a home has loaded once. */
    override fun loadRewardsHome(refresh: Boolean) = flow {
        val firstVisit = appPreferences.isRewardsFirstVisit
        val result = couponApi.getRewardsHome(firstVisit)
        // The flag is cleared only after a successful first load, so a failed first call sends
        // firstVisit as true again on the next load.
        if (firstVisit && result is Success<*>) appPreferences.setRewardsFirstVisit(false)
        emit(result)
    }

    override fun getTierDescription() = flow { emit(couponApi.getTierDescription()) }

    override fun getExploreFeedStatus() = exploreFeedSelected

    override fun setRewardsEnabled(enabled: Boolean) {
        appPreferences.setExploreFeedSelected(enabled)
        exploreFeedSelected.value = enabled
    }

    override fun getPrizeDetail(prizeId: String) = flow { emit(couponApi.getPrizeDetail(prizeId)) }

    override fun markAsRedeemed(voucherId: String) = flow { emit(couponApi.markAsRedeemed(voucherId)) }
}
