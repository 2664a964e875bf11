/*
 * Draws a full-size layer holding a centered spinner over an activity's content view. The layer is
 * built on the first show and after that only switched between visible and gone. Calls to hide and
 * isShowing before any show do nothing and return false.
 */
package com.sydenex.android.ccnamobileapp.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A spinner over a screen's whole content that also takes its taps while shown. */
final class ProgressOverlay {
    private final Activity activity;
    private FrameLayout overlay;

    ProgressOverlay(Activity activity) {
        this.activity = activity;
    }

    void show() {
        // The layer is built on the first call only, so repeated shows reuse one layer instead of
        // stacking new ones.
        if (overlay == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            overlay = new FrameLayout(activity);
            // Because the layer is clickable, taps land on it and never reach the views beneath
            // while it is shown.
            overlay.setClickable(true);
            overlay.setBackgroundColor(0x66000000);
            overlay.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Views added to the content later would draw over the layer, so each show raises it to
        // the top again.
        overlay.bringToFront();
        overlay.setVisibility(View.VISIBLE);
    }

    void hide() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }

    boolean isShowing() {
        return overlay != null && overlay.getVisibility() == View.VISIBLE;
    }
}
