package com.sydenex.android.ccnamobileapp.profile.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.profile.ui.EditAccountInfoActivityBase
import app.profile.ui.EditAccountInfoScreen
import com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountViewModel
import theme.AppTheme

/**
 * Edit account info, from the Profile tab's first row. Finishing reports whether a save went
 * through under "edit_account_success_result", which the Profile tab reads to reload and say so.
 */
class EditAccountInfoActivity : EditAccountInfoActivityBase() {

    private val editAccountViewModel: EditAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editAccountViewModel.loadUser()
        setContent {
            AppTheme {
                EditAccountInfoScreen(editAccountViewModel) { finishWithResult() }
            }
        }
    }

    private fun finishWithResult() {
        val result = Intent().putExtra("edit_account_success_result", editAccountViewModel.isSaveSuccessful())
        setResult(RESULT_OK, result)
        finish()
    }
}
