/*
 * Gson model of one upgrade rule: minimum version name and code, update URL and display content.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class AppUpgrade(
    @SerializedName("min_version") val minVersion: String?,
    @SerializedName("min_version_code") val minVersionCode: Long,
    @SerializedName("update_url") val updateUrl: String?,
    val content: Content?
)
