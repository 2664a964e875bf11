package com.sydenex.android.ccnamobileapp.menu

import android.widget.ImageView
import com.sydenex.android.ccnamobileapp.R

/** The menu's close icon: the close image, read out as "Close". */
internal fun ImageView.setup() {
    setImageResource(R.drawable.ic_close)
    contentDescription = context.getString(R.string.menu_close)
}
