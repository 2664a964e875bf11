/*
 * Pairs a voucher list, which cannot be null, with a nullable page title and two actions.
 */
package com.sydenex.android.ccnamobileapp.reward.model

import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class AMCPrizeDetailsApiResponse(
    val pageTitle: String?,
    val helpAction: CTAAction?,
    val vouchers: List<Vouchers>,
    val redeemAction: CTAAction?
)
