package com.sydenex.android.ccnamobileapp.profile.view

import androidx.lifecycle.LiveData
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ConfirmAddressViewModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.PartiallyRedeemedViewModel

// The address forms' errors under the name their screens read them by.

internal val ConfirmAddressViewModel.error: LiveData<ErrorMessage>
    get() = errorMessage

internal val PartiallyRedeemedViewModel.error: LiveData<ErrorMessage>
    get() = errorMessage
