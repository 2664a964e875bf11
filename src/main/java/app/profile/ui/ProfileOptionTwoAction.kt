package app.profile.ui

import android.content.Context
import d.g_2
import u0.c1_2

class ProfileOptionTwoAction(
    private val context: Context,
    private val authLauncher: g_2,
    private val counterState: c1_2,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    /**
     * The counter is set to 102 before the launch with code 2, mirroring the other option actions.
     */
    fun run() {
        ProfileScreenComponents.setCounter(counterState, 102)
        launchB2CAuth("Profile", 2, context, authLauncher)
    }
}
