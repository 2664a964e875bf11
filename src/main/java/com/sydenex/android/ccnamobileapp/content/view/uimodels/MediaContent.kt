/*
 * A media feed item. Every field is nullable, so the image, the video, the partner logo and the
 * tag may each be absent.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage
import com.sydenex.android.ccnamobileapp.base.viewModel.Tag

data class MediaContent(
    val image: ContentImage?,
    val video: Video?,
    val partnersLogo: ContentImage?,
    val tag: Tag?
) : ContentDetailUIFeed()
