/*
 * Shows a two-button dialog that asks whether to allow location, can save a don't-ask-again
 * choice, and reports the answer to a listener passed to create(). The listener lives in the
 * companion object, so every instance of this dialog shares it.
 */
package com.sydenex.android.ccnamobileapp.home.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sydenex.android.ccnamobileapp.databinding.LocationPermissionDialogBinding
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences

class ShowLocationPermissionConfirmationDialogFragment : DialogFragment() {
    private lateinit var binding: LocationPermissionDialogBinding

    /**
     * Implemented by the caller of create(), with one method for each button.
     */
    interface LocationConfirmationListener {
        fun onLocationDeclined()
        fun onLocationAccepted()
    }

    private fun saveDontAskAgainPreference() {
        val dontAskAgain = binding.dontAskAgainCheckbox.isChecked
        // Nothing is saved while the fragment has no activity.
        activity?.run {
            // Stores the checkbox state: checked stores true, unchecked stores false.
            AppPreferences(this).dontAskAgain = dontAskAgain
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationPermissionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only allow saves the checkbox preference; deny leaves it untouched. Both notify the
        // listener before calling dismiss().
        binding.allowButton.setOnClickListener {
            saveDontAskAgainPreference()
            confirmationListener?.onLocationAccepted()
            dismiss()
        }
        binding.denyButton.setOnClickListener {
            confirmationListener?.onLocationDeclined()
            dismiss()
        }
    }

    companion object {
        /**
         * Holds the latest create() argument and outlives each dialog; an instance not built
         * through create(), such as one restored by the system, calls whichever listener was
         * stored last.
         */
        private var confirmationListener: LocationConfirmationListener? = null

        /**
         * With a null listener both buttons only dismiss, and allow still saves the checkbox.
         */
        fun create(listener: LocationConfirmationListener?): ShowLocationPermissionConfirmationDialogFragment {
            confirmationListener = listener
            return ShowLocationPermissionConfirmationDialogFragment()
        }
    }
}
