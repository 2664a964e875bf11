/*
 * Handles a tap on the profile avatar by branching on login state. A logged-in user gets the
 * dialog shown through dialogState. Otherwise counterState is set to 100 and the B2C sign-in flow
 * starts with "Profile" and 1, and its result comes back later through authLauncher.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.profile.ui.ProfileB2CLauncherKt.launchB2CAuth
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ProfileAvatarClickHandler(
    private val profileViewModel: ProfileViewModel,
    private val context: Context,
    private val authLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val dialogState: MutableState<Boolean>,
    private val counterState: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        if (profileViewModel.isLoggedIn.value) {
            ProfileScreenComponents.setBooleanState(dialogState, value = true)
        } else {
            // Written before the launch, so the counter already holds 100 when the sign-in result
            // returns.
            ProfileScreenComponents.setCounter(counterState, 100)
            launchB2CAuth("Profile", 1, context, authLauncher)
        }
    }
}
