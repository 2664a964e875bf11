package com.sydenex.android.ccnamobileapp.b2cauthentication.view.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sydenex.android.ccnamobileapp.R

/**
 * Tells the user that no installed browser supports Custom Tabs, which the sign-in page opens in.
 * "Get Chrome" opens Chrome's store page; "Continue" goes on with the browser there is.
 */
class CustomTabsNotSupportedDialogFragment : DialogFragment() {
    interface Listener {
        fun onOpenChrome()
        fun onDismiss()
    }

    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.custom_tabs_not_supported_title)
            .setMessage(R.string.custom_tabs_not_supported_message)
            .setPositiveButton(R.string.custom_tabs_get_chrome) { _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.android.chrome")))
                } catch (e: ActivityNotFoundException) {
                    // no store on this device: the user installs a browser another way
                }
                listener?.onOpenChrome()
            }
            .setNegativeButton(R.string.custom_tabs_continue) { _, _ -> listener?.onDismiss() }
            .create()

    companion object {
        fun newInstance(listener: Listener): CustomTabsNotSupportedDialogFragment =
            CustomTabsNotSupportedDialogFragment().also { it.listener = listener }
    }
}
