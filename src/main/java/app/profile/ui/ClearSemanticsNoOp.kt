/*
 * Semantics block that sets no properties on the receiver it is given, so applying it adds
 * nothing.
 */
package app.profile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsNoOp : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        applySemantics(clearAndSetSemantics)
    }

    fun applySemantics(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
