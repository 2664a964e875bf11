package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

/**
 * Semantics for tappable label elements.
 */
class TappableLabelSemantics(
    private val source: AnnotatedString,
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setTappableLabel()
    }

    /**
     * Set tappable label semantics with label text.
     */
    fun SemanticsPropertyReceiver.setTappableLabel() {
        // Text is source.text, then description with no separator between them, then a newline and
        // the double tap hint.
        contentDescription = source.text + description + "\nDouble tap to open"
    }
}
