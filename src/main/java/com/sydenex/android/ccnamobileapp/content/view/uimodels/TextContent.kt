/*
 * A text feed item. Its title, subtitle, description, bullet list and link list may each be null.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

import com.sydenex.android.ccnamobileapp.reward.model.Disclaimer

data class TextContent(
    val bullets: List<Bullet>?,
    val description: String?,
    val links: List<Disclaimer>?,
    val subTitle: String?,
    val title: String?
) : ContentDetailUIFeed()
