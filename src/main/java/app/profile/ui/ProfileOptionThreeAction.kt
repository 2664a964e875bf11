package app.profile.ui

import android.content.Context
import d.g_2
import u0.c1_2

class ProfileOptionThreeAction(
    private val context: Context,
    private val authLauncher: g_2,
    private val counterState: c1_2,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    /**
     * The counter is set to 101 before the launch with code 3. Sibling actions use other pairs.
     */
    fun run() {
        ProfileScreenComponents.setCounter(counterState, 101)
        launchB2CAuth("Profile", 3, context, authLauncher)
    }
}
