/*
 * Holds a nullable redemption date string and action; neither has a default.
 */
package com.sydenex.android.ccnamobileapp.reward.model

import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class MarkAsRedeemedApiResponse(
    val redemptionDate: String?,
    val action: CTAAction?
)
