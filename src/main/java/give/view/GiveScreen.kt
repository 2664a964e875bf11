/*
 * Renders the give screen by collecting the feed state and the survey submit state from QuanoVio
 * as Compose State, so each new emission recomposes the screen. The feed state picks the column's
 * content: a loading card, the loaded tab content, or an error view whose retry calls loadFeed.
 * Lambdas built here start activities from the current Context and forward survey answers
 * unchanged to submitSurvey. Survey submission is drawn separately by HandleSubmitSurveyUI, below
 * the column inside the scaffold content.
 */
package give.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Popup
import androidx.navigation.NavHostController
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.give.view.uimodels.CauseButtonClickItemModel
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveFeedState as GiveFeedUIState
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio
import com.sydenex.android.ccnamobileapp.give.viewmodel.ToggleState as SubmitGiveSurveyState
import com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity
import com.sydenex.android.ccnamobileapp.give.view.WhyWeCareActivity
import androidx.compose.ui.graphics.Color
import components.ShowErrorView
import theme.ThemeColors
import java.util.HashMap

@Composable
fun GiveScreen(
    navHostController: NavHostController,
    quanoVio: QuanoVio,
) {
    // collectAsState with no initial value needs a StateFlow, whose current value is used on first
    // composition.
    val feedState: State<GiveFeedUIState> = quanoVio.feedState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so queued snackbars are not lost
    // when the screen redraws.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context: Context = LocalContext.current

    val navigateToWhyWeCare = {
        context.startActivity(Intent(context, WhyWeCareActivity::class.java))
    }

    // The extras are set under literal string keys, so any code reading them must use the same
    // spelling.
    val navigateToCauseDetail = { cause: CauseButtonClickItemModel ->
        val intent: Intent =
            Intent(
                context,
                GiveCauseDetailActivity::class.java,
            )
        intent.putExtra("CONTENT_TITLE", cause.title)
        intent.putExtra("CONTENT_ID", cause.contentId)
        context.startActivity(intent)
    }

    val mergeSubmitSurvey = { type: String, questionOptionSelectedHashMap: HashMap<String, String> ->
        quanoVio.submitSurvey(type, questionOptionSelectedHashMap)
    }

    // innerPadding from the Scaffold is applied to the Column so the content is not drawn under
    // the top or bottom bar.
    Scaffold(
        topBar = getGiveScreenLambda1(),
        bottomBar = getGiveScreenLambda2(),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = getGiveScreenLambda3()) },
        containerColor = Color(ThemeColors.color08.toULong()),
    ) { innerPadding: PaddingValues ->

        Column(
            modifier =
                Modifier
                    .padding(paddingValues = innerPadding)
                    .semantics {
                        // Marks the column as a collection with zero rows and zero columns for
                        // accessibility services.
                        collectionInfo = CollectionInfo(0, 0)
                    },
        ) {

            // Any state other than the three handled here draws nothing in the column.
            when (val feedContent = feedState.value) {
                is GiveFeedUIState.GiveFeedEmpty -> {
                    GiveLoadingCard()
                }

                is GiveFeedUIState.GiveFeedLoaded -> {
                    GiveTabContent(
                        giveFeed = feedContent.giveFeed,
                        moveToWhyWeCare = navigateToWhyWeCare,
                        moveToCauseDetail = navigateToCauseDetail,
                        mergeSubmitSurvey = mergeSubmitSurvey,
                    )
                }
                is GiveFeedUIState.GiveFeedError -> {
                    // Retry only asks the view model to reload; the result returns through
                    // feedState and recomposes this branch.
                    ShowErrorView(
                        retryLoading = {
                            quanoVio.loadFeed()
                        },
                    )
                }
                else -> {}
            }

            // This runs during composition, so the error event is logged each time this content
            // recomposes while the state is GiveFeedError.
            feedState.value.apply {
                if (feedState.value is GiveFeedUIState.GiveFeedError) {
                    PlusOneAnalyticsFactory.getInstance().logErrorEvent("give : main screen")
                }
            }
        }

        // The submit state is collected apart from the feed, so survey progress is shown whichever
        // feed branch is drawn.
        val submitSurveyState: State<SubmitGiveSurveyState> = quanoVio.surveySubmitState.collectAsState()

        HandleSubmitSurveyUI(submitSurveyState = submitSurveyState)
    }
}

/**
 * Reads the submit state once per composition: Reset shows a popup, while Toggled and any other
 * state draw nothing.
 */
@Composable
fun HandleSubmitSurveyUI(
    submitSurveyState: State<SubmitGiveSurveyState>,
) {
    val submitSurvey = submitSurveyState.value
    when (submitSurvey) {
        is SubmitGiveSurveyState.Reset -> {
            // The popup stays while a submit runs (Reset, until Toggled) and leaves composition once it changes.
            Popup(content = getGiveScreenLambda4())
        }

        is SubmitGiveSurveyState.Toggled -> {
            (submitSurveyState.value as SubmitGiveSurveyState.Toggled).enabled
        }

        else -> {}
    }
}
