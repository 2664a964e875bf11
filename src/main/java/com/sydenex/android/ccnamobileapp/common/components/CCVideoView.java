/*
 * Video view that mutes playback as soon as its media player is prepared, keeping that player so
 * mute and unmute can later set its volume. Both depend on onPrepared having already run.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CCVideoView extends VideoView implements MediaPlayer.OnPreparedListener {

    private MediaPlayer mediaPlayer;

    public CCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        mute();
    }

    public void mute() {
        setVolume(0);
    }

    public void unmute() {
        setVolume(100);
    }

    private void setVolume(int volume) {
        final int maxVolume = 100;
        int remaining = maxVolume - volume;
        // Maps 0-100 onto a log curve: 0 gives 1-ln100/ln100 = 0; 100 leaves remaining 0 and so
        // gives 1; 50 gives 1-ln50/ln100 ≈ 0.15.
        float logVolume = (float) (1 - ((remaining > 0 ? Math.log(remaining) : 0.0) / Math.log(maxVolume)));
        mediaPlayer.setVolume(logVolume, logVolume);
    }

}
