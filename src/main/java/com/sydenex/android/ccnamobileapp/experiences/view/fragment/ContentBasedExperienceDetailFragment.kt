/*
 * Shows the detail screen for one campaign experience, found by a permalink in the fragment
 * arguments, and sends taps on its action button and partner logo to analytics and to other
 * screens. onCreate gets the ExperienceDetailViewModel and reads the permalink. onBindingInflated
 * wires the toolbar, click listeners and LiveData observers, which needs the ViewModel from
 * onCreate to exist already. onResume asks the ViewModel to load the content again on every
 * resume. The ViewModel's loading, error and content LiveData switch the binding between view
 * states 1, 3 and 2, and the content observer fills the views from getContent().
 */
package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseFragmentKotlin
import com.sydenex.android.ccnamobileapp.common.components.CCInteractiveVideoComponentActivity
import com.sydenex.android.ccnamobileapp.common.components.CCYoutubeActivity
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.ExperienceDetailBinding
import com.sydenex.android.ccnamobileapp.experiencedetail.callback.ExperienceActionListener
import com.sydenex.android.ccnamobileapp.experiencedetail.callback.ExperienceDetailContract
import com.sydenex.android.ccnamobileapp.experiencedetail.viewmodel.ExperienceDetailViewModel
import com.sydenex.android.ccnamobileapp.experiences.model.InteractionPoints
import com.sydenex.android.ccnamobileapp.experiences.view.activity.WebViewContentActivity
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.sydenex.android.ms.model.ExperienceDetailResponse
import com.sydenex.android.ms.model.PartnerLink
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

class ContentBasedExperienceDetailFragment : BaseFragmentKotlin<ExperienceDetailBinding>(R.layout.fragment_experience_view, false), View.OnClickListener {
    /**
     * Assigned only in onBindingInflated, so the listeners and observers that read it must not run
     * before the binding is inflated.
     */
    private lateinit var binder: ExperienceDetailBinding
    /**
     * Set in onCreate; every use goes through a safe call, so a null ViewModel turns loads and
     * clicks into no-ops.
     */
    private var viewModel: ExperienceDetailViewModel? = null

    /**
     * Stays null when the hosting activity does not implement ExperienceDetailContract, and then
     * all toolbar icon changes are skipped.
     */
    private var host: ExperienceDetailContract? = null
    /**
     * Kept so that a later non-error emission, or the retry action, can dismiss the same snackbar
     * that was shown.
     */
    private var snackbar: Snackbar? = null

    /**
     * Reused by onResume and by the snackbar retry so that both reload the same campaign.
     */
    private var campaignPermalink: String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExperienceDetailContract) {
            host = context
        }
    }

    /**
     * Stores the binding before setupViews runs, because the toolbar setup and the observers all
     * read binder.
     */
    override fun onBindingInflated(dataBinder: ExperienceDetailBinding) {
        binder = dataBinder
        binder.listener = this
        setupViews()
    }

    private fun setupViews() {
        configureToolbar()

        binder.actualExperienceDetailView.partnerLogoView.setOnClickListener(this)
        binder.actualExperienceDetailView.actionButtonView.setOnClickListener(this)
        observeInitialLoad()
        observeErrors()
        observeContent()
    }

    /**
     * Adds offsetChangedListener, which is a property initialised when the fragment is
     * constructed, so it is already non-null here.
     */
    fun configureToolbar() {
        host?.setToolbarIcon(binder.actualExperienceDetailView.toolbarView, R.drawable.ic_arrow_back_white)
        binder.actualExperienceDetailView.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    /**
     * Uses the collapsed style once the scroll offset reaches two thirds of the total scroll
     * range. For example, with totalScrollRange 300 the threshold is 200, so an offset of -210
     * (absolute 210) gives the black back icon, hides the wave view and raises the elevation. An
     * offset of -150 restores the white icon, shows the wave view and sets the elevation to zero.
     */
    private val offsetChangedListener: AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            if ((appBarLayout.totalScrollRange / 1.5) <= Math.abs(i)) {
                host?.setNavigationIcon(R.drawable.ic_arrow_back_black)
                binder.actualExperienceDetailView.experienceDetailWaveView.visibility = View.GONE
                appBarLayout.elevation = resources.getDimensionPixelOffset(R.dimen.experience_detail_partnerlogo_spacing).toFloat()
            } else {
                host?.setNavigationIcon(R.drawable.ic_arrow_back_white)
                binder.actualExperienceDetailView.experienceDetailWaveView.visibility = View.VISIBLE
                appBarLayout.elevation = 0.0f
            }
        }
    }

    /**
     * The observer sets view state 1 on every emission and never reads the emitted value.
     */
    private fun observeInitialLoad() {
        // loading state
        viewModel?.loadingState?.observe(viewLifecycleOwner, Observer<Boolean?> { isLoading -> binder.setViewState(1) })
    }

    private fun observeErrors() {
        viewModel?.errorState?.observe(viewLifecycleOwner, Observer<Boolean> { isError ->
            if (isError) {
                // error state
                binder.setViewState(3)
                // The message is read from a separate LiveData at the moment the error arrives, so
                // a null or empty message puts the screen in the error state with no snackbar.
                val errorMessage: String? = viewModel?.errorMessage?.value
                val retryButtonLabel: String = getString(R.string.error_loading_home_content_button_label_refresh)
                if (context != null && !errorMessage.isNullOrEmpty()) {
                    // The retry click reloads with the stored permalink and then dismisses the
                    // snackbar held in the field.
                    snackbar = SnackbarHelper.showSnackbar(context!!, binder.snackbarAnchor, errorMessage, retryButtonLabel, View.OnClickListener {
                        viewModel?.loadContent(campaignPermalink)
                        snackbar?.dismiss()
                    })
                }
            } else {
                // Any emission of false dismisses a snackbar that is still visible or queued, so
                // an error snackbar does not stay on screen after recovery.
                if (snackbar != null && snackbar?.isShownOrQueued == true) {
                    snackbar?.dismiss()
                }
            }
        })
    }

    private fun observeContent() {
        // The emitted response is ignored; populateDetails reads the current content from the
        // ViewModel instead.
        viewModel?.detailResponse?.observe(viewLifecycleOwner, Observer<ExperienceDetailResponse?> { experienceDetailResponse ->
            // content state
            binder.setViewState(2)
            populateDetails()
        })
    }


    companion object {
        /**
         * The argument key must match the one read in onCreate. A null permalink is stored as null
         * and read back as the empty-string default.
         */
        fun newInstance(campaignPermalink: String?): ContentBasedExperienceDetailFragment {
            val bundle = Bundle()
            bundle.putString("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink)
            val fragment = ContentBasedExperienceDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

    }


    /**
     * The action button only logs analytics and registers a listener on the ViewModel. The screen
     * that opens is chosen later, when the ViewModel calls onActionSelected with an action id.
     */
    override fun onClick(view: View?) {
        if (view == binder.actualExperienceDetailView.actionButtonView) {
            if (!viewModel?.getContent()?.getAnalyticsLabel().isNullOrEmpty()) {
                AnalyticsTracker.getInstance().trackClick(viewModel?.getContent()?.getAnalyticsLabel())
            }
            registerActionListener()
        } else if (view == binder.actualExperienceDetailView.partnerLogoView) {
            openPartnerLink(viewModel?.getContent()?.getPartnerLink())
        }
    }

    private fun openPartnerLink(partnerLink: PartnerLink?) {
        if (!partnerLink?.getAnalyticsLabel().isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackClick(partnerLink?.getAnalyticsLabel())
        }
        // The link opens only when the fragment is attached to an activity and the action value is
        // non-empty; analytics is tracked either way.
        if (activity != null) {
            val actionValue: String? = partnerLink?.getActionValue()
            if (!actionValue.isNullOrEmpty()) {
                DialogUtils2.openUrl(activity, actionValue)
            }
        }
    }

    private fun registerActionListener() {
        viewModel?.setActionListener(object : ExperienceActionListener {
            override fun onActionSelected(actionId: Int) {
                // Ids 10, 11, 8 and 9 each start a different screen with the action button's
                // value; any other id does nothing because the when has no else branch.
                when (actionId) {
                    // external web link
                    10 -> {
                        if (activity != null) {
                            val externalUrl: String? = viewModel?.getActionButton()?.getActionValue()
                            // Any exception from parsing the URL or starting the activity is
                            // caught and dropped, so a failed launch leaves the user on this
                            // screen with no message.
                            try {
                                val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))
                                activity?.startActivity(externalIntent)
                            } catch (e: Exception) {
                            }

                        }
                    }
                    // internal browser
                    11 -> {
                        if (activity != null) {
                            val gameUrl: String? = viewModel?.getActionButton()?.getActionValue()
                            val gameIntent = Intent(activity, WebViewContentActivity::class.java)
                            gameIntent.putExtra("GameUrl", gameUrl)
                            activity?.startActivity(gameIntent)
                        }
                    }
                    // YouTube video
                    8 -> {
                        if (activity != null) {
                            val videoId = viewModel?.getActionButton()?.getActionValue()
                            val youtubeIntent = Intent(activity, CCYoutubeActivity::class.java)
                            youtubeIntent.putExtra("YoutubeVideoId", videoId)
                            activity?.startActivity(youtubeIntent)
                        }
                    }
                    // interactive video
                    9 -> {
                        if (activity != null) {
                            val mVideoURL = viewModel?.getActionButton()?.getActionValue()
                            val interactiveVideoIntent = Intent(activity, CCInteractiveVideoComponentActivity::class.java)
                            interactiveVideoIntent.putExtra(" VideoURL", mVideoURL)
                            interactiveVideoIntent.putExtra("ContentName", viewModel?.getContentName())
                            // Each action variable must be a decimal integer string. For example,
                            // ["5", "12"] becomes InteractionPoints(5) and InteractionPoints(12),
                            // while a non-numeric entry makes Integer.parseInt throw, and nothing
                            // here catches it. When the variables are null, the list extra is left
                            // out.
                            var mActionPoints = ArrayList<InteractionPoints>()
                            val actionPoints = viewModel?.getActionButton()?.getActionVariables()
                            if (actionPoints != null) {
                                for (actionPoint in actionPoints)
                                    mActionPoints.add(InteractionPoints(Integer.parseInt(actionPoint)))
                                interactiveVideoIntent.putParcelableArrayListExtra(" InterActionPoints", mActionPoints)
                            }
                            activity?.startActivity(interactiveVideoIntent)
                        }
                    }
                }
            }
        })
    }

    private fun populateDetails() {
        val content = viewModel?.getContent()
        binder.actualExperienceDetailView.setImage(content?.getImage())
        binder.actualExperienceDetailView.setTitle(content?.getTitle())
        binder.actualExperienceDetailView.setDescription(content?.getDescription())
        binder.actualExperienceDetailView.setActionButton(content?.getActionButton())
        binder.actualExperienceDetailView.setEndDate(content?.getEndDate())
        // Shows the first logo as the primary sponsor and the second, if present, as the secondary
        // one. For example, a list of three sets logos 0 and 1 and ignores the third; a null or
        // empty list sets neither.
        val empty = content?.getSponsorLogo()

        if (!empty.isNullOrEmpty()) {
            binder.actualExperienceDetailView.setSponsorLogo(empty[0])
            if (empty.size > 1) {
                binder.actualExperienceDetailView.setSecondarySponsorLogo(empty[1])
            }
        }

        val analyticsLabel = content?.getAnalyticsLabel()
        if (!analyticsLabel.isNullOrEmpty()) {
            // Every content emission that has a non-empty label logs an event, so reloading on
            // each resume logs it again.
            AnalyticsTracker.getInstance().trackEvent(analyticsLabel, "")
        }

        val action = viewModel?.getContent()?.getActionButton()?.getAction()
        // The comparison ignores case, so "youtube" or "Interactive-Video" also show the play
        // button.
        if ("YOUTUBE".equals(action, ignoreCase = true) || "INTERACTIVE-VIDEO".equals(action, ignoreCase = true)) {
            val button = binder.actualExperienceDetailView.buttonPlayVideo
            button.visibility = View.VISIBLE
            // The button gets a listener that does nothing, so tapping it consumes the click and
            // starts no video.
            button.setOnClickListener(NoOpClickListener)
        }
    }

    /**
     * A single shared instance serves as the play button's listener wherever it is set.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            //no-op
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ExperienceDetailViewModel::class.java)
        val bundle = arguments
        if (bundle != null) {
            // A missing or null argument becomes the empty string, so loadContent receives ""
            // rather than null.
            campaignPermalink = bundle.getString("CAMPAIGN_PERMALINK_INTENT_EXTRA", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an activity that one of the actions
        // started, so the content is fetched again each time.
        viewModel?.loadContent(this.campaignPermalink)
    }
}
