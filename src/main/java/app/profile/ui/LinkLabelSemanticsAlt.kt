package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

/**
 * Semantics for link label elements (alternative).
 */
class LinkLabelSemanticsAlt(
    private val source: AnnotatedString,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setLinkLabel()
    }

    fun SemanticsPropertyReceiver.setLinkLabel() {
        // Same string as LinkLabelSemantics: "link", newline, source.text text, newline, then the
        // double tap hint.
        contentDescription = "link\n" + source.text + "\nDouble tap to open"
    }
}
