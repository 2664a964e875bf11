package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block E that sets nothing, used where the element's semantics are cleared.
 */
object NoOpSemanticsE : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Calls an empty extension, so no semantics property is added to the receiver here.
        receiver.clearSemantics()
    }

    /**
     * Sets no semantics properties.
     */
    fun SemanticsPropertyReceiver.clearSemantics() {
    }
}
