/*
 * A feed item that pairs optional playback metadata with an optional thumbnail image.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage

data class Video(
    var metadata: Metadata?,
    var videoThumbnail: ContentImage?
) : ContentDetailUIFeed()
