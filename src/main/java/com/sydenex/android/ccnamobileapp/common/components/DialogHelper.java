package com.sydenex.android.ccnamobileapp.common.components;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.sydenex.android.ccnamobileapp.R;

/**
 * The oldest generation's messages: a snackbar on the screen's anchor view. With an action (its label
 * and listener) it stays until the action is tapped, which also dismisses it; without one it shows
 * for a while. Every variant returns the snackbar it shows.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static Snackbar showSnackbar(Context context, View anchor, String message) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        keepOnAnchor(anchor, snackbar);
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showSnackbar(Context context, View anchor, String message, String action, final View.OnClickListener listener) {
        final Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
        keepOnAnchor(anchor, snackbar);
        snackbar.show();
        return snackbar;
    }

    /**
     * The snackbar manager holds a message waiting behind the one on screen only weakly, and the screens
     * drop the snackbar they get: a garbage collection before the earlier one is gone would lose the
     * message. The anchor keeps it while its screen lasts.
     */
    private static void keepOnAnchor(View anchor, Snackbar snackbar) {
        anchor.setTag(R.id.dialog_helper_snackbar, snackbar);
    }

    /** showSnackbar under the other names the screens call it by. */
    public static Snackbar showMessage(Context context, View anchor, String message) {
        return showSnackbar(context, anchor, message);
    }

    public static Snackbar showMessage(Context context, View anchor, String message, String action, View.OnClickListener listener) {
        return showSnackbar(context, anchor, message, action, listener);
    }

    public static Snackbar showErrorDialog(Context context, View anchor, String message) {
        return showSnackbar(context, anchor, message);
    }

    public static Snackbar showError(Context context, View anchor, String message) {
        return showSnackbar(context, anchor, message);
    }

    public static Snackbar showInfoSnackbar(Context context, View anchor, String message) {
        return showSnackbar(context, anchor, message);
    }

    public static Snackbar showAlert(Context context, View anchor, String message) {
        return showSnackbar(context, anchor, message);
    }

    public static Snackbar show(Context context, View anchor, String message) {
        return showSnackbar(context, anchor, message);
    }

    public static Snackbar showSnackbarAction(Context context, View anchor, String message, String action, View.OnClickListener listener) {
        return showSnackbar(context, anchor, message, action, listener);
    }

    public static Snackbar showDialog(Context context, View anchor, String message, String action, View.OnClickListener listener) {
        return showSnackbar(context, anchor, message, action, listener);
    }

    public static Snackbar showAlert(Context context, View anchor, String message, String action, View.OnClickListener listener) {
        return showSnackbar(context, anchor, message, action, listener);
    }

    public static Snackbar show(Context context, View anchor, String message, String action, View.OnClickListener listener) {
        return showSnackbar(context, anchor, message, action, listener);
    }

    /** An alert with a title (the platform's dialog) and an OK button that closes it. */
    public static AlertDialog showAlert(Context context, String title, String message) {
        return showAlert(context, title, message, context.getString(R.string.ok), null);
    }

    /** An alert with a title and one button; its listener (if any) hears the tap as the dialog closes. */
    public static AlertDialog showAlert(Context context, String title, String message, String button, final View.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(null);
                    }
                }).show();
    }
}
