/*
 * A feed item that holds an optional title and a list of content cards.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard

data class CarouselCard(
    var title: String?,
    var content: List<ContentCard>
) : ContentDetailUIFeed()
