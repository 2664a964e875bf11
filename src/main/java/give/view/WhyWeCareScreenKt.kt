/*
 * Shows a screen explaining why the cause matters, built from the state flow that QuanoVio
 * exposes. Each new state recomposes the screen and picks one of three views: an error view whose
 * retry calls loadWhyWeCare, a loading view, or WhyWeCareView with the loaded model. WhyWeCareView
 * lays out two headline and description blocks, a title for the recommended causes and one card
 * per cause in a lazy list. Tapping a card starts a detail activity by class name, passing the
 * cause's title and id as extras.
 */
package give.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.app.cards.ShowRecommendedCards
import com.sydenex.android.ccnamobileapp.app.ui.components.ShowErrorView
import com.sydenex.android.ccnamobileapp.app.ui.components.TopAppBarWithBackButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.give.view.uimodels.WhyWeCareUIModel
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio
import com.sydenex.android.ccnamobileapp.give.viewmodel.WhyWeCareState as WhyWeCareUIState
import theme.TextTheme
import theme.ThemeColors
import androidx.compose.ui.graphics.Color

@Composable
fun WhyWeCareScreen(
    navController: NavHostController,
    quanoVio: QuanoVio,
    finish: () -> Unit
) {
    // collectAsState turns the flow into Compose state, so each new emission recomposes the when
    // block below.
    val whyWeCareState by quanoVio.whyWeCareState.collectAsState()
    // Remembered so the same host survives recomposition; nothing shown here posts a snackbar to
    // it.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The context is read here because the card click lambdas in WhyWeCareView are not composable
    // and cannot read LocalContext themselves.
    val context = LocalContext.current

    // The Scaffold's inner padding goes to the Column so the content sits between the top bar and
    // the bottom bar.
    Scaffold(
        topBar = {
            TopAppBarWithBackButton(
                title = stringResource(R.string.why_we_care_title),
                onBackClick = {
                    finish()
                })
        },
        content = { it ->
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A property delegated with by cannot be smart cast, so the loaded branch casts
                // again. Any other state renders nothing.
                when (whyWeCareState) {
                    is WhyWeCareUIState.WhyWeCareError -> {
                        ShowErrorView(
                            onRetryNeeded = { quanoVio.loadWhyWeCare() })
                        // This call runs during composition, so it logs again on every
                        // recomposition while the error state holds, not once per error.
                        PlusOneAnalyticsFactory.getInstance().logErrorEvent("give : why we care")
                    }

                    is WhyWeCareUIState.WhyWeCareLoaded -> {
                        // whyWeCareState is cast to the loaded state, then its whyWeCare is cast
                        // to WhyWeCareUIModel.
                        WhyWeCareView(
                            (whyWeCareState as WhyWeCareUIState.WhyWeCareLoaded).whyWeCare as WhyWeCareUIModel,
                            context = context
                        )
                        // Like the error log, this fires on each recomposition of the loaded
                        // branch.
                        PlusOneAnalyticsFactory.getInstance().logScreenViewEvent("give : why we care")
                    }

                    is WhyWeCareUIState.WhyWeCareLoading -> {
                        // The loading view is shown until the flow emits an error or loaded state.
                        WhyWeCareLoading()
                    }

                    else -> {}
                }
            }
        }, bottomBar = {
            WhyWeCareComposables()
        }, snackbarHost = {
            SnackbarHost(hostState = snackBarHostState,
                snackbar = { WhyWeCareComposables() })
        })
}

@Composable
fun WhyWeCareView(whyWeCareUIModel: WhyWeCareUIModel, context: Context) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .semantics {
                // This overrides the collection info the lazy list would otherwise report, giving
                // accessibility services zero rows and zero columns.
                collectionInfo = CollectionInfo(rowCount = 0, columnCount = 0)
            },
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Both intro blocks share one item, so spacedBy does not separate them; the 32.dp spacer
        // makes that gap instead.
        item {
            // mergeDescendants makes the headline and description read as a single accessibility
            // node.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Spacer(modifier = Modifier.height(24.dp))
                TCCCTextView(
                    text = whyWeCareUIModel.getHeadline1(),
                    style = TextTheme.typography.headline()
                )
                Spacer(modifier = Modifier.height(16.dp))
                // ThemeColors.color21 is converted to ULong and passed to Color as a packed color
                // value.
                TCCCTextView(
                    text = whyWeCareUIModel.getDescription1(),
                    style = TextTheme.typography.body(),
                    color = Color(ThemeColors.color21.toULong())
                )
            }
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                TCCCTextView(
                    text = whyWeCareUIModel.getHeadline2(),
                    style = TextTheme.typography.headline()
                )
                Spacer(modifier = Modifier.height(16.dp))
                TCCCTextView(
                    text = whyWeCareUIModel.getDescription2(),
                    style = TextTheme.typography.body(),
                    color = Color(ThemeColors.color21.toULong())
                )
            }
        }
        item {
            // The subtitle and the card list below both come from the same getRecommendedCauses
            // result.
            TCCCTextView(text = whyWeCareUIModel.getRecommendedCauses().getTitle(), style = TextTheme.typography.subtitle())
        }

        // Loop through the list
       whyWeCareUIModel.getRecommendedCauses().getCauses().let { causes ->
           items(causes.size) {
               // The list has one card per index of causes. Inside the click lambda, it is the
               // lambda's own argument, not the item index, and it supplies title and contentId.
               ShowRecommendedCards(recommendedCausesRow = causes[it]) {
                   // The target is named by a string, so the compiler cannot check it; it must
                   // match an activity declared in the app.
                   val intent =
                       Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity").apply {
                           putExtra(
                               "CONTENT_TITLE",
                               it.title
                           )
                           // The extra keys CONTENT_TITLE and CONTENT_ID must match the keys the
                           // detail activity reads.
                           putExtra("CONTENT_ID", it.contentId)
                       }
                   // This starts the activity from the context captured in WhyWeCareScreen.
                   context.startActivity(intent)
               }
           }
        }
        // The last list item renders WhyWeCareComposables, which the screen also uses for its
        // bottom bar and snackbar.
        item {
            WhyWeCareComposables()
        }
    }
}
