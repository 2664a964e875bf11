package com.sydenex.android.ccnamobileapp.ratethisapp.fragment

import androidx.fragment.app.DialogFragment

// The rate-the-app prompt's call to the fragment library under its shrunk name.

/** dismiss */
internal fun DialogFragment.O() = dismiss()
