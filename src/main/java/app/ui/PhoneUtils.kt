package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the dialer with a number filled in; the user places the call. */
object PhoneUtils {
    @JvmStatic
    fun dialPhoneNumber(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}

/** The dialer under the name the contact-us age check calls it by. */
object PhoneCaller {
    @JvmStatic
    fun dial(activity: Activity, number: String) = PhoneUtils.dialPhoneNumber(activity, number)
}
