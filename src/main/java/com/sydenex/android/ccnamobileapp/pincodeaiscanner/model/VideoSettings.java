package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

/** How an interactive video starts: muted or with the device's music volume, and on its own or on the play control. */
public class VideoSettings {
    private final boolean muted;
    private final Boolean autoPlay;

    public VideoSettings(boolean muted, Boolean autoPlay) {
        this.muted = muted;
        this.autoPlay = autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    public Boolean getAutoPlay() {
        return autoPlay;
    }
}
