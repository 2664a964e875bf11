package com.google.android.youtube.player;

import android.app.Activity;

/** Stand-in for the YouTube Android Player API's YouTubeBaseActivity under its readable name (the summer video page's generation): the activity a player view lives in. */
public class YouTubeBaseActivity extends Activity {
}
