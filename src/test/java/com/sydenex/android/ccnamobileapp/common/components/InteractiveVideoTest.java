/*
 * Starts the interactive video activity from an explicit intent carrying a video address, one
 * interaction point at second 2 and a content name, and drives its VideoView through Robolectric's
 * shadow. The first test plays, seeks before and onto the point, resumes from the controls and
 * completes the video to check replay. The second feeds two errors to onError and follows each
 * dialog's positive button. Main-looper time moves only through poll or idle, so scheduled work in
 * the activity runs at those moments.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.experiences.model.InteractionPoints;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The kit's interactive video, started from its manifest entry with the extras an earlier card or content page gives it. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveVideoTest {
    private static final String URL = "https://127.0.0.1/videos/summer.mp4";

    /**
     * Asserting the manifest resolution first makes a missing or renamed entry fail here rather
     * than in a later step.
     */
    private CCInteractiveVideoComponentActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, CCInteractiveVideoComponentActivity.class.getName())
                .putExtra(" VideoURL", URL)
                .putParcelableArrayListExtra(" InterActionPoints", new ArrayList<>(List.of(new InteractionPoints(2))))
                .putExtra("ContentName", "summer-video");
        assertEquals(CCInteractiveVideoComponentActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(CCInteractiveVideoComponentActivity.class, intent).setup().get();
    }

    /** One poll of the player's position. */
    private static void poll() {
        // Each call moves the paused main looper 250 ms forward, running every callback due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    @Test
    public void videoPausesAtItsInteractionPointUntilTheControlIsTappedAndOffersReplayAtItsEnd() {
        CCInteractiveVideoComponentActivity activity = start();
        VideoView video = activity.findViewById(R.id.video_view);
        ShadowVideoView player = shadowOf(video);
        View play = activity.findViewById(R.id.action_cta_imageview);

        play.performClick();
        assertEquals(URL, player.getVideoURIString());
        // A one-element array lets the anonymous MediaPlayer subclass keep the completion listener
        // the activity registers in onPrepared, so the test can fire completion itself later.
        MediaPlayer.OnCompletionListener[] completion = new MediaPlayer.OnCompletionListener[1];
        player.getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public void setOnCompletionListener(OnCompletionListener listener) {
                completion[0] = listener;
            }
        });
        assertTrue(video.isPlaying());

        // At 1.5 s the only point, at second 2, is not yet reached, so playback continues.
        video.seekTo(1_500);
        poll();
        assertTrue(video.isPlaying());
        video.seekTo(2_250); // second 2: the interaction point
        poll();
        assertFalse(video.isPlaying());
        // the play control does not go on; a tap on the player's controls does
        play.performClick();
        assertFalse(video.isPlaying());
        activity.findViewById(R.id.action_layout).performClick();
        assertTrue(video.isPlaying());
        // 2.75 s still falls within second 2, but the point has already been served in this
        // playthrough, so there is no second pause.
        video.seekTo(2_750); // a point pauses once per playthrough
        poll();
        assertTrue(video.isPlaying());

        completion[0].onCompletion(null);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        assertTrue(video.isPlaying());
        // Replay after completion starts again from position 0, not from where the video ended.
        assertEquals(0, video.getCurrentPosition());
    }

    @Test
    public void aLoadingFailureOffersRefreshAndOtherErrorsClose() {
        CCInteractiveVideoComponentActivity activity = start();
        VideoView video = activity.findViewById(R.id.video_view);
        activity.findViewById(R.id.action_cta_imageview).performClick();

        // MEDIA_ERROR_IO as the extra code is the case that offers a refresh; the true return
        // marks the error as handled.
        assertTrue(activity.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
        AlertDialog refresh = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.video_play_error_protocol_exception),
                ((TextView) refresh.findViewById(android.R.id.message)).getText().toString());
        // Clearing the URI first makes the check below prove that the refresh button set the video
        // address again.
        video.setVideoURI(null);
        refresh.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(URL, shadowOf(video).getVideoURIString());
        assertFalse(activity.isFinishing());

        // A server-died error with extra code 0 takes the other branch: a plain error dialog whose
        // button finishes the activity.
        assertTrue(activity.onError(null, MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0));
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.video_play_error),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
