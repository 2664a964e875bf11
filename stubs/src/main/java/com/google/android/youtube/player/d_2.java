package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (the API is not on a registry; its
 * shrunk names kept): the player the app drives and the listeners it hears. See
 * {@link YouTubePlayerView}.
 */
public interface d_2 {
    /** ErrorReason. */
    enum a {
        EMBEDDING_DISABLED,
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }

    /** PlayerStyle. */
    enum f_2 {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    /** Provider (the view that set the player up). */
    interface g_2 {
    }

    /** OnInitializedListener: a(provider, player, wasRestored) on success, b(provider, result) on failure. */
    interface c_2 {
        void a(g_2 provider, d_2 player, boolean wasRestored);

        void b(g_2 provider, com.google.android.youtube.player.c_2 result);
    }

    /** PlaybackEventListener: a(buffering), b() paused, c() playing, d() stopped, e(ms) seeked. */
    interface d_3 {
        void a(boolean isBuffering);

        void b();

        void c();

        void d();

        void e(int positionMs);
    }

    /** PlayerStateChangeListener: a() ad, b(id) loaded, c() loading, d() ended, e() started, f(reason) error. */
    interface e_2 {
        void a();

        void b(String videoId);

        void c();

        void d();

        void e();

        void f(a reason);
    }

    /** OnFullscreenListener. */
    interface b_2 {
        void a(boolean isFullscreen);
    }

    /** Loads and plays the video (loadVideo). */
    void a(String videoId);

    /** setPlayerStateChangeListener. */
    void b(e_2 listener);

    /** setShowFullscreenButton. */
    void c(boolean show);

    /** Loads the video without playing it (cueVideo). */
    void d(String videoId);

    /** setOnFullscreenListener. */
    void e(b_2 listener);

    /** setPlayerStyle. */
    void f(f_2 style);

    /** setPlaybackEventListener. */
    void g(d_3 listener);

    /** setFullscreenControlFlags. */
    void h(int flags);
}
