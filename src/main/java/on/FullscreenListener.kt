package on

/** The shrunk name the video player page gives android-youtube-player's FullscreenListener. */
typealias FullscreenListener = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
