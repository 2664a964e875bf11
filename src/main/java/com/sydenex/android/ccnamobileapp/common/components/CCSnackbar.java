package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The kit's snackbar under the names the earlier home screen calls (see {@link SnackbarHelper}). */
public final class CCSnackbar {
    private CCSnackbar() {
    }

    public static Snackbar showActionable(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return SnackbarHelper.show(context, view, message, actionLabel, listener);
    }

    /** An error with a label that dismisses it. */
    public static Snackbar showError(Context context, View view, String message, String actionLabel) {
        return SnackbarHelper.show(context, view, message, actionLabel, null);
    }

    /** An error whose label runs the given action (the home tab's refresh). */
    public static Snackbar showError(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return SnackbarHelper.show(context, view, message, actionLabel, listener);
    }
}
