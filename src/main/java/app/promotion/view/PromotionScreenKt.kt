/*
 * Renders a promotion details screen in Jetpack Compose from the state exposed by a
 * PromotionViewModel. It shows a loading shimmer, the loaded details, an error view with retry, or
 * nothing for idle states. With details loaded, PromotionScreenView stacks the title and
 * description, an optional prize-card pager, then either a countdown with a flag button or a
 * primary call-to-action, followed by a secondary call-to-action and a footer. Most taps go back
 * to the view model, while the secondary call-to-action and the confirmation dialog open other
 * activities. The pager keeps its own page state and enables its arrow buttons from the current
 * page and the card count.
 */
package app.promotion.view

import android.app.Activity
import android.content.Context

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.explore.models.PromotionPrizeCards
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionDetailsApiResponse
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionDetailsState
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionFlag

import app.R
import app.deeplink.CtaActionRouter
import app.ui.components.BackTopAppBar
import app.ui.components.ShowErrorView
import app.ui.components.promotionDetailsCountDown
import app.ui.components.showAlertDialogWithTwoButtons
import app.ui.widgets.IconButtonView
import app.ui.widgets.PrimaryButtonView
import app.ui.widgets.SecondaryButtonView
import app.ui.widgets.StyledText
import app.ui.widgets.pageIndicator
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SecondaryButton
import androidx.compose.runtime.currentComposer
import theme.body
import theme.descriptionTextColor
import theme.title
import theme.cardTitle
import androidx.compose.foundation.ExperimentalFoundationApi
import theme.ThemeColors
import theme.TextTheme

import kotlinx.coroutines.launch

/**
 * Top-level screen that picks its content from the view model's details state on each
 * recomposition; it never starts the first fetch itself, and promotionId is only used to
 * re-request after a failure and as an analytics value.
 */
@Composable
fun PromotionScreen(promotionViewModel: PromotionViewModel, promotionId: String) {
    // Remembered so the same host survives recompositions; nothing in this function posts a
    // snackbar to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // collectAsState subscribes to the details flow, so each new state emission recomposes the
    // when block below.
    val promotionDetails =
        promotionViewModel.promotionDetailsUIState.collectAsState()
    val contextView: Context = LocalContext.current
    // Back navigation closes the whole hosting activity rather than popping a route, by treating
    // the local context as an Activity.
    Scaffold(
        topBar = {
            BackTopAppBar(
                modifier = Modifier.padding(top = 36.dp),
                title = stringResource(R.string.promotion_screen_title),
                onBackClick = {
                    (contextView as Activity).finish()
                }
            )
        },
        bottomBar = { },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Branches on the state's type; Idle and any state not listed render an empty
                // column.
                when (promotionDetails.value) {
                    is PromotionDetailsState.Loading -> {
                        PromotionShimmerKt.showDetailsShimmer(currentComposer, 0)
                    }

                    is PromotionDetailsState.Available -> {

                        // The value is read through a State getter, which Kotlin cannot smart
                        // cast, so the Available state is cast explicitly to reach its details.
                        val promotionDetailsResponse =
                            (promotionDetails.value as PromotionDetailsState.Available)
                        PromotionScreenView(
                            promotionDetailsResponse.details,
                            promotionViewModel
                        )

                    }

                    is PromotionDetailsState.Failure2 -> {
                        // Retry calls fetchPromotionDetails with the same promotionId; the
                        // resulting state arrives through the collected flow above and replaces
                        // this branch.
                        ShowErrorView(
                            onclick = {
                                promotionViewModel.fetchPromotionDetails(promotionId)
                            }
                        )
                        // The screen name and promotion name are passed as fixed template strings;
                        // only promotionId varies between calls.
                        PlusOneAnalyticsFactory.create().trackScreen(
                            "explore : {{promotion name}} : main screen",
                            promotionId,
                            "{{promotion name}}"
                        )
                    }

                    is PromotionDetailsState.Idle -> {
                    }

                    else -> {
                    }
                }
            }
        }
    )
}

/**
 * Builds the loaded screen from one details response; nullable text fields fall back to empty
 * strings, and every button except the secondary one reports to the view model.
 */
@Composable
fun PromotionScreenView(
    promotionsDetails: PromotionDetailsApiResponse,
    promotionViewModel: PromotionViewModel
) {
    val contextView: Context = LocalContext.current
    // Registered unconditionally during composition so the dialog can launch it later; whatever
    // result comes back is ignored apart from notifying the view model through
    // onAlertDialogResult.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            promotionViewModel.onAlertDialogResult()
        }
    // Reading this flag's value decides whether the confirmation dialog is composed at all.
    val isDismiss = promotionViewModel.showAlertDialog
    if (isDismiss.value) {
        // Any button dismisses the dialog through the view model, and the confirming button
        // additionally launches the view model's prepared intent before that dismissal.
        showAlertDialogWithTwoButtons(
            title = stringResource(R.string.alert_dialog_title),
            message = stringResource(R.string.alert_dialog_message),
            onDismiss = { button ->
                // 1 is the confirming button
                if (button == 1) {
                    launcher.launch(promotionViewModel.alertDialogIntent)
                }
                promotionViewModel.dismissAlertDialog()
            })
    }

    // The whole content scrolls vertically as one column; padding() with no arguments adds no
    // space.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding()
    ) {
        // Title and description share merged semantics, so accessibility services read them as a
        // single node.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .semantics(mergeDescendants = true) { }
        ) {
            StyledText(
                promotionsDetails.title ?: "", modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                style = TextTheme.typography.title
            )

            StyledText(
                promotionsDetails.description ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = TextTheme.typography.body,
                color = descriptionTextColor
            )
        }
        // The pager is composed only when at least one prize card exists, which also keeps its
        // page count above zero.
        if (!promotionsDetails.prizeCards.isNullOrEmpty()) {
            HappyCardPlayNowHorizontalPager(promotionsDetails.prizeCards)
        }
        // A positive countdownTime picks the countdown layout and hides the primary
        // call-to-action; zero or a negative value shows the primary button instead. For example,
        // countdownTime 0 gives the primary button and no countdown.
        if (promotionsDetails.countdownTime > 0) {
            Spacer(modifier = Modifier.height(16.dp))

            promotionDetailsCountDown(
                promotionViewModel = promotionViewModel,
                countDownTextDesc = promotionsDetails.promotionEndTimer ?: ""
            )
            // The flag button appears only while both checks agree nothing is flagged: the
            // collected promotionFlag must be Unset and isFlagSet must be false, so either one
            // alone hides it.
            if (promotionViewModel.promotionFlag.collectAsState().value is PromotionFlag.Unset && !promotionViewModel.isFlagSet) {
                // clearAndSetSemantics with an empty block removes this spacer from the
                // accessibility tree.
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                        .clearAndSetSemantics { }
                )
                // Tapping calls onFlagButtonClick; the button leaves the layout once the collected
                // flag state moves away from Unset.
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
                    text = stringResource(R.string.promotion_flag_button).uppercase(),
                    icon = R.drawable.ic_primary_button,
                    onClick = {
                        promotionViewModel.onFlagButtonClick()
                    },
                )
            }

        } else {
            // Passes the action id, or an empty string when absent, to the view model first, then
            // logs the call-to-action's analytics model.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
                text = promotionsDetails.primaryCta?.label ?: "",
                icon = R.drawable.ic_primary_button,
                onClick = {
                    promotionViewModel.onPrimaryButtonClick(promotionsDetails.primaryActionId ?: "")
                    PlusOneAnalyticsFactory.create().logAnalyticsModel(promotionsDetails.primaryCta?.analytics)
                },
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .clearAndSetSemantics { }
        )
        // Shown in both branches above; CtaActionRouter turns the secondary call-to-action into an
        // optional intent, and nothing happens when it yields null.
        SecondaryButton(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
            text = promotionsDetails.secondaryCta?.label ?: "",
            onClick = {
                CtaActionRouter.route(
                    contextView,
                    promotionsDetails.secondaryCta
                ) { intent, _ ->
                    if (intent != null) {
                        // Started with startActivity rather than the result launcher, so no result
                        // returns to the view model.
                        contextView.startActivity(intent)
                    }
                }
            },
        )
        StyledText(
            promotionsDetails.footerText ?: "", modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = TextTheme.typography.body,
            color = descriptionTextColor
        )
    }
}

/**
 * Shows prize cards as a centred pager of fixed-width pages, with previous and next arrows around
 * a page indicator below it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HappyCardPlayNowHorizontalPager(images: List<PromotionPrizeCards>) {
    val size = images.size
    // pageCount is a lambda over the captured size, so the pager uses the list size from the
    // latest composition.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { size })
    // A plain local, not state: it is reset to the pager's current page on every recomposition,
    // and the arrow handlers overwrite it with the target page before scrolling.
    var initialPage = pagerState.currentPage
    val scope = rememberCoroutineScope()
    // remember is keyed on the current page, so both flags are recomputed whenever the page
    // changes, by arrows or by swiping. For example, size 3 gives previous disabled and next
    // enabled on page 0, and size 1 gives both disabled.
    val buttonPreviousValue = remember(pagerState.currentPage) {
        mutableStateOf(initialPage > 0)
    }
    val buttonNextValue = remember(pagerState.currentPage) {
        mutableStateOf(
            initialPage < size - 1
        )
    }
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Centres the 196dp page. On a 360dp-wide screen each side gets (360 - 196) / 2 = 82dp, so
    // neighbouring pages fall into that padding, where the alpha rule below hides them.
    val horizontalPadding = (screenWidth.dp - 196.dp) / 2

    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
        ),
        pageSize = PageSize.Fixed(196.dp),
        modifier = Modifier
    ) { page: Int ->
        // Only the page selected with the arrow buttons is visible
        val alpha = if (initialPage == page) 1f else 0f
        // Alpha comes from comparing page with initialPage. After a swipe, recomposition re-reads
        // initialPage from currentPage, so the swiped-to page becomes the visible one.
        Column(
            modifier = Modifier
                .height(240.dp)
                .padding(top = 24.dp)
                .alpha(
                    alpha
                )
                .semantics(mergeDescendants = true) {
                    contentDescription = ""
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to an empty string when the card has no image url; the placeholder and
            // error drawables are the same, so a loading image and a failed one look identical.
            val image: Any = images[page].image?.url ?: ""
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current).data(image)
                    .apply(block = fun ImageRequest.Builder.() {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                    }).build()
            )
            // The image is cropped to 180 by 120dp inside an 8dp rounded shape with a shadow and a
            // 4dp white border; alt text comes from the card.
            Image(
                painter = painter,
                contentDescription = images[page].image?.alt ?: "",
                modifier = Modifier
                    .width(180.dp)
                    .height(120.dp)
                    .shadow(10.dp, RoundedCornerShape(8.dp), clip = true)
                    .border(BorderStroke(4.dp, Color.White), RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // Width matches the image so long titles wrap beneath it instead of spreading across
            // the page slot.
            Text(
                text = images[page].title ?: "",
                style = TextTheme.typography.cardTitle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .width(180.dp)
                    .padding(top = 16.dp, bottom = 16.dp)
            )
        }
    }

    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 48.dp)
    ) {
        // Sets initialPage to one below the current page, animates there, and recomputes both
        // enabled flags from the target. For example, from page 2 of 3 it targets 1, leaving both
        // arrows enabled.
        IconButtonView(
            modifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .align(Alignment.CenterVertically),
            icon = R.drawable.ic_arrow_previous,
            onClick = {
                initialPage = pagerState.currentPage - 1
                scope.launch {
                    // animateScrollToPage suspends until the scroll ends, so the flag updates
                    // below run only once the pager has arrived.
                    pagerState.animateScrollToPage(
                        initialPage
                    )
                    buttonPreviousValue.value = initialPage > 0
                    buttonNextValue.value = initialPage < size - 1
                }
            },
            contentDescription = "Previous",
            enabled = buttonPreviousValue
        )
        // Reads the shared pagerState, and its semantics are replaced by a position label:
        // currentPage 1 with size 3 reads as item 2 of 3.
        pageIndicator(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .clearAndSetSemantics {
                    contentDescription = "item ${pagerState.currentPage + 1} of $size"
                },
            size,
            pagerState
        )
        // Mirrors the previous arrow. From page 1 of 3 it targets 2, after which next becomes
        // disabled because 2 < 2 is false, while previous stays enabled.
        IconButtonView(
            modifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .align(Alignment.CenterVertically),
            icon = R.drawable.ic_arrow_next,
            onClick = {
                initialPage = pagerState.currentPage + 1
                scope.launch {
                    pagerState.animateScrollToPage(
                        initialPage
                    )
                    buttonNextValue.value = initialPage < size - 1
                    buttonPreviousValue.value = initialPage > 0
                }
            },
            contentDescription = "Next",
            enabled = buttonNextValue
        )
    }
}
