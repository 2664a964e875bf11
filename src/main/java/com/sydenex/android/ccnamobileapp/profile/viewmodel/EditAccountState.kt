package com.sydenex.android.ccnamobileapp.profile.viewmodel

import com.sydenex.android.ccnamobileapp.common.ms.model.User

/** The edit-account form's content: waiting for the user, loaded, updated by a zip lookup, or failed. */
sealed class EditAccountState {
    object Idle : EditAccountState()
    data class Loaded(val user: User) : EditAccountState()
    data class Saved(val user: User) : EditAccountState()
    data class Error(val message: String) : EditAccountState()
}
