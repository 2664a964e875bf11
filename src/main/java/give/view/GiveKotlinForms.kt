// Kotlin forms of the Give screens' Java composables and helpers, under the names and parameter
// lists the Kotlin screens (WhyWeCareScreen) call.
@file:JvmName("GiveKotlinForms")

package give.view

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics
import com.sydenex.android.ccnamobileapp.give.view.uimodels.CauseButtonClickItemModel
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCausesView

@Composable
fun WhyWeCareLoading() = WhyWeCareLoadingKt.WhyWeCareLoading(null, true, currentComposer, 0, 3)

/**
 * A recommended card's CTA click as the cause it belongs to: the kit's card hands back its action
 * button, and the card that owns it is the cause whose detail opens (its title and content id).
 */
fun causeClick(cards: List<RecommendedCardView>, open: (CauseButtonClickItemModel) -> Unit): (Any?) -> Unit = { clicked ->
    cards.firstOrNull { it.actionButton === clicked || it === clicked }
        ?.let { open(CauseButtonClickItemModel(it.title, it.contentId)) }
}

// RecommendedCausesView as the why-we-care screen reads it.
fun RecommendedCausesView.getTitle(): String = title
fun RecommendedCausesView.getCauses(): List<RecommendedCardView> = cards

// The text styles the give screens name, from the app's typography.
fun Typography.headline(): TextStyle = headlineSmall
fun Typography.body(): TextStyle = bodyMedium
fun Typography.subtitle(): TextStyle = titleMedium

// The analytics call the why-we-care screen makes: an error on a screen, by its name alone.
fun PlusOneAnalytics.logErrorEvent(screen: String) = logErrorEvent(screen, null, null)
