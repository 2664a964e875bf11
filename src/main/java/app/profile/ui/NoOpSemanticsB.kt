package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block B that sets nothing, used where the element's semantics are cleared.
 */
object NoOpSemanticsB : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The extension body is empty, so this block adds no properties to the receiver at all.
        receiver.clearSemantics()
    }

    /**
     * Sets no semantics properties.
     */
    fun SemanticsPropertyReceiver.clearSemantics() {
    }
}
