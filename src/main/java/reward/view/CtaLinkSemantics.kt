/*
 * Sets the content description to "Link", a newline and the official-rule CTA label; a null
 * tiering, CTA or label leaves nothing after the newline.
 */
package reward.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.sydenex.android.ccnamobileapp.reward.model.Tiering

class CtaLinkSemantics(private val tiering: Tiering?) {
    fun describeLink(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription =
            "Link\n${tiering?.officialRuleCTA?.label ?: ""}"
    }
}
