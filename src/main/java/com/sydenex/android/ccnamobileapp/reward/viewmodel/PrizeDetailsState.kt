package com.sydenex.android.ccnamobileapp.reward.viewmodel

import com.sydenex.android.ccnamobileapp.reward.model.AMCPrizeDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.MarkAsRedeemedApiResponse

/** RewardAMCPrizeDetailViewModel's prize load: Idle, Loading, Loaded with the prize, or Error. */
sealed class PrizeDetailsState {
    object Idle : PrizeDetailsState()

    object Loading : PrizeDetailsState()

    data class Loaded(val prize: AMCPrizeDetailsApiResponse) : PrizeDetailsState()

    data class Error(val message: String) : PrizeDetailsState()
}

/** RewardAMCPrizeDetailViewModel's mark-as-redeemed call: Idle, Loading, Success with its answer, or Error. */
sealed class RedeemState {
    object Idle : RedeemState()

    object Loading : RedeemState()

    data class Success(val redeemed: MarkAsRedeemedApiResponse) : RedeemState()

    data class Error(val message: String) : RedeemState()
}
