/*
 * Runs an empty apply block on the receiver, so no semantics property gets set.
 */
package reward.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ClearSemanticsA {
    fun applyEmptySemantics(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearAndSetSemantics.apply { }
    }
}
