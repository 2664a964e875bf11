/*
 * Plays one YouTube video whose id and autoplay flag come from the launching intent, and reports
 * playback time through TrackingManager's current tracker. onCreate inflates the layout, reads the
 * extras and initializes the player view by hand with TrackingManager's options. The fullscreen
 * callbacks swap the player view for a container that holds the fullscreen view. They set the
 * fullscreen flag, which the back callback reads to decide whether to leave fullscreen or finish.
 */
package com.sydenex.android.youtubeplayer.sdk.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import c4.EdgeToEdgeHelper
import ef.YouTubeVideoPlayerBinding
import ff.TrackingManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

class YouTubeVideoPlayerActivity : ComponentActivity(), FullscreenListener {
    private var videoId: String = ""
    private var autoPlay: Boolean = false
    private var orientation: Int = 0
    private var fullscreen = false
    /**
     * Holds the last position from onCurrentSecond; onVideoDuration reports it, so it stays 0 if
     * the duration arrives before any progress.
     */
    private var currentSecond: Float = 0.0f
    private lateinit var binding: YouTubeVideoPlayerBinding
    /**
     * Assigned only in onReady; the back callback uses it only while fullscreen is true.
     */
    private lateinit var youTubePlayer: YouTubePlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setDecorFitsSystemWindows(getWindow(), false)
        binding = YouTubeVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoId = intent.getStringExtra(VIDEO_ID_EXTRA_KEY) ?: ""
        autoPlay = intent.getBooleanExtra(AUTO_PLAY_EXTRA_KEY, false)
        // A true extra forces landscape; otherwise the orientation is left as it is.
        val isLandScape = intent.getBooleanExtra("IsLandScape", false)
        if (isLandScape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        orientation = resources.configuration.orientation
        // The callback property is initialized at construction, before onCreate runs, so it is
        // ready to register here.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Automatic initialization is turned off so that initialize below can pass the custom
        // player options.
        binding.youtubePlayerView.enableAutomaticInitialization = false
        binding.youtubePlayerView.addFullscreenListener(this)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YouTubeVideoPlayerActivity.youTubePlayer = youTubePlayer
                if (autoPlay) {
                    // autoPlay true loads and starts from 0s; false only cues the video at 0s and
                    // waits for the user.
                    youTubePlayer.loadVideo(videoId,0f)
                } else {
                    youTubePlayer.cueVideo(videoId, 0f)
                }
            }
            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                super.onVideoDuration(youTubePlayer, duration)
                TrackingManager.currentTracker()?.reportDuration(currentTime = currentSecond, duration = duration)
            }
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                currentSecond = second
                TrackingManager.currentTracker()?.reportProgress()
            }
        }, TrackingManager.playerOptions())
        // The player view observes the activity lifecycle, so it can react to lifecycle changes.
        lifecycle.addObserver(binding.youtubePlayerView)
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        fullscreen = true
        binding.youtubePlayerView.visibility = View.GONE
        binding.fullscreenContainer.visibility = View.VISIBLE
        // The fullscreen view is added only after the container is made visible and the inline
        // player is hidden.
        binding.fullscreenContainer.addView(fullscreenView)
    }

    override fun onExitFullscreen() {
        fullscreen = false
        binding.youtubePlayerView.visibility = View.VISIBLE
        binding.fullscreenContainer.visibility = View.GONE
        // Removing the views empties the container, so the next entry adds just one fullscreen
        // view.
        binding.fullscreenContainer.removeAllViews()
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fullscreen) {
                // Toggling the player leaves fullscreen; the flag is also cleared here rather than
                // waiting for onExitFullscreen.
                youTubePlayer.toggleFullscreen()
                fullscreen = false
            } else {
                finish()
            }
        }
    }
    companion object {
        /**
         * The youtube video id extra key.
         */
        val VIDEO_ID_EXTRA_KEY = "VideoID"

        /**
         * The auto play video extra key.
         */
        val AUTO_PLAY_EXTRA_KEY = "IsAutoPlay"
    }
}
