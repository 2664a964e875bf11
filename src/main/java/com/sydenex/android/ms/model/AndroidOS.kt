/*
 * Gson model mapping snake_case keys to the optional upgrade, the forced upgrade and the minimum
 * OS settings.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class AndroidOS(
    @SerializedName("optional_upgrade") val optionalUpdate: AppUpgrade?,
    @SerializedName("forced_upgrade") val forcedUpdate: AppUpgrade?,
    @SerializedName("min_os_settings")
    val minOSSettings: MinOSSettings?
)
