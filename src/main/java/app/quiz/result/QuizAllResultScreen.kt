/*
 * Shows the full list of quiz outcomes from a QuizViewModel. QuizAllResultScreen observes the view
 * model's outcomesState and picks what to draw: a shimmer while loading, QuizAllResultView once a
 * response is available, or an error view whose retry asks the view model to fetch again.
 * QuizAllResultView lays out one header item from the response's intro fields, then one
 * ResultAllListItem per outcome. Each nullable text or URL taken from the response falls back to
 * an empty string, so a missing field renders blank instead of failing.
 */
package app.quiz.result

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.quiz.model.Outcome
import com.sydenex.android.ccnamobileapp.quiz.model.QuizAllOutcomesApiResponse
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizAllOutcomesUIState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.outcomesState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.fetchAllOutcomes
import components.ShowErrorView
import components.TopAppBarWithBackButton
import resources.R
import theme.AppTypography
import theme.SecondaryTextColor
import widgets.StyledText

/**
 * The same outcome state drives both the top bar and the body, so the page title shows only while
 * the state is Available and is blank during loading or after an error.
 */
@Composable
fun QuizAllResultScreen(quizViewModel: QuizViewModel) {
    val context = LocalContext.current
    // Reading outcomesState.value below subscribes this composable, so each new state from the
    // view model recomposes the title and the body.
    val outcomesState = quizViewModel.outcomesState.collectAsState()

    // The back button finishes the hosting Activity, which requires LocalContext to be an Activity
    // for this screen.
    Scaffold(topBar = {
        TopAppBarWithBackButton(
            Modifier.padding(top = 36.dp),
            title =
            if (outcomesState.value is QuizAllOutcomesUIState.Available) {
                (outcomesState.value as QuizAllOutcomesUIState.Available).response.pageTitle ?: ""
            } else {
                ""
            },
            onBackClick = {
                (context as Activity).finish()
            },
        )
    }, bottomBar = {}) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Any state other than Loading, Available or Error leaves the body empty. The value is
            // read from a State object rather than a local, so the Available branch casts it
            // explicitly instead of relying on a smart cast.
            when (outcomesState.value) {
                is QuizAllOutcomesUIState.Loading -> quizShimmerView()
                is QuizAllOutcomesUIState.Available ->
                    QuizAllResultView(
                        quizViewModel,
                        (outcomesState.value as QuizAllOutcomesUIState.Available).response,
                    )
                is QuizAllOutcomesUIState.Error ->
                    ShowErrorView(onRetry = { quizViewModel.fetchAllOutcomes() })
                else -> {}
            }
        }
    }
}

/**
 * Builds the scrollable content for one loaded response.
 */
@Composable
private fun QuizAllResultView(
    model: QuizViewModel,
    response: QuizAllOutcomesApiResponse,
) {
    LazyColumn(
        modifier =
        Modifier
            .padding()
            // Announced as a collection without row or column counts
            .semantics { collectionInfo = CollectionInfo(0, 0) }
            .fillMaxSize(),
    ) {
        item {
            // Merging descendants makes the intro title and intro body read as a single
            // accessibility node.
            Column(
                modifier =
                Modifier
                    .semantics(mergeDescendants = true) { }
            ) {
                StyledText(
                    text = response.introTitle ?: "",
                    modifier =
                    Modifier
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    style = AppTypography.heading,
                )
                StyledText(
                    text = response.introBody ?: "",
                    modifier =
                    Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    style = AppTypography.body,
                    color = SecondaryTextColor,
                )
            }
        }
        // When outcomes is null, no rows are added and the list holds only the header item.
        response.outcomes?.let { list ->
            items(list) { item ->
                ResultAllListItem(item)
            }
        }
    }
}


/**
 * Draws one outcome as a circular image beside its title and description.
 */
@Composable
fun ResultAllListItem(outCome: Outcome) {
    // Merged semantics turn the whole row into one accessibility node built from its child texts.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = ""
            },
    ) {
        // Coil shows the same placeholder drawable while the image loads and again if loading
        // fails.
        val painter = rememberImagePainter(
            data = outCome.imageUrl ?: "",
            builder = {
                placeholder(R.drawable.placeholder_image)
                error(R.drawable.placeholder_image)
            },
        )
        // The card fixes only the height; the image inside gets its width from aspectRatio(1f), so
        // a 72dp height yields a 72 by 72 square that the circle clip turns into a disc.
        Card(
            modifier =
            Modifier
                .height(72.dp)
                .clip(CircleShape),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // clearAndSetSemantics with an empty block removes this image's alt description from
            // the accessibility tree, so the merged row does not announce it.
            Image(
                painter = painter,
                contentDescription = outCome.alt ?: "",
                contentScale = ContentScale.Fit,
                modifier =
                Modifier
                    .height(72.dp)
                    .clearAndSetSemantics {
                    }
                    .aspectRatio(1f)
                    .clip(CircleShape),
            )
        }
        // Start and end padding of 16dp separate the texts from the image and from the row's edge.
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            StyledText(
                text = outCome.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = AppTypography.heading,
            )
            // The description sits 4dp below the title, in the secondary text color.
            StyledText(
                text = outCome.description ?: "",
                modifier =
                Modifier
                    .padding(
                        top = 4.dp
                    ),
                textAlign = TextAlign.Start,
                style = AppTypography.body,
                color = SecondaryTextColor,
            )
        }
    }
}
