/*
 * Builds a screen-reader description from a possibly null Tiering and sets it on the receiver it
 * is invoked with.
 */
package reward.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.sydenex.android.ccnamobileapp.reward.model.Tiering

/**
 * Named lambda for applying tiering information to accessibility semantics.
 */
class TieringSemantics(
    private val tiering: Tiering?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Each missing part becomes an empty string except the avatar number, which falls back to
        // "1".
        semantics.contentDescription =
            (tiering?.label ?: "") + " is \n " + (tiering?.avatar
                ?.number ?: "1") + "\n " + (tiering?.level ?: "") + "\n " + (tiering?.avatar?.description ?: "")
    }
}
