/*
 * Sets the description to a newline, then the tiering progress, a percent sign and the label.
 */
package reward.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.sydenex.android.ccnamobileapp.reward.model.Tiering2

class TieringPercentSemantics(private val tiering: Tiering2) {
    fun describeTiering(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // Null progress reads as 0 and a null label as empty, so progress 40 with label Gold gives
        // "\n 40 % Gold".
        clearAndSetSemantics.contentDescription =
            "\n ${tiering.progress ?: 0} % ${tiering.label ?: ""}"
    }
}
