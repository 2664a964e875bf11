package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.contactus.view.ProfileContactUsActivity

/**
 * Navigation action to open Contact Us screen.
 */
class OpenContactUsAction(
    private val context: Context,
) : () -> Unit {
    /**
     * Invoke the action to navigate to Contact Us.
     */
    override fun invoke() {
        openContactUs()
    }

    /**
     * Navigate to Contact Us screen.
     */
    fun openContactUs() {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity context for this
        // start to succeed on Android.
        context.startActivity(Intent(context, ProfileContactUsActivity::class.java))
    }
}
