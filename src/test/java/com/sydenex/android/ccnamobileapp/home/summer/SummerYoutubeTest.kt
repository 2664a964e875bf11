/*
 * Opens the summer video activity with a SummerContent whose videoSettings vary per case. Autoplay
 * with forced landscape loads the video, plays it, locks landscape orientation and finishes the
 * activity when the video ends; empty settings leave the video not playing. Muted settings mute
 * the music stream while the activity runs and unmute it once the activity is destroyed.
 */
package com.sydenex.android.ccnamobileapp.home.summer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import com.google.android.youtube.player.YouTubePlayerView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.home.summer.model.SummerContent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The summer video page from its manifest entry: the content's video plays as its settings say (autoplay, landscape) and its end closes the page. */
@RunWith(RobolectricTestRunner::class)
class SummerYoutubeTest {
    /**
     * The settings text is spliced into the JSON as it stands, so it must itself be a JSON object;
     * "{}" gives an empty settings object.
     */
    private fun content(settings: String) = SummerContent(JSONObject(
        """{"title": "Summer Songs", "videoId": "v-123", "videoName": "Songs", "videoSettings": $settings}"""))

    @Test
    fun theVideoPlaysAsItsSettingsSayAndItsEndClosesThePage() {
        val page = start(SummerYoutubeActivity::class.java) { putExtra("ConfigData", content("""{"autoplay": true, "forceLandscape": true}""")) }
        val player = page.findViewById<YouTubePlayerView>(R.id.youtube_view)!!
        assertEquals("v-123", player.videoId)
        assertTrue(player.isPlaying)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.requestedOrientation)
        player.endVideo()
        assertTrue(page.isFinishing)

        val cued = start(SummerYoutubeActivity::class.java) { putExtra("ConfigData", content("{}")) }
        assertFalse(cued.findViewById<YouTubePlayerView>(R.id.youtube_view)!!.isPlaying)
    }

    @Test
    fun aMutedVideoGivesTheMusicItsSoundBackWhenThePageIsLeft() {
        val app = RuntimeEnvironment.getApplication()
        // Built through a controller rather than start, so the test drives pause, stop and destroy
        // itself.
        val page = Robolectric.buildActivity(SummerYoutubeActivity::class.java,
            Intent(app, SummerYoutubeActivity::class.java).putExtra("ConfigData", content("""{"muted": true}"""))).setup()
        val audio = app.getSystemService(AudioManager::class.java)!!
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC))
        // The music stream must be unmuted once the activity has gone through pause, stop and
        // destroy.
        page.pause().stop().destroy()
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC))
    }
}
