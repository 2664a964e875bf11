package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (under its shrunk
 * name): why a player could not be set up.
 */
public enum c_2 {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
