/*
 * Collects the optional sections a redemption response can carry, each null by default.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class RedemptionResponse(
    val thankYou: ThankYou? = null,
    val confirmInformation: ConfirmInformation? = null,
    @SerializedName("multistepProgress") val multiStepProgress: MultiStepProgress? = null,
    val emailVerification: EmailVerification? = null
)
