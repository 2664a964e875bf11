/*
 * Shows an address confirmation screen for a partially redeemed item and relays user actions to a
 * PartiallyRedeemedViewModel. When the binding is ready, the activity sets up the toolbar, copies
 * intent extras into the view model, and subscribes to its progress, error, redemption-response
 * and submit-button LiveData. It then asks the view model to load user info. Back and toolbar-up
 * both open a leave dialog, and only its yes button finishes the activity and returns to
 * HomeActivity. Each analytics call uses experienceId when it is non-empty and falls back to
 * rewardId otherwise.
 */
package com.sydenex.android.ccnamobileapp.profile.view

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.PartiallyRedeemConfirmAddressBinding
import com.sydenex.android.ccnamobileapp.menu.data.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.network.service.ProfileService
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.profile.viewmodel.PartiallyRedeemedViewModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.PartiallyRedeemedViewModelFactory
import com.sydenex.android.ccnamobileapp.util.DialogUtils
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar

class PartiallyRedeemedConfirmAddressActivity : BaseActivity2<PartiallyRedeemConfirmAddressBinding>(R.layout.activity_partially_redeem_confirm_address, false) {
    /**
     * Built lazily on first access, which happens in onBindingReady, with a factory that receives
     * a fresh AccountRepository and ProfileService.
     */
    private val viewModel: PartiallyRedeemedViewModel by lazy {
        ViewModelProvider(
            this, PartiallyRedeemedViewModelFactory(
                this.application,
                AccountRepository(), ProfileService()
            )
        ).get(PartiallyRedeemedViewModel::class.java)
    }
    /**
     * Assigned in onBindingReady; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binder: PartiallyRedeemConfirmAddressBinding
    /**
     * Holds the last snackbar built for a non -3 error; nothing else in this class reads it.
     */
    private var snackbar: Snackbar? = null


    private val offsetListener: AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        // Example: with totalScrollRange 300 the threshold is 200, so offsets from -200 to -300
        // show the black arrow and -199 shows the white one.
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            //  Switch to the dark back arrow once the app bar is mostly collapsed.
            if (appBarLayout.totalScrollRange / 1.5 <= Math.abs(verticalOffset)) {
                setNavigationIcon(R.drawable.ic_arrow_back_black)
            } else {
                setNavigationIcon(R.drawable.ic_left_arrow_white)
                // Elevation is reset only in the expanded branch; the collapsed branch leaves
                // whatever elevation the app bar has.
                appBarLayout.elevation = 0f
            }
        }
    }


    init {
        // Runs during construction, before any lifecycle callback.
        setScreenName("PartiallyRedeemedConfirmAddress")
    }

    /**
     * Yes button of the leave dialog: logs the confirmed dismissal, then closes this screen and
     * opens HomeActivity.
     */
    private inner class OkClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (!TextUtils.isEmpty(viewModel.experienceId)) {
                AnalyticsTracker.getInstance().trackExperienceAction(
                    "RedeemConfirmAddress-{{CampaignPermalink}}-dismissalert ok",
                    viewModel.experienceId
                )
            } else {
                AnalyticsTracker.getInstance().trackRewardAction(
                    "RedeemConfirmAddress-{{RewardID}}-dismissalert ok",
                    viewModel.rewardId
                )
            }
            // The screen is finished before HomeActivity starts; FLAG_ACTIVITY_CLEAR_TOP reuses an
            // existing HomeActivity in the task and clears activities above it.
            finish()
            navigateHome()

        }
    }

    override fun setNavigationIcon(id: Int) {
        supportActionBar
        val actionBar = supportActionBar
        // The safe call makes this a no-op when no action bar is set.
        actionBar?.setHomeAsUpIndicator(id)
    }

    private fun observeViewModel() {
        // Only status 1 counts as success, where the keyboard is hidden before onTaskSucceeded;
        // every other value calls onTaskFailed.
        viewModel.progressStatus.observe(this, Observer { status ->
            if (status.status == 1) {
                DialogUtils2.hideKeyboard(
                    this,
                    binder.root
                )
                onTaskSucceeded()
            } else {
                onTaskFailed()
            }
        })


        viewModel.error.observe(this, Observer { error ->
            error?.let {
                // A null error or a null message shows nothing; code -3 gets a dialog and any
                // other code gets a snackbar with an OK action.
                error.errorMessage?.let { message ->
                    when (error.errorCode) {
                        -3 -> {
                            DialogUtils.showErrorMessage(
                                message,
                                this,
                                contentView!!,
                                false,
                                ""
                            )
                        }
                        else -> {
                            snackbar = SnackbarHelper.makeSnackbar(
                                this,
                                binder.root,
                                error.errorMessage!!,
                                getString(R.string.generic_ok),
                                null
                            )
                        }
                    }
                }
            }
        })

        viewModel.redemptionResponse.observe(this, Observer { response ->
            response?.let {

                // Scan type and the dual-scan flag come from the intent extras read in
                // loadIntentExtras.
                DialogUtils.showRedemptionResult(
                    this,
                    response,
                    viewModel.currentScanType,
                    viewModel.isDualScan, true, null, null
                )
            }
        })

        viewModel.submitButton.observe(this, Observer {
            // The button's enabled state follows the view model, so enabling rules live there, not
            // here.
            binder.partiallyRedeemAddressSubmitBtn.setEnabled(it)
        })
    }

    private fun showLeaveConfirmation() {
        // While a task runs the dialog is not shown, so a back press during a request does nothing
        // beyond its own logging.
        if (isTaskRunning) {
            return
        }

        DialogUtils2.showConfirmDialog(
            this,
            getString(R.string.are_you_sure),
            getString(R.string.partial_confirm_address_alert_message),
            getString(R.string.yes),
            OkClickListener(),
            getString(R.string.no),
            CancelClickListener(),
            true
        )
        // The dismiss event is logged when the dialog appears, before the user answers it.
        if (!TextUtils.isEmpty(viewModel.experienceId)) {
            AnalyticsTracker.getInstance().trackExperienceDismiss(
                "RedeemConfirmAddress-{{CampaignPermalink}}-dismissalert",
                viewModel.experienceId
            )
        } else {
            AnalyticsTracker.getInstance().trackRewardDismiss(
                "RedeemConfirmAddress-{{RewardID}}-dismissalert",
                viewModel.rewardId
            )
        }
    }

    private inner class CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Only closes the dialog; the user stays on this screen.
            dialog.dismiss()
            if (!TextUtils.isEmpty(viewModel.experienceId)) {
                AnalyticsTracker.getInstance().trackExperienceAction(
                    "RedeemConfirmAddress-{{CampaignPermalink}}-dismissalert cancel",
                    viewModel.experienceId
                )
            } else {
                AnalyticsTracker.getInstance().trackRewardAction(
                    "RedeemConfirmAddress-{{RewardID}}-dismissalert cancel",
                    viewModel.rewardId
                )
            }
        }
    }

    private fun loadIntentExtras() {
        // Missing extras fall back to ScanType -1 and IsFromDualScan false; the string extras
        // become null, and a null experienceId sends all analytics to the reward branch.
        if (intent != null) {
            viewModel.redemptionJsonString =
                intent.getStringExtra("RedemptionJsonResponse")
            viewModel.currentScanType =
                intent.getIntExtra("ScanType", -1)
            viewModel.isDualScan =
                intent.getBooleanExtra("IsFromDualScan", false)

            viewModel.experienceId =
                intent.getStringExtra("IntentExtraExperienceID")
            viewModel.rewardId = intent.getStringExtra("IntentExtraRewardID")
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binder.toolbar)
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            setNavigationIcon(R.drawable.ic_left_arrow_white)
        }
        // The listener swaps the arrow icon as the app bar collapses and expands.
        binder.appBarLayout.addOnOffsetChangedListener(offsetListener)
        val layout: CollapsingToolbarLayout =
            findViewById(R.id.partially_redeem_collapsing_toolbar_layout)!!
        // A single space keeps the collapsing layout from drawing visible title text.
        layout.title = " "
    }

    private fun setupViews() {
        setupToolbar()
        // Extras are read before observers and loadUserInfo, so ids and scan type are in the view
        // model before any response arrives.
        loadIntentExtras()
        observeViewModel()
        binder.stateTextInputLayout.setEnabledState(true)
        viewModel.loadUserInfo()
        binder.partiallyRedeemAddressSubmitBtn.setOnClickListener {
            // A click reaches the view model only when confirmInformation has an action button
            // whose action is "REDEEMPHYSICAL"; otherwise it is ignored.
            if (viewModel.confirmInformation.value?.actionButton != null && viewModel.confirmInformation.value?.actionButton?.action == "REDEEMPHYSICAL") {
                viewModel.submitButtonClicked()
            }
        }
    }

    private fun navigateHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onBindingReady(dataBinder: PartiallyRedeemConfirmAddressBinding) {
        // binder must be set before setupViews, which reads it for the toolbar and views.
        binder = dataBinder
        dataBinder.viewModel = viewModel
        dataBinder.lifecycleOwner = this
        setupViews()
        // Both preference flags are set to true every time the binding becomes ready, even if the
        // user leaves without submitting.
        appPreferences.partialRedeemSeen = true
        appPreferences.partialRedeemFlag = true
    }


    /**
     * super.onBackPressed is never called, so back never closes the screen directly; leaving goes
     * through the dialog's yes button.
     */
    override fun onBackPressed() {
        DialogUtils2.hideKeyboard(
            this,
            binder.addressLayout.addressInput
        )
            // The close event is logged on every back press, even when showLeaveConfirmation then
            // returns early.
            if (!TextUtils.isEmpty(viewModel.experienceId)) {
                AnalyticsTracker.getInstance().trackExperienceAction(
                    "RedeemConfirmAddress-{{CampaignPermalink}}-close",
                    viewModel.experienceId
                )
            } else {
                AnalyticsTracker.getInstance().trackRewardAction(
                    "RedeemConfirmAddress-{{RewardID}}-close",
                    viewModel.rewardId
                )
            }
        showLeaveConfirmation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showLeaveConfirmation()
            // Returning true consumes the up press, so the default up navigation does not also
            // run.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
