package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

/**
 * Semantics for link label elements.
 */
class LinkLabelSemantics(
    private val source: AnnotatedString,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setLinkLabelSemantics()
    }

    /**
     * Set link label semantics with the label text.
     */
    fun SemanticsPropertyReceiver.setLinkLabelSemantics() {
        // Order is fixed: "link", newline, the source.text text, newline, then the hint;
        // LinkLabelSemanticsAlt builds the same string.
        contentDescription = "link\n" + source.text + "\nDouble tap to open"
    }
}
