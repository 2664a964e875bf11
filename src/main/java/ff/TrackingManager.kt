package ff

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

/**
 * The video player page's tracking: the player's options (its own controls, full screen allowed)
 * and the tracker of the video being watched, if one was started, which hears its progress.
 */
object TrackingManager {
    private var tracker: VideoTracker? = null

    fun playerOptions(): IFramePlayerOptions = IFramePlayerOptions.Builder().controls(1).fullscreen(1).build()

    fun currentTracker(): VideoTracker? = tracker

    fun startTracking(videoTracker: VideoTracker?) {
        tracker = videoTracker
    }
}

/** Hears a watched video's progress. */
interface VideoTracker {
    fun reportDuration(currentTime: Float, duration: Float)

    fun reportProgress()
}
