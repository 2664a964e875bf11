/*
 * Plays one configured video full screen and halts it at configured seconds so the viewer can act
 * before it continues. onCreate reads a VideoConfig from the launching intent, then either starts
 * at once (autoplay with network) or waits for a CTA tap. The VideoView prepares asynchronously,
 * and preparedListener starts it and begins a 250 ms polling loop that pauses at pending
 * interaction points until onPlayerControlClick resumes. The shared PlaybackState decides what
 * every tap, lifecycle call and media callback does, and media errors end in a refresh dialog or a
 * closing error dialog.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.VideoConfig;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.VideoSettings;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.core.network.connectivity.util.NetworkChecker;
import com.sydenex.android.logging.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CCInteractiveVideoComponentActivity extends BaseActivity implements MediaPlayer.OnErrorListener {

    /**
     * onActionCTAClicked acts only in IDLE or FINISHED, onPlayerControlClick only in
     * PAUSED_TO_INTERACT, and onResume and preparedListener keep PAUSED_TO_INTERACT frozen.
     */
    private enum PlaybackState {
        IDLE,        // No video loaded yet
        BUFFERING,   // Video set, not yet prepared
        PLAYING,
        PAUSED,      // Paused together with the activity
        PAUSED_TO_INTERACT,  // Paused at an interaction point
        FINISHED
    }

    private ImageView ctaImage;
    /**
     * While set, further refresh requests are ignored so dialogs do not stack; only the dialog's
     * button clears it.
     */
    private boolean dialogShown;
    private String videoUrl = "";
    private VideoView videoView;
    private final Handler progressHandler = new Handler();
    /**
     * Milliseconds; a value above 0 is what makes onResume seek back and restart.
     */
    private int savedPosition;
    /**
     * applyVolume rewrites this, so a level of 0 always counts as muted.
     */
    private boolean muted = true;
    private int savedVolume;
    private AudioManager audioManager;
    /**
     * Set only once preparation completes; before that applyVolume changes nothing but the muted
     * flag.
     */
    private MediaPlayer mediaPlayer;
    private PlaybackState playbackState = PlaybackState.IDLE;
    private View actionLayout;
    /**
     * Points not yet hit in the current playthrough; each is removed as it fires, and the list is
     * refilled from interactions on replay or reload.
     */
    private final List<VideoConfig.InteractionPoint> pendingInteractions = new ArrayList<>();
    private final List<VideoConfig.InteractionPoint> interactions = new ArrayList<>();
    /**
     * Feeds the {{TimeInSec}} placeholder; 0 until the first interaction pause.
     */
    private int pauseTimeSec;
    private VideoConfig videoConfig;
    /**
     * Nullable; only an explicit true starts playback from onCreate.
     */
    private Boolean autoPlay;

    /* ---------------- Lifecycle ---------------- */

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player_component_simple);

        videoView = findViewById(R.id.video_view);
        videoView.setOnInfoListener(infoListener);
        videoView.setOnErrorListener(this);

        ctaImage = findViewById(R.id.action_cta_imageview);
        ctaImage.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        actionLayout = findViewById(R.id.action_layout);

        audioManager =
                (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Runs before the screen is tracked so fillTemplate can fill {{VideoName}}.
        loadConfig();

        Analytics.getInstance().trackScreen(fillTemplate("InteractiveVideo-{{VideoName}}"));

        if (NetworkChecker.isConnected(this)) {
            // Autoplay goes through the CTA handler with the CTA view, so the IDLE branch prepares
            // the video exactly as a tap would.
            if (Boolean.TRUE.equals(autoPlay)) {
                onActionCTAClicked(ctaImage);
            }
        } else {
            // Without a connection nothing is prepared, and the dialog's button closes the screen.
            Analytics.getInstance().trackError(fillTemplate("InteractiveVideo-NetworkError"));
            showErrorDialog(getString(R.string.network_error_message), getString(R.string.alert));
        }
    }

    private void loadConfig() {
        // With no intent or no config from either extra form, videoUrl stays empty and no
        // interaction points are loaded.
        Intent intent = getIntent();
        if (intent != null) {
            videoConfig = intent.getParcelableExtra(" VideoConfigData");
            if (videoConfig == null && intent.hasExtra(" VideoURL")) {
                // the earlier screens' cards and content pages hand the video over as separate extras
                videoConfig = VideoConfig.fromVideoExtras(intent);
            }
            if (videoConfig != null) {
                videoUrl = videoConfig.getVideoUrl();
                List<VideoConfig.InteractionPoint> vipList = videoConfig.getInteractions();
                interactions.addAll(vipList);
                resetPendingInteractions();
                VideoSettings settings = videoConfig.getSettings();
                // Without settings the defaults stay: muted, and no autoplay.
                if (settings != null) {
                    muted = settings.isMuted();
                    autoPlay = settings.getAutoPlay();
                }
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied on every focus change, so the bars are hidden again once focus returns, e.g.
        // after a dialog closes.
        hideSystemUi();
    }

    private void hideSystemUi() {
        // Immersive sticky mode with the layout flags lets the video draw under the hidden bars;
        // an edge swipe shows them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Show Error dialog
     */
    private void showErrorDialog(final String alertMessage, final String errorTitle) {
        // The single button stops playback and finishes the activity, so every error routed here
        // ends the screen.
        DialogUtils.show(this, errorTitle, alertMessage, getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    releasePlayback();
                    finish();
                }, false);
    }

    private void showRefreshDialog(final String alertMessage, final String errorTitle) {
        if (dialogShown) return;
        dialogShown = true;

        DialogUtils.show(this, errorTitle, alertMessage, getString(R.string.refresh_text),
                (dialog, which) -> onRefreshConfirmed(dialog, which), false);
    }

    private void onRefreshConfirmed(DialogInterface dialog, int which) {
        Analytics.getInstance().trackAction(fillTemplate("InteractiveVideo-{{VideoName}}-Refresh"));
        dialog.dismiss();
        // The flag is cleared after reloading so a later error can show the dialog again.
        reloadVideo();
        dialogShown = false;
    }


    /* ---------------- Lifecycle ---------------- */

    @Override
    protected void onResume() {
        // This runs only when a position was saved, either by onPause while playing or by an
        // interaction pause. The first resume after onCreate skips it because savedPosition is
        // still 0.
        if (savedPosition > 0 && videoView != null) {
            Logger.debug(getClass().getName() + ": onResume() : Resuming Video");
            videoView.requestFocus();
            videoView.seekTo(savedPosition);
            videoView.start();

            // At an interaction point the video is started and paused again so it stays on that
            // frame, and savedPosition is kept for the next resume.
            if (playbackState == PlaybackState.PAUSED_TO_INTERACT) {
                videoView.pause(); // Stay frozen
            } else {
                playbackState = PlaybackState.PLAYING;
                scheduleProgressUpdate();

                // Cleared so a later resume without a new pause does not seek backwards.
                savedPosition = 0;
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A video held at an interaction point is not playing, so its state and saved position
        // stay as progressRunnable left them.
        if (videoView != null && videoView.isPlaying()) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
            progressHandler.removeCallbacks(progressRunnable);
            if (playbackState != PlaybackState.PAUSED_TO_INTERACT) {
                playbackState = PlaybackState.PAUSED;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayback();
    }

    @Override
    public void onBackPressed() {
        // A true result from handleBackPress consumes the press and leaves the screen open.
        if (handleBackPress()) return;
        releasePlayback();
        finish();
    }

    private void releasePlayback() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        // Polling callbacks are removed even when the video was not playing.
        progressHandler.removeCallbacks(progressRunnable);
    }

    /* ---------------- Controls ---------------- */

    public void onActionCTAClicked(View view) {
        // Taps while BUFFERING, PLAYING or paused match neither branch and do nothing.
        if (view.getId() == R.id.action_cta_imageview) {
            if (playbackState == PlaybackState.IDLE) {
                // prepare content in background
                Uri uri = Uri.parse(videoUrl);
                // Setting the URI starts asynchronous preparation; preparedListener takes over
                // from BUFFERING when it completes.
                videoView.setVideoURI(uri);
                videoView.setOnPreparedListener(preparedListener);
                playbackState = PlaybackState.BUFFERING;
                showBuffering();
                hideControls();

                Analytics.getInstance().trackEvent(fillTemplate("InteractiveVideo-{{VideoName}}-play"), "");

            } else if (playbackState == PlaybackState.FINISHED) {
                //replay
                resetPendingInteractions();
                // The previous run consumed its points, so they are restored before restarting
                // from 0 without preparing again.
                videoView.seekTo(0);
                videoView.start();
                playbackState = PlaybackState.PLAYING;
                scheduleProgressUpdate();
                hideControls();
                playbackState = PlaybackState.PLAYING;

                Analytics.getInstance().trackEvent(
                        fillTemplate("InteractiveVideo-{{VideoName}}-replay"), "");

            }
        } else if (view.getId() == R.id.action_cta_close) {
            // finish only schedules teardown, so the close event is still tracked afterwards.
            releasePlayback();
            finish();

            Analytics.getInstance().trackEvent(fillTemplate("InteractiveVideo-{{VideoName}}-close"), "");

        }
    }

    //Re-load videoView
    private void reloadVideo() {
        this.releasePlayback();
        // Resetting the points makes the reloaded video pause again at every configured second.
        resetPendingInteractions();
        Uri uri = Uri.parse(videoUrl);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(preparedListener);
        playbackState = PlaybackState.BUFFERING;
        showBuffering();
    }


    /* ---------------- Interaction ---------------- */

    public void onPlayerControlClick(View view) {
        if (playbackState == PlaybackState.PAUSED_TO_INTERACT) {

            // Tracked before resuming, so the name carries the second of this pause.
            Analytics.getInstance().trackAction(fillTemplate("InteractiveVideo-{{VideoName}}-{{TimeInSec}}Pause"));

            videoView.start();
            // Zeroed so a later onResume does not seek back to the interaction point.
            savedPosition = 0;
            playbackState = PlaybackState.PLAYING;
            scheduleProgressUpdate();
            hideControls();
        }
    }


    //Fade the controls in
    private void showControls() {
        // The CTA image is not made visible here; the completion listener does that itself.
        actionLayout.setAlpha(0);
        actionLayout.animate()
                .setDuration(50)
                .alpha(1);
    }

    private void hideControls() {
        ctaImage.setVisibility(View.GONE);
        actionLayout.setAlpha(1);
        actionLayout.animate()
                .setDuration(50)
                .alpha(0);
    }

    /* ---------------- Progress + QA ---------------- */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: 12,740 ms gives second 12, and a pending point for 12 is found if
            // InteractionPoint equality compares seconds. Polling every 250 ms checks a second up
            // to four times, so the point is removed as it fires to pause only once per
            // playthrough.
            int sec = videoView.getCurrentPosition() / 1000;
            VideoConfig.InteractionPoint vip = new VideoConfig.InteractionPoint(sec);
            if (pendingInteractions.contains(vip)) {
                pendingInteractions.remove(pendingInteractions.indexOf(vip));
                // Kept so onResume can restore this frame if the activity goes to the background
                // while waiting.
                savedPosition = videoView.getCurrentPosition();
                pauseTimeSec = vip.getTimeSec();

                Analytics.getInstance().trackEvent(fillTemplate("InteractiveVideo-{{VideoName}}-{{TimeInSec}}Pause"), "");

                videoView.pause();
                progressHandler.removeCallbacks(this);
                playbackState = PlaybackState.PAUSED_TO_INTERACT;
                showControls();

                return;
            }

            // Once playback has stopped for any other reason, e.g. completion, the loop ends
            // itself; otherwise it reposts every 250 ms.
            if (!videoView.isPlaying()) {
                progressHandler.removeCallbacks(this);
                return;
            }

            progressHandler.postDelayed(this, 250);
        }
    };

    private void scheduleProgressUpdate() {
        progressHandler.postDelayed(progressRunnable, 250);
    }

    /* ---------------- Prepared ---------------- */

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // applyVolume needs this reference to change the player's gain.
            mediaPlayer = mp;
            if (muted) {
                applyVolume(0);
            } else {
                applyVolume(savedVolume);
            }

            // If we were restored in a paused-to-interact state, don't auto-start.
            if (playbackState == PlaybackState.PAUSED_TO_INTERACT) {
                // keep paused; wait for user to resume
            } else {
                videoView.start();
                playbackState = PlaybackState.PLAYING;
            }

            // Polling is scheduled even when staying paused; its first tick stops itself unless
            // the current second matches a pending point.
            ctaImage.setVisibility(View.GONE);
            scheduleProgressUpdate();
            mp.setOnCompletionListener(completionListener);
        }
    };

    //Show the replay control on completion
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The replay icon and the FINISHED state are what make the next CTA tap replay.
            ctaImage.setImageResource(R.drawable.ic_replay_white_24dp);
            ctaImage.setVisibility(View.VISIBLE);
            playbackState = PlaybackState.FINISHED;
            showControls();
            progressHandler.removeCallbacks(progressRunnable);
        }
    };

    /* ---------------- Info (buffering) ---------------- */
    private final MediaPlayer.OnInfoListener infoListener = (mp, what, extra) -> {
        // Buffering start, end and first rendered frame are consumed; other info codes return
        // false.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                showBuffering();
                return true;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                hideBuffering();
                return true;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                hideBuffering();
                return true;
            default:
                return false;
        }
    };

    /* ---------------- Volume ---------------- */

    private void applyVolume(int num) {
        // The gain follows a log curve, with max 15 as an example. num 0 gives 1 − ln15/ln15 = 0
        // (muted), num 10 gives 1 − ln5/ln15 ≈ 0.41, and num 14 or 15 gives full gain 1.0.
        muted = (num == 0);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        int currentVolume = maxVolume - num;
        float volume =
                (float) (1 - ((currentVolume > 0 ? Math.log(currentVolume) : 0)
                        / Math.log(maxVolume)));
        if (null != mediaPlayer) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each volume key re-reads the music stream level and reapplies it to the player, and the
        // key still goes to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            applyVolume(savedVolume);

            Analytics.getInstance().trackEvent(fillTemplate("InteractiveVideo-{{VideoName}}-volumeUp"), "");

        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            applyVolume(savedVolume);

            Analytics.getInstance().trackEvent(fillTemplate("InteractiveVideo-{{VideoName}}-volumeDown"), "");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Returning true in every case tells VideoView the error is handled, so it shows no dialog
        // of its own and skips its completion callback.
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN &&
                extra == MediaPlayer.MEDIA_ERROR_IO) {
            Analytics.getInstance().trackError(fillTemplate("InteractiveVideo-ProtocolError"));
            showRefreshDialog(getString(R.string.video_play_error_protocol_exception), getString(R.string.error));
            return true;
        }

        Analytics.getInstance().trackError(fillTemplate("InteractiveVideo-VideoError"));

        showErrorDialog(getString(R.string.video_play_error),
                getString(R.string.error)
        );
        return true;
    }


    /* ---------------- Interaction points ---------------- */

    /**
     * Refills the pending list with copies of all configured interaction points
     */
    private void resetPendingInteractions() {
        // Cleared first so points left from an unfinished run are not duplicated.
        pendingInteractions.clear();
        for (VideoConfig.InteractionPoint point : interactions) {
            pendingInteractions.add(point.copy());
        }
    }

    /**
     * {{VideoName}} becomes empty when videoConfig is not set. {{TimeInSec}} uses the last interaction pause, or
     * 0 before any pause, e.g. 12 gives "...-12Pause".
     */
    private String fillTemplate(String template) {
        // A null or empty template is returned unchanged, and each placeholder is replaced
        // everywhere it occurs.
        if (!TextUtils.isEmpty(template)) {
            if (template.contains("{{VideoName}}")) {
                template = template.replace("{{VideoName}}", videoConfig != null ? videoConfig.getName() : "");
            }
            if (template.contains("{{TimeInSec}}")) {
                template = template.replace("{{TimeInSec}}", pauseTimeSec + "");
            }
        }
        return template;
    }

}
