/*
 * Click callback that hides a dialog by writing false into the shared visibility state.
 */
package app.profile.ui

import androidx.compose.runtime.MutableState

class DismissFlagAction(
    private val dialogState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    fun run() {
        ProfileScreenComponents.setDialogVisible(dialogState, false)
    }
}
