/*
 * Describes a whole detail page: a required page title, an optional disclaimer and an ordered list
 * of feed items.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

import com.sydenex.android.ccnamobileapp.reward.model.Disclaimer

data class ContentDetailView(
    val pageTitle: String,
    val disclaimerText: Disclaimer?,
    val feedContent: List<ContentDetailUIFeed>
)
