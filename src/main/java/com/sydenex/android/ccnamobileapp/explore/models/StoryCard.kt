/*
 * Parcelable explore feed item grouping a nullable list of StoreContent with an optional action
 * and content id.
 */
package com.sydenex.android.ccnamobileapp.explore.models

import android.os.Parcelable
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryCard(
    val actionButton: CTAAction?,
    val content: List<StoreContent>?,
    val contentId: String?,
) : ExploreFeed(), Parcelable
