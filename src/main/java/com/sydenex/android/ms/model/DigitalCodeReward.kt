/*
 * A RewardType variant holding a code and a copy-button label; equals, hashCode and toString look
 * only at these two strings, never at anything held in RewardType.
 */
package com.sydenex.android.ms.model

class DigitalCodeReward:RewardType() {
    /**
     * code is a var, so changing it after the object is stored as a hash key or set member changes
     * its hash.
     */
    var code:String? = null
    val copyButtonLabel:String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is DigitalCodeReward
                    && code == other.code
                    && copyButtonLabel == other.copyButtonLabel -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        var hashCode = code?.hashCode() ?: 0
        hashCode = 31 * hashCode + (copyButtonLabel?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "DigitalCodeReward(code=$code, copyButtonLabel=$copyButtonLabel)"
    }

}
