/*
 * Gson model for one block of a content page. Every property starts as null, and Gson fills
 * whichever keys the JSON holds. An instance built directly in code keeps every property null.
 */
package com.sydenex.android.ccnamobileapp.content.model

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.Tag
import com.sydenex.android.ccnamobileapp.content.view.uimodels.Bullet
import com.sydenex.android.ccnamobileapp.content.view.uimodels.CarouselCard
import com.sydenex.android.ccnamobileapp.content.view.uimodels.Video
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.reward.model.Disclaimer
import com.google.gson.annotations.SerializedName

open class ContentComponent {
    val title: String? = null
    val subTitle: String? = null
    val description: String? = null
    val bullets: List<Bullet>? = null

    /**
     * The JSON key contains a hyphen, so it cannot be a Kotlin name and is mapped here.
     */
    @SerializedName("carousel-component")
    val contentCarousel: CarouselCard? = null
    val links: List<Disclaimer>? = null
    val image: ContentImage? = null
    val partnersLogo: ContentImage? = null
    val tag: Tag? = null

    /**
     * Any of these four keys fills actionButton. If one object holds several, Gson keeps the last
     * one it parses.
     */
    @SerializedName(
        value = "actionButton",
        alternate = ["primaryActionButton", "secondaryActionButton", "tertiaryActionButton"]
    )
    val actionButton: CTAAction? = null
    val video: Video? = null
}
