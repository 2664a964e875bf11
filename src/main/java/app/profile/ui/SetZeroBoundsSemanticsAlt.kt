/*
 * Sets the same zero-row, zero-column collectionInfo as SetZeroBoundsSemantics; invoke simply
 * forwards to applySemantics, which does the assignment.
 */
package app.profile.ui

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

object SetZeroBoundsSemanticsAlt : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.collectionInfo = CollectionInfo(0, 0)
    }
}
