package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** An error message on the screen's anchor view (the oldest generation's snackbar, DialogHelper). */
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static Snackbar show(Context context, View anchor, String message) {
        return DialogHelper.showSnackbar(context, anchor, message);
    }
}
