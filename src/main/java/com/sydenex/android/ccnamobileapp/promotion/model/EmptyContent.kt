/*
 * Holds the optional image, title, description and two button actions for an empty-state display,
 * each defaulting to null.
 */
package com.sydenex.android.ccnamobileapp.promotion.model

import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.reward.model.Image2

data class EmptyContent(
    val image: Image2? = null,
    val title : String? = null,
    val description : String? = null,
    val primaryButton : CTAAction? = null,
    val secondaryButton : CTAAction? = null
)
