package app.contactus.ui

import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsUiState

/** ContactUsViewModel's name for the form's state. */
typealias ContactUsUiModel = ContactUsUiState

fun emptyContactUsUiModel(): ContactUsUiModel = ContactUsUiState.Empty
