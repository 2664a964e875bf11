package app.profile.ui

import android.content.Context
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import d.g_2
import u0.c1_2
import u0.e1_2

class ProfileAvatarClickHandler(
    private val profileViewModel: ProfileViewModel,
    private val context: Context,
    private val authLauncher: g_2,
    private val dialogState: e1_2,
    private val counterState: c1_2,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    /**
     * When H() is true, only the dialog flag is raised. Otherwise the counter is set to 100 before
     * launching with code 1.
     */
    fun run() {
        if (profileViewModel.H().value) {
            ProfileScreenComponents.setBooleanState(dialogState, value = true)
        } else {
            ProfileScreenComponents.setCounter(counterState, 100)
            launchB2CAuth("Profile", 1, context, authLauncher)
        }
    }
}
