/*
 * Shows a dialog card for an experience that asks the user to log in or sign up, with a title,
 * description, image, optional time frame and up to two action buttons. The caller passes the card
 * through setAuthenticationData, which stores it as JSON in the arguments. onCreate reads the
 * model and permalink back, onCreateView inflates the binding, and onViewCreated wires the clicks
 * and fills the views. A click dismisses the dialog and passes the button's tagged ActionButton to
 * handleButtonAction. That method logs the button's analytics label and asks the hosting listener
 * to start login or signup.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.databinding.DialogExperienceCardBinding
import com.sydenex.android.ccnamobileapp.feature.listener.ExperienceCardListener
import com.sydenex.android.ms.model.ActionButton
import com.sydenex.android.ms.model.AuthenticationModel

class ExperienceCardDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set only in onAttach, when the host context implements ExperienceCardListener; when it stays
     * null, button clicks still dismiss and track analytics but start no authentication.
     */
    private var cardListener: ExperienceCardListener? = null
    /**
     * Restored in onCreate from the JSON argument; it stays null when no model was stored, and
     * populateViews then leaves every view as the layout defines it.
     */
    private var authenticationModel: AuthenticationModel? = null
    /**
     * Read from arguments in onCreate and passed along with every authentication request and with
     * the close event.
     */
    private var permalink: String? = null
    private lateinit var binding: DialogExperienceCardBinding
    /**
     * Passed to launchAuthentication to mark where the login or signup request came from.
     */
    private val source = "Experience"

    private fun setupClickListeners() {
        binding.experiencePopupClose.setOnClickListener(this)
        binding.experiencePopupPrimaryBtn.setOnClickListener(this)
        binding.dialogExperienceTxtSecondaryBtn.setOnClickListener(this)
        // Views are filled only here, from onViewCreated. setAuthenticationData must run before
        // the dialog is shown; it keeps the model and permalink in the arguments, so a recreated
        // dialog shows the same card.
        populateViews()
    }

    private fun populateViews() {
        authenticationModel?.apply {
            // A null or empty time frame hides the offer-time view entirely (GONE), so it takes no
            // space in the card.
            timeFrame.let {
                if (!it.isNullOrEmpty()) {
                    binding.experiencePopupEpicOfferTime.text = it
                    binding.experiencePopupEpicOfferTime.visibility = View.VISIBLE
                } else {
                    binding.experiencePopupEpicOfferTime.visibility = View.GONE
                }
            }

            // Location-based wins over time frame. For example, isLocationBased false with
            // timeFrame "x" gives INVISIBLE, which keeps the badge's space; with no time frame
            // either, the badge is GONE.
            binding.experiencePopupTxtNewFeed.visibility = when {
                authenticationModel?.isLocationBased == true -> View.VISIBLE
                !TextUtils.isEmpty(authenticationModel?.timeFrame) -> View.INVISIBLE
                else -> View.GONE
            }

            binding.dialogTxtExperienceTitle.text = authenticationModel?.title
            binding.experiencePopupDescriptionText.text = authenticationModel?.description

            // The image loads only while the fragment is attached to an activity; the same grey
            // shape is used while loading and when loading fails.
            activity?.let {
                val glide = Glide.with(it)
                val requestBuilder = glide.load(image)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.shape_square_grey_centered)
                            .error(R.drawable.shape_square_grey_centered)
                    )
                requestBuilder.into(binding.experienceImage)
            }

            val actionButtonList = authenticationModel?.actionButtonList

            // Each button's tag holds its ActionButton so onClick can read it back. The first
            // entry fills the primary button and the second fills the secondary one, and any
            // further entries are ignored. With an empty list, neither button gets a tag, so a
            // click only dismisses.
            actionButtonList?.let {
                if (it.isNotEmpty()) {
                    val actionButton0 = it[0]
                    binding.experiencePopupPrimaryBtn.text = actionButton0.label
                    binding.experiencePopupPrimaryBtn.tag = actionButton0
                }

                if (it.size > 1) {
                    val actionButton1 = it[1]
                    binding.dialogExperienceTxtSecondaryBtn.text = actionButton1.label
                    binding.dialogExperienceTxtSecondaryBtn.setHighlighted(true)
                    binding.dialogExperienceTxtSecondaryBtn.tag = actionButton1
                }
            }
        }
    }

    private fun handleButtonAction(button: ActionButton?) {
        // Only LOGIN and SIGNUP do anything: the flag is false for login and true for signup. A
        // null button or any other action is ignored.
        when (button?.action) {
            "LOGIN" -> {
                // An empty or null analytics label skips tracking, but authentication is still
                // requested.
                button?.analyticsLabel?.let { analyticsLabel ->
                    if (analyticsLabel.isNotEmpty())
                        AnalyticsTracker.getSharedInstance().trackAction(analyticsLabel, null) }
                cardListener?.launchAuthentication(false, source, permalink)
            }
            "SIGNUP" -> {
                button?.analyticsLabel?.let { analyticsLabel ->
                    if (analyticsLabel.isNotEmpty())
                        AnalyticsTracker.getSharedInstance().trackAction(analyticsLabel, null) }
                cardListener?.launchAuthentication(true, source, permalink)
            }
        }
    }

    /**
     * requestFeature has to run before the dialog's content is set, which is why the title is
     * removed here, before the fragment's view is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.dialog_home_background)
        }
        return dialog
    }

    /**
     * The host activity serves as the listener only if it implements the interface; nothing else
     * sets cardListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExperienceCardListener) {
            this.cardListener = context
        }
    }

    /**
     * Sets authentication data, kept in the arguments (the model as JSON).
     */
    fun setAuthenticationData(authenticationModel: AuthenticationModel?, permalink: String?) {
        // Replaces the whole arguments bundle. Because onCreate reads these values, a call made
        // after onCreate does not change the card already shown.
        arguments = Bundle().apply {
            putString("AUTHENTICATION_MODEL", Gson().toJson(authenticationModel))
            putString("PERMALINK", permalink)
        }
    }

    /**
     * Every branch dismisses before acting. For the two action buttons, the tag is cast to
     * ActionButton, so the tags must only ever be set by populateViews.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_experience_txt_secondary_btn -> {
                dismiss()
                view.tag?.let { handleButtonAction(it as ActionButton) }
            }
            R.id.experience_popup_primary_btn -> {
                dismiss()
                view.tag?.let { handleButtonAction(it as ActionButton) }
            }
            R.id.experience_popup_close -> {
                dismiss()
                // The permalink goes as the second argument of the close event.
                AnalyticsTracker.getSharedInstance().trackAction("AUTHENTICATIONMODAL-{{CampaignPermalink}}-Close", permalink);
            }
        }

        // Any click that reaches here, including ids not matched above, ends with the dialog
        // dismissed.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogTheme)
        authenticationModel = Gson().fromJson(arguments?.getString("AUTHENTICATION_MODEL"), AuthenticationModel::class.java)
        permalink = arguments?.getString("PERMALINK")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogExperienceCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The window is available only after the dialog exists, so it is stretched to full screen
     * width here, with height following content, on every start.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
