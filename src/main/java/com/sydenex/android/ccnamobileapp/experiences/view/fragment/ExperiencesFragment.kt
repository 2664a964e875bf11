/*
 * Shows a pull-to-refresh list of experience cards fed by ExperiencesViewModel, and runs the
 * location permission and settings flow that decides whether cards load with location. On resume
 * it starts location updates, registers a local geofence receiver and asks the view model to load.
 * Three LiveData observers, for errors, full card lists and incremental updates, push results into
 * ExperiencesAdapter and manage the refresh spinner, the retry snackbar and a one-time scroll to a
 * requested card. Banner taps and the Nearby choice pause refreshing, show a permission rationale
 * and then hand off to LocationHelper's settings check. The refreshPaused flag, reported to the
 * host through ExperienceCardListener, stops onResume from reloading while that flow is running.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseFragmentKotlin
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.ExperiencesFragmentBinding
import com.sydenex.android.ccnamobileapp.experiencemodule.config.NearbyConfig
import com.sydenex.android.ccnamobileapp.experiencemodule.listeners.ExperienceCardListener
import com.sydenex.android.ccnamobileapp.experiencemodule.ui.adapter.ExperiencesAdapter
import com.sydenex.android.ccnamobileapp.experiencemodule.ui.location.ExperiencesLocationErrorListener
import com.sydenex.android.ccnamobileapp.experiencemodule.utils.ExperiencesUtils
import com.sydenex.android.ccnamobileapp.experiencemodule.viewmodel.ExperiencesViewModel
import com.sydenex.android.ccnamobileapp.helper.AppPreferences
import com.sydenex.android.ccnamobileapp.helper.FontHelper
import com.sydenex.android.ccnamobileapp.helper.LocationUtils
import com.sydenex.android.ccnamobileapp.helper.span.CustomTypefaceSpan
import com.sydenex.android.ccnamobileapp.locationservice.LocationService
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.sydenex.android.ccnamobileapp.util.PermissionUtils
import com.sydenex.android.ms.model.ExperienceCard
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import location.helper.google.play.services.LocationHelper

/**
 * Fragment responsible in showing experience items.
 */
class ExperiencesFragment : BaseFragmentKotlin<ExperiencesFragmentBinding>(R.layout.fragment_experiences_new, false),
    ExperiencesAdapter.ExperienceCardActionListener,
    ExperiencesLocationErrorListener,
    LocationHelper.LocationCallback, View.OnTouchListener {

    /**
     * Boolean flag used to check if refresh is enabled
     */
    @JvmField
    var refreshEnabled: Boolean = false

    /**
     * Used as the analytics screen name in setupViews and as both name arguments when telling the
     * host that the feature opened or closed.
     */
    private val screenName = "Experience"

    // Adapter for handling the list of experience cards in the data binding
    private var adapter: ExperiencesAdapter? = null
    /**
     * Created in onCreate with this fragment as the ViewModelProvider owner; every use is
     * null-safe, so calls made before onCreate are silently skipped.
     */
    private var viewModel: ExperiencesViewModel? = null
    /**
     * While true, onResume skips starting location updates, re-registering the geofence receiver
     * and loading experiences. It is set true by the banner tap and the Nearby selection, and
     * false by the cancel, deny and location-error paths.
     */
    private var refreshPaused = false
    private var locationPreferences: AppPreferences? = null
    /**
     * Null when the host context does not implement ExperienceCardListener; content opening,
     * feature visibility and pause notifications are then dropped.
     */
    private var parentCallback: ExperienceCardListener? = null
    /**
     * Kept so the error observer can dismiss the retry snackbar once a later error message carries
     * code 0, and so the snackbar's own retry button can dismiss it.
     */
    private var errorSnackbar: Snackbar? = null
    /**
     * Assigned in onBindingInflated; setupViews, the observers and updateLocationBanner all read
     * it, so none of them may run before the binding is inflated.
     */
    private lateinit var dataBinder: ExperiencesFragmentBinding
    /**
     * Content id of a card to scroll to and open once. newInstance stores it, onCreate reads it,
     * and the first update delivery clears it to null so later updates do not repeat the scroll.
     */
    private var experienceDetails: String? = null
    /**
     * Fine and coarse location are checked together by PermissionUtils and requested together
     * under request code 1001.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Registered in onResume but unregistered only in onDestroy, so it stays registered while
     * paused; the isResumed check drops broadcasts that arrive in that state.
     */
    private val geofenceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isResumed) {
                return
            }

            if ("geofence.break".equals(intent.action, ignoreCase = true)) {
                // Blocks refresh until the next update delivery sets it back to true in
                // observeExperienceUpdates.
                refreshEnabled = false
                viewModel?.onGeofenceBreak()
            }
        }
    }

    private val bannerClickListener = object : View.OnClickListener{
        override fun onClick(v: View?) {
           // Hides the banner and records the closure on the application instance; setupViews and
           // refreshExperiences both check isLocationBannerClosed before showing it again.
           updateLocationBanner(false)
            val appInstance = ApplicationEx.getInstance()
            appInstance.closeLocationBanner()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read later in onLocationError, which marks location as enabled.
        locationPreferences = AppPreferences(context)

        if (context is ExperienceCardListener) {
            parentCallback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ExperiencesViewModel::class.java)

        arguments?.let {
            // Bundle.getString with a default returns "" both when the key is absent and when
            // newInstance stored null, so a blank value means there is no card to open.
            experienceDetails = it.getString(KEY_EXPERIENCE_DETAIL, "")
        }
    }

    override fun onDestroy() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(geofenceReceiver)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let {
            // 1001 is the request code used by createPermissionRationaleListener, so only that
            // request is handled here.
            if (requestCode == 1001) {
                if (!PermissionUtils.verifyPermissions(permissions, grantResults)) {
                    AnalyticsTracker.getInstance().trackEvent("Experiences Location Deny")
                    // On denial the dialog offers the app settings screen or Cancel. Only Cancel
                    // clears refreshPaused, so going to settings leaves refreshing paused until
                    // another path resumes it.
                    DialogUtils2.showAlertDialog(
                        requireActivity(),
                        getString(R.string.alert),
                        getString(R.string.location_permission_message_deny_dialog_text),
                        getString(R.string.settings_label), OpenAppSettingsListener(),
                        getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            resumeRefresh()
                        },
                        false
                    )
                } else {
                    AnalyticsTracker.getInstance().trackEvent("Experiences Location Allow")
                    // Permission granted: continue to the location settings check instead of
                    // loading directly. refreshPaused stays set until onLocationError or a cancel
                    // clears it.
                    requestLocationPermission()
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        if (!refreshPaused) {
            activity?.let{
                // The arguments 500L and 10.0f go unchanged to LocationHelper; updateLocation
                // stops the updates as soon as the first location arrives.
                LocationHelper.startLocationUpdates(it, 500L, 10.0f, this)
                // Unregistering first means repeated resumes leave one registration instead of
                // stacking duplicates.
                LocalBroadcastManager.getInstance(it).unregisterReceiver(geofenceReceiver)
                LocalBroadcastManager.getInstance(it).registerReceiver(geofenceReceiver, IntentFilter("geofence.break"))
            }

            // Loads with location only if the permission is currently granted; otherwise the view
            // model is asked to load without it.
            viewModel?.loadExperiences(localHasLocationPermission())
            onLocationSyncReady()
        }
    }

    private fun onLocationSyncReady() {
        // Do nothing.
    }

    override fun resolveLocationSettings(exception: Exception, requestCode: Int) {
        // The resolution is started against the host activity with the caller's request code. A
        // SendIntentException is swallowed, which leaves refreshPaused unchanged.
        val resolvableException = exception as ResolvableApiException
        try {
            if (activity != null) {
                resolvableException.startResolutionForResult(requireActivity(), requestCode)
            }
        } catch (sendEx: IntentSender.SendIntentException) {
            // Ignore the error.
        }
    }

    /**
     * Returns false when the fragment is detached from an activity, so loads started then run
     * without location.
     */
    private fun localHasLocationPermission(): Boolean {
        activity?.let {
            return LocationUtils.hasLocationPermission(it)
        }
        return false
    }

    override fun onLocationError(errorCode: Int, errorMessage: String) {
        // Does nothing unless the location permissions are granted and the code is not 9; in that
        // case refreshPaused keeps its current value.
        if (PermissionUtils.hasPermissions(this, locationPermissions) && errorCode != 9) {
            // Code 5 repeats the location settings check instead of loading.
            if (errorCode == 5) {
                requestLocationPermission()
            } else if (ExperiencesUtils.shouldRefreshLocation(errorCode, errorMessage)) {
                // On a refreshable error this runs four steps in order: mark location as enabled,
                // restart the shared LocationService updates when an instance exists, reload, and
                // clear the pause.
                locationPreferences?.setLocationEnabled(true)
                if (LocationService.getInstance() != null) {
                    LocationService.getInstance()?.restartLocationUpdates()
                }
                refreshExperiences(false)
                setRefreshPaused(false)
            } else {
                // Any other error only clears the pause and does not reload.
                resumeRefresh()
            }
        }
    }

    override fun showLocationSelector() {
        showLocationSelectionDialog()
    }

    override fun notifyFeatureOpened() {
        parentCallback?.onFeatureVisibilityChanged(true, screenName, screenName)
    }

    override fun notifyFeatureClosed() {
        parentCallback?.onFeatureVisibilityChanged(false, screenName, screenName)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Returning true consumes the touch, so the list ignores touches while a first load or a
        // load-more is running.
        val shouldDisableTouchEvents = (viewModel != null && viewModel!!.isLoading()) ||
                viewModel != null && viewModel!!.isLoadingMore()

        // Pull-to-refresh is disabled during a first load but stays enabled during load-more.
        dataBinder.experienceSwipeRefresh.isEnabled = viewModel != null && !viewModel!!.isLoading()

        return shouldDisableTouchEvents
    }

    override fun onCardAction(position: Int, view: View?, card: ExperienceCard?) {
        // Action string of the card's button; a null card or button leaves it null, and then only
        // the analytics click is recorded.
        val `when` = card?.actionButton?.action
        val mContentId = card?.contentId

        // Tracked for every tap before the action is examined, even when the label is null.
        AnalyticsTracker.getInstance().trackCardClick(card?.actionButton?.analyticsLabel)

        // "AUTHENTICATIONMODAL" opens the auth dialog here; "CONTENT" and "EXPERIENCE" are
        // forwarded to the host together with the action string; any other action is ignored.
        `when`?.let { action ->
            when (action) {
                "AUTHENTICATIONMODAL" -> showCardDialog(card)
                "CONTENT", "EXPERIENCE" -> {
                    parentCallback?.openExperienceContent(mContentId, action)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward this result to the Location utilities.
        LocationHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With saveScrollPosition false (a fresh list), the adapter goes into its loading state; with
     * true (an error repaint or an incremental update), that state is cleared. The header label is
     * the localized nearby text when Nearby is selected, otherwise the user's zip code from
     * ExperiencesUtils.
     */
    private fun updateExperienceList(list: List<Any>, saveScrollPosition: Boolean) {
        // Update list here
        val nearbyLabel =
            if (NearbyConfig.isNearbySelected())
                getString(R.string.nearby)
            else
                ExperiencesUtils.getUserZipCode()

        adapter?.setLoadingState(!saveScrollPosition)
        adapter?.setItems(list, nearbyLabel)
    }

    override fun updateLocation(location: Location?) {
        // Any delivered location, including null, stops updates; the location value itself is not
        // used here.
        LocationHelper.stopLocationUpdates()
    }

    override fun onBindingInflated(binding: ExperiencesFragmentBinding) {
        // Must be stored before setupViews, which reads dataBinder.
        dataBinder = binding
        binding.let { binder ->
            binder.lifecycleOwner = this
            setupViews()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        dataBinder.let { binder ->
            binder.locationBannerLayout.closeLocationBannerView.setOnClickListener(bannerClickListener)

            // The touch listener is onTouch, which blocks list touches and toggles pull-to-refresh
            // while loading.
            binder.experienceRecyclerView.setOnTouchListener(this)
            // Setup swipe refresh layout
            binder.experienceSwipeRefresh.setOnRefreshListener {
                binder.experienceSwipeRefresh.setRefreshing(false)
                binder.experienceSwipeRefresh.setRefreshing(true)
                // Without permission, the refresh is forced to load without location.
                refreshExperiences(!localHasLocationPermission())
            }

            // Starts with no spinner; the observers stop it again after each result.
            binder.experienceSwipeRefresh.setRefreshing(false)

            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            binder.experienceRecyclerView.setLayoutManager(mLayoutManager)

            // This fragment is passed twice; it implements both ExperienceCardActionListener and
            // ExperiencesLocationErrorListener.
            adapter = ExperiencesAdapter(context!!, this, this)
            // The list stays in its loading state until the first full card list arrives through
            // updateExperienceList.
            adapter?.setLoadingState(true)
            binder.setAdapter(adapter)

            observeErrorMessage()
            observeExperienceCards()
            observeExperienceUpdates()
            setupLocationBanner()

            //Update location banner state
            val shouldEnable = !localHasLocationPermission() && !ApplicationEx.getInstance().isLocationBannerClosed() && ApplicationEx.applicationEx.isLocationBannerEnabled()

            // The banner shows only when location permission is missing, the user has not closed
            // it and the application has it enabled.
            updateLocationBanner(shouldEnable)

        }
        AnalyticsTracker.getInstance().trackScreen(screenName)
    }

    private fun setupLocationBanner() {
        // Underline, bold style and the bundled bold typeface all cover characters 0 through 23 of
        // this label.
        val video_hyperlink = getString(R.string.enable_location_service)
        val coloredText: Spannable = SpannableString(video_hyperlink)
        val ds = TextPaint()
        ds.linkColor = R.color.bar_color
        val uLink: UnderlineSpan = UnderlineSpan()
        uLink.updateDrawState(ds)
        coloredText.setSpan(uLink, 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        coloredText.setSpan(StyleSpan(Typeface.BOLD), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The custom typeface is applied only while the fragment is attached to a context.
        context?.let {
            val typefaceSpan = CustomTypefaceSpan("", FontHelper.getTypeface(it, "gotham-bold.ttf"))
            coloredText.setSpan(
                typefaceSpan,
                0,
                24,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        dataBinder.locationBannerLayout.enableLocationTxtView.let {
            it.setText(coloredText);
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AnalyticsTracker.getInstance()
                        .trackEvent("Experiences-LocationBanner-Enable");
                    // Pauses before the dialog so that onResume does not reload while the
                    // permission flow runs.
                    setRefreshPaused(true)
                    showLocationPermissionDialog(
                        getString(R.string.alert),
                        getString(R.string.location_permission_required_dialog)
                    )
                }

            })

        }
    }

    private fun showLocationPermissionDialog(title : String, message: String) {
        activity?.let {
            // Without permission, show the rationale: OK requests the permissions and Cancel
            // clears the pause. With permission, go straight to the location settings check.
            if (!PermissionUtils.hasPermissions(this, locationPermissions)) {
                PermissionUtils.showPermissionRationale(
                    this, title,
                    message, getString(R.string.ok),
                    createPermissionRationaleListener(), getString(R.string.cancel), createLocationDeniedListener(),
                    locationPermissions,
                    1001
                )
            } else {
                requestLocationPermission()
            }
        }
    }

    private fun requestLocationPermission() {
        activity?.let {
            // Runs LocationHelper's location settings check for the host activity; it does not
            // request permissions itself.
            LocationHelper.checkLocationSettings(it)
        }
    }

    private fun resumeRefresh() {
        setRefreshPaused(false)
    }

    /**
     * The only writer of refreshPaused; every change is also reported to the host.
     */
    private fun setRefreshPaused(paused: Boolean) {
        refreshPaused = paused
        parentCallback?.onRefreshPausedChanged(paused)
    }

    private fun createPermissionRationaleListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            // Request code 1001 ties this request to the handling in onRequestPermissionsResult.
            requestPermissions(locationPermissions, 1001)
        }
    }

    private fun createLocationDeniedListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialogInterface, _ ->
            resumeRefresh()
            dialogInterface.dismiss()
        }
    }

    /**
     * Refreshes all the experiences based on the current location.
     */
    private fun refreshExperiences(denyPermission: Boolean) {
        // Tracked on every call, including location-error reloads and the Home selection, not only
        // swipes.
        AnalyticsTracker.getInstance().trackEvent("Pull to refresh")

        val shouldEnable = activity != null && !LocationUtils.hasLocationPermission(requireActivity()) && !ApplicationEx.getInstance().isLocationBannerClosed() && ApplicationEx.applicationEx.isLocationBannerEnabled()
        // The banner is re-evaluated with the same three conditions used in setupViews.
        updateLocationBanner(shouldEnable)

        // Clears the view model's current cards before the new load starts.
        viewModel?.clearExperiences()

        // Loads with location only when not denied and the permission is held. For example, the
        // Home choice passes true, so a user who holds the permission still gets a load without
        // location.
        viewModel?.loadExperiences(if (denyPermission || !localHasLocationPermission()) false else true)
    }

    private fun observeErrorMessage() {
        viewModel?.let { viewModel ->
            viewModel.getErrorMessage()?.let {
                it.observe(this, Observer<ErrorMessage> { errorMessage ->
                    // Cancel the pull-to-refresh animation.
                    dataBinder.let { binding ->
                        binding.experienceSwipeRefresh.setRefreshing(false)

                        // A zero code only dismisses a shown or queued snackbar. A nonzero code
                        // repaints the last card list at the top and may offer a retry.
                        if (errorMessage.errorCode != 0) {
                            // A null or empty card list is left as it is on screen.
                            viewModel.getExperienceCards()?.value?.takeIf { it.isNotEmpty() }?.let {
                                updateExperienceList(it, true)
                                binding.experienceRecyclerView.scrollToPosition(0)
                            }

                            val errorMessageString = errorMessage.errorMessage
                            val buttonText: String = getString(R.string.error_loading_home_content_button_label_refresh)

                            context?.let {
                                // A null or empty message shows no snackbar, so no retry button is
                                // offered.
                                if (errorMessageString?.isNotEmpty() == true) {
                                    errorSnackbar = SnackbarHelper.showActionSnackbar(it, binding.snackbarContainer,
                                        errorMessageString, buttonText, View.OnClickListener {
                                        // Retry blocks refresh until the next update delivery,
                                        // reloads with the current permission state and dismisses
                                        // the snackbar.
                                        refreshEnabled = false
                                        viewModel.loadExperiences(localHasLocationPermission())
                                        errorSnackbar?.dismiss()
                                    })
                                }
                            }

                        } else {
                            errorSnackbar?.let {
                                if (it.isShownOrQueued) it.dismiss()
                            }
                        }
                    }
                })
            }
        }
    }

    private fun observeExperienceCards() {
        viewModel?.let { viewModel ->
            viewModel.getExperienceCards()?.let {
                // Full list deliveries always scroll to the top and put the adapter in its loading
                // state.
                it.observe(this, Observer<List<Any>> { experienceCardsList ->
                    updateExperienceList(experienceCardsList, false)
                    dataBinder.experienceRecyclerView.scrollToPosition(0)
                })
            }
        }
    }

    private fun observeExperienceUpdates() {
        viewModel?.let { viewModel ->
            viewModel.getExperienceUpdates()?.let {
                it.observe(this, Observer<List<Any>> { experienceCardsList ->
                    updateExperienceList(experienceCardsList, true)

                    dataBinder.let { binder ->
                        if (binder.experienceSwipeRefresh.isRefreshing) { // If pull-to-refresh animation is running, reset scroll position.
                            binder.experienceRecyclerView.scrollToPosition(0)
                        }

                        binder.experienceSwipeRefresh.setRefreshing(false)

                       // Must run before experienceDetails is cleared below, because the scroll
                       // compares card ids against it.
                       if (!experienceDetails.isNullOrBlank()){
                           scrollToExperienceCard(experienceCardsList)
                       }

                        // Cleared after every delivery, so a requested card is opened at most
                        // once, even if it is not in this list.
                        experienceDetails = null
                        refreshEnabled = true // Allow refresh once we have initial experiences.
                    }
                })
            }
        }
    }

    private fun scrollToExperienceCard(experienceCardsList: List<Any>){
        // Indices count every item, not only ExperienceCard ones, so pos is the item's index in
        // the list given to the adapter. Only the first card whose contentId matches, ignoring
        // case, is scrolled to and opened.
        for ((pos, experienceCard) in experienceCardsList.withIndex()) {
            if (experienceCard is ExperienceCard) {
                if (experienceCard.contentId.equals(experienceDetails, ignoreCase = true)) {
                    dataBinder.let { binder ->
                        binder.experienceRecyclerView.smoothScrollToPosition(pos)
                        showCardDialog(experienceCard)
                    }
                    break
                }
            }
        }
    }

    private fun showCardDialog(experienceCard: ExperienceCard?) {
        experienceCard?.let { card ->
            // Show alert dialog for displaying auth modal data
            card.contentId?.let {
                val embeddedAnalyticsLabel = card.actionButton?.analyticsLabel
                // The modal opening is tracked only when the label is non-empty, and an empty
                // string is passed as the second argument.
                if (!embeddedAnalyticsLabel.isNullOrEmpty()) {
                    AnalyticsTracker.getInstance().trackModalOpened(embeddedAnalyticsLabel, "")
                }
                val fragment = ExperienceCardDialogFragment()
                fragment.setAuthenticationData(card.authenticationModal, it)
                fragment.show(
                    childFragmentManager,
                    ExperienceCardDialogFragment::class.java.simpleName
                )
            }
        }
    }

    private fun showLocationSelectionDialog() {
        activity?.let {
            // newInstance receives whether Nearby is currently selected.
            val bottomSheetDialog = ExperienceLocationSelectionDialogFragmentNew.newInstance(
                NearbyConfig.isNearbySelected()
            )
            bottomSheetDialog.setListener(object : ExperienceLocationSelectionDialogFragmentNew.LocationSelectionListener {
                override fun onLocationSelected(selection: String?) {
                    // Nearby pauses refresh and runs the permission flow; Home reloads without
                    // location; any other selection leaves the sheet open.
                    if (selection.equals("Nearby", ignoreCase = true)) {
                        bottomSheetDialog.dismiss()
                        setRefreshPaused(true)
                        showLocationPermissionDialog(getString(R.string.alert), getString(R.string.location_permission_required_dialog))

                    } else if (selection.equals("Home", ignoreCase = true)) {
                        bottomSheetDialog.dismiss()
                        refreshExperiences(true)
                    }
                }
            })
            bottomSheetDialog.show(
                requireActivity().supportFragmentManager,
                ExperienceLocationSelectionDialogFragmentNew::class.java.name
            )
        }
    }

    /**
     * Changes visibility only when it differs: a visible banner is set to GONE on false, and a
     * banner in any other state becomes VISIBLE on true.
     */
    private fun updateLocationBanner(showBanner : Boolean){
        if(dataBinder.locationBannerLayout.root.visibility == View.VISIBLE) {
            if(!showBanner) { //hide banner
                dataBinder.locationBannerLayout.root.visibility = View.GONE
            }
        } else {
            if(showBanner) { //show banner
                dataBinder.locationBannerLayout.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Positive button of the denial dialog: tracks the event and opens the app's system settings,
     * but leaves refreshPaused set.
     */
    private inner class OpenAppSettingsListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            context?.let {
                AnalyticsTracker.getInstance()
                    .trackEvent("Experiences Location Settings")

                ExperiencesUtils.openAppSettings(requireContext())
            }
        }
    }


    companion object Factory {
        private const val KEY_EXPERIENCE_DETAIL = "KeyExperienceDetails"

        /**
         * A null or blank experienceDetails gives a fragment that opens no card after loading.
         */
        fun newInstance(experienceDetails: String?): ExperiencesFragment {
            val fragment: ExperiencesFragment = ExperiencesFragment()
            val bundle = Bundle()
            bundle.putString(KEY_EXPERIENCE_DETAIL, experienceDetails)
            fragment.arguments = bundle
            return fragment
        }
    }
}
