package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API's player view (the API and the YouTube app's player
 * service are not available here; it draws nothing). Initializing it hands the listener a player
 * at once; the player keeps the video it was given and whether it plays, tells its listeners as
 * the real one does (loading, loaded, started / playing), and {@link #endVideo} plays the video
 * to its end (the state listener hears it ended).
 */
public class YouTubePlayerView extends FrameLayout implements d_2.g_2, YouTubePlayer.Provider {
    private final Player player = new Player();
    private final ApiPlayer apiPlayer = new ApiPlayer();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the player up with the API key (initialize). */
    public void w(String apiKey, d_2.c_2 listener) {
        listener.a(this, player, false);
    }

    /** Sets the player up with the API key (initialize, the readable names' generation). */
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, apiPlayer, false);
    }

    public String getVideoId() {
        return apiPlayer.videoId != null ? apiPlayer.videoId : player.videoId;
    }

    public boolean isPlaying() {
        return player.playing || apiPlayer.playing;
    }

    /** The video plays to its end. */
    public void endVideo() {
        apiPlayer.end();
        player.playing = false;
        if (player.stateListener != null) {
            player.stateListener.d();
        }
        if (player.playbackListener != null) {
            player.playbackListener.d();
        }
    }

    private static final class Player implements d_2 {
        String videoId;
        boolean playing;
        d_2.e_2 stateListener;
        d_2.d_3 playbackListener;

        private void load(String id, boolean play) {
            videoId = id;
            if (stateListener != null) {
                stateListener.c();
                stateListener.b(id);
            }
            if (play) {
                playing = true;
                if (stateListener != null) {
                    stateListener.e();
                }
                if (playbackListener != null) {
                    playbackListener.c();
                }
            }
        }

        @Override
        public void a(String id) {
            load(id, true);
        }

        @Override
        public void b(d_2.e_2 listener) {
            stateListener = listener;
        }

        @Override
        public void c(boolean show) {
        }

        @Override
        public void d(String id) {
            load(id, false);
        }

        @Override
        public void e(d_2.b_2 listener) {
        }

        @Override
        public void f(d_2.f_2 style) {
        }

        @Override
        public void g(d_2.d_3 listener) {
            playbackListener = listener;
        }

        @Override
        public void h(int flags) {
        }
    }

    /** The player under the readable names: the same behaviour as {@link Player}. */
    private static final class ApiPlayer implements YouTubePlayer {
        String videoId;
        boolean playing;
        PlayerStateChangeListener stateListener;
        PlaybackEventListener playbackListener;

        private void load(String id, boolean play) {
            videoId = id;
            if (stateListener != null) {
                stateListener.a();
                stateListener.onLoaded(id);
            }
            if (play) {
                playing = true;
                if (stateListener != null) {
                    stateListener.c();
                }
                if (playbackListener != null) {
                    playbackListener.a();
                }
            }
        }

        void end() {
            if (videoId == null) {
                return;
            }
            playing = false;
            if (stateListener != null) {
                stateListener.d();
            }
            if (playbackListener != null) {
                playbackListener.c();
            }
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
        }

        @Override
        public void a(boolean show) {
        }

        @Override
        public void a(int flags) {
        }

        @Override
        public void a(String id) {
            load(id, false);
        }

        @Override
        public void b(String id) {
            load(id, true);
        }
    }
}
