package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import g2.t_2
import i2.d_2

/**
 * Semantics for tappable label elements.
 */
class TappableLabelSemantics(
    private val source: d_2,
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setTappableLabel()
    }

    /**
     * Set tappable label semantics with label text.
     */
    fun SemanticsPropertyReceiver.setTappableLabel() {
        // Text is source.i(), then description with no separator between them, then a newline and
        // the double tap hint.
        t_2.U(this, source.i() + description + "\nDouble tap to open")
    }
}
