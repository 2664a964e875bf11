/*
 * Shows the details of one reward, picked by content id, in a Compose screen whose content follows
 * the view model's reward-details state: a shimmer while idle, the reward card on success, and an
 * error view with retry on failure. The card is a single scrolling item with a title, description,
 * image, an optional copyable digital code with a call-to-action button, and an official-rules
 * link. Page views and errors are sent to the analytics factory from the same composition that
 * draws each state. When the reward is opened from a promotion, the detail view is reported under
 * the promotion's name instead of the content id.
 */
package reward.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.reward.model.RewardDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardDetailsState
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import app.compose.ErrorView
import app.compose.TCCCTopAppBar
import app.compose.PrimaryButtonView
import app.compose.TCCCTextButton
import app.ui.widgets.TCCCTextView
import theme.DescriptionTextColor
import theme.appTypography
import app.deeplink.CtaActionRouter.route as handleCTAAction
import app.compose.TCCCTextView
import theme.body
import theme.caption
import theme.label
import theme.title

@Composable
fun RewardDetailScreen(
    rewardsViewModel: RewardsViewModel,
    contentId: String,
    promotionName: String?
) {

    // Remembered so the same host survives recomposition; it is handed to the Scaffold's
    // SnackbarHost slot.
    val snackbarHostState = remember { SnackbarHostState() }
    // Subscribes to the view model's state, so every new state value recomposes the screen and
    // picks a different branch below.
    val detailState = rewardsViewModel.rewardDetailsState.collectAsState()

    // Safe cast: if the hosting context is not an Activity, this is null and the back arrow does
    // nothing.
    val activity = LocalContext.current as? Activity

    Scaffold(
        topBar = {
            TCCCTopAppBar(
                title = stringResource(id = R.string.reward_details_title),
                onBackClick = { activity?.finish() }
            )
        },
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = { Snackbar(it) })
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
        ) {
            val state = detailState.value
            // Loading and any unlisted state draw nothing, Idle draws the shimmer placeholder, and
            // only Success2 and Error draw content and report analytics.
            when (state) {
                is RewardDetailsState.Loading -> {
                }

                is RewardDetailsState.Idle -> {
                    rewardDetailShimmer()
                }

                is RewardDetailsState.Success2 -> {
                    BundleCard(
                        rewardDetailsApiResponse = (detailState.value as
                                RewardDetailsState.Success2).details
                    )
                    // Reports the view together with the card, so the event is tied to the
                    // Success2 branch being composed.
                    trackDetailView(contentId, promotionName)
                }

                is RewardDetailsState.Error -> {

                    // Retry asks the view model to load the same content id again; the result
                    // arrives through rewardDetailsState and recomposes this screen.
                    ErrorView(
                        onRetryClick = {
                            rewardsViewModel.loadRewardDetails(contentId)
                        }
                    )
                    // Sends the reward-detail page template with the content id filled in for the
                    // reward-name placeholder.
                    PlusOneAnalyticsFactory.create().trackErrorPageView(
                        "rewards : rewards detail : {{reward name}}", contentId,
                        "{{reward name}}"
                    )

                }

                else -> {
                }

            }
        }
    }
}

/**
 * Kept as a thin entry point that forwards both arguments unchanged to trackDetailEvent.
 */
fun trackDetailView(
    contentId: String,
    promotionName: String?
) {
    trackDetailEvent(contentId, promotionName)
}

// Tracks the explore page when the reward was opened from a promotion, otherwise the reward detail page
fun trackDetailEvent(
    contentId: String,
    promotionName: String?
) {
    // Example: promotionName "Summer" reports the explore template with "Summer" as the value,
    // while a null promotionName reports the reward-detail template with the contentId as the
    // value.
    promotionName?.let {
        PlusOneAnalyticsFactory.create().trackPageView(
            "explore : {{promotion name}} : rewards : detail",
            it,
            "{{promotion name}}"
        )
    } ?: PlusOneAnalyticsFactory.create().trackPageView(
        "rewards : rewards detail : {{reward name}}", contentId,
        "{{reward name}}"
    )
}

@Composable
fun BundleCard(rewardDetailsApiResponse: RewardDetailsApiResponse) {
    // Context is needed both for the clipboard service and for starting the activity returned by
    // the rules-button router.
    val context: Context = LocalContext.current
    // Used by the call-to-action button to open the action's URI.
    val uriHandler: UriHandler =
        LocalUriHandler.current
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    LazyColumn(
        modifier = Modifier
            .semantics {
                // Reports zero rows and zero columns as the collection info for accessibility
                // services.
                collectionInfo = CollectionInfo(0, 0)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // All content sits in this one item, so the LazyColumn provides scrolling but composes the
        // whole card together.
        item {
            // Missing title or description fall back to empty strings, so the text views are
            // always laid out.
            TCCCTextView(
                text = rewardDetailsApiResponse.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = appTypography.title
            )

            TCCCTextView(
                text = rewardDetailsApiResponse.description ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = appTypography.body,
                color = DescriptionTextColor
            )

            // The same placeholder drawable is shown while the image loads and if loading fails; a
            // missing image URL is passed as an empty string.
            val painter = rememberImagePainter(
                data = rewardDetailsApiResponse.image?.url ?: "",
                builder = {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            )
            Image(
                painter = painter,
                contentDescription = rewardDetailsApiResponse.image?.altText ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .height(240.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            // The claim instruction appears here only when there is no action button; when a
            // button exists it is shown further down, under the code, in label style, so it is
            // drawn in exactly one place.
            rewardDetailsApiResponse.claimInstruction?.takeIf { rewardDetailsApiResponse.actionButton == null }?.let { info ->
                TCCCTextView(
                    text = info,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = appTypography.caption,
                    color = DescriptionTextColor
                )
            }

            // The code block, instruction and call-to-action button are drawn only when the
            // response has an actionButton.
            rewardDetailsApiResponse.actionButton?.let { action ->
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 32.dp)
                        // Exposes the code block to accessibility services as a single copy button
                        .semantics(mergeDescendants = true) {
                            // Merging the children makes the label, code and icon read as one
                            // button, whose spoken action label is built from the code's label,
                            // for example "Copy Promo Code Clipboard".
                            role = Role.Button
                            onClick(
                                label = "Copy " + (rewardDetailsApiResponse.code?.label ?: "") + " Clipboard"
                            ) {
                                // Copies the raw code, or an empty string when there is none,
                                // under the clip label "Digital Code".
                                clipboardManager.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "Digital Code",
                                        rewardDetailsApiResponse.code?.code ?: ""
                                    )
                                )
                                // Returning true reports the accessibility action as handled.
                                true
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TCCCTextView(
                        text = rewardDetailsApiResponse.code?.label ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        textAlign = TextAlign.Center,
                        style = appTypography.label
                    )
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 16.dp)
                            .clickable {
                                // Gives touch users the same copy behaviour that the merged
                                // semantics above gives to accessibility services.
                                clipboardManager.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "Digital Code",
                                        rewardDetailsApiResponse.code?.code ?: ""
                                    )
                                )
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Long codes are cut with an ellipsis instead of wrapping.
                        TCCCTextView(
                            text = rewardDetailsApiResponse.code?.code ?: "",
                            modifier = Modifier.wrapContentSize(),
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            style = appTypography.title
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The empty content description leaves the icon unnamed, so the merged
                        // button is announced through its action label.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(0.dp)
                        )
                    }
                }

                // In this branch the instruction is always laid out, as empty text when
                // claimInstruction is null.
                TCCCTextView(
                    text = rewardDetailsApiResponse.claimInstruction ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    style = appTypography.label
                )

                PrimaryButtonView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    buttonText = rewardDetailsApiResponse.ctaTitle ?: ""
                ) {
                    // Opens the action's value as a URI, using an empty string when it is null,
                    // and then reports the button's analytics label.
                    uriHandler.openUri(action.actionValue ?: "")
                    PlusOneAnalyticsFactory.create().trackButtonClick(action.analyticsLabel)
                }
            }

            // The rules button is always drawn; when officialRulesButton is null its label is
            // empty and the router is still called with null.
            TCCCTextButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                text = rewardDetailsApiResponse.officialRulesButton?.label ?: "",
                iconRes = R.drawable.ic_arrow
            ) {
                // The router passes back an intent and a second value; only a non-null intent is
                // started, so a button it cannot resolve does nothing.
                handleCTAAction(context, rewardDetailsApiResponse.officialRulesButton) { intent, _ ->
                    if (intent != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
