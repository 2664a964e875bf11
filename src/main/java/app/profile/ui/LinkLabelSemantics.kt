package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import g2.t_2
import i2.d_2

/**
 * Semantics for link label elements.
 */
class LinkLabelSemantics(
    private val source: d_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setLinkLabelSemantics()
    }

    /**
     * Set link label semantics with the label text.
     */
    fun SemanticsPropertyReceiver.setLinkLabelSemantics() {
        // Order is fixed: "link", newline, the source.i() text, newline, then the hint;
        // LinkLabelSemanticsAlt builds the same string.
        t_2.U(this, "link\n" + source.i() + "\nDouble tap to open")
    }
}
