/*
 * Builds and shows Material snackbars on a given view. Every public method funnels into
 * show(context, view, message, actionLabel, listener), which gets the snackbar from makeSnackbar
 * and then shows it. The actionLabel picks the kind: null gives a LENGTH_LONG message with no
 * action, and any other value gives an indefinite snackbar with a tap action. The context
 * parameter is passed along but never read.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The earlier screens' snackbars, shown on the given view. A message alone stays a few seconds;
 * with an action label it stays until the action is tapped (which runs the listener, if any, and
 * dismisses it) or it is dismissed. Each call returns the snackbar it shows.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static Snackbar makeSnackbar(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        // Only null counts as "no action". An empty label still takes the indefinite branch and
        // leaves the snackbar up until it is tapped or dismissed.
        if (actionLabel == null) {
            return Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        // The listener runs before dismiss, so it acts while the snackbar is still showing. With a
        // null listener, a tap only dismisses it.
        snackbar.setAction(actionLabel, v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            snackbar.dismiss();
        });
        return snackbar;
    }

    public static Snackbar show(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        Snackbar snackbar = makeSnackbar(context, view, message, actionLabel, listener);
        snackbar.show();
        return snackbar;
    }

    /**
     * Each three-argument method passes null for both the label and the listener, so all of them
     * land in the LENGTH_LONG branch. The five-argument variants below differ from show only in
     * name.
     */
    public static Snackbar show(Context context, View view, String message) {
        return show(context, view, message, null, null);
    }

    public static Snackbar showSnackbar(Context context, View view, String message) {
        return show(context, view, message, null, null);
    }

    public static Snackbar showSnackbar(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return show(context, view, message, actionLabel, listener);
    }

    public static Snackbar showMessage(Context context, View view, String message) {
        return show(context, view, message, null, null);
    }

    public static Snackbar showMessage(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return show(context, view, message, actionLabel, listener);
    }

    public static Snackbar showActionSnackbar(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return show(context, view, message, actionLabel, listener);
    }

    public static Snackbar showActionableSnackbar(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return show(context, view, message, actionLabel, listener);
    }

    public static Snackbar showWithAction(Context context, View view, String message, String actionLabel, View.OnClickListener listener) {
        return show(context, view, message, actionLabel, listener);
    }

    public static Snackbar showError(Context context, View view, String message) {
        return show(context, view, message, null, null);
    }

    public static Snackbar showLongSnackbar(Context context, View view, String message) {
        return show(context, view, message, null, null);
    }
}
