/*
 * Plays one video in the YouTube player, configured by a SummerContent parcelable passed in the
 * "ConfigData" extra, and logs user interactions to analytics together with the video name.
 * onCreate reads the config before starting player initialization. When the player is ready,
 * onInitializationSuccess attaches playback, state and fullscreen listeners, applies any
 * orientation lock, loads the video and applies the mute setting. Volume keys adjust the music
 * stream directly instead of going through the player. On the first video that asks for it, the
 * screen can also trigger a single location check.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.common.UserPrefs;
import com.sydenex.android.ccnamobileapp.home.summer.model.SummerContent;
import com.sydenex.android.ccnamobileapp.home.summer.model.VideoSettings;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class SummerYoutubeActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    private String API_KEY = "YOUR_YOUTUBE_API_KEY";
    private String videoId;
    private String videoName;

    /**
     * These defaults stay in force when the intent has no extras, no config or no VideoSettings.
     * readIntentConfig overwrites them otherwise.
     */
    private boolean autoplay = false;
    private boolean muted = false;
    private boolean forcePortrait = false;
    private boolean forceLandscape = false;
    private boolean checkLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        // The config must be read first, because the player callback and the analytics call below
        // read these fields. videoId and videoName stay null when there is no config.
        readIntentConfig();
        initPlayer();
        Analytics.getInstance().trackItemScreen("Summer-{{ItemID}}-Youtube", videoName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key press moves the music stream one step with flags 0, so no system volume panel
        // appears. Returning true consumes the key so default handling does not adjust the volume
        // a second time.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-volumedown", videoName);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-volumeup", videoName);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only logs the new orientation. Any orientation other than landscape or portrait is
        // ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-landscape", videoName);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-portrait", videoName);
        }
    }

    private void readIntentConfig() {
        if (getIntent().getExtras() != null) {
            SummerContent config = getIntent().getParcelableExtra("ConfigData");
            // checkLocation can become true only when both the config and its VideoSettings are
            // present.
            if (config != null) {
                VideoSettings summerConfig = config.getVideoSettings();
                if (summerConfig != null) {
                    autoplay = summerConfig.isAutoplay();
                    muted = summerConfig.isMuted();
                    forcePortrait = summerConfig.isForcePortrait();
                    forceLandscape = summerConfig.isForceLandscape();
                    checkLocation = summerConfig.isCheckLocation();
                }

                videoId = config.getVideoId();
                videoName = config.getVideoName();
            }
            // Runs at most once per user: the prompt-done preference is set right after the first
            // check and gates every later one.
            if (checkLocation) {
                UserPrefs prefs = new UserPrefs(this);
                if(!prefs.isLocationPromptDone()){
                    SummerEventManager.getInstance().checkLocation();
                    prefs.setLocationPromptDone();
                }
            }
        }
    }

    /**
     * Initialization is asynchronous. The result arrives in onInitializationSuccess or
     * onInitializationFailure on this activity.
     */
    private void initPlayer() {
        ((YouTubePlayerView) findViewById(R.id.youtube_view)).initialize(API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        // In the playback listener, a() logs a play event and b() logs a pause event. The other
        // callbacks do nothing.
        player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
            @Override
            public void a() {
                Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-play", videoName);
            }

            @Override
            public void b() {
                Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-pause", videoName);
            }

            @Override
            public void onBuffering(boolean isBuffering) {

            }

            @Override
            public void onSeekTo(int newPositionMillis) {

            }

            @Override
            public void c() {

            }
        });
        player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            // In the state listener, d() is the only callback with an effect, and it closes this
            // activity.
            @Override
            public void d() {
                finish();
            }

            @Override
            public void onLoaded(String s) {

            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {

            }
        });
        player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
            @Override
            public void onFullscreen(boolean isFullscreen) {
                if (isFullscreen) {
                    Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-fullscreenon", videoName);
                } else {
                    Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-fullscreenoff", videoName);
                }
            }
        });

        // Both locks call player.a(false), and the landscape lock also calls player.a(4). If both
        // flags are set, landscape is requested last, so it wins.
        if (forcePortrait) {
            lockPortrait();
            player.a(false);
        }

        if (forceLandscape) {
            lockLandscape();
            player.a(false);
            player.a(4);
        }

        // The autoplay flag chooses between player.b(videoId) and player.a(videoId), and each
        // branch logs its own choice.
        if (autoplay) {
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-Autoplay-True", videoName);
            player.b(videoId);
        } else {
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-Autoplay-False", videoName);
            player.a(videoId);
        }

        // Muting acts on the device-wide music stream, not only on the player, so it is undone
        // whenever this screen pauses and applied again when it resumes.
        if (muted) {
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-Muted-True", videoName);
            mute();
        } else {
            Analytics.getInstance().trackItemAction("Summer-{{videoName}}-Youtube-Muted-False", videoName);
            unmute();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (muted) {
            mute();
        }
    }

    @Override
    protected void onPause() {
        if (muted) {
            unmute();
        }
        super.onPause();
    }

    /**
     * Mutes or unmutes the device music stream with flags 0, so no volume panel is shown.
     */
    void mute() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }

    void unmute() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
    }

    private void lockLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        // The back event is logged after the default handling. videoName may be null if no config
        // was supplied.
        super.onBackPressed();
        Analytics.getInstance().trackItemNavigation("Summer-{{videoName}}-Youtube-Back", videoName);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
