package com.sydenex.android.ccnamobileapp.content.data.repository

/** Told once the app's content has been loaded. */
interface ContentLoadCallback {
    fun onSuccess()
}
