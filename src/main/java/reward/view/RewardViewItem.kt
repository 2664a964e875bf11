package reward.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.deeplink.CtaActionRouter
import app.ui.widgets.GradientProgressBar
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SecondaryButton
import app.ui.widgets.StyledTextButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.reward.model.Card as RewardCardModel
import com.sydenex.android.ccnamobileapp.reward.model.RewardsHomeApiResponse
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import theme.TextTheme
import theme.body
import theme.caption
import theme.headline
import theme.title

/**
 * The Rewards home's one list item, written from its caller in `RewardScreen` and the helpers of
 * this package: the first-visit card (shown while [expanded] holds true; its button hides it), the
 * tier card with the overall and per-part progress (opens the level page), the reward history
 * with its cards (each opens its detail) and "see all", and the card back to the Explore tab.
 * Other CTAs (official rules) go through [CtaActionRouter].
 */
@Composable
fun RewardViewItem(
    rewardsHomeApiResponse: RewardsHomeApiResponse,
    expanded: MutableState<Boolean>,
    rewardsViewModel: RewardsViewModel,
    context: Context,
    platformLocal: UriHandler,
    navController: NavController,
) {
    val typography = TextTheme.typography
    Column(modifier = Modifier.padding(16.dp)) {
        rewardsHomeApiResponse.firstTimeCard?.takeIf { expanded.value }?.let { card ->
            RewardsCard {
                TCCCTextView(text = card.title.orEmpty(), style = typography.headline)
                TCCCTextView(text = card.description.orEmpty(), style = typography.body)
                card.actionButton?.let { PrimaryButton(text = it.label.orEmpty()) { expanded.value = false } }
            }
        }
        rewardsHomeApiResponse.tiering?.let { tiering ->
            val openLevels = OpenRewardLevelListener(context)
            RewardsCard(
                Modifier
                    .semantics { RewardLevelSemantics(context).applySemantics(this) }
                    .clickable { openLevels.openLevelScreen(0) }
            ) {
                TCCCTextView(text = tiering.level.orEmpty(), style = typography.headline)
                TCCCTextView(text = tiering.statusBar?.description.orEmpty(), style = typography.body)
                // The bar fills maxProgress * progress / 100 dp (its full width at 100) and draws that fill with the
                // modifier it is given too: so the width comes from here, and the description once from the box.
                BoxWithConstraints(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .semantics { TieringProgressSemantics(tiering).describeProgress(this) }
                ) {
                    GradientProgressBar(
                        progress = (tiering.statusBar?.overAllProgress ?: 0L).toFloat(),
                        maxProgress = maxWidth.value.toInt(),
                    )
                }
                tiering.statusBar?.tiering.orEmpty().forEach { part ->
                    TCCCTextView(
                        text = "${part.label.orEmpty()} ${part.progress ?: 0}%",
                        modifier = Modifier.clearAndSetSemantics { TieringPercentSemantics(part).describeTiering(this) },
                        style = typography.caption,
                    )
                }
                TCCCTextView(text = tiering.statusBar?.footer.orEmpty(), style = typography.caption)
                tiering.howItWorksCTA?.let { SecondaryButton(text = it.label.orEmpty()) { openLevels.openLevelScreen(0) } }
                tiering.officialRuleCTA?.let { CtaLink(context, it) }
            }
        }
        rewardsHomeApiResponse.history?.let { history ->
            TCCCTextView(text = history.title.orEmpty(), modifier = Modifier.padding(top = 24.dp), style = typography.title)
            history.cards.orEmpty().forEach { card -> RewardItem(context, card as RewardCardModel) }
            history.seeAllCTA?.let { see ->
                StyledTextButton(text = see.label.orEmpty(), icon = R.drawable.explore_arrow_next, onClick = OpenAllRewards(context))
            }
            history.exploreCard?.let { card ->
                RewardsCard {
                    TCCCTextView(text = card.title.orEmpty(), style = typography.headline)
                    TCCCTextView(text = card.description.orEmpty(), style = typography.body)
                    card.actionButton?.let {
                        PrimaryButton(text = it.label.orEmpty(), onClick = OpenRewardsNavigation(rewardsViewModel, navController))
                    }
                }
            }
        }
    }
}

/** One reward of the history: tag line, title, description and its detail button. */
@Composable
private fun RewardItem(context: Context, card: RewardCardModel) {
    RewardsCard {
        TCCCTextView(text = card.tagLine.orEmpty(), style = TextTheme.typography.caption)
        TCCCTextView(text = card.title.orEmpty(), style = TextTheme.typography.headline)
        TCCCTextView(text = card.description.orEmpty(), style = TextTheme.typography.body)
        PrimaryButton(text = card.actionButton?.label.orEmpty(), onClick = OpenRewardDetail(context, card))
    }
}

/** A CTA shown as a text link; its action goes through [CtaActionRouter], which starts what it returns. */
@Composable
private fun CtaLink(context: Context, action: CTAAction) {
    StyledTextButton(text = action.label.orEmpty(), icon = R.drawable.explore_arrow_next) {
        CtaActionRouter.route(context, action) { intent, _ -> if (intent != null) context.startActivity(intent) }
    }
}

@Composable
private fun RewardsCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        shape = RoundedCornerShape(20.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) { content() }
    }
}
