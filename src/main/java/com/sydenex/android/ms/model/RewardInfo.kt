/*
 * A reward info block: a title with zero or more description lines.
 */
package com.sydenex.android.ms.model

data class RewardInfo(
        val title: String?,
        val description:List<String>?

)
