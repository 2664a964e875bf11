/*
 * Opens the official-rule CTA link through openUrl and applies the same URL check as the click
 * action in CtaSemantics.
 */
package reward.view

import android.content.Context
import android.webkit.URLUtil
import androidx.compose.ui.platform.UriHandler
import com.sydenex.android.ccnamobileapp.reward.model.Tiering

class CtaOpenListener(
    private val tiering: Tiering?,
    private val context: Context,
    private val linkCallback: UriHandler
) {
    @Suppress("UNUSED_PARAMETER")
    fun openCtaLink(index: Int) {
        // A null anywhere in the chain, or a value URLUtil rejects, becomes an empty URL, and
        // openUrl still receives it.
        val url = if (URLUtil.isValidUrl(tiering?.officialRuleCTA?.actionValue ?: ""))
            tiering?.officialRuleCTA?.actionValue ?: "" else ""
        openUrl(
            context,
            url,
            linkCallback
        )
    }
}
