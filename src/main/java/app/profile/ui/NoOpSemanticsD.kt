package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block D that sets nothing, used where the element's semantics are cleared.
 */
object NoOpSemanticsD : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.clearSemantics()
    }

    /**
     * Empty body: invoking this object leaves every semantics property unset by this block.
     */
    fun SemanticsPropertyReceiver.clearSemantics() {
    }
}
