package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutActivity

/**
 * Navigation action to open About screen.
 */
class OpenAboutAction(
    private val context: Context,
) : () -> Unit {
    /**
     * Invoke the action to navigate to About.
     */
    override fun invoke() {
        openAbout()
    }

    /**
     * Navigate to About screen.
     */
    fun openAbout() {
        // Without FLAG_ACTIVITY_NEW_TASK, Android needs an Activity context here; an application
        // context will not start this screen.
        context.startActivity(Intent(context, ProfileAboutActivity::class.java))
    }
}
