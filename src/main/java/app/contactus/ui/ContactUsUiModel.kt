package app.contactus.ui

import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsUiState

/** ContactUsViewModel's name for the form's state. */
typealias ContactUsUiModel = ContactUsUiState

/** The form before any details are given: blank details, which a signed-in user's feedback is sent with. */
fun emptyContactUsUiModel(): ContactUsUiModel = ContactUsUiState.UserData("", "", "", "")
