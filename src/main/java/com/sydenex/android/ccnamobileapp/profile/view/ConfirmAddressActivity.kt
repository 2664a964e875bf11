/*
 * Shows an address-confirmation form backed by ConfirmAddressViewModel. bindData attaches the view
 * model to the binding, reads the permalink and rules flag, sets up the toolbar and views,
 * registers observers, and only then asks the view model to load user data. Submitting hides the
 * keyboard and calls submitConfirmAddress. When the updateProfile LiveData emits true, the
 * activity returns RESULT_OK and finishes. Back and the toolbar home button both open a yes/no
 * dialog, and yes opens HomeActivity.
 */
package com.sydenex.android.ccnamobileapp.profile.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.ConfirmAddressBinding
import com.sydenex.android.ccnamobileapp.menu.data.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ConfirmAddressViewModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ConfirmAddressViewModelFactory
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.google.android.material.snackbar.Snackbar

open class ConfirmAddressActivity : BaseActivity4<ConfirmAddressBinding>(R.layout.activity_confirm_address) {

    private lateinit var binder: ConfirmAddressBinding

    /**
     * Built on first access with a factory that supplies the application and a new
     * AccountRepository; ViewModelProvider hands back the same instance to this owner across
     * configuration changes.
     */
    private val viewModel: ConfirmAddressViewModel by lazy {
        ViewModelProvider(this,
                ConfirmAddressViewModelFactory(application, AccountRepository()))[ConfirmAddressViewModel::class.java]
    }

    private var snackbar: Snackbar? = null
    private var campaignPermalink: String? = null
    private var fromRules = false

    init {
        // Runs during construction, before onCreate.
        trackScreen("ConfirmAddressActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before the base class's onCreate so that it applies to the
        // inflated layout.
        setTheme(R.style.CCNAAppThemeWhite)
        super.onCreate(savedInstanceState)
    }

    override fun bindData(dataBinder: ConfirmAddressBinding) {
        binder = dataBinder
        binder.viewModel = viewModel
        // Lets the layout's bindings observe the view model's LiveData and update with this
        // activity's lifecycle.
        binder.lifecycleOwner = this
        binder.confirmAddressEdtState.setIsDropdown(true)

        campaignPermalink = intent.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA")
        fromRules = intent.getBooleanExtra("confirmAddressFromRules", false)

        setupToolbar()
        setupViews()
        observeViewModel()

        viewModel.loadUserData()
    }

    override fun getScreenTitle(): String = getString(R.string.confirm_address)

    override fun getSubtitle(): String = ""

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            confirmExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        // Nothing is tracked when there is no permalink; otherwise fromRules picks which screen
        // name is reported.
        campaignPermalink?.let {
            if (fromRules) AnalyticsTracker.getInstance().trackCampaignScreen("Rules Confirm Address-{{CampaignPermalink}}", it)
            else AnalyticsTracker.getInstance().trackCampaignScreen("Confirm Address-{{CampaignPermalink}}", it)
        }

        binder.confirmAddressEdtState.setIsDropdown(true)
        binder.confirmAddressSubmitBtn.setOnClickListener { onSubmit() }
    }

    private fun observeViewModel() {
        // Any status other than 1 switches back to the content view.
        viewModel.progressStatus.observe(this, Observer { taskProgress ->
            // Status 1: request running, show the loader
            if (taskProgress.status == 1) {
                DialogUtils2.hideKeyboard(this,
                        binder.root
                )
                showLoader()
            } else showContent()
        })


        // The emitted errorMessage must be non-null, because !! throws otherwise.
        viewModel.error.observe(this, Observer { errorMessage ->
            snackbar = SnackbarHelper.showSnackbar(this,
                    binder.root,
                    errorMessage.errorMessage!!,
                    getString(R.string.generic_ok),
                    null
            )

        })

        // Only a true emission ends the screen; false leaves the form open for another try.
        viewModel.updateProfile().observe(this, Observer {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        // Keeps the submit button's enabled state driven by the view model.
        viewModel.submitButton.observe(this, Observer {
            binder.confirmAddressSubmitBtn.isEnabled = it
        })
    }

    private fun confirmExit() {

        // Hides the keyboard before the dialog appears so it does not cover the buttons.
        DialogUtils2.hideKeyboard(this,
                binder.confirmAddressEdtAddress.editText
        )
        DialogUtils2.showAlertDialog(this,
                getString(R.string.are_you_sure),
                getString(R.string.offers_physical_confirm_address_alert_description),
                getString(R.string.yes),
                HomeNavigationListener(),
                getString(R.string.no),
                DismissListener,
                true
        )
    }

    override fun onSubmit() {
        DialogUtils2.hideKeyboard(this,
                binder.confirmAddressEdtAddress.editText
        )
        viewModel.submitConfirmAddress()
    }

    // Opens HomeActivity, clearing the activities above it
    private inner class HomeNavigationListener : DialogInterface.OnClickListener {
        /**
         * This activity is not finished explicitly; it is cleared only if HomeActivity already
         * sits below it in the task.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            val intent = Intent(this@ConfirmAddressActivity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Holds no state, so a single shared object serves every dialog.
     */
    internal object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
