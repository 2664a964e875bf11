/*
 * Renders a quiz detail screen from a view model's details state: a loading placeholder, the quiz
 * content, or an error view with a retry action. QuizMainScreen collects that state, takes the top
 * bar title from the loaded details, and passes the details and the quiz id to QuizScreen.
 * QuizScreen parses the response's colors with fallbacks, then shows the image, title, description
 * and an action button. The button's target is resolved by route and launched through an
 * activity-result launcher. When the launched activity returns OK with the boolean extra
 * "IS_FINISH" set, the hosting activity is finished as well.
 */
package app.quiz.result

import android.app.Activity
import android.graphics.Color as AndroidColor
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.quiz.model.QuizDetailsApiResponse
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizDetailsUIState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.detailsState
import components.ShowErrorView
import components.TopAppBarWithBackButton
import cta.route
import theme.typography
import widgets.PrimaryButton
import app.ui.widgets.TCCCTextView

@Composable
fun QuizMainScreen(quizViewModel: QuizViewModel, quizId: String) {
    // Delegating to collectAsState makes this composable recompose on each new details state,
    // which re-runs the title choice and the when branch below.
    val quizUIState by quizViewModel.detailsState.collectAsState()
    // The back handler casts this context to Activity, so the screen must be hosted directly by an
    // Activity; any other context makes the cast throw.
    val activity = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            TopAppBarWithBackButton(
                modifier = Modifier.padding(top = 36.dp),
                title = if (quizUIState is QuizDetailsUIState.Available) {
                    (quizUIState as QuizDetailsUIState.Available).details.headerTitle ?: ""
                } else {
                    ""
                },
                onBackPressed = { (activity as Activity).finish() }
            )
        },
        bottomBar = {},
        snackbarHost = {}
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
        ) {
            // Any state other than Loading, Available or Error falls to the empty else branch,
            // which leaves the area under the top bar blank.
            when (quizUIState) {
                is QuizDetailsUIState.Loading -> {
                    quizShimmerView()
                }
                is QuizDetailsUIState.Available -> {
                    val quizResponse = (quizUIState as QuizDetailsUIState.Available).details
                    QuizScreen(quizViewModel, quizResponse, quizId)
                    // This tracking call runs during composition, so it fires each time this
                    // branch recomposes, not just once per visit.
                    PlusOneAnalyticsFactory.INSTANCE.getAnalytics().trackScreenView(
                        "quiz : {{quiz name}} : main screen",
                        quizId,
                        "{{quiz name}}"
                    )
                }
                is QuizDetailsUIState.Error -> {
                    // Retry calls loadQuizDetails with the same quizId that was passed in.
                    ShowErrorView(retryAction = { quizViewModel.loadQuizDetails(quizId) })
                    PlusOneAnalyticsFactory.INSTANCE.getAnalytics().trackScreenError(
                        "quiz : {{quiz name}} : main screen",
                        quizId,
                        "{{quiz name}}"
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun QuizScreen(
    quizViewModel: QuizViewModel,
    quizResponse: QuizDetailsApiResponse,
    quizIdFromDeeplink: String
) {
    val context = LocalContext.current
    // A null backgroundColor falls back to white. A string that parseColor rejects throws
    // IllegalArgumentException, and that is also caught here as white. For example, "#FF0000"
    // gives opaque red, while "#GG0000" gives white.
    val bgColor = try {
        if (quizResponse.backgroundColor != null) Color(AndroidColor.parseColor(quizResponse.backgroundColor))
        else Color.White
    } catch (e: Exception) {
        Color.White
    }
    // Uses the same rule for the text color, but the fallback for both a null and an unparseable
    // value is black.
    val txtColor = try {
        if (quizResponse.textColor != null) Color(AndroidColor.parseColor(quizResponse.textColor))
        else Color.Black
    } catch (e: Exception) {
        Color.Black
    }
    // The launcher has to be registered during composition, not inside the click handler, so the
    // onClick lambda below only calls launch on it.
    val quizActivityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK together with IS_FINISH set to true closes this activity. A cancelled
        // result, a null intent or a missing extra leaves the quiz screen open.
        if (it.resultCode == Activity.RESULT_OK) {
            val intentData = it.data
            if (intentData != null && intentData.getBooleanExtra("IS_FINISH", false)) {
                (context as Activity).finish()
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .background(bgColor)
            // Reports an empty collection to accessibility services
            .semantics { collectionInfo = CollectionInfo(0, 0) }
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        content = {
            item {
                // A missing image becomes an empty URL. The same placeholder drawable is
                // configured both while loading and on error.
                val imageUrl = quizResponse.image?.url ?: ""
                val painter = rememberImagePainter(
                    data = imageUrl,
                    builder = {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                    }
                )

                // The image fills the width at a fixed 320dp height, and Crop scales it to cover
                // that box while keeping its aspect ratio, trimming whatever overflows.
                Image(
                    painter = painter,
                    contentDescription = quizResponse.image?.alt ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(320.dp),
                    contentScale = ContentScale.Crop,
                )

                Column(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    TCCCTextView(
                        text = quizResponse.title ?: "",
                        style = typography.textStyleMedium,
                        color = txtColor
                    )
                    TCCCTextView(
                        text = quizResponse.description ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        style = typography.textStyleSmall,
                        color = txtColor
                    )
                }
            }
            item {
                // A null action button gives an empty label here and a false isGradient below.
                val primaryBtnText = quizResponse.actionButton?.label ?: ""
                // isGradient is true only when the button type equals "GRADIANT" exactly. The
                // route callback may hand back a null intent, and in that case the click launches
                // nothing.
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                    text = primaryBtnText,
                    isGradient = quizResponse.actionButton?.type == "GRADIANT",
                    onClick = {
                        route(context, quizResponse.actionButton) { intent, _ ->
                            intent?.let { quizActivityResultLauncher.launch(it) }
                        }
                    }
                )
            }
        }
    )
}
