/*
 * Handles an Int result by always hiding the dialog first. Only a result of 1 then sets
 * counterState to 103 and starts the B2C flow with "Profile" and 4.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.profile.ui.ProfileB2CLauncherKt.launchB2CAuth
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ProfileOptionOneResultHandler(
    private val context: Context,
    private val authLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val dialogState: MutableState<Boolean>,
    private val counterState: MutableIntState,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        handleResult(p1)
    }

    fun handleResult(p1: Int) {
        ProfileScreenComponents.setBooleanState(dialogState, value = false)
        // For example, p1 = 0 closes the dialog and stops, while p1 = 1 closes it, sets 103 and
        // launches.
        if (p1 == 1) {
            ProfileScreenComponents.setCounter(counterState, 103)
            launchB2CAuth("Profile", 4, context, authLauncher)
        }
    }
}
