/*
 * A RewardType variant holding a code, barcode type, mobile pass id and package name, compared and
 * hashed on those four strings only.
 */
package com.sydenex.android.ms.model

class DigitalWalletReward: RewardType() {
    /**
     * Mutable, unlike the other three fields, so reassigning it changes equality and the hash.
     */
    var code:String? = null
    val barcodeType:String? = null
    val mobilePassId:String? = null
    val packageName:String?  = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is DigitalWalletReward
                    && code == other.code
                    && barcodeType == other.barcodeType
                    && mobilePassId == other.mobilePassId
                    && packageName == other.packageName -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // With all fields null the result is 0. With only code set, it is code.hashCode() * 29791,
        // because code is multiplied by 31 three more times.
        var hashCode = code?.hashCode() ?: 0
        hashCode = 31 * hashCode + (barcodeType?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (mobilePassId?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (packageName?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "DigitalWalletReward(code=$code, barcodeType=$barcodeType, mobilePassId=$mobilePassId, packageName=$packageName)"
    }
}
