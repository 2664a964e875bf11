package app.contactus.model

import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsUiState as FormState

/** The personal-details step's way of building the form's details (its birth date is the date of birth sent). */
fun ContactUsUiState(firstName: String, lastName: String, email: String, birthDate: String): FormState =
    FormState.UserData(firstName, lastName, email, birthDate)
