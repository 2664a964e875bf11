/*
 * A reward end date as a nullable label and value pair.
 */
package com.sydenex.android.ms.model

data class RewardEndDate (
        val label: String?,
        val value: String?

)
