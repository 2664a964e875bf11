/*
 * Shows the platform's alert dialogs for the earlier screens under many call names. Every dialog
 * except the timed spinner goes through one builder, which records per context the last dialog it
 * showed, so later calls can ask whether that dialog is up or close it. The permission dialog
 * reuses that builder and makes the request from its positive button. Link opening and keyboard
 * hiding pass through to app.ui.DialogUtils. The rest are standalone checks and formatting:
 * location providers, status-bar height, phone digits and the shipping-address question.
 */
package com.sydenex.android.ccnamobileapp.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import com.sydenex.android.ccnamobileapp.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The earlier Kotlin screens' dialogs and small helpers. Every dialog is the platform's alert
 * dialog; [isAlertShowing] tells whether the last one shown for an activity is still up. Links
 * open in the app that handles them (app.ui.DialogUtils.openUrl).
 */
object DialogUtils2 {
    /**
     * The map holds its keys weakly and each dialog sits behind a WeakReference, so this record
     * keeps neither a finished activity nor a dropped dialog alive. Each new dialog overwrites its
     * context's entry without dismissing the old one.
     */
    private val shown = WeakHashMap<Context, WeakReference<AlertDialog>>()

    /**
     * A null button text leaves that button out, so a call with both texts null gives a buttonless
     * dialog that only back (when cancelable) or dismissAlert can close. A null listener is
     * replaced by one that just dismisses. The record is keyed by the exact context object passed,
     * so isAlertShowing finds the dialog only when given that same activity.
     */
    private fun present(
        context: Context, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, cancelable: Boolean
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, positiveButtonClickListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeButtonClickListener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }
        val dialog = builder.create()
        dialog.show()
        shown[context] = WeakReference(dialog)
        return dialog
    }

    /**
     * One-button form: the negative text and listener go in as null, so only a positive button
     * appears, and no button at all when buttonText is null.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context, title: String?, message: String?, buttonText: String?,
        buttonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = present(context, title, message, buttonText, buttonClickListener, null, null, allowBackClose)

    @JvmStatic
    fun showAlertDialog(
        context: Context, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = present(context, title, message, positiveButtonText, positiveButtonClickListener,
        negativeButtonText, negativeButtonClickListener, allowBackClose)

    @JvmStatic
    fun showAlert(
        context: Context, title: String?, message: String?, buttonText: String?,
        buttonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showAlertDialog(context, title, message, buttonText, buttonClickListener, allowBackClose)

    @JvmStatic
    fun showOneButtonDialog(
        context: Context, title: String?, message: String?, buttonText: String?,
        buttonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showAlertDialog(context, title, message, buttonText, buttonClickListener, allowBackClose)

    @JvmStatic
    fun showMessageDialog(
        context: Context, title: String?, message: String?, buttonText: String?,
        buttonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showAlertDialog(context, title, message, buttonText, buttonClickListener, allowBackClose)

    /**
     * Passes a null title, so only the message and its one button show.
     */
    @JvmStatic
    fun showSimpleDialog(
        context: Context, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showAlertDialog(context, null, message, positiveButtonText, positiveButtonClickListener, allowBackClose)

    /**
     * Same two-button dialog as the eight-argument showAlertDialog; showConfirmDialog,
     * showAlertWithTwoButtons and showTwoButtonDialog all end here.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showAlertDialog(context, title, message, positiveButtonText, positiveButtonClickListener,
        negativeButtonText, negativeButtonClickListener, allowBackClose)

    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showConfirmationDialog(context, title, message, positiveButtonText, positiveButtonClickListener,
        negativeButtonText, negativeButtonClickListener, allowBackClose)

    @JvmStatic
    fun showAlertWithTwoButtons(
        context: Context, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showConfirmationDialog(context, title, message, positiveButtonText, positiveButtonClickListener,
        negativeButtonText, negativeButtonClickListener, allowBackClose)

    @JvmStatic
    fun showTwoButtonDialog(
        context: Context, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, allowBackClose: Boolean
    ): AlertDialog = showConfirmationDialog(context, title, message, positiveButtonText, positiveButtonClickListener,
        negativeButtonText, negativeButtonClickListener, allowBackClose)

    /**
     * Explains why the permissions are needed; the positive button asks for them (its listener, if
     * any, runs first), the negative one runs its listener.
     */
    @JvmStatic
    fun requestPermissionsWithDialog(
        activity: Activity, title: String?, message: String?, positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?, negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?, permissions: Array<String>,
        requestCode: Int, allowBackClose: Boolean
    ): AlertDialog = present(activity, title, message, positiveButtonText, DialogInterface.OnClickListener { dialog, which ->
        positiveButtonClickListener?.onClick(dialog, which)
        // The caller's listener has already run by this point, so it cannot stop the request. The
        // answer reaches the activity's onRequestPermissionsResult under requestCode. With a null
        // positiveButtonText the builder omits this button, and the dialog can then never make the
        // request.
        dialog.dismiss()
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }, negativeButtonText, negativeButtonClickListener, allowBackClose)

    /** A spinner that can't be dismissed, gone after the given time. */
    @JvmStatic
    fun showProgressDialog(context: Context, durationMs: Int): AlertDialog {
        // A bare ProgressBar is the whole view. The dialog is not cancelable, so back can't close
        // it, and it is not recorded in shown, so isAlertShowing and dismissAlert never see it.
        val dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).create()
        dialog.show()
        // Posted on the main looper so the dismiss runs on the UI thread, and the isShowing check
        // skips a spinner the caller has already closed. With durationMs 2000 the spinner goes
        // about two seconds after showing.
        Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, durationMs.toLong())
        return dialog
    }

    /** Whether the last dialog shown here for this activity is up. */
    @JvmStatic
    fun isAlertShowing(activity: Activity): Boolean = shown[activity]?.get()?.isShowing == true

    /** Closes the last dialog shown here for this activity. */
    @JvmStatic
    fun dismissAlert(activity: Activity) {
        // Removing the entry before dismissing makes a second call do nothing, and an entry whose
        // dialog was already collected is simply dropped.
        shown.remove(activity)?.get()?.dismiss()
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) = app.ui.DialogUtils.hideKeyboard(context, view)

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        // A null context opens nothing; a null url is still handed on.
        if (context != null) app.ui.DialogUtils.openUrl(context, url)
    }

    @JvmStatic
    fun openExternalUrl(context: Context?, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openLink(context: Context?, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openUri(context: Context?, uri: Uri?) = openUrl(context, uri?.toString())

    /** A button's action value (a link) opened. */
    @JvmStatic
    fun handleAction(activity: Activity?, actionValue: String?) = openUrl(activity, actionValue)

    /** The view takes the status bar's height (a layout drawn under the status bar). */
    @JvmStatic
    fun setupStatusBarView(activity: Activity, view: View) {
        // Looks up the platform's own status_bar_height dimension by name. If it isn't found, the
        // id is 0 and the view gets height 0.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        // The view must already have layout params, for example from being inflated into a parent,
        // or this fails on null. Assigning them back makes the view lay out again at the new
        // height.
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    /** Whether the device's location (GPS or network) is on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean = isLocationEnabled(context)

    /** Ten digits as 555-123-4567; anything else as given. */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        // A null phone gives an empty string. Only the digits decide the length test, so "(555)
        // 123-4567" becomes 555-123-4567, while 11 digits such as "+1 555 123 4567" come back
        // exactly as passed.
        val digits = phone?.filter { it.isDigit() } ?: return ""
        return if (digits.length == 10) "${digits.substring(0, 3)}-${digits.substring(3, 6)}-${digits.substring(6)}" else phone
    }

    /**
     * Before a free entry: asks whether the signed-in account's stored address (shown when
     * [showAddress]) is the one to ship to; the screen (an UpdateAddressDialogFragment's listener)
     * hears "confirm" or "update".
     */
    @JvmStatic
    fun showAddressAlert(activity: Activity, showAddress: Boolean, campaignPermalink: String?) {
        // Only a FragmentActivity has the support fragment manager the dialog needs; any other
        // activity returns with nothing shown.
        val host = activity as? androidx.fragment.app.FragmentActivity ?: return
        val user = com.sydenex.android.ccnamobileapp.profile.ProfileManager.getInstance().user
        // State and zipcode form one part joined by a space, blank parts are dropped, and the rest
        // are joined with commas. For example, address1 A, address2 null, city C, state S, zipcode
        // Z gives "A, C, S Z". With no signed-in user the result is empty.
        val address = listOfNotNull(user?.address1, user?.address2, user?.city, listOfNotNull(user?.state, user?.zipcode).joinToString(" "))
            .filter { it.isNotBlank() }.joinToString(", ")
        // An empty address falls back to the plain question even when showAddress is true.
        val message = if (showAddress && address.isNotEmpty()) {
            activity.getString(R.string.update_address_message, address)
        } else {
            activity.getString(R.string.update_address_question)
        }
        com.sydenex.android.ccnamobileapp.menu.faq.UpdateAddressDialogFragment.newInstance(message)
            .show(host.supportFragmentManager, "UpdateAddressDialog")
    }
}
