package com.sydenex.android.ccnamobileapp.ui

import android.os.SystemClock
import android.view.View

/**
 * A click listener over a block that ignores a second tap within [interval] ms of the last one
 * it ran for (a double tap opens one screen, not two).
 */
class ClickListenerWrapper @JvmOverloads constructor(
    private val interval: Long = 600L,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return
        last = now
        block(v)
    }
}
