/*
 * Describes one voucher's text, colour strings, partner logo, share and scan actions, codes and
 * redemption details; only the codes list is non-nullable, and no field has a default.
 */
package com.sydenex.android.ccnamobileapp.reward.model

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class Vouchers(
    val expireLabel: String?,
    val title: String?,
    val expirationDate: String?,
    val alt: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val partnerLogo: ContentImage?,
    val shareAction: CTAAction?,
    val scanAction: ScanAction?,
    val codes: List<Codes>,
    val markAsRedeemed: MarkAsRedeemedApiResponse?
)
