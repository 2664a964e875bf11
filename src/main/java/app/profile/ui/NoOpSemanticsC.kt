package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block C that sets nothing, used where the element's semantics are cleared.
 */
object NoOpSemanticsC : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Nothing is set here; the receiver keeps only what other modifiers give it.
        receiver.clearSemantics()
    }

    /**
     * Sets no semantics properties.
     */
    fun SemanticsPropertyReceiver.clearSemantics() {
    }
}
