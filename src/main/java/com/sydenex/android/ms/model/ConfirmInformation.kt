/*
 * Groups nullable texts, user information and an action button in one value with generated
 * equality.
 */
package com.sydenex.android.ms.model

data class ConfirmInformation(
    val title: String?,
    val description: String?,
    val analyticsLabel:String?,
    val userInformation: UserInformation?,
    val actionButton:ActionButton?
)
