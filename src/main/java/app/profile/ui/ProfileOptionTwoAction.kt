/*
 * Click callback that sets counterState to 102 and then starts the B2C flow with "Profile" and 2.
 * The counter is written first, so it already holds 102 when the result returns through
 * authLauncher.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.profile.ui.ProfileB2CLauncherKt.launchB2CAuth
import androidx.compose.runtime.MutableIntState

class ProfileOptionTwoAction(
    private val context: Context,
    private val authLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val counterState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        ProfileScreenComponents.setCounter(counterState, 102)
        launchB2CAuth("Profile", 2, context, authLauncher)
    }
}
