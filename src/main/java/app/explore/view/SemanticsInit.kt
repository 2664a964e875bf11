/*
 * Assigns CollectionInfo with 0 rows and 0 columns to whichever semantics node applies it, here
 * the explore tab row.
 */
package app.explore.view

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

object SemanticsInit : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics[SemanticsProperties.CollectionInfo] = CollectionInfo(0, 0)
    }
}
