package com.sydenex.android.ccnamobileapp.contactus.viewmodel

/** What the contact-us form has gathered: nothing yet, or the personal details the feedback step sends. */
sealed class ContactUsUiState {
    object Empty : ContactUsUiState()

    data class UserData(val firstName: String, val lastName: String, val email: String, val dateOfBirth: String) : ContactUsUiState()
}
