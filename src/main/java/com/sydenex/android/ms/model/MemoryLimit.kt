/*
 * Free storage toggle and threshold, read as a percentage from min_available_space_in_percent.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class MemoryLimit (
        val enabled: Boolean,
        @SerializedName("min_available_space_in_percent")
        val minAvailableSpaceInPercent: Double
)
