/*
 * Shows a dialog where the user picks "Home" or "Nearby" as the location for experiences.
 * newInstance stores whether Nearby is currently chosen. onViewCreated renders the rows through
 * updateLocationState, which greys out Nearby and shows an enable prompt when location services
 * are off, and then wires the clicks. Each click logs an analytics event, dismisses the dialog and
 * reports the choice to the listener given through setListener. That listener is not kept in
 * arguments, so it has to be set again on any new instance.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.databinding.DialogLocationBinding
import com.sydenex.android.ccnamobileapp.feature.helper.ButtonStyleResolver
import com.sydenex.android.ccnamobileapp.util.AppPreferences
import com.sydenex.android.ccnamobileapp.util.LocationUtils

class ExperienceLocationSelectionDialogFragmentNew : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogLocationBinding
    /**
     * Null until setListener is called; while it is null, choices are tracked and dismissed but
     * reported to no one.
     */
    private var listener: LocationSelectionListener? = null
    /**
     * Taken from arguments on each updateLocationState call, never from user clicks.
     */
    private var nearbySelected = false

    companion object {
        fun newInstance(isNearbySelected: Boolean): ExperienceLocationSelectionDialogFragmentNew {
            val dialog = ExperienceLocationSelectionDialogFragmentNew()
            val bundle = Bundle()
            bundle.putBoolean("IS_NEARBY_SELECTED", isNearbySelected)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun updateLocationState() {
        // Back press and outside taps may close the dialog without any choice being reported.
        isCancelable = true
        updateHomeDescription()
        // activity!! requires the fragment to be attached, which holds when this runs from
        // onViewCreated. Location off switches Nearby to the off icon, grey text and the enable
        // prompt.
        if (LocationUtils.isLocationEnabled(activity!!)) {
            binding.nearbyIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_nearby, null)
            )
            binding.enableTxtView.visibility = View.GONE
            binding.nearbyTitle.setText(R.string.nearby)
            binding.nearbyTitle.setTextColor(resources.getColor(R.color.black, null))
            binding.nearbyDescription.setText(R.string.nearby_description)
            binding.nearbyDescription.setTextColor(resources.getColor(R.color.black, null))
        } else {
            binding.nearbyIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_off_nearby, null)
            )
            binding.enableTxtView.visibility = View.VISIBLE
            binding.nearbyTitle.setTextColor(resources.getColor(R.color.completed_gray, null))
            binding.nearbyTitle.setText(R.string.you_might_be_missing)
            binding.nearbyDescription.setTextColor(resources.getColor(R.color.completed_gray, null))
            binding.nearbyDescription.setText(R.string.turn_on_location)
        }

        // The checkmark goes on Nearby only when Nearby was requested and location is on. For
        // example, requested true with location off marks Home instead.
        nearbySelected = arguments?.getBoolean("IS_NEARBY_SELECTED", false) == true
        if (nearbySelected && LocationUtils.isLocationEnabled(activity!!)) {
            binding.markHome.visibility = View.INVISIBLE
            binding.markNearby.visibility = View.VISIBLE
        } else {
            binding.markHome.visibility = View.VISIBLE
            binding.markNearby.visibility = View.INVISIBLE
        }
    }

    private fun updateHomeDescription() {
        // Skipped when there is no context, leaving the layout's text.
        context?.let {
            binding.homeDescTxtView.text = ButtonStyleResolver.getHomeDescription(it)
        }
    }

    fun setListener(listener: LocationSelectionListener?) {
        this.listener = listener
    }

    /**
     * onLocationSelected receives exactly "Home" or "Nearby" from this dialog.
     */
    interface LocationSelectionListener {
        fun onLocationSelected(location: String?)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialogCloseButton -> {
                AnalyticsTracker.getSharedInstance().trackEvent("Experiences Location Close")
                dismiss()
            }
            R.id.homeLayout -> {
                AnalyticsTracker.getSharedInstance().trackEvent("Experiences Location Home")
                dismiss()
                // The marks are updated after dismiss, so they do not carry over to the next
                // instance; that one recomputes them from its arguments.
                binding.markHome.visibility = View.VISIBLE
                binding.markNearby.visibility = View.GONE
                listener?.onLocationSelected("Home")
            }
            R.id.nearbyLayout -> {
                // The event name depends on whether location is on, but "Nearby" is reported
                // either way; the listener decides how to handle location being off.
                AnalyticsTracker.getSharedInstance().trackEvent(if (LocationUtils.isLocationEnabled(activity!!)) "Experiences Location Nearby" else "Experiences Location Enable")
                dismiss()
                binding.markHome.visibility = View.GONE
                binding.markNearby.visibility = View.VISIBLE
                listener?.onLocationSelected("Nearby")

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppPreferences(context)
        // The views are rendered before the click listeners are set, so no click can reach an
        // unrendered dialog.
        updateLocationState()
        binding.dialogCloseButton.setOnClickListener(this)
        binding.nearbyLayout.setOnClickListener(this)
        binding.homeLayout.setOnClickListener(this)
    }
}
