/*
 * Collects missing address details through MissingInfoViewModel. bindData gets the view model from
 * the default ViewModelProvider, attaches it to the binding, then sets up the toolbar, views and
 * observers. User data is reloaded on every onResume. Submitting calls updateProfileAddress, and a
 * true response returns RESULT_OK and finishes, while false shows a connection time-out snackbar.
 * Back and the toolbar home button both show a confirmation dialog, and yes finishes the activity.
 */
package com.sydenex.android.ccnamobileapp.profile.view

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.MissingInfoBinding
import com.sydenex.android.ccnamobileapp.profile.viewmodel.MissingInfoViewModel
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.google.android.material.snackbar.Snackbar

class MissingInfoActivity : BaseActivity4<MissingInfoBinding>(R.layout.layout_missing_info_confirm_address) {

    /**
     * Nullable until bindData assigns it, and every use goes through ?., so calls made before that
     * point do nothing.
     */
    private var viewModel: MissingInfoViewModel? = null
    private lateinit var binder: MissingInfoBinding
    private var snackbar: Snackbar? = null

    override fun bindData(dataBinder: MissingInfoBinding) {
        // The local val shadows the field, and apply copies the same instance into the field.
        val viewModel = ViewModelProvider(this).get(
                MissingInfoViewModel::class.java).apply {
            this@MissingInfoActivity.viewModel = this
        }

        binder = dataBinder
        binder.viewModel = viewModel
        binder.lifecycleOwner = this
        readCampaignPermalink()
        setupToolbar()
        setupViews()

    }

    override fun getScreenTitle(): String = getString(R.string.additional_info)

    override fun getSubtitle(): String = ""

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.CCNAAppThemeWhite)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button goes through onBackPressed, so it shows the same exit confirmation
            // as the back key.
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the form reloads user data each time the user comes back to
        // this screen.
        viewModel?.loadUserData()

    }

    private fun readCampaignPermalink() {
        intent?.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA")
    }

    private fun setupViews() {
        binder.missinginfoAddressEdtState.setIsDropdown(true)
        binder.missinginfoAddressSubmitBtn.setOnClickListener { onSubmit() }

        // Observers are registered here, after the view model is bound, so viewModel is already
        // set.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.taskProgress?.observe(this, Observer { taskProgress ->
            // Status 1: request running, show the loader
            if (taskProgress.status == 1) showLoader()
            else showContent()

        })

        // Any false response shows the same connection time-out text, whatever the actual cause.
        viewModel?.updateProfileAddressResponse()?.observe(this, Observer {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                val errorMessage = getString(R.string.error_message_connection_time_out)
                snackbar = SnackbarHelper.showSnackbar(this,
                        binder.missinginfoContainer,
                        errorMessage,
                        getString(R.string.generic_ok),
                        null
                )
            }
        })

        viewModel?.errorMessage?.observe(this, Observer {
            // The emitted errorMessage must be non-null, because !! throws otherwise.
            runOnUiThread {
                val okText = getString(R.string.ok)
                snackbar = SnackbarHelper.showSnackbar(this,
                        binder.missinginfoContainer,
                        it.errorMessage!!,
                        okText,
                        null
                )
            }
        })
        viewModel?.submitButton?.observe(this, Observer {
            // Keeps the submit button's enabled state driven by the view model.
            binder.missinginfoAddressSubmitBtn.isEnabled = it
        })

    }

    private fun confirmExit() {
        DialogUtils2.showAlertDialog(this,
                getString(R.string.are_you_sure),
                getString(R.string.aleart_dialog_description_confirm_your_physical_address),
                getString(R.string.yes),
                FinishListener(),
                getString(R.string.no),
                DismissListener,
                true
        )
    }

    private inner class FinishListener : DialogInterface.OnClickListener {
        override
        fun onClick(dialog: DialogInterface, which: Int) {
            // Finishes without calling setResult, so the caller receives the default
            // RESULT_CANCELED.
            finish()
        }
    }

    internal object DismissListener : DialogInterface.OnClickListener {
        override
        fun onClick(dialog: DialogInterface, which: Int) {
            // Only closes the dialog and leaves the form as it was.
            dialog.dismiss()
        }
    }

    override fun onSubmit() {
        // Hides the keyboard before submitting so it does not cover the loader or any snackbar.
        DialogUtils2.hideKeyboard(this,
                binder.missinginfoAddressEdtAddress.editText
        )
        viewModel?.updateProfileAddress()
    }
}
