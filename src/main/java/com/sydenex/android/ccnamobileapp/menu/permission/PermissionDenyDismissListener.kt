/*
 * Dismisses the dialog shown after location permission is denied, when cancel is pressed;
 * stateless singleton.
 */
package com.sydenex.android.ccnamobileapp.menu.permission

import android.content.DialogInterface

internal object PermissionDenyDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
