/*
 * Renders a rewards rules screen from the tier description state exposed by a view model.
 * RewardLevelScreen collects that state and picks one view per state: nothing while loading, a
 * shimmer when idle, the content list on success, and an error view with retry on failure.
 * RewardLevelView lays the response out in a lazy list: intro texts, one ListItemUnlockReward row
 * per tier, a second section heading and body, one RaiseYourLevelListItem row per attribute, two
 * call-to-action buttons, and an optional footer. Both row composables expose a single combined
 * accessibility description and clear the semantics of their own images and texts.
 */
@file:JvmName("RewardLevelScreenKt")

package reward.view

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import app.deeplink.CtaActionRouter.route as routeCtaAction
import app.compose.ShowErrorView
import app.compose.TopAppBarComponents
import app.compose.Badge
import app.compose.PrimaryButtonView
import app.compose.SecondaryButtonView
import app.ui.widgets.TCCCTextView
import app.compose.TCCCTextView
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.reward.model.TierDescriptionApiResponse
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import com.sydenex.android.ccnamobileapp.reward.viewmodel.TierDescriptionState
import theme.BadgeGradientColors
import theme.SecondaryTextColor
import theme.Typography

/**
 * Entry point for the screen; it takes only the view model, and everything shown comes from its
 * tier description state.
 */
@Composable
fun RewardLevelScreen(
    rewardsViewModel: RewardsViewModel
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // collectAsState recomposes this function on every emission, so the when block below always
    // reflects the latest state.
    val rewardsTierDescResponseState by rewardsViewModel.tierDescriptionState.collectAsState()
    // The safe cast yields null when the context is not an Activity, in which case the back click
    // does nothing instead of throwing.
    val context = LocalContext.current as? Activity

    Scaffold(
        topBar = {
            TopAppBarComponents(title = stringResource(R.string.rewards_rules), onBackClick = { context?.finish() })
        },
        bottomBar = {}
    ) {
        // The padding supplied by Scaffold is applied here so the content starts below the top
        // bar.
        Column(
            modifier = Modifier
                .padding(it)
        ) {
            // Loading renders nothing, while Idle renders the shimmer placeholder.
            when (rewardsTierDescResponseState) {
                is TierDescriptionState.Loading -> {}
                is TierDescriptionState.Idle -> rewardLevelShimmer()
                is TierDescriptionState.Success2 -> {
                    // A property read through a delegate cannot be smart cast, so the explicit
                    // cast is needed even inside the matching branch.
                    val dataValue = (rewardsTierDescResponseState as TierDescriptionState.Success2).tierDescription
                    RewardLevelView(dataValue, rewardsViewModel)
                    // The screen-view event is logged from the success branch with a fixed screen
                    // name.
                    PlusOneAnalyticsFactory.create().logScreenViewEvent(
                        "rewards : rules"
                    )
                }
                is TierDescriptionState.Error -> {
                    // Retry asks the view model to load again; any state it then emits is picked
                    // up by the collection above and replaces this view.
                    ShowErrorView(
                        retryButtonClickAction = { rewardsViewModel.loadTierDescription() }
                    )
                    // The error event uses the same screen name as the screen-view event, so both
                    // can be matched to this screen.
                    PlusOneAnalyticsFactory.create().logErrorEvent(
                        "rewards : rules"
                    )
                }
            }
        }
    }
}

/**
 * Builds the scrollable content for a successful response; item order in the lambda is the
 * on-screen order.
 */
@Composable
private fun RewardLevelView(
    dataValue: TierDescriptionApiResponse,
    rewardsViewModel: RewardsViewModel,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    LazyColumn(
        modifier = Modifier
            .semantics { collectionInfo = CollectionInfo(0, 0) }
            .padding(16.dp)
    ) {
        // The three intro texts share one lazy item, so they are composed and scrolled as a single
        // block.
        item {
            TCCCTextView(text = dataValue.introTitle,
                textStyle = Typography.headlineLarge,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )

            TCCCTextView(text = dataValue.introBody,
                textStyle = Typography.bodySmall,
                textAlign = TextAlign.Start,
                color = SecondaryTextColor,
                modifier = Modifier
                    .fillMaxWidth()
            )

            TCCCTextView(text = dataValue.sectionOneTitle,
                textStyle = Typography.titleLarge,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
            )
        }

        // One row per tier; the badge string is handed over unparsed and converted to a number
        // inside the row.
        items(dataValue.tiers) { item ->
            ListItemUnlockReward(
                imageUrl = item.image.url,
                imageAlt = item.image.alt,
                badge = item.image.badge,
                title = item.title,
                description = item.description
            )
        }

        // The second section heading and its body also share one item, placed between the tier
        // rows and the attribute rows.
        item {
            TCCCTextView(text = dataValue.sectionTwoTitle,
                textStyle = Typography.titleMedium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Clip,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 16.dp)
            )

            TCCCTextView(text = dataValue.sectionTwoBody,
                textStyle = Typography.bodySmall,
                textAlign = TextAlign.Start,
                color = SecondaryTextColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp)
            )

        }

        // One row per attribute, using the smaller icon layout.
        items(dataValue.attributes) { item ->
            RaiseYourLevelListItem(
                imageUrl = item.image.url,
                imageAlt = item.image.alt,
                title = item.title,
                description = item.description
            )
        }

        // A null button label falls back to an empty string. The router receives the whole button
        // object, and the callback starts an activity only when it returns a non-null intent; its
        // second argument is ignored.
        item {
            PrimaryButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                btnText = dataValue.primaryButton.label ?: "",
                btnContentDesc = "",
                onBtnClick = {
                    routeCtaAction(context, dataValue.primaryButton) { intent, _ ->
                        intent?.let { context.startActivity(it) }

                    }
                }
            )

            // Same routing as the primary button, but driven by the secondary button data.
            SecondaryButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                btnText = dataValue.secondaryButton.label ?: "",
                onBtnClick = {
                    routeCtaAction(context, dataValue.secondaryButton) { intent, _ ->
                        intent?.let { context.startActivity(it) }
                    }
                }
            )
        }

        // Copying the footer into a local value lets the null check smart cast it; when it is
        // null, no footer item is added at all.
        val bottomNote = dataValue.footer
        if (bottomNote != null) {
            item {
                TCCCTextView(
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 24.dp),
                    text = bottomNote,
                    textStyle = Typography.labelSmall,
                    color = SecondaryTextColor
                )
            }
        }
    }
}

/**
 * Shows one attribute as a 40dp circular image beside a title and description.
 */
@Composable
fun RaiseYourLevelListItem(
    imageUrl: String,
    imageAlt: String,
    title: String,
    description: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .semantics(mergeDescendants = true) {
                // With mergeDescendants the row is read as one node, for example "Bonus \n Earn
                // more" for title "Bonus" and description "Earn more".
                contentDescription = "$title \n $description"
            }

    ) {

        // The same placeholder drawable is shown while the image loads and if it fails.
        val imagePainter = rememberImagePainter(data = imageUrl, builder = {
            placeholder(R.drawable.image_placeholder)
            error(R.drawable.image_placeholder)
        })
        // Cleared semantics plus a null description keep the image out of the accessibility tree,
        // so only the row description is read.
        Image(
            modifier = Modifier
                .size(40.dp)
                .clearAndSetSemantics {  }
                .aspectRatio(1f)
                .clip(CircleShape),
            painter = imagePainter,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // Title and description clear their own semantics so the text is not read twice
            // alongside the merged row description.
            TCCCTextView(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Start,
                textStyle = Typography.bodyMedium
            )

            TCCCTextView(
                modifier = Modifier
                    .clearAndSetSemantics { },
                text = description,
                textAlign = TextAlign.Start,
                textStyle = Typography.bodySmall,
                color = SecondaryTextColor
            )
        }
    }
}

/**
 * Shows one tier as a circular image with a numbered badge, an optional star overlay, and a title
 * and description.
 */
@Composable
fun ListItemUnlockReward(
    imageUrl: String,
    imageAlt: String,
    badge: String,
    title: String,
    description: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .semantics {
                // The spoken text is the title, then the description, then the image alt text,
                // each separated by a newline.
                contentDescription = "$title \n $description \n $imageAlt"
            }
    ) {
        // The 94dp box is wider than the 80dp card, which leaves room for the badge at its start
        // edge and for the star offset.
        Box(
            modifier = Modifier
                .width(94.dp)
        ) {
            val imagePainter = rememberImagePainter(data = imageUrl, builder = {
                placeholder(R.drawable.image_placeholder)
                error(R.drawable.image_placeholder)
            })

            // badge must parse as an integer, otherwise toInt throws NumberFormatException. For
            // example, badge "1" gives a plain white border, "2" the gradient border, and "3" the
            // gradient border plus the star.
            val backgroundBrush = if(badge.toInt() > 1) {
                Brush.verticalGradient(BadgeGradientColors)
            } else {
                // White brush
                Brush.linearGradient(listOf(Color.White, Color.White))
            }

            // The card is shadowed and clipped to a circle so its elevation follows the round
            // image.
            Card(
                modifier = Modifier
                    .size(80.dp)
                    .shadow(10.dp, CircleShape)
                    .clip(CircleShape),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // RoundedCornerShape(50) means 50 percent corners, so the 4dp border is a full
                // circle that matches the circular clip.
                Image(
                    modifier = Modifier
                        .size(80.dp)
                        .clearAndSetSemantics {
                        }
                        .aspectRatio(1f)
                        .border(BorderStroke(4.dp, backgroundBrush), RoundedCornerShape(50))
                        .clip(CircleShape)
                        .shadow(
                            elevation = 8.dp,
                            ambientColor = Color(0x40E5E5E5),
                            spotColor = Color(0x40E5E5E5)
                        ),
                    painter = imagePainter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            // Star overlay drawn above the card for the highest badge levels
            if (badge.toInt() >= 3) {
                // The star is drawn only at badge 3 or higher. A start padding of 63dp places it
                // near the card's right edge, and zIndex 4 draws it above the card.
                Image(modifier = Modifier
                    .padding(start = 63.dp)
                    .zIndex(4f)
                    .width(150.dp),
                    painter = painterResource(R.drawable.reward_icon_star),
                    contentDescription = null,
                    alignment = Alignment.TopEnd)
            }
            // Declared after the card, the badge is drawn over the card's left side. It is
            // highlighted at the same threshold of more than 1 as the gradient border.
            Badge(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clearAndSetSemantics { },
                number = badge,
                isHighlighted = badge.toInt() > 1
            )
        }

        // The text column starts 10dp after the 94dp image box.
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 16.dp)
        ) {
            TCCCTextView(
                modifier = Modifier
                    .clearAndSetSemantics {
                    }
                    .fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Start,
                textStyle = Typography.titleMedium
            )

            TCCCTextView(
                modifier = Modifier
                    .clearAndSetSemantics {
                    },
                text = description,
                textAlign = TextAlign.Start,
                textStyle = Typography.bodySmall,
                color = SecondaryTextColor
            )
        }
    }
}
