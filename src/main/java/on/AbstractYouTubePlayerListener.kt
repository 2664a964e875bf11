package on

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * android-youtube-player's AbstractYouTubePlayerListener with the shrunk member names the video
 * player page overrides: d is onReady, e onVideoDuration, g onCurrentSecond.
 */
abstract class AbstractYouTubePlayerListener :
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
    open fun d(youTubePlayer: YouTubePlayer) {}

    open fun e(youTubePlayer: YouTubePlayer, duration: Float) {}

    open fun g(youTubePlayer: YouTubePlayer, second: Float) {}

    override fun onReady(youTubePlayer: YouTubePlayer) = d(youTubePlayer)

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) = e(youTubePlayer, duration)

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) = g(youTubePlayer, second)
}
