package com.sydenex.android.ccnamobileapp.contactus.viewmodel

/** The personal details the feedback step sends: blank until the personal-details step fills them (a signed-in user skips it). */
sealed class ContactUsUiState {
    data class UserData(val firstName: String, val lastName: String, val email: String, val dateOfBirth: String) : ContactUsUiState()
}
