package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Hands e-mail addresses and phone numbers found in web pages to the mail and phone apps. */
object UrlHandler {
    @JvmStatic
    fun openMail(activity: Activity, address: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address.removePrefix("mailto:"))))
        } catch (e: ActivityNotFoundException) {
            // No mail app: the link does nothing.
        }
    }

    @JvmStatic
    fun openDialer(activity: Activity, number: String) = PhoneUtils.dialPhoneNumber(activity, number.removePrefix("tel:"))
}
