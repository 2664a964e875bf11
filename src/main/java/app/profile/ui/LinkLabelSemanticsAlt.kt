package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import g2.t_2
import i2.d_2

/**
 * Semantics for link label elements (alternative).
 */
class LinkLabelSemanticsAlt(
    private val source: d_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setLinkLabel()
    }

    fun SemanticsPropertyReceiver.setLinkLabel() {
        // Same string as LinkLabelSemantics: "link", newline, source.i() text, newline, then the
        // double tap hint.
        t_2.U(this, "link\n" + source.i() + "\nDouble tap to open")
    }
}
