/*
 * Renders a promotion card whose text, timer and buttons depend on the countdown string held by
 * ExploreViewModel. While that string differs from "00:00:00:00", the card shows the countdown
 * title and description, a timer, an optional sign-in button and the countdown's action button.
 * Otherwise it shows the regular title and description, a pager of sub-card images with arrow
 * buttons and a page indicator, and the card's action button. When loginRequiredState is true, a
 * two-button dialog appears; choice 1 launches an activity for result, and that result calls
 * markPromotionSeen. Every button tap goes out through onButtonClick with the matching CTAAction.
 */
package app.cards

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.explore.models.PromotionCard
import com.sydenex.android.ccnamobileapp.explore.models.PromotionPrizeCards
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreAction
import java.util.Locale
import kotlinx.coroutines.launch
import app.ui.widgets.IconButton
import app.ui.widgets.PageIndicator
import app.ui.widgets.PrimaryButton
import app.ui.widgets.TCCCTextView
import app.ui.components.promotionCardTimer
import app.ui.components.showAlertDialogWithTwoButtons
import theme.ThemeColors
import theme.TextTheme
import app.di3.ViewIds
import app.di3.StringIds2
import androidx.compose.foundation.ExperimentalFoundationApi
import theme.body
import theme.caption
import theme.descriptionTextColor
import theme.headline

/**
 * Shows the sub-cards one page at a time in a 160dp pager between previous and next arrow buttons,
 * with a page indicator below when there is more than one page. The caller owns pagerState, and
 * its page count should match the list size, as HappyHourCard does by building it from
 * subCards.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HappyCardHorizontalPager(
    happyHourImagesList: List<PromotionPrizeCards>,
    pagerState: PagerState
) {
    // Used for the arrow bounds and the spoken labels. With an empty list, both arrow flags start
    // false, since 0 > 0 and 0 < -1 are both false.
    val count = happyHourImagesList.size
    // Click handlers are not suspend contexts, so the animated scrolls are launched in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Page the arrow buttons last scrolled to
        var targetPage = pagerState.currentPage
        // Seeded again from the page shown whenever it or count changes, hand swipes included;
        // the arrow handlers below also set these flags.
        val hasPrevious = remember(targetPage, count) { mutableStateOf(targetPage > 0) }
        // Example: count 3 and currentPage 2 give hasPrevious true and hasNext false, since 2 < 2
        // fails.
        val hasNext = remember(targetPage, count) { mutableStateOf(targetPage < count - 1) }
        IconButton(
            Modifier
                .width(44.dp)
                .height(44.dp),
            ViewIds.arrowPrevious,
            hasPrevious,
            "Previous"
        ) {
            // The target comes from the page shown at tap time. Example: currentPage 1 and count 3
            // give targetPage 0, and once the animation ends hasPrevious becomes false and hasNext
            // true.
            targetPage = pagerState.currentPage - 1
            scope.launch {
                // animateScrollToPage suspends until the scroll ends, so the flags below change
                // only after the new page is reached.
                pagerState.animateScrollToPage(targetPage)
                hasPrevious.value = targetPage > 0
                hasNext.value = targetPage < count - 1
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .align(Alignment.CenterVertically)
                .width(160.dp),
            key = null
        ) { page ->
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // The parts are joined with no spaces around the numbers. Example: alt
                        // "Soda", page 0, count 3 gives "Soda\n item1of3". A missing alt leaves
                        // only "\n item1of3".
                        contentDescription = happyHourImagesList[page].image?.alt.orEmpty()
                            .plus("\n")
                            .plus(" item")
                            .plus(page + 1)
                            .plus("of").plus(count)
                    },
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A missing image or url becomes an empty string. The placeholder drawable is
                // shown while loading and reused as the error drawable.
                val imageUrl = happyHourImagesList[page].image?.url.orEmpty()
                val painter = rememberImagePainter(
                    data = imageUrl,
                    builder = {
                        placeholder(ViewIds.imagePlaceholder)
                        error(ViewIds.imagePlaceholder)
                    }
                )
                // The image and the title below clear their own semantics, so the Column's merged
                // description is all a screen reader announces for the page.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .shadow(
                            elevation = 10.dp,
                            shape = RoundedCornerShape(8.dp),
                            clip = true
                        )
                        .border(BorderStroke(4.dp, Color.White), RoundedCornerShape(8.dp))
                        .height(96.dp)
                        .clearAndSetSemantics {},
                    contentScale = ContentScale.Crop
                )
                TCCCTextView(
                    text = happyHourImagesList[page].title.orEmpty(),
                    modifier = Modifier.clearAndSetSemantics {},
                    textAlign = TextAlign.Center,
                    style = TextTheme.typography.caption
                )
            }
        }
        IconButton(
            Modifier
                .width(44.dp)
                .height(44.dp),
            ViewIds.arrowNext,
            hasNext,
            "Next"
        ) {
            // Example: currentPage 1 and count 3 give targetPage 2, after which hasNext becomes
            // false and hasPrevious true.
            targetPage = pagerState.currentPage + 1
            scope.launch {
                pagerState.animateScrollToPage(targetPage)
                hasNext.value = targetPage < count - 1
                hasPrevious.value = targetPage > 0
            }
        }
    }
    // A single page gets no indicator. A 16dp spacer holds the same gap instead. The indicator's
    // label reads the current page, e.g. "item 2 of 3".
    if (count > 1) {
        PageIndicator(
            Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    contentDescription = "item " +
                            "${pagerState.currentPage + 1} of $count"
                },
            count,
            pagerState
        )
    } else {
        Spacer(
            modifier = Modifier
                .clearAndSetSemantics { }
                .height(16.dp)
        )
    }
}

/**
 * Picks one of two layouts on each composition by comparing the view model's countdown string with
 * the all-zero value. Taps on the action buttons are handed to onButtonClick with the matching
 * CTAAction, which may be null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HappyHourCard(
    promotionCard: PromotionCard,
    exploreViewModel: ExploreViewModel,
    onButtonClick: (CTAAction?) -> Unit
) {
    // Seeded from the countdown text when a countDown exists. The branches below reassign title
    // and description on each composition, so the seed mainly covers the first frame.
    var title by remember {
        mutableStateOf(if (promotionCard.countDown != null) promotionCard.countDown.title.orEmpty() else promotionCard.title.orEmpty())
    }
    var description by remember {
        mutableStateOf(if (promotionCard.countDown != null) promotionCard.countDown.description.orEmpty() else promotionCard.description.orEmpty())
    }
    // The activity result itself is ignored. Any return from the launched activity calls
    // markPromotionSeen.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            exploreViewModel.markPromotionSeen()
        }

    // This value is read during composition, so the dialog is shown on every composition while the
    // flag is true. Every dismissal calls resetPromotionState, and only choice 1 launches the
    // notification intent first.
    if (exploreViewModel.loginRequiredState.value) {
        showAlertDialogWithTwoButtons(
            title = stringResource(StringIds2.dialogTitle),
            message = stringResource(StringIds2.dialogMessage),
            onDismiss = {
                when (it) {
                    1 -> launcher.launch(exploreViewModel.getNotificationIntent())
                }
                exploreViewModel.resetPromotionState()
            })
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(ThemeColors.color01.toULong()))
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Remembered outside both branches, so the pager state is kept while the layout switches.
        // The page count falls back to 0 when subCards is null.
        val subCardsPager = rememberPagerState {
            promotionCard.subCards?.size ?: 0
        }
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
            ) {
                // Title and description clear their own semantics and are read as one merged
                // announcement, "title\ndescription".
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        contentDescription = title + "\n" + description
                    }
                ) {
                    TCCCTextView(
                        text = title,
                        modifier = Modifier.clearAndSetSemantics {},
                        style = TextTheme.typography.headline
                    )
                    TCCCTextView(
                        text = description,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clearAndSetSemantics {},
                        style = TextTheme.typography.body,
                        color = descriptionTextColor
                    )
                }

                // Only the exact string "00:00:00:00" selects the ended layout. Any other value,
                // including an empty one, keeps the countdown layout. Example: "00:05:12:30" shows
                // the timer.
                if (exploreViewModel.countDownTextState.value != "00:00:00:00") {
                    title = promotionCard.countDown?.title.orEmpty()
                    description = promotionCard.countDown?.description.orEmpty()
                    Spacer(
                        modifier = Modifier
                            .clearAndSetSemantics {}
                            .height(16.dp)
                    )

                    // The timer gets contentId as its subtitle. When it reports expiration, the
                    // text switches back to the card's regular title and description.
                    promotionCardTimer(subTitle = promotionCard.contentId.orEmpty(),
                        exploreViewModel = exploreViewModel,
                        onExpiration = {
                            title = promotionCard.title.orEmpty()
                            description = promotionCard.description.orEmpty()
                        })
                    Spacer(
                        modifier = Modifier
                            .clearAndSetSemantics {}
                            .height(16.dp)
                    )
                    // collectAsState subscribes to the action flow, so a new action recomposes
                    // this block. The sign-in button shows only when the latest action is Refresh
                    // and notifications are not enabled.
                    val exploreAction = exploreViewModel.getExploreActionFlow().collectAsState().value
                    if (exploreAction is ExploreAction.Refresh && !exploreViewModel.isNotificationEnabled()) {
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                                .clearAndSetSemantics {}
                        )
                        // Locale.ROOT keeps the uppercasing the same on every device locale, for
                        // example a Turkish "i" still becomes "I".
                        val btn = stringResource(id = StringIds2.signIn).uppercase(Locale.ROOT)
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = btn,
                            icon = ViewIds.buttonIcon,
                            isGradient = true,
                            onClick = { exploreViewModel.checkNotificationAndLogin() })

                        Spacer(
                            modifier = Modifier
                                .clearAndSetSemantics {}
                                .height(16.dp)
                        )
                    }

                    // The label falls back to empty, and the tap forwards countDown.action even
                    // when it is null.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = promotionCard.countDown?.action?.label ?: "",
                        isGradient = false,
                        onClick = { onButtonClick(promotionCard.countDown?.action) }
                    )

                } else {
                    // Ended layout: the regular title and description replace the countdown text.
                    title = promotionCard.title.orEmpty()
                    description = promotionCard.description.orEmpty()

                    // The pager shows whenever subCards is non-null. An empty list still draws the
                    // arrow row, with both arrows' flags false.
                    promotionCard.subCards?.let {
                        Spacer(modifier = Modifier.height(28.dp))

                        HappyCardHorizontalPager(
                            it, subCardsPager
                        )
                    }
                    // A gradient appears only when the button type equals exactly "GRADIANT". Any
                    // other or missing type draws a plain button.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        text = promotionCard.actionButton?.label.orEmpty(),
                        isGradient = promotionCard.actionButton?.type.orEmpty() == "GRADIANT",
                        onClick = { onButtonClick(promotionCard.actionButton) }
                    )
                }
            }
        }
    }
}
