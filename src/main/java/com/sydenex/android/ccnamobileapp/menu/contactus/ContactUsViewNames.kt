package com.sydenex.android.ccnamobileapp.menu.contactus

import android.widget.TextView
import androidx.core.view.ViewCompat
import com.sydenex.android.ccnamobileapp.R

/** The contact screen's header: its question, marked as a heading for screen readers. */
internal fun TextView.setup() {
    setText(R.string.contact_us_header)
    ViewCompat.setAccessibilityHeading(this, true)
}
