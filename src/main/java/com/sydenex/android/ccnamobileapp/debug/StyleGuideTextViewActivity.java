/*
 * Inflates a text style guide layout and titles the screen from a string resource; getScreenName
 * returns null and setupScreen does nothing.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.os.Bundle;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;

public class StyleGuideTextViewActivity extends BaseActivity3 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_style_guide_textview);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.style_guide_txt);
    }

    @Override
    protected void setupScreen() {
    }
}
