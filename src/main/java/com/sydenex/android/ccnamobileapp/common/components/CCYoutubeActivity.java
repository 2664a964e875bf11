/*
 * An activity hosting a YouTubePlayerView. It reads a video id and a ContentConfig from its launch
 * intent, then passes a key string and itself to the player view in initPlayer(). The overridden
 * a(...) receives a player; its code registers three listeners, applies the config's orientation
 * limits, passes the video id to one of two player calls chosen by autoPlay, and mutes or unmutes
 * the device music stream. The volume keys are handled here directly on that stream.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.experiences.model.ContentConfig;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;

public class CCYoutubeActivity extends b_2 implements d_2.c_2 {

    /**
     * Null when the intent has no "YoutubeVideoId" extra.
     */
    private String videoId;
    /**
     * These flags stay false unless readConfig() finds an intent.
     */
    private boolean autoPlay = false;
    private boolean mute = false;
    private boolean portrait = false;
    private boolean landscape = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        readConfig();
        initPlayer();
    }

    /**
     * A missing "YoutubeConfigData" extra falls back to ContentConfig.create(). Disabling
     * landscape sets portrait, and disabling portrait sets landscape, so each flag pins the screen
     * to the other orientation.
     */
    private void readConfig() {
        Intent intent = getIntent();
        if (intent != null) {
            videoId = intent.getStringExtra("YoutubeVideoId");
            videoId = intent.getStringExtra("YoutubeVideoId");
            ContentConfig config = intent.getParcelableExtra("YoutubeConfigData");
            if (config == null) {
                config = ContentConfig.create();
            }
            autoPlay = config.isAutoPlay();
            mute = config.isMuted();
            portrait = config.isLandscapeDisabled();
            landscape = config.isPortraitDisabled();
        }
    }

    private void setLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void initPlayer() {
        YouTubePlayerView youtubeplayerView = findViewById(R.id.youtube_view);
        youtubeplayerView.w("YOUR_YOUTUBE_API_KEY", this);
    }

    /**
     * The listeners are registered before the video id is passed on. Only the second listener's
     * d() has a body, and it finishes the activity.
     */
    @Override
    public void a(d_2.g_2 provider, d_2 player, boolean wasRestored) {
        player.f(d_2.f_2.DEFAULT);
        player.g(new d_2.d_3() {
            @Override
            public void a(boolean b) {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void e(int errorCode) {

            }
        });

        player.b(new d_2.e_2() {
            @Override
            public void a() {

            }

            @Override
            public void b(String s) {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                finish();
            }

            @Override
            public void e() {

            }

            @Override
            public void f(d_2.a reason) {

            }
        });

        player.e(new d_2.b_2() {
            @Override
            public void a(boolean b) {

            }
        });

        // These are two separate checks. If both flags are true, setPortrait() runs first and
        // setLandscape() runs last, so the landscape request is the one that stands.
        if (portrait) {
            setPortrait();
            player.c(false);
        }
        if (landscape) {
            setLandscape(); player.c(false);
            player.h(4);
        }
        if (autoPlay)  player.a(videoId);
        else  player.d(videoId);
        // Exactly one branch runs, so the stream is unmuted whenever mute is false.
        if (mute) {
            muteAudio();
        } else {
            unmuteAudio();
        }
    }



    @Override
    public void b(d_2.g_2 provider, c_2 result) {
    }

    /**
     * ADJUST_MUTE acts on the device's STREAM_MUSIC as a whole, not on this player alone; flags 0
     * means no system volume panel is shown.
     */
    void muteAudio() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }
    void unmuteAudio() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
    }

    /**
     * Volume up and down each move STREAM_MUSIC one step with no volume panel and return true to
     * consume the key; all other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

}
