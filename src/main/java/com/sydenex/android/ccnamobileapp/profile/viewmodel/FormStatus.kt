package com.sydenex.android.ccnamobileapp.profile.viewmodel

/** The edit-account zip lookup: none running, running, or failed (the screen then says so). */
sealed class FormStatus {
    object Idle : FormStatus()
    object Loading : FormStatus()
    object Error : FormStatus()
}
