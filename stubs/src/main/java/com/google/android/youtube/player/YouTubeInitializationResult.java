package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubeInitializationResult under its readable name: why a player could not be set up. */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
