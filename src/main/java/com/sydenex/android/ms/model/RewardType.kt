/*
 * Shared redemption details for a reward kind; open, so subclasses may override any property.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

open class RewardType (
        open val howToRedeem: HowToRedeem? = null,
        open val userInformation: UserInformation? = null,
        open val actionButton:ActionButton? = null,
        @SerializedName("redemptionInstructions")
        open val redeemInstruction:RedeemInstruction? = null,
        open val saveButtonLabel:String? = null
)
