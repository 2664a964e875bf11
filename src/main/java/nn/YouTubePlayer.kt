package nn

/** The shrunk name the video player page gives android-youtube-player's YouTubePlayer. */
typealias YouTubePlayer = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
