package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer under the names the summer video
 * page's generation calls (readable, some shrunk): the player the page drives and the listeners it
 * hears. See {@link YouTubePlayerView}.
 */
public interface YouTubePlayer {
    /** The view that set the player up. */
    interface Provider {
    }

    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    enum ErrorReason {
        EMBEDDING_DISABLED,
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** a() playing, b() paused, c() stopped, onBuffering, onSeekTo. */
    interface PlaybackEventListener {
        void a();

        void b();

        void c();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    /** a() loading, b() ad started, c() video started, d() video ended, onLoaded(id), onError(reason). */
    interface PlayerStateChangeListener {
        void a();

        void b();

        void c();

        void d();

        void onLoaded(String videoId);

        void onError(ErrorReason reason);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setOnFullscreenListener(OnFullscreenListener listener);

    /** setShowFullscreenButton. */
    void a(boolean show);

    /** setFullscreenControlFlags. */
    void a(int flags);

    /** Cues the video without playing it (cueVideo). */
    void a(String videoId);

    /** Loads and plays the video (loadVideo). */
    void b(String videoId);
}
