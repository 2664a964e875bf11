/*
 * Groups an empty-state card, earned reward cards and a see-all button; two fields are renamed
 * from JSON.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class Earned(
    @SerializedName("earnedEmptyView")
    val earnedCardEmptyView:RewardsEmptyCard? = null,
    val earnedCardList: List<EarnedRewardsCard>? = null,
    @SerializedName("actionButton")
    val seeAllButton: ActionButton? = null,
)
