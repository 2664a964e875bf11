/*
 * Semantics block that sets collectionInfo on the receiver to a CollectionInfo with zero rows and
 * zero columns; invoke simply forwards to applySemantics.
 */
package app.profile.ui

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

object SetZeroBoundsSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.collectionInfo = CollectionInfo(0, 0)
    }
}
