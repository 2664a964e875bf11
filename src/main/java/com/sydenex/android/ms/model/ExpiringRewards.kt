/*
 * Expiring rewards toggle, with its day threshold read from min_days.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

data class ExpiringRewards (
        val enabled: Boolean,
        @SerializedName("min_days")
        val minDays: Int
)
