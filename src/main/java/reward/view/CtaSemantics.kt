/*
 * Registers a semantics click action that opens the official-rule CTA link, so accessibility
 * services can trigger the link. CtaClickAction keeps its own tiering, context and handler, and it
 * checks and opens the URL again on each click rather than once when the action is set up.
 */
package reward.view

import android.content.Context
import android.webkit.URLUtil
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.platform.UriHandler
import com.sydenex.android.ccnamobileapp.reward.model.Tiering

class CtaSemantics(
    private val tiering: Tiering?,
    private val context: Context,
    private val linkCallback: UriHandler
) {
    fun applyCtaSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.onClick(
            action = CtaClickAction(tiering, context, linkCallback)
        )
    }

    /**
     * Being a function type, an instance can be passed directly as the onClick action.
     */
    class CtaClickAction(
        private val tiering: Tiering?,
        private val context: Context,
        private val linkCallback: UriHandler
    ) : () -> Boolean {
        override operator fun invoke(): Boolean {
            // An invalid CTA value is passed on as an empty URL
            val url = if (URLUtil.isValidUrl(tiering?.officialRuleCTA?.actionValue ?: ""))
                tiering?.officialRuleCTA?.actionValue ?: "" else ""
            openUrl(
                context,
                url,
                linkCallback
            )
            // Returning true reports the click as handled.
            return true
        }
    }
}
