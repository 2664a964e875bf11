/*
 * Runs the edit-account form: the view model loads the user data, the binding shows it, and the
 * activity reacts to the view model's LiveData. It toggles a loading state, shows error snackbars,
 * enables the Done button and finishes with RESULT_OK once an update succeeds. Done triggers
 * submitForm, which hides the keyboard and submits the profile. Back and the toolbar home button
 * both go through confirmDiscard, which asks before dropping changes when any field was modified.
 */
package com.sydenex.android.ccnamobileapp.menu.account.view

import android.app.Activity
import android.content.DialogInterface
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.AccountBinding
import com.sydenex.android.ccnamobileapp.menu.account.viewmodel.AccountViewModel
import com.sydenex.android.ccnamobileapp.menu.account.viewmodel.AccountViewModelFactory
import com.sydenex.android.ccnamobileapp.menu.user.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.util.DialogUtils2
import com.google.android.material.snackbar.Snackbar

class AccountActivity : BaseActivity4<AccountBinding>(R.layout.activity_account) {
    private lateinit var binder: AccountBinding
    /**
     * Created on first use, which is setViewModel in onDataBound; ViewModelProvider keeps the same
     * instance across configuration changes, and the factory supplies the application and a new
     * AccountRepository.
     */
    private val viewModel: AccountViewModel by lazy {
        val factory = AccountViewModelFactory(application, AccountRepository())
        ViewModelProvider(this, factory).get(AccountViewModel::class.java)
    }
    private var snackbar: Snackbar? = null

    init {
        setScreenName("Account")
    }

    /**
     * Inner so it can call the activity's finish(); used as the discard button action.
     */
    private inner class FinishClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            finish()
        }
    }

    /**
     * Holds no state, so one shared instance serves every cancel button.
     */
    private class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        companion object {
            val instance = DismissClickListener()
        }
    }

    override fun getSubtitle(): String = ""

    override fun getTitleText(): String = getString(R.string.account_edit_account_title)

    override fun submitForm() {
        DialogUtils2.hideKeyboard(this, binder.accountEdtZipcode.inputField)
        viewModel.submitUpdatedProfile()
    }

    override fun onBackPressed() {
        confirmDiscard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                confirmDiscard()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The binding is stored before anything reads it. Setting the lifecycle owner lets bound
     * LiveData refresh the views. The data load starts only after the fields are set up and the
     * observers are registered.
     */
    override fun onDataBound(dataBinder: AccountBinding) {
        binder = dataBinder
        binder.setViewModel(viewModel)
        binder.setLifecycleOwner(this)
        setupToolbar()
        setupFields()
        observeViewModel()
        viewModel.loadUserData()
    }

    private fun observeViewModel() {
        viewModel.progressStatus.observe(this) {
            // Status 1 closes the keyboard and shows loading; any other value hides it.
            if (it.status == 1) {
                DialogUtils2.hideKeyboard(this, binder.accountEdtZipcode.root)
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.errorLiveData.observe(this) {
            // Each error is shown with an OK action and the snackbar is kept in the field;
            // errorMessage is asserted non-null.
            snackbar = SnackbarHelper.showSnackbar(
                this,
                binder.root,
                it.errorMessage!!,
                getString(R.string.generic_ok),
                null
            )
        }
        // Only a true result sets RESULT_OK for the caller and closes the screen; false leaves the
        // form open.
        viewModel.updateProfile().observe(this) { updated ->
            if (updated) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.submitButton.observe(this) { enabled ->
            binder.accountBtnDone.isEnabled = enabled
        }
    }

    /**
     * Hides the keyboard and asks before discarding unsaved changes.
     */
    private fun confirmDiscard() {
        DialogUtils2.hideKeyboard(this, binder.accountEdtZipcode.inputField)
        // With modified fields, Discard finishes the activity and Cancel only dismisses the
        // dialog.
        if (viewModel.isFieldModified()) {
            val message = getString(R.string.account_discard_error)
            DialogUtils2.showAlertDialog(
                this,
                getString(R.string.alert),
                message,
                getString(R.string.generic_discard),
                FinishClickListener(),
                getString(R.string.cancel),
                DismissClickListener.instance,
                true
            )
        } else {
            // The activity finishes here only when onBackPressedExit returns false.
            if (!onBackPressedExit()) {
                finish()
            }
        }
    }

    /**
     * Method to setup the fields.
     */
    private fun setupFields() {

        AnalyticsTracker.getInstance().trackScreenView("Account")

        // These three fields are shown but cannot be edited.
        binder.accountEdtEmail.setIsReadOnly(true)
        binder.accountEdtBirthday.setIsReadOnly(true)
        binder.accountEdtState.setIsReadOnly(true)

        // set save button listener
        binder.accountBtnDone.setOnClickListener {
            submitForm()
        }
    }

}
