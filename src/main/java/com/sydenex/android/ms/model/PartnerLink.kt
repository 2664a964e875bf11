/*
 * Carries a link's label, action, action value and analytics label, each nullable.
 */
package com.sydenex.android.ms.model

data class PartnerLink(
    val label: String?,
    val action: String?,
    val actionValue: String?,
    val analyticsLabel: String?
)
