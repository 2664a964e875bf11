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
import com.sydenex.android.ccnamobileapp.give.view.uimodels.ImageDetails
import com.sydenex.android.ccnamobileapp.give.view.uimodels.Partner
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCausesView

@Composable
fun WhyWeCareLoading() = WhyWeCareLoadingKt.WhyWeCareLoading(null, true, currentComposer, 0, 3)

@Composable
fun GiveCauseDetailsLoading() = GiveCauseDetailsLoadingKt.GiveCauseDetailsLoading(null, true, currentComposer, 0, 3)

/** The cause's images: a pager with its indicator, or the one image. */
@Composable
fun showImageCarousel(imageCarousel: List<ImageDetails>) = GiveCauseDetailPager.showImageCarousel(imageCarousel, currentComposer, 0)

// The partner's logo as the cause detail screen reads it.
val Partner.imageUrl: String get() = logoURL
val Partner.imageDescription: String get() = alt

/**
 * A recommended card's CTA click as the cause it belongs to: the kit's card hands back the cause itself, or its action
 * button, and the card that owns it is the cause whose detail opens (its title and content id).
 */
fun causeClick(cards: List<RecommendedCardView>, open: (CauseButtonClickItemModel) -> Unit): (Any?) -> Unit = { clicked ->
    (clicked as? CauseButtonClickItemModel ?: cards.firstOrNull { it.actionButton === clicked || it === clicked }
        ?.let { CauseButtonClickItemModel(it.title, it.contentId) })?.let(open)
}

// RecommendedCausesView as the why-we-care screen reads it.
fun RecommendedCausesView.getTitle(): String = title
fun RecommendedCausesView.getCauses(): List<RecommendedCardView> = cards

// The text styles the give screens name, from the app's typography.
fun Typography.headline(): TextStyle = headlineSmall
fun Typography.body(): TextStyle = bodyMedium
fun Typography.subtitle(): TextStyle = titleMedium
val Typography.headline: TextStyle get() = headlineSmall
val Typography.body: TextStyle get() = bodyMedium
val Typography.toolbarTitle: TextStyle get() = titleLarge

// The analytics call the why-we-care screen makes: an error on a screen, by its name alone.
fun PlusOneAnalytics.logErrorEvent(screen: String) = logErrorEvent(screen, null, null)

// The cause detail screen's analytics: a screen view or error whose name holds a placeholder that the label replaces.
fun PlusOneAnalytics.screenView(screen: String, label: String, placeHolder: String) = logScreenViewEvent(screen, label, placeHolder)
fun PlusOneAnalytics.screenError(screen: String, label: String, placeHolder: String) = logErrorEvent(screen, label, placeHolder)
