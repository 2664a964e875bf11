/*
 * Draws one survey page from the view model's UI state flow: a shimmer while loading, a retry view
 * on failure, and the survey's text, progress, answered questions and start button once data is
 * available. The screen only reads state. Every reload goes through viewModel.loadSurvey with an
 * empty type, whether it comes from the retry view or from the launcher's result, and the page
 * then recomposes as the flow moves back through its states.
 */
package survey.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.widgets.PrimaryButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionActivity
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import components.ShowErrorView
import components.TopAppBar
import theme.appTypography
import theme.color12

/**
 * The Profile tab's survey page (ProfileSurveyActivity, loaded with the empty type): the survey the service
 * offers the account, with its questions and what was answered; its button opens the survey's pages
 * (ProfileSurveyQuestionActivity) and a completed survey reloads the page, which then offers the next one.
 * Written from its caller (ProfileSurveyActivity's content).
 */
@Composable
fun profileSurveyScreen(viewModel: SurveyViewModel) {
    // This context is both the Activity the back arrow finishes and the package context for the
    // Intent; if it is not an Activity, the cast yields null and the arrow does nothing.
    val context = LocalContext.current
    // Each new UIState the view model emits recomposes the whole Scaffold, top bar included.
    val state by viewModel.uiStateFlow.collectAsState()
    // The launcher is registered and remembered in composition, so the result callback below is in
    // place before the button can call launch.
    val surveyLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK reloads; backing out of the question pages leaves the current state as it
        // is.
        if (it.resultCode == Activity.RESULT_OK) viewModel.loadSurvey("")
    }
    // Both the bottom bar and the snackbar host are empty; paddingValues is applied to the loading
    // and available branches but not to the error view.
    Scaffold(
        topBar = {
            val title = ((state as? UIState.Available<*>)?.data as? SurveyAPIResponse)?.pageTitle ?: ""
            TopAppBar(title, R.drawable.ic_back_arrow) { (context as? Activity)?.finish() }
        },
        bottomBar = {},
        snackbarHost = {}
    ) { paddingValues ->
        when (val current = state) {
            is UIState.Loading -> Box(Modifier.padding(paddingValues)) { profileSurveyShimmerView() }
            is UIState.Failure -> ShowErrorView { viewModel.loadSurvey("") }
            is UIState.Available<*> -> {
                // This cast throws ClassCastException if Available carries any other type of data,
                // whereas the top bar's nullable casts fall back to an empty title.
                val survey = current.data as SurveyAPIResponse
                // The whole column scrolls as one, so a long question list pushes the button
                // further down rather than squeezing anything.
                Column(Modifier.padding(paddingValues).padding(start = 16.dp, end = 16.dp).verticalScroll(rememberScrollState())) {
                    TCCCTextView(survey.title ?: "", Modifier.padding(top = 24.dp), style = appTypography.title)
                    TCCCTextView(survey.hint ?: "", Modifier.padding(top = 8.dp), style = appTypography.body, color = color12)
                    // the progress line counts the questions answered (its ${completed} placeholder)
                    val answeredCount = survey.questions.orEmpty().count { !it.answered.isNullOrEmpty() }
                    // For example, a progressText of "${completed} of 2" with one answered
                    // question reads "1 of 2"; a missing status gives an empty line.
                    TCCCTextView((survey.status?.progressText ?: "").replace("\${completed}", answeredCount.toString()),
                        Modifier.padding(top = 16.dp), style = appTypography.body)
                    // One row per question: what was answered, else the question's hint
                    for (question in survey.questions ?: emptyList()) {
                        TCCCTextView(question.question ?: "", Modifier.padding(top = 24.dp), style = appTypography.body)
                        // answered is null when the question has no answer list, and an empty list
                        // joins to an empty string; both cases fall back to the hint. A null label
                        // becomes an empty entry, so labels "A" and null show "A, ".
                        val answered = question.answered?.joinToString(", ") { it.label ?: "" }
                        TCCCTextView(if (answered.isNullOrEmpty()) question.hint ?: "" else answered, Modifier.padding(top = 4.dp),
                            style = appTypography.body, color = color12, textAlign = TextAlign.Start)
                    }
                    // The survey's cta label is used first; the survey_start string appears only
                    // when cta or its label is null.
                    PrimaryButton(Modifier.padding(top = 32.dp, bottom = 24.dp).fillMaxWidth(),
                        survey.cta?.label ?: stringResource(R.string.survey_start)) {
                        // The survey's id and page title go out as the CONTENT_ID and TITLE
                        // extras, each empty when null; the result comes back to surveyLauncher.
                        surveyLauncher.launch(Intent(context, ProfileSurveyQuestionActivity::class.java)
                            .putExtra("CONTENT_ID", survey.id ?: "").putExtra("TITLE", survey.pageTitle ?: ""))
                    }
                }
            }
            else -> {}
        }
    }
}
