/*
 * Shows the result of a submitted quiz and holds the helpers that close the screen or restart it
 * for a quiz id. QuizResultScreen collects the view model's submitState and shows a top bar whose
 * title comes from the response. Only when the state is Available does it pass the response
 * through QuizResultViewWithState to QuizResultView, which draws colours, texts, an image, badges
 * and buttons from it. Button clicks go through CtaActionRouter. Back actions end in
 * finishWithResult, and the helpers cast the Context to Activity, so they expect the LocalContext
 * of an Activity.
 */
package app.quiz.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse
import com.sydenex.android.ccnamobileapp.quiz.view.QuizResultActivity
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.PostQuizUIState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.submitState
import app.deeplink.CtaActionRouter
import app.ui.components.onDeviceBackPressed
import app.ui.components.TopAppBarWithBackButton
import app.ui.widgets.PrimaryButton
import app.ui.widgets.AppTextButton
import app.ui.widgets.AppTextView
import theme.ThemeColors
import theme.TextTheme

/**
 * Top-level result screen. Until submitState becomes Available, it shows only the top bar with an
 * empty title and an empty body.
 */
@Composable
fun QuizResultScreen(
    quizViewModel: QuizViewModel,
    quizId: String
) {
    // Taken from composition so the back handlers can finish the hosting Activity.
    val context = LocalContext.current
    // collectAsState recomposes the screen each time submitState emits, so the body appears as
    // soon as an Available state arrives.
    val uiState by quizViewModel.submitState.collectAsState()

    // Handle device back press
    onDeviceBackPressed {
        // A device back press finishes the Activity with RESULT_OK and IS_FINISH instead of plain
        // back navigation, the same as the top bar arrow.
        closeResultScreen(context)
    }

    // The title falls back to an empty string both for non-Available states and for a null
    // pageTitle.
    Scaffold(
        topBar = {
            val title = when (val currentState = uiState) {
                is PostQuizUIState.Available -> currentState.response.pageTitle ?: ""
                else -> ""
            }

            TopAppBarWithBackButton(
                modifier = Modifier.padding(top = 36.dp),
                title = title,
                onBack = { closeResultScreen(context = context) }
            )
        }
    ) { paddingValues ->


        Column(modifier = Modifier.padding(paddingValues)) {

            // Show the quiz result
            (uiState as? PostQuizUIState.Available)?.let { available ->
                QuizResultViewWithState(
                    quizViewModel = quizViewModel,
                    response = available.response,
                    quizId = quizId
                )
            }
        }


    }
}
/**
 * Lays out the whole result from one PostQuizApiResponse. A null field becomes an empty string or
 * a skipped section, so a partial response still renders.
 */
@Composable
fun QuizResultView(quizViewModel: QuizViewModel, response: PostQuizApiResponse, quizId: String) {
    // Used by every button click to route the CTA and start activities.
    val context = LocalContext.current


    // Convert hex color string to Color
    val backgroundColor = try {
        // A null colour and a string that parseColor rejects, which throws
        // IllegalArgumentException, both fall back to white. For example, "#1E88E5" parses, but
        // "blue-ish" ends in the catch branch.
        response.backgroundColor?.let { colorHex ->
            Color(android.graphics.Color.parseColor(colorHex))
        } ?: Color.White
    } catch (e: Exception) {
        Color.White
    }
    
    // Same parsing with a black fallback. This colour tints the title, the subtitle and the text
    // button, but not the texts inside the white card.
    val textColor = try {
        response.textColor?.let { colorHex ->
            Color(android.graphics.Color.parseColor(colorHex))
        } ?: Color.Black
    } catch (e: Exception) {
        Color.Black
    }

    // The outer column fills the screen and scrolls vertically, so long descriptions and the
    // buttons below the card stay reachable.
    Column(modifier = Modifier
        .fillMaxSize()
        .semantics(mergeDescendants = false) {
            // Marks the column as a collection with zero rows and zero columns for accessibility
            // services.
            collectionInfo = CollectionInfo(rowCount = 0, columnCount = 0)
        }
        .verticalScroll(rememberScrollState())
        .background(backgroundColor)
    ) {




        // Merging descendants makes the title and subtitle one accessibility node, read together.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
        ) {

            // A null title renders as empty text rather than removing the view, so the 40dp top
            // padding is always kept.
            AppTextView(
                text = response.title ?: "",
                modifier = Modifier.padding(top = 40.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextTheme.typography.titleStyle,
                color = textColor,
            )
            AppTextView(
                text = response.subtitle ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextTheme.typography.bodyStyle,
                color = textColor,
            )

        }




        // The Box stacks the image and the card. The card's 240dp top padding over a 320dp tall
        // image leaves the card overlapping the image's bottom 80dp.
        Box(
            modifier = Modifier.padding(),
        ) {

             // Image from ContentImage
                val imageUrl = response.image?.url ?: ""
                // Coil shows the default placeholder while loading and the same drawable on error.
                // A missing image gives an empty data string.
                val painter = rememberImagePainter(
                    data = imageUrl,
                    builder = {
                        placeholder(R.drawable.default_placeholder_image)
                        error(R.drawable.default_placeholder_image)
                    }
                )

                // The fixed 320dp height with Crop scaling fills the width and trims the image to
                // fit.
                Image(
                    painter = painter,
                    contentDescription = response.image?.alt ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(320.dp),
                    contentScale = ContentScale.Crop
                )

            // Content card
            Card(
                modifier = Modifier
                    .padding(start = 16.dp, top = 240.dp, end = 16.dp,24.dp),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp,24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {

                    // Badges row
                    response.badges?.let { badgeList ->
                        LazyRow( modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp)
                            .semantics(mergeDescendants = false) {
                                // Same zero-sized collection info as the outer column, applied to
                                // the badge row.
                                collectionInfo = CollectionInfo(rowCount = 0, columnCount = 0)
                            }
                            .height(96.dp),
                            horizontalArrangement = Arrangement.SpaceBetween) {
                            // One column per badge. A null badge list skips the row entirely,
                            // while an empty list still reserves the 96dp row height.
                            items(badgeList) { badge ->
                                Column(
                                    modifier = Modifier.semantics(mergeDescendants = true) {}
                                ) {
                                    // Each badge has its own remembered painter with the same
                                    // placeholder and error drawable as the header image.
                                    val badgePainter = rememberImagePainter(
                                        data = badge.url ?: "",
                                        builder = {
                                            placeholder(R.drawable.default_placeholder_image)
                                            error(R.drawable.default_placeholder_image)
                                        }
                                    )

                                    // An empty content description keeps the image silent, so the
                                    // merged column is announced by its label text only.
                                    Image(
                                        painter = badgePainter,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .size(64.dp)
                                            .align(Alignment.CenterHorizontally),
                                        contentScale = ContentScale.Fit
                                    )

                                    // Clearing semantics keeps the spacer out of the accessibility
                                    // tree so it adds no focus stop.
                                    Spacer(modifier = Modifier.clearAndSetSemantics { }.height(16.dp))

                                    // Badge label
                                    AppTextView(
                                        text = badge.label ?: "",
                                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                                        textAlign = TextAlign.Center,
                                        style = TextTheme.typography.labelStyle,
                                        color = ThemeColors.color14
                                    )
                                }
                            }
                        }
                    }

                    // No colour is passed here, so this heading uses AppTextView's default colour
                    // instead of textColor.
                    AppTextView(
                        text = response.resultTitle ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextTheme.typography.headingStyle,
                    )

                    // Description
                    AppTextView(
                        text = response.description ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = TextTheme.typography.titleStyle,
                        color = ThemeColors.color21
                    )

                    // spacedBy(24.dp) also applies around this spacer. Description to button is
                    // then 24 + 16 + 24 = 64dp, and the spacer stays as the last child even when
                    // there is no primary button.
                    Spacer(modifier = Modifier.height(16.dp))




                    // Primary button
                    response.primaryButton?.let { primaryButton ->
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = primaryButton.label ?: "",
                            isGradient = primaryButton.type == "GRADIANT",
                            onClick = {
                                CtaActionRouter.route(context, primaryButton) { intent, _ ->
                                    intent?.let { context.startActivity(it) }
                                }
                            }
                        )
                    }
                }
            }
        }

            // Secondary button
            response.secondaryButton?.let { secondaryButton ->
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    text = secondaryButton.label ?: "",
                    isGradient = secondaryButton.type == "GRADIANT",
                    onClick = {

                        CtaActionRouter.route(context, secondaryButton) { intent, _ ->
                            intent?.let { context.startActivity(it) }
                        }

                    }

                )
            }

            // Text button
            response.analyticsAction?.let { action ->
                AppTextButton(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp,24.dp)
                        .fillMaxWidth(),
                    text = action.label ?: "",
                    color = textColor,
                    onClick = { CtaActionRouter.route(context, action) { intent, destinationDeepLink ->
                        if (intent != null) {
                            // When the router yields an Intent for the text button, it is launched
                            // directly, like the other two buttons.
                            context.startActivity(intent)
                        } else if (destinationDeepLink.isEmpty()) {
                            // With no Intent and an empty destination deep link, the result screen
                            // is reopened for the same quizId. A non-empty deep link without an
                            // Intent does nothing here.
                            openQuizResult(context,quizId)
                        }
                    }

                    }
                )
            }





    }


}

/**
 * A wrapper that passes all three arguments unchanged to QuizResultView.
 */
@Composable
fun QuizResultViewWithState(quizViewModel: QuizViewModel, response: PostQuizApiResponse, quizId: String) {


    // Forwards the same view model, response and quiz id.
    QuizResultView(quizViewModel = quizViewModel, response = response, quizId = quizId)


}


/**
 * Called by both the device back press and the top bar back arrow.
 */
fun closeResultScreen(context: Context) {
    // Delegates so both back paths share one finishing routine.
    finishWithResult(context)
}

/**
 * Used only when the text button's route gives neither an Intent nor a deep link.
 */
fun openQuizResult(context: Context, quizId: String) {
    // Delegates to the helper that starts a fresh result Activity and ends this one.
    startQuizResultActivity(context,quizId)
}

/**
 * Ends the hosting Activity and reports back to whichever caller started it for a result.
 */
fun finishWithResult(context: Context) {
    // An empty Intent that only carries the result extras for the caller.
    val resultIntent = Intent()
    // IS_FINISH = true tells the caller the result screen closed through a back action.
    resultIntent.putExtra("IS_FINISH", true)
    (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
    // setResult is called first because the result must be set before finish() for the caller to
    // receive RESULT_OK and the extra.
    context.finish()
}

/**
 * Restarts the result screen as a new QuizResultActivity carrying the quiz id.
 */
fun startQuizResultActivity(context: Context, quizId: String) {
    // An explicit Intent targeting QuizResultActivity in this app.
    val intent = Intent(context, QuizResultActivity::class.java)
    // QUIZ_ID is the key under which the new Activity receives the quiz id.
    intent.putExtra("QUIZ_ID",quizId)
    // The new Activity is started before the current one finishes, so the back stack never lacks a
    // result screen between the two calls.
    context.startActivity(intent)
    (context as Activity).finish()


}
