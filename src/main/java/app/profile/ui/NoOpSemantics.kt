package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets nothing, used where the element's semantics are cleared.
 */
object NoOpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Delegates to an empty extension, so invoking this object sets no properties on the
        // receiver.
        receiver.clearSemantics()
    }

    /**
     * Sets no semantics properties.
     */
    fun SemanticsPropertyReceiver.clearSemantics() {
    }
}
