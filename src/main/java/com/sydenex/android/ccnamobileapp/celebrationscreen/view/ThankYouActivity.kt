/*
 * Shows a celebration screen after a redemption, built from a JSON string passed in the launching
 * intent, and sends each button tap to another screen. setupViews reads the intent extras, wires
 * the three buttons to this activity, subscribes to the view model's redemption data and then asks
 * it to parse the JSON. onRedemptionResponse stores an ActionButton in each button's tag and binds
 * the image or animation and the optional opt-in prompt. A tap reads that tag back and dispatches
 * on its action string. While an opt-in request is in progress, isProcessing blocks back presses
 * and the buttons are disabled.
 */
package com.sydenex.android.ccnamobileapp.celebrationscreen.view

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseActivity
import com.sydenex.android.ccnamobileapp.utils.DialogUtils
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.databinding.ActivityThanksBinding
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.thankyou.viewmodel.ThankYouViewModel
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.reward.views.RewardDetailActivity
import com.sydenex.android.ccnamobileapp.scanning.dualscan.DualScanCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.pincode.PincodeCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.sipnscan.SipNScanCameraActivity
import com.sydenex.android.ccnamobileapp.messaging.inapp.rating.MessagingManager
import com.sydenex.android.ms.model.ActionButton
import com.sydenex.android.ms.model.QuestionInfo
import com.sydenex.android.ms.model.RedemptionResponse
import com.sydenex.android.ms.model.ThankYou

class ThankYouActivity : BaseActivity<ActivityThanksBinding>(R.layout.activity_thanks, false),
    View.OnClickListener {

    /**
     * Set true by showOptInProgress and false by hideOptInProgress; onBackPressed ignores back
     * presses while it is true.
     */
    private var isProcessing: Boolean = false
    private lateinit var binder: ActivityThanksBinding
    /**
     * Read once in setupViews; when true, openCamera picks the dual-scan camera regardless of
     * ScanType.
     */
    private var isFromDualScan = false

    /**
     * Created lazily on first use, which is onBindingReady, and scoped to this activity by
     * ViewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ThankYouViewModel::class.java) }

    init {
        screenNameForAnalytics = "ThankYou"

    }

    /**
     * binder must be assigned before setupViews, because setupViews and every observer read it.
     */
    override fun onBindingReady(dataBinder: ActivityThanksBinding) {
        binder = dataBinder
        binder.lifecycleOwner = this
        binder.viewModel = viewModel
        setupViews()
    }

    /**
     * After the default back handling, the press is treated as a tap on the close button, so that
     * button's ActionButton decides where to go; with no tag set, nothing else happens.
     */
    override fun onBackPressed() {
        if (!isProcessing) {
            super.onBackPressed()
            onClick(binder.celebrationCloseButton)
        }
    }

    /**
     * Tags are set in onRedemptionResponse; a view whose tag is null or not an ActionButton does
     * nothing.
     */
    override fun onClick(view: View?) {
        val actionButton = view?.tag as? ActionButton
        if (actionButton != null) {
            this.handleAction(
                actionButton.action,
                actionButton.actionValue,
                actionButton.analyticsLabel
            )
        }
    }


    /**
     * A null or unrecognised action falls through to openHome; the analytics label is tracked
     * after navigation whenever it is non-empty.
     */
    private fun handleAction(action: String?, actionValue: String?, analyticsLabel: String?) {
        when (action) {
            "REWARDDETAILS" -> openRewardDetail(actionValue)
            "EXPERIENCESLIST" -> openExperiencesList()
            "REWARDSUMMARY" -> openRewards()
            "PLAYAGAIN" -> openCamera(actionValue)
            "EXPERIENCEDETAIL" -> openExperienceDetail(actionValue)
            else -> openHome()
        }
        if (!analyticsLabel.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackAction(analyticsLabel)
        }
    }


    /**
     * Every error is tracked under the same API error name whatever its code, and the buttons are
     * re-enabled. For example, errorCode -1 shows the network message, while errorCode 500 shows
     * the generic one.
     */
    private val errorObserver = Observer<ErrorMessage> {
        AnalyticsTracker.getInstance().trackApiError("ConnectTimeOut")
        setButtonsEnabled(true)

        val errorMessage = if (it.errorCode == -1) {
            getString(R.string.network_error_message)
        } else {
            getString(R.string.generic_network_error)
        }
        SnackbarHelper.show(this, binder.root, errorMessage)
    }


    private val redemptionObserver =
        Observer<RedemptionResponse> { onRedemptionResponse(it) }


    /**
     * Besides toggling enabled state, this recolours the second button: red when enabled, grey
     * when disabled.
     */
    private fun setButtonsEnabled(isEnabled: Boolean) {
        binder.firstButton.isEnabled = isEnabled
        binder.secondButton.isEnabled = isEnabled
        if (isEnabled) {
            binder.secondButton.setButtonColor(R.color.coke_red, true)
        } else {
            binder.secondButton.setButtonColor(R.color.coke_text_gray, true)
        }
        binder.celebrationCloseButton.isEnabled = isEnabled
    }


    /**
     * Uses INVISIBLE rather than GONE, so the hidden opt-in views keep their layout space while
     * the success text appears in their place.
     */
    private val optInSuccessObserver = Observer<String> {
        binder.firstButton.isEnabled = true
        binder.secondButton.isEnabled = true
        binder.celebrationCloseButton.isEnabled = true

        binder.stub.optInDescription.visibility = View.INVISIBLE
        binder.stub.optIn.visibility = View.INVISIBLE
        binder.stub.optInDescriptionSuccess.visibility = View.VISIBLE
    }


    /**
     * Only status 1 shows the progress overlay; any other status hides it.
     */
    private val progressObserver = Observer<TaskProgress> {
        if (it.status == 1) // check for start progress
        {
            showOptInProgress()
        } else {
            hideOptInProgress()
        }
    }

    private fun hideOptInProgress() {
        // Wrapped in runOnUiThread so the view changes run on the main thread whichever thread
        // calls this.
        runOnUiThread {
            binder.stub.optinProgressBackground.visibility = View.GONE
            binder.stub.optinProgressImage.visibility = View.GONE
            (binder.stub.optinProgressImage.background as AnimationDrawable).stop()


            isProcessing = false
            setButtonsEnabled(true)
        }
    }

    private fun setupViews() {
        // The JSON may be null and is passed to parseResponse unchanged.
        val jsonString = intent?.getStringExtra("ThankyouResponseJsonString")
        isFromDualScan = intent.getBooleanExtra("IsFromDualScan", false)
        this.binder.firstButton.setOnClickListener(this@ThankYouActivity)
        this.binder.secondButton.setOnClickListener(this@ThankYouActivity)
        this.binder.celebrationCloseButton.setOnClickListener(this@ThankYouActivity)

        // The observer is registered before parseResponse, so the parsed response reaches
        // onRedemptionResponse.
        viewModel.getRedemptionResponse().observe(this@ThankYouActivity, redemptionObserver)
        viewModel.parseResponse(jsonString)

        // Both flags are set every time the views are set up, including after the activity is
        // recreated.
        AppPreferences(this@ThankYouActivity).setRedemptionCompleted(true)
        AppPreferences(this@ThankYouActivity).setPointsRefreshNeeded(true)

    }

    /**
     * Dual scan takes priority; otherwise ScanType 2 opens SipNScan, and any other value opens
     * Pincode. A missing extra defaults to 1. For example, isFromDualScan false with ScanType 3
     * opens PincodeCameraActivity.
     */
    private fun openCamera(permalink: String?) {
        val scanningType = intent.getIntExtra("ScanType", 1)
        val homeIntent = if (isFromDualScan) Intent(this, DualScanCameraActivity::class.java)
        else if (scanningType == 2)
            Intent(this, SipNScanCameraActivity::class.java)
        else
            Intent(this, PincodeCameraActivity::class.java)

        homeIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", permalink)
        startActivity(homeIntent)
    }

    private fun openExperienceDetail(permalink: String?) {
        val experienceDetailsIntent = Intent(this, ExperienceDetailActivity::class.java)
        experienceDetailsIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", permalink)
        // With CLEAR_TOP, an ExperienceDetailActivity already in the task is reused and the
        // activities above it are removed.
        experienceDetailsIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(experienceDetailsIntent)
    }


    private fun openExperiencesList() {
        startActivity(HomeActivity.newIntent(this, 2))
    }

    private fun openHome() {
        startActivity(HomeActivity.newIntent(this, 1))
    }

    private fun openRewards() {
        val rewardIntent = HomeActivity.newIntent(this, 3)
        startActivity(rewardIntent)
    }

    /**
     * Only a non-null empty value goes home; a null value still opens reward detail, with a null
     * extra. For example, "" leads to openHome, and null leads to reward detail.
     */
    private fun openRewardDetail(actionValue: String?) {
        if (actionValue != null && actionValue.isEmpty()) {
            openHome()
        } else {
            val homeIntent = HomeActivity.newIntent(this, 3)
            val rewardDetailIntent = Intent(this, RewardDetailActivity::class.java)
            rewardDetailIntent.putExtra("ACTION_VALUE", actionValue)
            // Home is started beneath the detail screen so back from detail lands on Home; finish
            // removes this screen from the stack.
            startActivities(arrayOf(homeIntent, rewardDetailIntent))
            finish()
        }

    }

    /**
     * The AnimationDrawable cast relies on the progress image's background; hideOptInProgress
     * stops the same drawable.
     */
    private fun showOptInProgress() {
        binder.stub.optinProgressBackground.visibility = View.VISIBLE
        binder.stub.optinProgressImage.visibility = View.VISIBLE

        isProcessing = true

        (binder.stub.optinProgressImage.background as AnimationDrawable).start()
        setButtonsEnabled(false)
    }

    /**
     * With a non-empty image URL, Glide loads it and shows the grey placeholder both while loading
     * and on failure. Otherwise the celebration animation plays from an asset named after the
     * image name. For example, name "coke_win" loads "coke_win.json" and also gets the celebration
     * background.
     */
    private fun bindThankYou(thankYou: ThankYou?) {
        bindOptIn(thankYou?.survey?.questionInfo, thankYou?.survey?.surveyId)

        this.binder.secondButton.setOutlined(true)
        val url = thankYou?.image?.url
        val name = thankYou?.image?.name

        if (url.isNullOrEmpty().not()) {
            binder.emptyProgramImageLayout.visibility = View.VISIBLE
            Glide.with(this).load(url).apply(
                RequestOptions().placeholder(R.drawable.shape_square_grey_centered).error(
                    R.drawable.shape_square_grey_centered
                )
            ).into(binder.programImage)

            binder.celebrationCloseButton.setImageResource(R.drawable.ic_close)

        } else {
            // equals on a nullable String returns false for null, so a missing name clears the
            // background.
            if (name.equals("coke_win")) {
                binder.celebrationAnimation.setBackgroundResource(R.drawable.ic_celebration_background)
            } else {
                this.binder.celebrationAnimation.background = null
            }

            this.binder.celebrationAnimation.visibility = View.VISIBLE
            this.binder.celebrationAnimation.setAnimation("$name.json")
            this.binder.celebrationAnimation.playAnimation()

            this.binder.celebrationCloseButton.setImageResource(R.drawable.ic_celebration_close)
        }

        val label = thankYou?.analyticsLabel

        if (!label.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackScreen(label)
        }
    }

    /**
     * Nothing is shown or wired unless the view model reports the opt-in as visible.
     */
    private fun bindOptIn(question: QuestionInfo?, surveyId: Long?) {
        if (binder.viewModel?.isOptInVisible() == true) {
            binder.stub.root.visibility = View.VISIBLE

            binder.stub.optIn.setButtonColor(R.color.coke_red, true)
            DialogUtils.setStyledText(
                binder.stub.optInDescription, question?.questionString,
                this
            )

            binder.stub.optIn.setOnClickListener {
                // A null question or survey id becomes the text "null" through toString when the
                // label is built.
                val questionId = question?.questionId.toString()
                val label = AnalyticsTracker.buildLabel(
                    "OptIn-{{SurveyID}}-{{QuestionID}}",
                    surveyId.toString(),
                    questionId,
                    null
                )
                AnalyticsTracker.getInstance().trackAction(label)
                // Observers are attached on each tap; re-adding the same observer with the same
                // owner is ignored by LiveData, so repeated taps do not register duplicates.
                viewModel.getOptInSuccess().observe(this, optInSuccessObserver)

                viewModel.getOptInProgress().observe(this, progressObserver)
                viewModel.getOptInError().observe(this, errorObserver)

                viewModel.submitOptIn()
            }
        }
    }

    /**
     * Tags are assigned before bindThankYou; a null item leaves every tag null, so the buttons
     * then do nothing when tapped.
     */
    fun onRedemptionResponse(item: RedemptionResponse?) {
        binder.firstButton.tag = item?.thankYou?.primaryButton
        binder.secondButton.tag = item?.thankYou?.secondaryButton
        binder.celebrationCloseButton.tag = item?.thankYou?.closeButton
        bindThankYou(item?.thankYou)
        // The rating prompt is shown only when the flag is explicitly true; null counts as false.
        if (item?.thankYou?.isEligibleForRateThisApp == true) {
            MessagingManager.getInstance(this).showRateAppPrompt()
        }
    }
}
