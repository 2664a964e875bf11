/*
 * Shows a rate-the-app dialog with a "no thanks" button, a "rate now" button and a don't-ask-again
 * checkbox. The host activity must implement RateThisListener, since onAttach keeps it as the
 * listener or throws. onViewCreated routes both buttons to onClick. "No thanks" reports the
 * checkbox to the listener, while "rate now" notifies the listener and opens this package's store
 * listing. Either button then dismisses the dialog.
 */
package com.sydenex.android.ccnamobileapp.ratethisapp.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.databinding.RateThisAppBinding

class RateThisAppFragment : DialogFragment(), View.OnClickListener {


    /**
     * Callbacks the host supplies: onClick calls setNotificationsEnabled from "no thanks", and
     * calls registerStateListener just before leaving for the store.
     */
    interface RateThisListener {
        fun setNotificationsEnabled(notificationsEnabled: Boolean?)
        fun registerStateListener()
    }

    /**
     * Set only in onAttach, so onClick reaches it through safe calls.
     */
    private var listener: RateThisListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that doesn't implement RateThisListener makes attaching fail with
        // ClassCastException, so this dialog can only be shown from such an activity.
        if (context is RateThisListener) {
            listener = context
        } else {
            throw ClassCastException(context.toString() + " must " + "implement rateThisAppFragmentListener")
        }
    }

    /**
     * Assigned in onCreateView; onViewCreated and onClick read it, so they depend on the view
     * having been created first.
     */
    private lateinit var binding: RateThisAppBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View{
        // Passing false keeps the inflater from adding the view to container; the fragment returns
        // the root instead.
        binding = RateThisAppBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        // dismiss() runs on every pause, including when the user leaves for the store page.
        dismiss()
    }


    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.activity
        // Buttons get their click handler only while attached to an activity; otherwise clicks do
        // nothing.
        if (activity != null) {

            binding.noThanksButton.setOnClickListener(this)
            binding.rateNowButton.setOnClickListener(this)

        }
    }

    /**
     * Chooses the action by view id; any other id is ignored and the dialog stays open.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.no_thanks_button) {
            // A checked box is passed as false to setNotificationsEnabled.
            val dontAskAgain = binding.dontAskAgainCheckbox.isChecked
            listener?.setNotificationsEnabled(!dontAskAgain)
            dismiss()
        } else if (view.id == R.id.rate_now_button) {

            listener?.registerStateListener()
            val appPackageName = ApplicationEx.getInstance().packageName
            try {
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName"))
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                )
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in the browser instead
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?id=$appPackageName"
                        )
                    )
                )
            }
            dismiss()
        }
    }


    companion object {
        /**
         * The arguments bundle is empty; setting it still makes arguments non-null.
         */
        fun newInstance(): RateThisAppFragment {
            val fragment = RateThisAppFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
