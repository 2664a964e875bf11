/*
 * Holds label text and an official-rules action, both defaulting to null.
 */
package com.sydenex.android.ccnamobileapp.reward.model

import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class Disclaimer(
    val label : String? = null,
    val officialRulesCTA : CTAAction? = null
)
