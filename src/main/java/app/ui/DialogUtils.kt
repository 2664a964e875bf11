package app.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Layout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.di3.ColorIds
import app.di3.R
import androidx.core.content.ContextCompat as ColorHelper

/** Helpers for common UI tasks and platform dialogs. */
object DialogUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        // Scales by screen density without rounding, e.g. 16dp at density 2.0 gives 32.0px.
        return dp * displayMetrics.density
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) {
        // A null view does nothing, since there is no window token to hide the keyboard from.
        if (view != null) {
            // Get kb manager
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Remove kb
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** Opens a URL within an appropriate android application (browser). */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Without this check, startActivity throws when no installed app handles the URI. The
            // URL is then ignored silently, as is a null one.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    /** Displays a message with a confirmation button and a cancel button. */
    @JvmStatic
    fun showAlertDialog(context: Context, message: String, actionButton: String,
                        onClickListener: DialogInterface.OnClickListener) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)

        val dialog = builder.create()

        // Buttons are set on the created dialog rather than the builder, so the show listener can
        // look them up by the same ids.
        dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, actionButton, onClickListener)
        // The listener is empty because pressing the button already closes the dialog.
        dialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE,
                context.getString(android.R.string.cancel)) { dialog1, which -> }

        // Hook some custom settings
        dialog.setOnShowListener { styleAlertDialog(dialog, context, it) }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Runs from the show listener because the message view and buttons can only be looked up once
     * the dialog has been shown.
     */
    private fun styleAlertDialog(dialog: android.app.AlertDialog,
                                 ctx: Context,
                                 it: DialogInterface
    ) {
        // Style the message s.t. it reaches the dialogs edges
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        message.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        message.typeface = FontUtils.createTypeface(ctx, "gotham-book.ttf")
        // Adds 2px between lines and keeps the normal line height multiplier of 1.
        message.setLineSpacing(2f, 1f)

        // Style the cancel button + actionButton
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ColorHelper.getColor(ctx, ColorIds.dialogButton))
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).typeface = FontUtils.createTypeface(ctx, "gotham-medium.ttf")
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ColorHelper.getColor(ctx, ColorIds.dialogButton))
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).typeface = FontUtils.createTypeface(ctx, "gotham-medium.ttf")
    }

    /**
     * Displays the message and two buttons, a positive and negative by default; however the negative
     * option can be disabled by passing null as the cancel label.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context,
                          title: String?,
                          message: String,
                          positiveActionButtonLabel: String,
                          positiveClickListener: DialogInterface.OnClickListener,
                          cancelButtonLabel: String?,
                          cancelListener: DialogInterface.OnClickListener?,
                          canCancel: Boolean) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)

        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            // Create title view (for custom title formatting):
            val titleView = LayoutInflater.from(context).inflate(R.layout.title_text_view, null) as TextView
            titleView.text = title

            // The title view is inflated with no parent because the builder attaches it.
            builder.setCustomTitle(titleView)
        }

        val dialog = builder.create()

        dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, positiveActionButtonLabel, positiveClickListener)
        // Disable negative button if cancelLabel is null or ""
        if (!TextUtils.isEmpty(cancelButtonLabel)) {
            // A null cancelListener still shows the button, which then only closes the dialog.
            dialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, cancelButtonLabel, cancelListener)
        }

        // Hook some custom settings
        dialog.setOnShowListener { styleConfirmDialog(dialog, context, cancelButtonLabel, it) }
        // When false, back and outside taps cannot close it, so a button must be pressed.
        dialog.setCancelable(canCancel)
        dialog.show()
    }

    private fun styleConfirmDialog(dialog: android.app.AlertDialog,
                                   ctx: Context,
                                   cancelButtonLabel: String?,
                                   it: DialogInterface
    ) {
        // Style the message s.t. it reaches the dialogs edges
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        message.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        message.typeface = FontUtils.createTypeface(ctx, "gotham-book.ttf")
        message.setLineSpacing(2f, 1f)

        // Style the cancel button + actionButton
        // Check for negative button before adjusting it's look
        if (!TextUtils.isEmpty(cancelButtonLabel)) {
            // This uses the same check as showConfirmDialog, so only a button that was actually
            // set gets styled.
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ColorHelper.getColor(ctx, ColorIds.dialogButton))
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).typeface = FontUtils.createTypeface(ctx, "gotham-medium.ttf")
        }
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ColorHelper.getColor(ctx, ColorIds.dialogButton))
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).typeface = FontUtils.createTypeface(ctx, "gotham-medium.ttf")
    }

    /** Displays a dialog with positive button only, returning dialog reference. */
    @JvmStatic
    fun showTitledDialog(context: Context,
                         title: String?,
                         message: String,
                         actionButtonLabel: String,
                         clickListener: DialogInterface.OnClickListener,
                         canCancel: Boolean): AlertDialog {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)

        // Create title dialog (for formatting):
        val titleView = LayoutInflater.from(context).inflate(R.layout.title_text_view, null) as TextView
        // The custom title is always set here, even when the title is null, which leaves the title
        // view empty.
        titleView.text = title

        builder.setCustomTitle(titleView)

        val dialog = builder.create()

        dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, actionButtonLabel, clickListener)

        // Hook some custom settings
        dialog.setOnShowListener { styleTitledDialog(dialog, context, it) }
        dialog.setCancelable(canCancel)
        dialog.show()

        // The caller gets the dialog back so it can dismiss it later.
        return dialog
    }

    private fun styleTitledDialog(dialog: android.app.AlertDialog,
                                  c: Context,
                                  it: DialogInterface
    ) {
        // Style the message s.t. it reaches the dialogs edges
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        message.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        message.typeface = FontUtils.createTypeface(c, "gotham-book.ttf")
        message.setLineSpacing(2f, 1f)

        // Style the button
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ColorHelper.getColor(c, ColorIds.dialogButton))
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).typeface = FontUtils.createTypeface(c, "gotham-medium.ttf")
    }

    /** A two-button dialog under the name the mix editor calls: title, message, then the buttons. */
    @JvmStatic
    fun show(context: Context, title: String?, message: String, positiveLabel: String,
             positiveListener: DialogInterface.OnClickListener, negativeLabel: String?,
             negativeListener: DialogInterface.OnClickListener?, cancelable: Boolean) =
        showConfirmDialog(context, title, message, positiveLabel, positiveListener, negativeLabel, negativeListener, cancelable)
}
