/*
 * Click callback that sets counterState to 101 and then starts the B2C flow with "Profile" and 3.
 * The counter is written first, so it already holds 101 when the result returns through
 * authLauncher.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.profile.ui.ProfileB2CLauncherKt.launchB2CAuth
import androidx.compose.runtime.MutableIntState

class ProfileOptionThreeAction(
    private val context: Context,
    private val authLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val counterState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        ProfileScreenComponents.setCounter(counterState, 101)
        launchB2CAuth("Profile", 3, context, authLauncher)
    }
}
