package com.sydenex.android.ccnamobileapp.menu.account.view

import androidx.lifecycle.LiveData
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.menu.account.viewmodel.AccountViewModel

/** The account form's errors under the name its screen reads them by. */
internal val AccountViewModel.errorLiveData: LiveData<ErrorMessage>
    get() = error
