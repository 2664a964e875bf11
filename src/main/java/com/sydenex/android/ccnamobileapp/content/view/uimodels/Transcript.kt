/*
 * Transcript text with its page title, its title and an optional call-to-action; every field is
 * nullable.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

import com.sydenex.android.ccnamobileapp.give.models.CTAAction

data class Transcript(
    val pageTitle: String?,
    val content: String?,
    val title: String?,
    val ctaAction: CTAAction?
)
