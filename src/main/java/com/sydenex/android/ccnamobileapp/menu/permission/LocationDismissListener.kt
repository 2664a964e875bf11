/*
 * Dismisses the location-permission dialog when cancel is pressed; a stateless singleton listener.
 */
package com.sydenex.android.ccnamobileapp.menu.permission

import android.content.DialogInterface

internal object LocationDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
