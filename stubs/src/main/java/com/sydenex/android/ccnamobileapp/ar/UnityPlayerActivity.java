package com.sydenex.android.ccnamobileapp.ar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Unity player activity that runs the AR game (the Unity engine and the game are
 * not to be had): a plain screen saying so, which lets the game page's AR step start it.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("AR game (Unity player stand-in)");
        setContentView(text);
    }
}
