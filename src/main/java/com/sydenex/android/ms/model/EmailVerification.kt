/*
 * Holds title, subtitle, description, an analytics label, an expected code length, a code hint and
 * resend and submit buttons. Equality and hashing cover all eight fields.
 */
package com.sydenex.android.ms.model

class EmailVerification {
    val title: String? = null
    val subtitle:String? = null
    val description:String? = null
    val analyticsLabel:String? = null
    /**
     * Defaults to 0 when the JSON gives no value. As a primitive Int, it enters the hash as its
     * own value rather than through hashCode().
     */
    val codeLength:Int = 0
    val codeHint:String? = null
    val resendButton:ActionButton? = null
    val submitButton:ActionButton? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is EmailVerification
                    && title == other.title
                    && subtitle == other.subtitle
                    && description == other.description
                    && analyticsLabel == other.analyticsLabel
                    && codeLength == other.codeLength
                    && codeHint == other.codeHint
                    && resendButton == other.resendButton
                    && submitButton == other.submitButton -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        var hashCode = title?.hashCode() ?: 0
        hashCode = 31 * hashCode + (subtitle?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (description?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (analyticsLabel?.hashCode() ?: 0)
        // With every other field null and codeLength 6, the sum after this step is 6. The three
        // later steps multiply it by 31 each, giving 6 * 29791 = 178746.
        hashCode = 31 * hashCode + codeLength
        hashCode = 31 * hashCode + (codeHint?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (resendButton?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (submitButton?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "EmailVerification(title=$title, subtitle=$subtitle, description=$description, analyticsLabel=$analyticsLabel, codeLength=$codeLength, codeHint=$codeHint, resendButton=$resendButton, submitButton=$submitButton)"
    }

}
