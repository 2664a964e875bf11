package app.profile.ui

import u0.e1_2

class DismissFlagAction(
    private val dialogState: e1_2,
) : Function0<Unit> {
    override fun invoke() {
        run()
    }

    /**
     * This always writes false, so repeated calls leave the dialog hidden.
     */
    fun run() {
        ProfileScreenComponents.setDialogVisible(dialogState, false)
    }
}
