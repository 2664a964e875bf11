/*
 * Holds phone, name and address strings, all nullable, but no email, birthday or opt-in flag.
 */
package com.sydenex.android.ms.model

data class UserInformation(
    val phone: String?,
    val firstName: String?,
    val lastName: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?
)
