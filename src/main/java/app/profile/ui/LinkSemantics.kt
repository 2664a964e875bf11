package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics for link elements.
 */
object LinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setLinkSemantics()
    }

    /**
     * Set the link text on the element.
     */
    fun SemanticsPropertyReceiver.setLinkSemantics() {
        // The text passed is the word and a trailing newline only; no label text follows.
        contentDescription = "Link\n"
    }
}
