package app.profile.ui

import android.content.Context
import d.g_2
import u0.c1_2
import u0.e1_2

class ProfileOptionOneResultHandler(
    private val context: Context,
    private val authLauncher: g_2,
    private val dialogState: e1_2,
    private val counterState: c1_2,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        handleResult(p1)
    }

    /**
     * The dialog flag is cleared for every result. Only a result of exactly 1 also sets counter
     * 103 and launches with code 4.
     */
    fun handleResult(p1: Int) {
        ProfileScreenComponents.setBooleanState(dialogState, value = false)
        if (p1 == 1) {
            ProfileScreenComponents.setCounter(counterState, 103)
            launchB2CAuth("Profile", 4, context, authLauncher)
        }
    }
}
