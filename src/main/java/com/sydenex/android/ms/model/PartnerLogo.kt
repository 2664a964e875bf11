/*
 * Holds a title, analytics label and nullable list of nullable logo strings.
 */
package com.sydenex.android.ms.model

data class PartnerLogo(
    val analyticsLabel: String?,
    val title: String?,
    val logosList: List<String?>?
)
