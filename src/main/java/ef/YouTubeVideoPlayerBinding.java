/*
 * Wraps the inflated video player layout and exposes its player view, back button and full-screen
 * container as fields. Callers get an instance only through inflate, which builds the view tree
 * and then hands its root to the private constructor.
 */
package ef;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sydenex.android.ccnamobileapp.R;

/** The view binding of res/layout/you_tube_video_player.xml (the video player page). */
public final class YouTubeVideoPlayerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final YouTubePlayerView youtubePlayerView;
    public final ImageButton backButton;
    public final FrameLayout fullscreenContainer;

    /**
     * The lookups run once, so each field keeps pointing at a view of this one inflated tree.
     */
    private YouTubeVideoPlayerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.fullscreenContainer = rootView.findViewById(R.id.fullscreen_container);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static YouTubeVideoPlayerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller adds the returned root to
        // a container itself. The cast needs the layout's root element to be a FrameLayout.
        View root = inflater.inflate(R.layout.you_tube_video_player, null, false);
        return new YouTubeVideoPlayerBinding((FrameLayout) root);
    }
}
