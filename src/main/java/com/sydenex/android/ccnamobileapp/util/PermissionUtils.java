/*
 * Checks and requests runtime permissions for activities and fragments, with many alias names that
 * each pass straight to one of a few real methods. Checks read either the current grant state
 * through ContextCompat or the results a finished request returned. Requests go through
 * ActivityCompat for an activity, or through the fragment's own requestPermissions, so the answer
 * returns to whichever one asked. Every explaining dialog comes from one private helper, explain,
 * shown through DialogUtils.showAlertDialog. The request is handed to it as a Runnable, which runs
 * from the positive button only when the caller gave no positive listener.
 */
package com.sydenex.android.ccnamobileapp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permissions for the earlier screens: whether they are held, whether a request's answer
 * granted them all, and the request itself, optionally after a dialog that explains it (its
 * positive button asks, after running its own listener if any; its negative button runs its
 * listener). Each check and request stands under every name the screens call.
 */
public class PermissionUtils {
    protected PermissionUtils() {
    }

    /**
     * Checks the grant state at the time of the call, not the answer of a past request; allGranted
     * reads that answer.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null context, as a detached fragment gives, or a null array counts as not held. An
        // empty array, by contrast, skips the loop and returns true.
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            // The first permission not granted ends the check, so every one listed must be held.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The fragment's screen holds every permission (a detached fragment holds none). */
    public static boolean hasPermissions(Fragment fragment, String[] permissions) {
        return fragment != null && hasPermissions(fragment.getContext(), permissions);
    }

    /** A request's answer granted every permission asked for (an empty answer grants nothing). */
    public static boolean allGranted(String[] permissions, int[] grantResults) {
        // Only grantResults decide; the permissions array is never read, so a null one changes
        // nothing.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // One refused result makes the whole answer false. For example, results granted for
            // fine and refused for coarse location return false, although hasLocationPermission
            // would accept fine alone.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * isGranted and the five names after it return allGranted's answer unchanged.
     */
    public static boolean isGranted(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }

    public static boolean areAllGranted(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }

    public static boolean allPermissionsGranted(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }

    public static boolean areAllPermissionsGranted(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }

    public static boolean arePermissionsGranted(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }

    public static boolean verifyPermissions(String[] permissions, int[] grantResults) {
        return allGranted(permissions, grantResults);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The answer arrives in the activity's onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // Asked through the fragment so the answer arrives in its own onRequestPermissionsResult.
        // A null fragment fails here, whereas hasPermissions turns one into false.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * The positive listener built here dismisses the dialog, then runs exactly one of the caller's
     * listener and request, never both. Title, texts, negative listener and cancelable go to
     * DialogUtils.showAlertDialog unchanged.
     */
    private static AlertDialog explain(Context context, String title, String message, String positive,
                                       DialogInterface.OnClickListener positiveListener, String negative,
                                       DialogInterface.OnClickListener negativeListener, Runnable request, boolean cancelable) {
        return DialogUtils.showAlertDialog(context, title, message, positive, (dialog, which) -> {
            // Dismissing first means the explanation is already closed by the time the listener or
            // the request runs.
            dialog.dismiss();
            // a caller's own positive listener makes the request itself
            if (positiveListener != null) {
                positiveListener.onClick(dialog, which);
            } else {
                // The request comes from the public form that called explain: an activity request
                // from requestPermissionsWithDialog, or a fragment request from the fragment
                // overload.
                request.run();
            }
        }, negative, negativeListener, cancelable);
    }

    /** The dialog explaining the request; its positive button asks for the permissions (through its listener, if given). */
    public static AlertDialog requestPermissionsWithDialog(Activity activity, String title, String message, String positive,
                                                           DialogInterface.OnClickListener positiveListener, String negative,
                                                           DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                           int requestCode, boolean cancelable) {
        // The Runnable captures activity, permissions and requestCode, so nothing is asked until
        // the positive button is pressed. The negative button, or back when cancelable, leaves the
        // permissions unasked.
        return explain(activity, title, message, positive, positiveListener, negative, negativeListener,
                () -> requestPermissions(activity, permissions, requestCode), cancelable);
    }

    /**
     * This overload, showPermissionDialog and the other activity forms below pass every argument
     * unchanged to requestPermissionsWithDialog.
     */
    public static AlertDialog requestPermissions(Activity activity, String title, String message, String positive,
                                                 DialogInterface.OnClickListener positiveListener, String negative,
                                                 DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                 int requestCode, boolean cancelable) {
        return requestPermissionsWithDialog(activity, title, message, positive, positiveListener, negative, negativeListener,
                permissions, requestCode, cancelable);
    }

    public static AlertDialog showPermissionDialog(Activity activity, String title, String message, String positive,
                                                   DialogInterface.OnClickListener positiveListener, String negative,
                                                   DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                   int requestCode, boolean cancelable) {
        return requestPermissionsWithDialog(activity, title, message, positive, positiveListener, negative, negativeListener,
                permissions, requestCode, cancelable);
    }

    public static AlertDialog showPermissionRationale(Activity activity, String title, String message, String positive,
                                                      DialogInterface.OnClickListener positiveListener, String negative,
                                                      DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                      int requestCode, boolean cancelable) {
        return requestPermissionsWithDialog(activity, title, message, positive, positiveListener, negative, negativeListener,
                permissions, requestCode, cancelable);
    }

    /** The explaining dialog for a fragment's request (the answer reaches the fragment). */
    public static AlertDialog showPermissionRationale(Fragment fragment, String title, String message, String positive,
                                                      DialogInterface.OnClickListener positiveListener, String negative,
                                                      DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                      int requestCode) {
        // requireContext throws unless the fragment is attached, so call this only while it is.
        // The dialog is asked for as cancelable, since true is passed.
        return explain(fragment.requireContext(), title, message, positive, positiveListener, negative, negativeListener,
                () -> requestPermissions(fragment, permissions, requestCode), true);
    }

    public static AlertDialog requestWithRationale(Activity activity, String title, String message, String positive,
                                                   DialogInterface.OnClickListener positiveListener, String negative,
                                                   DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                   int requestCode, boolean cancelable) {
        return requestPermissionsWithDialog(activity, title, message, positive, positiveListener, negative, negativeListener,
                permissions, requestCode, cancelable);
    }

    public static AlertDialog showRationaleAndRequest(Activity activity, String title, String message, String positive,
                                                      DialogInterface.OnClickListener positiveListener, String negative,
                                                      DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                      int requestCode, boolean cancelable) {
        return requestPermissionsWithDialog(activity, title, message, positive, positiveListener, negative, negativeListener,
                permissions, requestCode, cancelable);
    }

    public static AlertDialog showRationaleDialog(Activity activity, String title, String message, String positive,
                                                  DialogInterface.OnClickListener positiveListener, String negative,
                                                  DialogInterface.OnClickListener negativeListener, String[] permissions,
                                                  int requestCode, boolean cancelable) {
        return requestPermissionsWithDialog(activity, title, message, positive, positiveListener, negative, negativeListener,
                permissions, requestCode, cancelable);
    }
}
