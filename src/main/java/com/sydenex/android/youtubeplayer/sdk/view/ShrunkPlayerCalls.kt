@file:JvmName("ShrunkPlayerCalls")

package com.sydenex.android.youtubeplayer.sdk.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

// android-youtube-player's and the lifecycle's members under the shrunk names YouTubeVideoPlayerActivity calls.

/** addFullscreenListener */
internal fun YouTubePlayerView.c(fullscreenListener: FullscreenListener) = addFullscreenListener(fullscreenListener)

/** initialize(listener, playerOptions) */
internal fun YouTubePlayerView.f(listener: YouTubePlayerListener, playerOptions: IFramePlayerOptions) = initialize(listener, playerOptions)

/** loadVideo: loads the video and plays it. */
internal fun YouTubePlayer.i(videoId: String, startSeconds: Float) = loadVideo(videoId, startSeconds)

/** cueVideo: loads the video's thumbnail without playing it. */
internal fun YouTubePlayer.g(videoId: String, startSeconds: Float) = cueVideo(videoId, startSeconds)

/** toggleFullscreen */
internal fun YouTubePlayer.f() = toggleFullscreen()

/** addObserver */
internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The player view's enableAutomaticInitialization property, set in the Java form the page calls. */
internal fun YouTubePlayerView.setEnableAutomaticInitialization(enable: Boolean) {
    enableAutomaticInitialization = enable
}
