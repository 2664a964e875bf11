/*
 * The result of submitting a verification code, with flags that say whether it shows as a modal
 * and closes by itself.
 */
package com.sydenex.android.ms.model

data class SubmitVerificationCodeResponse(
        val title:String?,
        val description:String?,
        val analyticsLabel:String?,
        val isModal:Boolean?,
        val autoDismiss:Boolean?,
        val actionButton:ActionButton?
)
