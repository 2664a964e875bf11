/*
 * Minimum OS settings read from snake_case keys: a version string, an integer version code, an
 * alternate URL, button text and a Content block under the content key.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class MinOSSettings(
        @SerializedName("min_version")
        val minOSVersion: String?,
        @SerializedName("alternate_url")
        val alternateUrl: String?,
        @SerializedName("button_text")
        val buttonText: String?,
        @SerializedName("min_version_code")
        val minVersionCode: Int,
        @SerializedName("content")
        val minOSSettingContent: Content?)
