/*
 * Video settings: the duration, a YouTube id, a link, the autoplay and mute flags, and an optional
 * transcript.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

data class Metadata(
    var duration: String?,
    var youtubeId: String?,
    var isAutoPlay: Boolean,
    var isMuted: Boolean,
    var transcript: Transcript?,
    var videoLink: String?
)
