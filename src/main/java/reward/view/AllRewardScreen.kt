/*
 * Shows the all-rewards page, choosing its body from the view model's allRewardsState. Idle shows
 * a shimmer placeholder, Loading shows nothing, Success2 shows the reward list and Error shows an
 * error view with retry. The top bar title also comes from the Success2 response, and the back
 * button finishes the host activity. AllRewardView places a centered header above one card per
 * response card, and each card opens RewardDetailActivity with the card's action value as the
 * CONTENT_ID extra.
 */
package reward.view

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cards.BrandedRewardCard
import app.cards.RewardCard
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.reward.model.AllRewardsApiResponse
import com.sydenex.android.ccnamobileapp.reward.viewmodel.AllRewardsState
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity
import app.compose.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import app.compose.AppText
import theme.AppTypography
import theme.SecondaryTextColor
import theme.bodyStyle
import theme.titleStyle

@Composable
fun AllRewardScreen(rewardsViewModel: RewardsViewModel) {
    // collectAsState recomposes the screen on every emission, which keeps the title and the body
    // below in step with the same state.
    val uiState by rewardsViewModel.allRewardsState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so the SnackbarHost below always
    // gets the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The safe cast yields null when the context is not an Activity, and then the back handler's
    // activity?.finish() does nothing.
    val activity = context as? Activity

    Scaffold(
        topBar = {
            // The title comes from the rewards response once it is available
            val title = if (uiState is AllRewardsState.Success2) {
                (uiState as AllRewardsState.Success2).response.pageTitle ?: ""
            } else {
                ""
            }
            TopAppBarWithBackButton(
                title = title, onBackPressed = {
                    activity?.finish()
                })
        },
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(snackbarData = data) }
            )
        }) { paddingValues ->
        // Body Content
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any state not matched here, including Loading, leaves the column empty.
            when (uiState) {
                is AllRewardsState.Loading -> {
                }

                is AllRewardsState.Idle -> {
                    allRewardShimmerCard()
                }

                is AllRewardsState.Success2 -> {
                    AllRewardView(
                        response = (uiState as AllRewardsState.Success2).response,
                        rewardsViewModel
                    )
                    // This call runs during composition, so it fires again on every recomposition
                    // of this branch, not only once when the screen opens.
                    PlusOneAnalyticsFactory.create()
                        .logScreenViewEvent("rewards : all rewards")
                }

                is AllRewardsState.Error -> {
                    // Retry calls loadAllRewards, and the resulting state reaches this screen
                    // through allRewardsState, which triggers a recomposition.
                    ShowErrorView(onRetry = { rewardsViewModel.loadAllRewards() })
                    PlusOneAnalyticsFactory.create()
                        .logErrorEvent("rewards : all rewards")
                }

                else -> {

                }
            }
        }
    }
}

@Composable
private fun AllRewardView(
    response: AllRewardsApiResponse, model: RewardsViewModel
) {
    // This context is captured by each card's onClick to build and start the RewardDetailActivity
    // intent.
    val context = LocalContext.current

    // The semantics modifier sets this list's collectionInfo to zero rows and zero columns.
    LazyColumn(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .semantics { collectionInfo = CollectionInfo(rowCount = 0, columnCount = 0) }
    ) {
        // Header with title and description
        item {
            // A null title or description renders as empty text, so the header keeps its place and
            // padding.
            AppText(
                text = response.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.titleStyle
            )
            AppText(
                text = response.description ?: "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyStyle,
                color = SecondaryTextColor
            )
        }

        // Null cards become an empty list, leaving only the header and the closing spacer. Each
        // item starts with a 32dp gap, so with 3 cards there are three gaps above cards plus the
        // trailing one: four 32dp gaps in all.
        items(response.cards ?: emptyList()) { card ->
            Spacer(modifier = Modifier.height(32.dp))
            // Cards with a label are shown with their brand
            if (card.tagLine != null) {
                // Any non-null tagLine picks this branch, even an empty one. A missing
                // actionButton sends an empty CONTENT_ID extra to RewardDetailActivity.
                BrandedRewardCard(
                    imageUrl = card.image?.url ?: "",
                    imageAltText = card.image?.altText ?: "",
                    brandLogoUrl = card.brand?.url ?: "",
                    brandName = card.brand?.alt ?: "",
                    label = card.tagLine ?: "",
                    title = card.title ?: "",
                    description = card.description ?: "",
                    ctaText = card.actionButton?.label ?: "",
                    onClick = {
                        val intent = Intent(context, RewardDetailActivity::class.java)
                        intent.putExtra("CONTENT_ID", card.actionButton?.actionValue ?: "")
                        context.startActivity(intent)
                    }
                )
            } else {
                // The plain card has the same click behavior as the branded one but shows no brand
                // logo, brand name or label.
                RewardCard(
                    imageUrl = card.image?.url ?: "",
                    imageAltText = card.image?.altText ?: "",
                    title = card.title ?: "",
                    description = card.description ?: "",
                    ctaText = card.actionButton?.label ?: "",
                    onClick = {
                        val intent = Intent(context, RewardDetailActivity::class.java)
                        intent.putExtra("CONTENT_ID", card.actionButton?.actionValue ?: "")
                        context.startActivity(intent)
                    }
                )
            }
        }

        // This spacer adds a 32dp gap after the last card, or after the header when the list is
        // empty.
        item { Spacer(modifier = Modifier.height(32.dp)) }
    }
}
