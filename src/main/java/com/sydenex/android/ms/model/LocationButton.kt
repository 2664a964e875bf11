/*
 * Location button settings; Gson leaves enabled false if its key is missing.
 */
package com.sydenex.android.ms.model

data class LocationButton(
    val label: String?,
    val action: String?,
    val analyticsLabel: String?,
    val enabled: Boolean
)
