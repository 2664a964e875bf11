package com.sydenex.android.ccnamobileapp.home.view.fragments

import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar

// The earlier home tab's calls to the fragment and material libraries under their shrunk names.

/** dismiss */
internal fun DialogFragment.O() = dismiss()

/** isShown */
internal fun Snackbar.F() = isShown

/** dismiss */
internal fun Snackbar.s() = dismiss()
