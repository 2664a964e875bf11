package com.sydenex.android.ccnamobileapp.onboarding.model

/** The consent the user saw during onboarding: its text, its version and where it is kept. */
data class UserConsentDataModel(
    val consent: String,
    val consentVersion: String,
    val saveLocation: String,
)
