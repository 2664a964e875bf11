/*
 * Holds one reward's details as Gson parses them. Each reward kind (physical, pending, coupon,
 * code, wallet) has its own nullable slot, and a few read-only aliases sit over the plain fields.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class RewardDetailResponse(
        val analyticsLabel: String?,
        val itemId: String?,
        val transactionId: String?,
        val campaignPermalink: String?,
        val image: String?,
        val title: String?,
        val description: String?,
        val sponsorLogo: List<String>?,
        @SerializedName("endDate")
        val rewardEndDate: EndDate?,
        val physicalPending: RewardType?,
        val physicalPartial: RewardType?,
        val physical: RewardType?,
        val pending: RewardType?,
        val digitalCoupon: RewardType?,
        val digitalCode: DigitalCodeReward?,
        val digitalWallet: DigitalWalletReward?
)
{
    // The names the earlier reward screens read these by.
    val imageUrl: String? get() = image
    /**
     * These getters have no backing field, so Gson neither fills nor writes them.
     */
    val rewardName: String? get() = title
    /**
     * Returns what the JSON "endDate" key filled into rewardEndDate.
     */
    val endDate: EndDate? get() = rewardEndDate
    val sponsorImages: List<String>? get() = sponsorLogo
    val trackingName: String? get() = analyticsLabel
}
