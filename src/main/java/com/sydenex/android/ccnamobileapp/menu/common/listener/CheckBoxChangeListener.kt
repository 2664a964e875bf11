package com.sydenex.android.ccnamobileapp.menu.common.listener

import android.widget.CompoundButton

/** Hears a check box turned on or off (the earlier account form's email opt-in). */
fun interface CheckBoxChangeListener {
    fun onCheckBoxChanged(isChecked: Boolean)

    companion object {
        /** The check box's own listener form, for setOnCheckedChangeListener. */
        @JvmStatic
        fun onCheckedChange(listener: CheckBoxChangeListener) =
            CompoundButton.OnCheckedChangeListener { _, isChecked -> listener.onCheckBoxChanged(isChecked) }
    }
}
