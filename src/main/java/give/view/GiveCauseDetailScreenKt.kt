/*
 * Renders the detail screen for one give cause. It collects the cause-details state from quanoVio
 * and shows a loading view, the loaded content, or an error view with retry. It also reports a
 * screen view or screen error to analytics. Both retry paths, the error view and the snackbar's
 * Refresh action, call loadCauseDetails with the same contentId. The screen then re-renders when
 * the collected state changes. GiveCauseDetailView lays out the loaded model as one lazy-list item
 * holding the carousel, partner image, intro text and two content cards.
 */
@file:JvmName("GiveCauseDetailScreenKt")

package give.view

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveCauseDetailsState as GiveCauseDetailsUIState
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio
import theme.TextTheme
import theme.ThemeColors
import app.cards.CauseFirstContentCard
import app.cards.CauseSecondContentCard
import com.sydenex.android.ccnamobileapp.app.ui.components.SnackBarForError
import com.sydenex.android.ccnamobileapp.app.ui.components.ShowErrorView
import com.sydenex.android.ccnamobileapp.app.ui.components.TopAppBarWithBackButton
import app.ui.widgets.TCCCTextView

/**
 * Takes title only for the toolbar, contentId for every reload and analytics call, and finish as
 * the back-button action.
 */
@Composable
fun GiveCauseDetailScreen(
    title: String,
    contentId: String,
    quanoVio: QuanoVio,
    finish: () -> Unit
) {
    // Delegated state, so each new value emitted by causeDetailsState recomposes the screen.
    // collectAsState starts from the flow's current value.
    val causeDetailsState by quanoVio.causeDetailsState.collectAsState()
    // Remembered so the same host instance survives recomposition and stays attached to the
    // snackbar slot below.
    val snackbarHostState = remember { SnackbarHostState() }

    // The snackbar slot ignores the snackbar data's own text and always shows the fixed error
    // message with a Refresh action. Refresh reloads the same contentId and then dismisses that
    // snackbar.
    Scaffold(
        topBar = {
            TopAppBarWithBackButton(
                title = title,
                textStyle = TextTheme.getTypography().toolbarTitle,
                backButtonCallBack = { finish() }
            )
        },
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                snackbar = { data ->
                    SnackBarForError(
                        message = "This content could not be loaded",
                        actionLabel = "Refresh",
                        refreshCallBack = {
                            quanoVio.loadCauseDetails(contentId)
                            data.dismiss()
                        }
                    )
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
            ) {
                // Only the three listed states render anything; any other state leaves the column
                // empty.
                when (causeDetailsState) {
                    is GiveCauseDetailsUIState.CauseDetailsEmpty -> GiveCauseDetailsLoading()
                    is GiveCauseDetailsUIState.CauseDetailsLoaded -> {
                        // The explicit cast is needed because a property read through a delegate
                        // cannot be smart-cast by the is check above.
                        GiveCauseDetailView((causeDetailsState as GiveCauseDetailsUIState.CauseDetailsLoaded).giveCauseDetails)
                        // Called from composition after the loaded view is emitted, passing
                        // contentId as the content identifier.
                        PlusOneAnalyticsFactory.getInstance().screenView(
                            "give : causes : {{partner name}}",
                            contentId,
                            "{{partner name}}"
                        )
                    }
                    is GiveCauseDetailsUIState.CauseDetailsError -> {
                        // Retry passes the same contentId, so a successful reload moves the screen
                        // from this branch to the loaded branch.
                        ShowErrorView {
                            quanoVio.loadCauseDetails(contentId)
                        }
                        PlusOneAnalyticsFactory.getInstance().screenError(
                            "give : causes : {{partner name}}",
                            contentId,
                            "{{partner name}}"
                        )
                    }
                    else -> {}
                }
            }
        }
    )
}

/**
 * Places all content in a single lazy item, so the whole page scrolls as one unit rather than as
 * separate list rows.
 */
@Composable
fun GiveCauseDetailView(giveCauseDetailsUIModel: GiveCauseDetailsUIModel) {
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .semantics {
                // Reports zero rows and zero columns to accessibility services instead of a count
                // derived from the list.
                collectionInfo = CollectionInfo(0, 0)
            }
    ) {
        item {
            showImageCarousel(giveCauseDetailsUIModel.imageCarousel)
            val url = giveCauseDetailsUIModel.partner.imageUrl
            // The same placeholder drawable is shown while the partner image loads and if loading
            // fails, so a failed load still fills the 152 dp slot.
            val painter = rememberImagePainter(
                data = url,
                builder = {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            )
            Image(
                painter = painter,
                contentDescription = giveCauseDetailsUIModel.partner.imageDescription,
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp).height(152.dp)
            )
            // Intro title and body are read out as one element
            Column(
                modifier = Modifier.padding(16.dp).semantics(mergeDescendants = true) {}
            ) {
                TCCCTextView(
                    giveCauseDetailsUIModel.introTitle,
                    textStyle = TextTheme.getTypography().headline
                )
                Spacer(modifier = Modifier.height(16.dp))
                TCCCTextView(
                    giveCauseDetailsUIModel.introBody,
                    modifier = Modifier.padding(bottom = 16.dp),
                    textStyle = TextTheme.getTypography().body,
                    colorBook = ThemeColors.color16
                )
            }

            // Both cards receive the whole model rather than individual fields.
            CauseFirstContentCard(giveCauseDetailsUIModel)
            CauseSecondContentCard(giveCauseDetailsUIModel)
            // A zero-height spacer with its semantics cleared, so it takes no space and exposes no
            // node to accessibility services.
            Spacer(modifier = Modifier.height(0.dp).clearAndSetSemantics {})
        }
    }
}
