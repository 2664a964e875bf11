package com.google.android.youtube.player;

import android.app.Activity;

/** Stand-in for the YouTube Android Player API's YouTubeBaseActivity (under its shrunk name): the activity a player view lives in. */
public class b_2 extends Activity {
}
