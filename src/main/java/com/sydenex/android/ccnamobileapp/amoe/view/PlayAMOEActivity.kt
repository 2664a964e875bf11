/*
 * Shows a free-entry screen for one experience. It reads an ExperienceDetailResponse, passed as
 * JSON, and an amoeId from the launching Intent, then fills the header image, title and end-date
 * calendar and wires up a play button. Everything starts in initializeDataBinding, which stores
 * the binding before setupContent runs, because every later step reads it. setupContent creates
 * the AMOEViewModel and subscribes three observers: one toggles the loader, one shows a snackbar
 * or an alert for errors, and one hands redemption responses to DialogUtils. A tap on play sends
 * an analytics event through the view model, but only when a campaign permalink was parsed.
 */
package com.sydenex.android.ccnamobileapp.amoe.view

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.campaign.viewmodel.AMOEViewModel
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.PlayFreeEntryBinding
import com.sydenex.android.ccnamobileapp.utils.DialogUtils
import com.sydenex.android.ms.model.EndDate
import com.sydenex.android.ms.model.ExperienceDetailResponse
import com.sydenex.android.ms.model.RedemptionResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import sdk.analytics.core.model.event.types.AnalyticsEvent

class PlayAMOEActivity : BaseActivity2<PlayFreeEntryBinding>(R.layout.activity_play_free_entry, false),
    View.OnClickListener {
    /**
     * Assigned only in initializeDataBinding, so any method here that runs before that call would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: PlayFreeEntryBinding
    /**
     * Taken from the experience's contentId, so it stays null when the Intent carried no
     * experience.
     */
    private var campaignPermalink: String? = null
    private var amoeId: String? = null
    private var experienceDetails: ExperienceDetailResponse? = null
    private lateinit var amoeViewModel: AMOEViewModel

    init {
        pageTitle = "Play AMOE"
    }

    //Initializes objects
    private fun setupContent() {
        // Must run first, because the binding, the analytics call and onClick all read the fields
        // it fills.
        parseExperienceIntent()

        setupToolbar()
        binding.playFreeButtonPlay.setupCta(getString(R.string.play_free_entry), R.drawable.ic_arrow_next)
        binding.playFreeButtonPlay.setOnClickListener(this)
        bindExperienceDetails(experienceDetails)
        //Sending AMOE screen Analytics
        if (!TextUtils.isEmpty(campaignPermalink)) {
            campaignPermalink?.let {
                AnalyticsTracker.getInstance()
                    .sendScreenAnalytics("Play Free Entry-{{CampaignPermalink}}", it)
            }
        }

        amoeViewModel = ViewModelProvider(this).get(AMOEViewModel::class.java)
        // The observers are tied to this activity's lifecycle, so they get updates only while it
        // is started and are removed when it is destroyed.
        amoeViewModel.errorMessage.observe(this, errorMessageObserver)
        amoeViewModel.taskProgress.observe(this, taskProgressObserver)
        amoeViewModel.redemptionResponse.observe(this, redemptionObserver)
    }

    //Initializes toolbar.
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = " "
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { it, verticalOffset ->
            if (it != null) {
                // Hidden on every offset change, then shown again only by the expanded branch
                // below. If the arrow drawable is missing, the early return leaves it hidden.
                binding.playFreeImgWave.visibility = View.GONE
                val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null) ?: return@OnOffsetChangedListener
                //Dark up arrow once the toolbar is mostly collapsed, white otherwise
                if (it.totalScrollRange / 1.5 <= Math.abs(verticalOffset)) {
                    tintDrawable(this, upArrow, R.color.coke_black)
                    binding.playFreeImgWave.visibility = View.GONE
                } else {
                    tintDrawable(this, upArrow, R.color.coke_white)
                    binding.playFreeImgWave.visibility = View.VISIBLE
                }

                if (supportActionBar != null) {
                    // The freshly tinted arrow is set again on each scroll step so its color
                    // follows the threshold above.
                    supportActionBar?.setHomeAsUpIndicator(upArrow)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        })
    }

    //Parses the Intent received from previous screen
    private fun parseExperienceIntent() {
        intent?.let {
            // Gson returns null for a null JSON string, so a missing extra leaves
            // experienceDetails null and nothing gets bound.
            experienceDetails = Gson().fromJson<ExperienceDetailResponse>(it.getStringExtra("experiences_entity"),
                ExperienceDetailResponse::class.java)
            experienceDetails?.let {
                campaignPermalink = it.contentId
            }
            amoeId = intent.getStringExtra("amoeId")
        }
    }

    //Binds content pulled from parsed JSON to the screen.
    private fun bindExperienceDetails(experience: ExperienceDetailResponse?) {
        experience?.let {
            // Both a null and an empty image use the grey shape directly. Otherwise Glide shows
            // the same shape while loading and when loading fails.
            if (it.image.isNullOrEmpty()) {
                binding.playFreeImgMain.setImageResource(R.drawable.shape_square_grey_centered)
            } else {
                Glide.with(this@PlayAMOEActivity).load(it.image)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.shape_square_grey_centered)
                            .error(R.drawable.shape_square_grey_centered)
                    )
                    .into(binding.playFreeImgMain)
            }

            // The HTML is reduced to plain text first. The trim then removes leading and trailing
            // spaces, newlines and control characters, for example the trailing breaks that a
            // paragraph tag leaves.
            binding.playFreeTxtTitle.text = Html.fromHtml(it.title, Html.FROM_HTML_MODE_LEGACY)
                .toString().trim { ch -> ch <= ' ' }

            bindCalendar(it.endDate)
        }
    }

    private fun bindCalendar(endDate: EndDate?) {
        // The calendar is made visible only when an end date exists; otherwise it keeps its layout
        // visibility.
        endDate?.let {
            binding.playFreeCalenderView.calendarComponentRoot.visibility = View.VISIBLE
            binding.playFreeCalenderView.populateCalendarView(endDate)
        }
    }

    override fun initializeDataBinding(dataBinder: PlayFreeEntryBinding) {
        binding = dataBinder
        binding.clickListener = this
        setupContent()
    }

    override fun onClick(view: View) {
        // This is also reached through the layout's clickListener binding, but only the play
        // button's id is acted on.
        if (view.id == binding.playFreeButtonPlay.id) {
            campaignPermalink?.let {
                amoeViewModel.sendAnalyticsEvent(AnalyticsEvent.EventNames.AMOE_ENTRY,
                    amoeId, it)
            }
        }
    }

    //Shows the loader while the task is loading and hides it otherwise
    private val taskProgressObserver = Observer<TaskProgress> {
        // Only status 1 shows the loader; any other value hides it.
        if (it.status == 1)
            showProgressDialog()
        else
            hideProgressDialog()
    }

    //A receiver to keep listening to the error found while hitting the API for making a request
    private val errorMessageObserver = Observer<ErrorMessage> {
        // This event is sent for every error, whatever its code. A code of -1 gets the network
        // snackbar, and any other code gets an alert only when a message is present.
        AnalyticsTracker.getInstance()
            .sendAnalyticEvent("ConnectTimeOut")
        hideProgressDialog()
        if (it.errorCode == -1) {
            SnackbarHelper.showSnackbar(this, binding.root, getString(R.string.network_error_message))
        } else {
            it?.errorMessage?.let { it1 -> DialogUtils.getCustomAlert(it1, this, binding.root, false, "") }
        }
    }

    private val redemptionObserver = Observer<RedemptionResponse> {
        it?.let { it1 -> DialogUtils.processAmoeResponse(this, it1, false, campaignPermalink, null) }
    }
}
