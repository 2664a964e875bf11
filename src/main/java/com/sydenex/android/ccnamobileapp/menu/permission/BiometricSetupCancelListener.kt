/*
 * Logs an analytics action when the cancel button of the biometric setup alert is pressed, then
 * dismisses that dialog.
 */
package com.sydenex.android.ccnamobileapp.menu.permission

import android.content.DialogInterface

import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker

internal object BiometricSetupCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AnalyticsTracker.getInstance()
            .sendActions("edit permission setup biometric cancel")
        dialog.dismiss()
    }

}
