package com.sydenex.android.ccnamobileapp.persistentmenu

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction

// The earlier home screen's calls to the fragment library under their shrunk names.

/** dismiss */
internal fun DialogFragment.O() = dismiss()

/** setCancelable */
internal fun DialogFragment.V(cancelable: Boolean) {
    isCancelable = cancelable
}

/** commit */
internal fun FragmentTransaction.i() = commit()
