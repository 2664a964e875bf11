/*
 * Builds the account form's view model with its two constructor arguments, which the default
 * factory cannot supply, and leaves every other view model class to the standard Android factory.
 */
package com.sydenex.android.ccnamobileapp.menu.account.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.menu.common.repository.AccountRepository

/** Makes the account form's view model with the screen's application and zip code repository. */
class AccountViewModelFactory(
    private val application: Application,
    private val zipCodeRepository: AccountRepository,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches any supertype of AccountViewModel that is asked for, so
        // the cast below holds in every case that reaches it.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccountViewModel(application, zipCodeRepository) as T
        }
        return super.create(modelClass)
    }
}
