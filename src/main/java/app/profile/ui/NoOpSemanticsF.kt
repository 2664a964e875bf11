package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block F that sets nothing, used where the element's semantics are cleared.
 */
object NoOpSemanticsF : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The extension does nothing, so the receiver leaves this block with no properties added.
        receiver.clearSemantics()
    }

    /**
     * Sets no semantics properties.
     */
    fun SemanticsPropertyReceiver.clearSemantics() {
    }
}
