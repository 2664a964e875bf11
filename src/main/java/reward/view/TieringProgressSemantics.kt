/*
 * Describes the overall status-bar progress as a whole-number percentage for accessibility.
 */
package reward.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.sydenex.android.ccnamobileapp.reward.model.Tiering

class TieringProgressSemantics(private val tiering: Tiering?) {
    fun describeProgress(semantics: SemanticsPropertyReceiver) {
        // A null anywhere in the chain gives 0, so the text reads "0% completed overall".
        val progress = tiering?.statusBar?.overAllProgress?.toInt() ?: 0
        semantics.contentDescription =
            "$progress% completed overall"
    }
}
