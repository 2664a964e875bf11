/*
 * Shows a dialog with a message taken from its arguments and two buttons, and reports the user's
 * choice to the hosting context. newInstance stores the message under a key. onCreateView inflates
 * the binding, and onViewCreated then reads the message and wires the buttons, so the binding
 * exists before anything touches it. The host must implement UpdateAddressListener, or attaching
 * fails.
 */
package com.sydenex.android.ccnamobileapp.menu.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sydenex.android.ccnamobileapp.databinding.UpdateAddressDialogBinding

class UpdateAddressDialogFragment : DialogFragment() {

    /**
     * Null only until onAttach assigns the hosting context.
     */
    private var listener: UpdateAddressListener? = null
    private lateinit var binding: UpdateAddressDialogBinding


    /**
     * Runs from onViewCreated, after onCreateView has assigned binding; an earlier call would hit
     * the uninitialized lateinit. Each button reports its choice first and then dismisses.
     */
    private fun bindClickListeners() {

        if (arguments != null) {
            val message = arguments?.getString("ARG_UPDATE_ADDRESS_DIALOG")
            binding.updateAddressMessage.text = message
        }

        binding.updateAddressButton.setOnClickListener {
            listener?.onAddressUpdateRequested()
            dismiss()
        }
        binding.confirmAddressButton.setOnClickListener {
            listener?.onAddressConfirmed()
            dismiss()
        }
    }

    interface UpdateAddressListener {
        fun onAddressUpdateRequested()
        fun onAddressConfirmed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A context without the interface is rejected at attach time and rethrown with the context
        // in the message, so the button callbacks can rely on the cast.
        listener = try {
            context as UpdateAddressListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement UpdateAddressDialogFragmentListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpdateAddressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    companion object Companion {

        @JvmStatic
        fun newInstance(message: String?): UpdateAddressDialogFragment {
            val updateAddressDialog = UpdateAddressDialogFragment()
            val args = Bundle()
            args.putString(
                "ARG_UPDATE_ADDRESS_DIALOG",
                message
            )
            updateAddressDialog.arguments = args
            return updateAddressDialog
        }

    }

}
