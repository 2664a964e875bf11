/*
 * Builds the address confirmation view model with its application and zip code repository, which
 * the inherited AndroidViewModelFactory cannot supply; any other requested class falls back to
 * that factory.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository

/** Makes the address confirmation's view model with the screen's application and zip code repository. */
class ConfirmAddressViewModelFactory(
    private val application: Application,
    private val zipCodeRepository: AccountRepository,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, so asking for ViewModel itself
        // gets a ConfirmAddressViewModel too.
        if (modelClass.isAssignableFrom(ConfirmAddressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ConfirmAddressViewModel(application, zipCodeRepository) as T
        }
        return super.create(modelClass)
    }
}
