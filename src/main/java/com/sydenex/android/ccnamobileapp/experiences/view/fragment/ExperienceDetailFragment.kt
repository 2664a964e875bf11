/*
 * Shows the detail screen for one campaign. It reads a permalink and an action from its arguments
 * and hands the permalink to a view model on every resume and refresh. It then renders loading,
 * error or content states as the view model's LiveData emits. When content arrives, the bound view
 * is filled and bindExperienceDetails builds the HTML lists, partner logos and map menu item, then
 * may start the location check. Clicks lead to the scanner, map, web view or location flows, and
 * permission and activity results come back through the two result overrides. The
 * skipPermissionResult flag lets a request made from checkLocationPermission bypass the result
 * handler's analytics, updates and dialog.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseFragmentKotlin
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.databinding.DescriptionItemBinding
import com.sydenex.android.ccnamobileapp.databinding.ExperienceDetailBinding
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ccnamobileapp.experience.listener.ExperienceActionListener
import com.sydenex.android.ccnamobileapp.experience.listener.ExperienceDetailContract
import com.sydenex.android.ccnamobileapp.experience.listener.ExperienceDetailListener
import com.sydenex.android.ccnamobileapp.experience.util.ButtonStyleResolver
import com.sydenex.android.ccnamobileapp.experience.view.adapter.PartnerLogosAdapter
import com.sydenex.android.ccnamobileapp.experience.viewmodel.ExperienceDetailViewModel
import com.sydenex.android.ccnamobileapp.menu.faq.WebViewActivity
import com.sydenex.android.ccnamobileapp.experiences.view.activity.MapViewActivity
import com.sydenex.android.ccnamobileapp.location.LocationService
import com.sydenex.android.ccnamobileapp.scanning.dualscan.DualScanCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.pincode.PincodeCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.sipnscan.SipNScanCameraActivity
import com.sydenex.android.ccnamobileapp.util.DialogUtils
import com.sydenex.android.ccnamobileapp.util.PermissionUtils
import com.sydenex.android.ms.model.ExperienceDetailResponse
import com.sydenex.android.ms.model.Rule
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import locationlib.core.common.base.helper.LocationHelper

/**
 * Passed as the cancel action of the settings dialog shown after location permission is denied; it
 * only closes the dialog.
 */
private object DenyDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/**
 * Cancel action of the location rationale dialog; it only closes the dialog, so no permission
 * request is made from this path.
 */
private object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/**
 * A fragment containing the experience detail information of the selected campaign.
 */
class ExperienceDetailFragment : BaseFragmentKotlin<ExperienceDetailBinding>(
        R.layout.fragment_experience_view,
        false), View.OnClickListener, LocationHelper.LocationCallback, ExperienceDetailListener {

    companion object {
        private val LEGACY_LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        private val LOCATION_PERMISSIONS_Q = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        /**
         * Chosen in onCreate from the SDK level; because it lives in the companion object it is
         * shared by every instance, and reading it before any onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var locationPermission: Array<String>

        /**
         * Creates fragment for a specific campaign selected by user.
         *
         * @param campaignPermalink the permalink of the selected campaign.
         * @param action the action passed on to the scanners.
         * @return the new ExperienceDetailFragment.
         */
        fun newInstance(campaignPermalink: String?, action: String?): ExperienceDetailFragment {

            // These keys must match the ones read in onCreate; a null permalink or action is
            // stored here but read back there as an empty string, because Bundle.getString with a
            // default also returns the default for an explicit null.
            val args = Bundle()
            args.putString("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink)
            args.putString("ACTION", action)

            val fragment = ExperienceDetailFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set only when the host activity implements the contract; otherwise it stays null and every
     * callbacks?. call in this class does nothing.
     */
    private var callbacks: ExperienceDetailContract? = null
    private var viewModel: ExperienceDetailViewModel? = null
    /**
     * Assigned in onBindingInflated; the observers, click handlers and offsetListener all
     * dereference it, so none of them may run before inflation.
     */
    private lateinit var binder: ExperienceDetailBinding
    /**
     * Null until onCreateOptionsMenu runs; offsetListener and bindExperienceDetails update it
     * through safe calls, so changes made before the menu exists are lost.
     */
    private var mapMenuItem: MenuItem? = null
    private var campaignPermalink: String? = null
    /**
     * Holds the isLocationRequested flag that onEnableLocationClicked and onLocationEnabled write
     * and checkLocationPermission reads to decide whether to start the location service.
     */
    private var locationManager: AppPreferences? = null
    private var action: String? = null
    /**
     * Set just before checkLocationPermission requests permissions itself, so that the next result
     * with code 10001 is consumed without analytics, updates or the denial dialog.
     */
    private var skipPermissionResult = false
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the contract leaves callbacks null.
        if (context is ExperienceDetailContract) {
            callbacks = context
        }
    }

    private val offsetListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // verticalOffset is zero when the bar is fully expanded and grows negative as it
            // collapses; with totalScrollRange 300 the threshold is 200, so an offset of -210
            // takes the collapsed branch (dark back icon, wave hidden, elevation raised) and -150
            // the expanded one.
            if (appBarLayout.totalScrollRange / 1.5 <= Math.abs(verticalOffset)) {
                callbacks?.setNavigationIcon(R.drawable.ic_arrow_back_black)
                binder.actualExperienceDetailView.experienceDetailWaveView.visibility = View.GONE
                appBarLayout.elevation = resources.getDimensionPixelOffset(R.dimen.experience_detail_partnerlogo_spacing).toFloat()

                // The map image and map menu item are swapped only for campaigns with a location
                // button, so without one the menu item stays as bindExperienceDetails left it.
                if (viewModel?.locationButton != null) {
                    mapMenuItem?.isVisible = true
                    binder.actualExperienceDetailView.experienceDetailMapImg.visibility = View.GONE
                }
            } else {
                callbacks?.setNavigationIcon(R.drawable.ic_arrow_back_white)

                if (viewModel?.locationButton != null) {
                    binder.actualExperienceDetailView.experienceDetailMapImg.visibility = View.VISIBLE
                    mapMenuItem?.isVisible = false
                }
                binder.actualExperienceDetailView.experienceDetailWaveView.visibility = View.VISIBLE
                appBarLayout.elevation = 0f
            }
        }
    }

    /**
     * Starts with the white back icon to match the expanded bar and attaches offsetListener, which
     * swaps the icon as the bar scrolls; called from setupViews.
     */
    fun updateContentViews() {
        val toolbarButton = binder.actualExperienceDetailView.toolbarIcon
        callbacks?.setToolbarButtonIcon(toolbarButton, R.drawable.ic_arrow_back_white)
        binder.actualExperienceDetailView.collapsingToolbar.title = " "
        binder.actualExperienceDetailView.appBar.addOnOffsetChangedListener(offsetListener)
    }

    override fun onBindingInflated(dataBinder: ExperienceDetailBinding) {
        // binder must be assigned before setupViews, because the views it wires and the observers
        // it registers all read binder.
        binder = dataBinder
        dataBinder.setListener(this)
        // Loading state
        binder.viewState = 1
        setupViews()
    }

    /**
     * Request code 10001 is shared by the rationale dialog, createLocationRetryListener and
     * checkLocationPermission, so the flag below tells them apart.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 10001 && context != null) {
            if (!skipPermissionResult) {
                // Grants are checked against LEGACY_LOCATION_PERMISSIONS whatever array was
                // requested; only when all are granted does it start updates, and otherwise it
                // offers a dialog leading to the app settings.
                if (PermissionUtils.allGranted(LEGACY_LOCATION_PERMISSIONS, grantResults)) {
                    AnalyticsTracker.getInstance().trackEvent("Experience-{{CampaignPermalink}}-Enable Location Always Allow", campaignPermalink)
                    requestLocationUpdates()
                } else {
                    AnalyticsTracker.getInstance()
                        .trackEvent("Experience-{{CampaignPermalink}}-Enable Location Don't Allow", campaignPermalink)
                    // Permission denied
                    DialogUtils.showSettingsDialog(context!!, getString(R.string.alert),
                            getString(R.string.location_permission_message_deny_dialog_text), getString(R.string.settings_label),
                            OpenSettingsListener(), getString(R.string.cancel),
                            DenyDismissListener, true)
                }
            } else {
                // Consumes the one result the flag was set for and resets it, so later results are
                // handled normally.
                skipPermissionResult = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only codes 100 and 101 with RESULT_OK reach the view model, while every result, whatever
        // its code, is also passed to LocationHelper.
        if ((requestCode == 100 || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            handleActivityResult(requestCode, resultCode, data)
        }
        LocationHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the bound views that setupViews registered this
        // fragment on.
        if (v == binder.actualExperienceDetailView.scanButton) {
            AnalyticsTracker.getInstance().trackClick(viewModel?.actionButton?.analyticsLabel)
            handleScanAction()
        } else if (v == binder.actualExperienceDetailView.enableLocationBtn) {
            AnalyticsTracker.getInstance().trackEvent("Experience-{{CampaignPermalink}}-Enable Location", campaignPermalink)
            onEnableLocationClicked()
        } else if (v == binder.actualExperienceDetailView.experienceDetailMapImg) {
            if (viewModel?.locationButton != null) {
                AnalyticsTracker.getInstance().trackClick(viewModel?.locationButton?.analyticsLabel)
            }
            openMap()
        } else if (v == binder.actualExperienceDetailView.refreshButton) {
            // Refresh re-assigns the same permalink to the view model, as onResume and the error
            // snackbar do; a null permalink becomes an empty string.
            viewModel?.campaignPermalink = campaignPermalink ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes of the fragment's view.
        viewModel = ViewModelProvider(this).get(ExperienceDetailViewModel::class.java)
        setHasOptionsMenu(true)

        if (context != null) {
            locationManager = AppPreferences(context)
        }

        // The array chosen here is what onEnableLocationClicked, createLocationRetryListener and
        // the Q branch of checkLocationPermission request.
        locationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LOCATION_PERMISSIONS_Q
        } else {
            LEGACY_LOCATION_PERMISSIONS
        }

        val arguments = arguments
        if (arguments != null) {
            // A missing key or null value yields an empty string, so after this runs
            // campaignPermalink is non-null whenever arguments exist.
            campaignPermalink = arguments.getString("CAMPAIGN_PERMALINK_INTENT_EXTRA", "")
            action = arguments.getString("ACTION", "")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_experience_detail, menu)
        // Kept so offsetListener and bindExperienceDetails can change the item's title and
        // visibility later.
        mapMenuItem = menu.findItem(R.id.action_map)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The map item opens the map, but the method still returns the superclass result rather
        // than true.
        if (item.itemId == R.id.action_map) openMap()

        return super.onOptionsItemSelected(item)
    }

    override fun onLocationChanged(location: Location?) {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a scanner, map or web view, so the view
        // model is handed the permalink again each time.
        viewModel?.campaignPermalink = campaignPermalink ?: ""
    }

    override fun onRuleSelected(rule: Rule?) {
        // A null rule, a null action or an empty action is ignored entirely, with no analytics and
        // no navigation.
        if (rule?.action?.isNotEmpty() == true) {
            AnalyticsTracker.getInstance().trackClick(rule.analyticsLabel)
            val response = viewModel?.experienceDetail

            // The selected rule is not passed on; the web view receives the whole loaded
            // experience, serialized in startWebViewWithExperience.
            if (callbacks != null && response != null) {
                startWebViewWithExperience(Intent(activity, WebViewActivity::class.java))
            }
        }
    }

    override fun onResolvableError(e: Exception, resolution: Int) {
        val resolvable = e as ResolvableApiException
        try {
            if (activity != null) {
                // The resolution's outcome returns to onActivityResult with the given resolution
                // code, where it is forwarded to LocationHelper.
                resolvable.startResolutionForResult(requireActivity(), resolution)
            }
        } catch (e1: IntentSender.SendIntentException) {
            // The resolution could not be started; ignored.
        }
    }

    override fun onLocationError(errorCode: Int, message: String) {
        // Location settings status codes
        if (errorCode == 7 || errorCode == 16 || errorCode == 3 || errorCode == 4) {
            // For the first group of codes the location service is stopped; the button state is
            // left unchanged.
            if (LocationService.getInstance() != null) LocationService.getInstance()?.stopLocationService()

        } else if (errorCode == 6 || errorCode == 8) {
            // For the second group the location is treated as enabled and the service is
            // restarted.
            onLocationEnabled()
        }
    }

    private fun observeLoading() {
        // Every emission shows the loading state, whatever its Boolean value.
        viewModel?.loadingState?.observe(this, Observer<Boolean> { response ->
            // Loading state
            binder.viewState = 1
        })
    }

    private fun observeError() {
        // true switches to the error state and offers a retry snackbar; false only dismisses a
        // snackbar that is still shown or queued.
        viewModel?.errorState?.observe(this, Observer<Boolean> { success ->
            if (success) {
                // Error state
                binder.viewState = 3
                // The message comes from a separate LiveData's current value at this moment; when
                // it is null or empty the error state still shows, but with no snackbar.
                val errorMessage = viewModel?.errorMessage?.value
                val refresh = getString(R.string.error_loading_home_content_button_label_refresh)

                if (context != null && errorMessage != null && errorMessage.isNotEmpty()) {
                    // The snackbar's retry action re-sends the permalink to the view model and
                    // dismisses itself.
                    snackbar = SnackbarHelper.showSnackbar(context!!, binder.container, errorMessage, refresh, View.OnClickListener {
                        setRefreshing(false)
                        viewModel?.campaignPermalink = campaignPermalink ?: ""
                        snackbar?.dismiss()
                    })
                }
            } else if (snackbar != null) {
                if (snackbar?.isShownOrQueued == true) {
                    snackbar?.dismiss()
                }
            }

            setRefreshing(true)
        })
    }

    fun setRefreshing(refreshing: Boolean) {
    }

    private fun observeExperienceDetail() {
        viewModel?.experienceDetailLiveData?.observe(this, Observer<ExperienceDetailResponse> { response ->
            // Content state
            binder.viewState = 2

            binder.actualExperienceDetailView.setImage(response?.image)

            // For example, a list of three URLs fills only the first and second logo slots; an
            // empty or null list fills neither.
            if (!response?.partnerLogoUrls.isNullOrEmpty()) {
                binder.actualExperienceDetailView.setFirstLogo(response?.partnerLogoUrls?.get(0))
                if (response?.partnerLogoUrls?.size!! > 1) {
                    binder.actualExperienceDetailView.setSecondLogo(response?.partnerLogoUrls?.get(1))
                }
            }

            binder.actualExperienceDetailView.setTitle(response?.title)
            binder.actualExperienceDetailView.setDescription(response?.description)

            binder.actualExperienceDetailView.setLocationBased(response?.isLocationBased)
            binder.actualExperienceDetailView.setEndDate(response?.endDate)

            binder.actualExperienceDetailView.setRule(response?.rule)
            binder.actualExperienceDetailView.setHowItWorks(response?.howItWorks)
            binder.actualExperienceDetailView.setProgressInfo(response?.progressInfo)
            binder.actualExperienceDetailView.setRewardInfo(response?.rewardInfo)
            binder.actualExperienceDetailView.setProgressBar(response?.progressBar)
            binder.actualExperienceDetailView.setPartnerLink(response?.partnerLink)
            binder.actualExperienceDetailView.setPartnerLogo(response?.partnerLogo)
            binder.actualExperienceDetailView.setActionButton(response?.actionButton)
            binder.actualExperienceDetailView.setLocationButton(response?.locationButton)

            binder.actualExperienceDetailView.setPlaceholder(R.drawable.shape_square_grey_centered)

            // Re-registered on every emission, so clicks from the bound content view reach onClick
            // and this fragment's listener methods.
            binder.actualExperienceDetailView.setClickListener(this)

            // Reads viewModel.experienceDetail rather than the emitted response, and runs after
            // the views are bound.
            bindExperienceDetails()
            callbacks?.updateToolbar()
            setRefreshing(true)
        })
    }

    private fun setupViews() {
        updateContentViews()
        // Back finishes the host activity instead of popping this fragment.
        binder.toolbar.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (activity != null) {
                    activity!!.finish()
                }
            }
        })

        binder.actualExperienceDetailView.scanButton.setOnClickListener(this)
        binder.actualExperienceDetailView.enableLocationBtn.setup(getString(R.string.experience_details_enable_location), R.drawable.ic_experience_enable_location)
        binder.actualExperienceDetailView.enableLocationBtn.setOnClickListener(this)
        binder.actualExperienceDetailView.experienceDetailMapImg.setOnClickListener(this)
        binder.actualExperienceDetailView.refreshButton.setOnClickListener(this)

        // Observers use this fragment as lifecycle owner, so each one is delivered only while the
        // fragment is at least started.
        observeLoading()
        observeError()
        observeExperienceDetail()
    }

    private fun handleScanAction() {
        // The view model chooses the mode; only modes 3, 4 and 5 lead anywhere, and any other mode
        // does nothing.
        viewModel?.onScanAction(object : ExperienceActionListener {
            override fun onActionResult(mode: Int) {
                // Scan modes: 3 pincode, 4 dual scan, 5 sip & scan
                if (mode == 5 || mode == 3 || mode == 4) {
                    // When the button style is enabled, the loaded detail goes to the host instead
                    // of a scanner, and nothing happens if the detail or callbacks is missing.
                    if (ButtonStyleResolver.isButtonStyleEnabled()) {
                        if (callbacks != null) {
                            val response = viewModel?.experienceDetail
                            if (response != null) {
                                callbacks?.showExperienceDetail(response)
                            }
                        }
                    } else {
                        launchScanner(mode)
                    }
                }
            }
        })
    }

    /**
     * Handles three cases: permission missing, permission held but location services off, and both
     * ready; only the last hides the button and records the request as true.
     */
    private fun onEnableLocationClicked() {
        if (context == null) {
            return
        }

        // The rationale's OK action requests the permissions with code 10001; until the result
        // arrives the service stays stopped and the flag false.
        if (!PermissionUtils.hasPermissions(this, locationPermission)) {
            PermissionUtils.showPermissionRationale(this, getString(R.string.alert),
                    getString(R.string.location_permission_required_dialog),
                    getString(R.string.ok), createLocationRetryListener(),
                    getString(R.string.cancel),
                    DismissListener, locationPermission,
                    10001)
            LocationService.getInstance()?.stopLocationService()
            locationManager?.isLocationRequested = false

        } else if (!DialogUtils.isLocationServiceEnabled(context!!)) {
            // requestLocationUpdates also runs LocationHelper.checkLocationSettings, while the
            // service stays stopped and the flag false.
            requestLocationUpdates()
            LocationService.getInstance()?.stopLocationService()
            locationManager?.isLocationRequested = false
        } else {
            // Both ready: the service starts and the flag becomes true, so checkLocationPermission
            // keeps it running on later content loads.
            LocationService.getInstance()?.startLocationService()
            locationManager?.isLocationRequested = true
            binder.actualExperienceDetailView.enableLocationBtn.visibility = View.GONE
        }
    }

    /**
     * Any mode other than 3, 4 or 5 launches nothing.
     */
    private fun launchScanner(mode: Int) {
        when (mode) {
            3 -> {
                val intent = Intent(activity, PincodeCameraActivity::class.java)
                startActivityWithCampaign(intent)
            }
            4 -> {
                val intent = Intent(activity, DualScanCameraActivity::class.java)
                startActivityWithCampaign(intent)
            }
            5 -> {
                val intent = Intent(activity, SipNScanCameraActivity::class.java)
                startActivityWithCampaign(intent)
            }
        }
    }

    private fun startActivityWithCampaign(intent: Intent) {
        // campaignSubtype is added only once the detail has loaded; the permalink is taken from
        // the view model, not from the fragment field.
        if (viewModel?.experienceDetail != null) {
            intent.putExtra("campaignSubtype", viewModel?.experienceDetail?.contentType)
        }
        intent.putExtra("ACTION", action)
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", viewModel?.campaignPermalink)
        // FLAG_ACTIVITY_CLEAR_TOP means that if the target activity is already in the task, the
        // activities above it are finished rather than a new copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (activity != null) {
            activity!!.startActivity(intent)
        }
    }

    private fun startWebViewWithExperience(intent: Intent) {
        val experience = viewModel?.experienceDetail

        // The whole experience travels as a JSON string, so the receiving activity must parse it
        // with a compatible model.
        intent.putExtra("experiences_entity", Gson().toJson(experience))
        intent.putExtra("PAGE_VIEW", 1005)
        if (activity != null) {
            activity!!.startActivity(intent)
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model reads the scan result and picks a mode, which then goes through
        // launchScanner.
        viewModel?.handleActivityResult(requestCode, resultCode, data, object: ExperienceActionListener {
            override fun onActionResult(mode: Int) {
                launchScanner(mode)
            }
        })
    }

    private fun createLocationRetryListener(): DialogInterface.OnClickListener {
        return object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                // Uses the SDK-dependent array and code 10001, so the answer is handled by
                // onRequestPermissionsResult with skipPermissionResult normally false.
                PermissionUtils.requestPermissions(this@ExperienceDetailFragment, locationPermission, 10001)
            }
        }
    }

    private inner class OpenSettingsListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Send the user to the app settings to grant the permission
            if (context != null) {
                dialog.dismiss()
                try {
                    // Opens this app's details page; if no activity handles that, it opens the
                    // same settings action without package data.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + context!!.packageName)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
                }
            }
        }
    }

    private fun openMap() {
        // The map gets the same campaign, action and subtype extras as the scanners.
        startActivityWithCampaign(Intent(activity, MapViewActivity::class.java))
    }

    private fun onLocationEnabled() {
        // Stopping before starting restarts a service that is already running; the flag becomes
        // true so later content loads keep the service on.
        LocationService.getInstance()?.stopLocationService()
        locationManager?.isLocationRequested = true
        binder.actualExperienceDetailView.enableLocationBtn.visibility = View.GONE
        LocationService.getInstance()?.startLocationService()
    }

    private fun populateHtmlList(layout: LinearLayout, messages: List<String>?) {
        val inflater = layoutInflater

        // A null or empty list leaves the layout's existing rows in place; otherwise all rows are
        // removed and one row is inflated per message.
        if (messages != null && messages.isNotEmpty()) {
            layout.removeAllViews()

            for (message in messages) {
                val descBinding = DescriptionItemBinding.inflate(inflater, null, false)
                // Every <p> and </p> tag is removed, and the remaining markup is parsed in legacy
                // HTML mode.
                val modifiedMessage = message?.replace("<p>".toRegex(), "")?.replace("</p>".toRegex(), "")

                // GONE serial numbers for single messages
                if (messages.size == 1) {
                    // A single message is shown without a leading marker.
                    ButtonStyleResolver.applyHtml(activity, descBinding.description, Html.fromHtml(modifiedMessage, Html.FROM_HTML_MODE_LEGACY))
                    layout.addView(descBinding.root, messages.indexOf(modifiedMessage))
                    descBinding.serialNumber.visibility = View.GONE

                }
                // Add bullets instead of numbers for lists
                else {
                    // With two or more messages, each row gets the bullet string as its marker and
                    // 8dp of bottom padding.
                    descBinding.serialNumber.text = getString(R.string.bullet)
                    descBinding.description.setPaddingRelative(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_8dp))
                    ButtonStyleResolver.applyHtml(activity, descBinding.description, Html.fromHtml(modifiedMessage, Html.FROM_HTML_MODE_LEGACY))
                    layout.addView(descBinding.root, messages.indexOf(modifiedMessage))
                }
            }
        }
    }

    private fun setupPartnerLogos() {
        var logos: List<String?>? = null
        // Logos come from the view model's partnerLogo, separate from the partnerLogoUrls used for
        // the header logos.
        if (viewModel?.partnerLogo != null) {
            logos = viewModel?.partnerLogo?.logosList
        }
        // With no logos or no activity, neither the adapter nor the toggle listener is set.
        if (logos != null && logos.isNotEmpty() && activity != null) {
            binder.actualExperienceDetailView.experienceDetailRvPartners.setHasFixedSize(true)

            val partnerAdapter = PartnerLogosAdapter(context!!, logos)
            binder.actualExperienceDetailView.setPartnersAdapter(partnerAdapter)

            binder.actualExperienceDetailView.partnersToggle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AnalyticsTracker.getInstance().trackClick(viewModel?.partnerLogo?.analyticsLabel)

                    // Visible collapses the list and shows the up arrow; any other state expands
                    // it with a delayed transition and shows the down arrow.
                    if (binder.actualExperienceDetailView.experienceDetailRvPartners.visibility == View.VISIBLE) {
                        binder.actualExperienceDetailView.experienceDetailRvPartners.visibility = View.INVISIBLE
                        TransitionManager.endTransitions(binder.actualExperienceDetailView.experienceDetailRvPartners)
                        binder.actualExperienceDetailView.experienceDetailRvPartners.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(binder.actualExperienceDetailView.experienceDetailRvPartners)
                        binder.actualExperienceDetailView.partnersToggle.setCompoundDrawablesWithIntrinsicBounds(null,
                                null,
                                ResourcesCompat.getDrawable(resources,
                                        R.drawable.ic_arrow_up,
                                        null),
                                null)
                    } else {
                        TransitionManager.beginDelayedTransition(binder.actualExperienceDetailView.experienceDetailRvPartners)
                        binder.actualExperienceDetailView.experienceDetailRvPartners.visibility = View.VISIBLE
                        binder.actualExperienceDetailView.partnersToggle.setCompoundDrawablesWithIntrinsicBounds(null,
                                null,
                                ResourcesCompat.getDrawable(resources,
                                        R.drawable.ic_login_arrow_down,
                                        null),
                                null)
                    }
                }
            })
        }
    }

    private fun bindExperienceDetails() {
        val experienceDetail = viewModel?.experienceDetail

        // A screen view is tracked only for a non-empty analytics label.
        if (!experienceDetail?.analyticsLabel.isNullOrEmpty()) {
            AnalyticsTracker.getInstance().trackView(experienceDetail?.analyticsLabel!!, "")
        }

        // Populate how it works list
        populateHtmlList(binder.actualExperienceDetailView.experienceDetailHowItWorksSubtxt, experienceDetail?.howItWorks?.description)

        // Populate rewards list
        populateHtmlList(binder.actualExperienceDetailView.experienceDetailRewardsSubtxt, experienceDetail?.rewardInfo?.description)

        // Show the location button label on the map menu item
        val locationButton = viewModel?.locationButton
        // The map item takes the location button's label and is shown only when such a button
        // exists; offsetListener later toggles it while scrolling.
        mapMenuItem?.title = locationButton?.label
        mapMenuItem?.isVisible = locationButton != null

        // Set partner logos
        setupPartnerLogos()

        // Check location permission if needed for this campaign
        if (viewModel?.isLocationCheckNeeded == true) {
            // The permission check runs only when the view model reports that this campaign needs
            // it.
            checkLocationPermission()
        }
    }

    /**
     * Keeps the enable button and service in step: the button is shown whenever the service cannot
     * or should not run, and hidden while the service is started.
     */
    private fun checkLocationPermission() {
        if (context == null) {
            return
        }

        // The legacy permissions and location services are checked first; failing either shows the
        // button and stops the service.
        if (!PermissionUtils.hasPermissions(this, LEGACY_LOCATION_PERMISSIONS)
                || !DialogUtils.isLocationServiceEnabled(context!!)) {
            binder.actualExperienceDetailView.enableLocationBtn.visibility = View.VISIBLE
            LocationService.getInstance()?.stopLocationService()
            return

        } else if (locationManager != null && locationManager!!.isLocationRequested) {
            // Everything is ready and the user asked for location earlier, so the service starts
            // with the button hidden.
            binder.actualExperienceDetailView.enableLocationBtn.visibility = View.GONE
            LocationService.getInstance()?.startLocationService()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.hasPermissions(this, locationPermission)) {
                    // This request is made without a user tap, so the flag makes
                    // onRequestPermissionsResult skip its handling once.
                    skipPermissionResult = true
                    PermissionUtils.requestPermissions(this, locationPermission, 10001)
                    return
                }
            }
        } else {
            // Ready but never requested by the user: the button is offered again and the service
            // stays stopped.
            binder.actualExperienceDetailView.enableLocationBtn.visibility = View.VISIBLE
            LocationService.getInstance()?.stopLocationService()
        }
    }

    private fun requestLocationUpdates() {
        if (context == null) {
            return
        }

        // Passes 5000L and 10.0f with this fragment as the callback, then asks LocationHelper to
        // check the device's location settings.
        LocationHelper.requestLocationUpdates(context!!, 5000L, 10.0f, this)
        LocationHelper.checkLocationSettings(context!!)
    }
}
