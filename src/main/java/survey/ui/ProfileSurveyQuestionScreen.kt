/*
 * Shows a survey or quiz as a pager with one question per page, driven by the view model's UI
 * state flow: a shimmer while loading, an error view with retry on failure, and the question pager
 * once data is available. The pager keeps one remembered selection flag per option. Next, Back and
 * Submit read these flags to enable buttons, log analytics and, on the last page, pass the whole
 * map to submitAnswers. The top-bar back icon and the device back key both set showAlert. Before
 * the first page is left and before any answer is made, that closes the activity at once; later it
 * asks first with a dialog.
 */
package survey.ui

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.R
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import com.sydenex.android.ccnamobileapp.survey.viewmodel.BaseSurveyViewModel
import components.OnDeviceBackPressed
import components.ShowErrorView
import components.TopAppBarWithBackIcon
import components.showAlertDialogWithTwoButtons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTypography
import theme.ButtonColor
import widgets.AppText
import app.ui.widgets.GradientProgressBar
import widgets.PrimaryButton
import widgets.SecondaryButton
import java.util.Locale

@Composable
fun AddAnalytics(isQuiz: Boolean, contentId: String) {
    // Logs an error event whose label and name depend on isQuiz; it runs each time the failure
    // branch composes it.
    PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logErrorEvent(
        if (isQuiz) "quiz : {{quiz name}} : questions" else "survey : {{survey name}}",
        contentId,
        if (isQuiz) "{{quiz name}}" else "{{survey name}}"
    )
}

@Composable
fun ProfileSurveyQuestionScreen(
    title: String,
    contentId: String,
    viewModel: BaseSurveyViewModel
) {
    val activity = LocalContext.current as? Activity
    val surveyState = viewModel.uiStateFlow.collectAsState()
    var showAlert by remember { mutableStateOf(false) }
    val hasAnswered = remember { mutableStateOf(false) }
    val currentPage = remember { mutableIntStateOf(0) }
    // showAlert is raised by the top-bar back icon and by the device back key, and this block
    // decides whether to confirm.
    if (showAlert) {
        // Nothing answered yet: leave without asking
        if (currentPage.intValue <= 0 && !hasAnswered.value) {
            showAlert = false
            activity?.finish()
        } else {
            // Only button index 1 finishes the activity; any button closes the dialog.
            showAlertDialogWithTwoButtons(
                stringResource(R.string.survey_exit_title),
                stringResource(R.string.survey_exit_message),
                stringResource(R.string.survey_exit_positive).uppercase(Locale.ROOT),
                stringResource(R.string.survey_exit_negative).uppercase(Locale.ROOT),
                ButtonColor,
                ButtonColor
            ) { buttonIndex ->
                if (buttonIndex == 1) {
                    activity?.finish()
                }
                showAlert = false
            }
        }
    }
    // The top bar shows the survey title from loaded data, or an empty string in any other state,
    // and gets 36dp top padding only when the title parameter is empty.
    Scaffold(
        topBar = {
            val surveyTitle = if (surveyState.value is UIState.Available<*>) {
                (surveyState.value as UIState.Available<SurveyAPIResponse>).data.title ?: ""
            } else {
                ""
            }
            TopAppBarWithBackIcon(
                Modifier.padding(top = (if (title.isEmpty()) 36 else 0).dp),
                surveyTitle,
                R.drawable.ic_back_arrow
            ) {
                showAlert = true
            }
        },
        bottomBar = {},
        snackbarHost = {}
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            OnDeviceBackPressed {
                showAlert = true
            }
            when (surveyState.value) {
                is UIState.Default -> {}
                is UIState.Loading -> {
                    questionShimmerView()
                }
                is UIState.Available<*> -> {
                    ProfileSurveyQuestionScreenView(
                        viewModel,
                        contentId,
                        (surveyState.value as UIState.Available<SurveyAPIResponse>).data,
                        hasAnswered,
                        currentPage
                    )
                }
                is UIState.Failure -> {
                    ShowErrorView {
                        // Retry reloads the same content, so the state flow is expected to move
                        // back through Loading to Available or Failure.
                        viewModel.loadSurvey(contentId)
                    }
                    // A QuizViewModel gets the quiz label; any other view model gets the survey
                    // label.
                    AddAnalytics(viewModel is QuizViewModel, contentId)
                }
                else -> {}
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ProfileSurveyQuestionScreenView(
    viewModel: BaseSurveyViewModel,
    contentId: String,
    questionsData: SurveyAPIResponse,
    hasAnswered: MutableState<Boolean>,
    currentPage: MutableIntState
) {
    // A missing question list counts as zero pages, so the pager is empty and the progress bar is
    // hidden.
    val size = questionsData.questions?.size ?: 0
    val pagerState = rememberPagerState { size }
    // pageNumber is one-based for display and drives both the progress bar and the progress text.
    val pageNumber = remember { mutableIntStateOf(1) }
    val pageCount = remember { mutableIntStateOf(0) }
    // Back starts disabled because the pager opens on page 0. Next starts disabled until the
    // current question has a selected option.
    val backEnabled = remember { mutableStateOf(false) }
    val nextEnabled = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Selection state of every option, keyed by question text and question id
    val answers = HashMap<Pair<String, String>, ArrayList<Pair<MutableState<Boolean>, String>>>()
    val announcePage = remember { mutableStateOf(false) }
    // Set after a page animation finishes; the next composition reads the new page and question
    // aloud once, then clears the flag so it is not repeated.
    if (announcePage.value) {
        val view = LocalView.current
        view.announceForAccessibility(
            "Page " + (pagerState.currentPage + 1) + ". " +
                questionsData.questions?.get(pagerState.currentPage)?.question
        )
        announcePage.value = false
    }
    questionsData.questions?.let { questions ->
        for (question in questions) {
            val options = ArrayList<Pair<MutableState<Boolean>, String>>()
            question.options?.let { questionOptions ->
                for (option in questionOptions) {
                    // Each option's flag is remembered in composition order, so the selection
                    // outlives recompositions of this screen.
                    val selected = remember { mutableStateOf(false) }
                    // The option key is what joinSelectedLabels reports and what the view model
                    // receives; a missing key becomes "key".
                    options.add(Pair(selected, option.key ?: "key"))
                }
            }
            answers[Pair(question.question ?: "question", question.questionId ?: "key")] = options
        }
    }
    Box(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .background(Color.Transparent)
        ) {
            pageCount.intValue = size
            // The progress header only appears for surveys of two or more questions. For example,
            // page 2 of 4 gives 2 / 4 * 100 = 50 percent.
            if (size > 1) {
                Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                    GradientProgressBar(
                        Modifier,
                        400.dp,
                        (pageNumber.intValue.toFloat() / pageCount.intValue * 100f).toInt()
                    )
                    val progressText = (questionsData.status?.progressText ?: "")
                        .replace("\${completed}", pageNumber.intValue.toString())
                    AppText(
                        progressText,
                        Modifier.padding(top = 10.dp).fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = AppTypography.body
                    )
                }
            }
            // User swiping is off, so pages change only through the Back and Next buttons.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.wrapContentHeight().padding(bottom = 32.dp),
                userScrollEnabled = false
            ) { page ->
                currentPage.intValue = page
                pageNumber.intValue = pagerState.currentPage + 1
                val question = questionsData.questions?.get(pagerState.currentPage)
                if (question != null) {
                    // IMAGE-SQUARE questions use the image layout; every other type uses the
                    // standard option list. Both share nextEnabled and hasAnswered, so a selection
                    // can enable Next.
                    if (question.type != "IMAGE-SQUARE") {
                        val options = answers[
                            Pair(
                                questionsData.questions[pagerState.currentPage].question ?: "question",
                                questionsData.questions[pagerState.currentPage].questionId ?: "key"
                            )
                        ]
                        ProfileSurveyQuestionView(
                            question,
                            nextEnabled,
                            options ?: arrayListOf(Pair(mutableStateOf(false), "key")),
                            hasAnswered
                        )
                    } else {
                        val options = answers[
                            Pair(
                                questionsData.questions[pagerState.currentPage].question ?: "question",
                                questionsData.questions[pagerState.currentPage].questionId ?: "key"
                            )
                        ]
                        ImageQuestionView(
                            question,
                            nextEnabled,
                            options ?: arrayListOf(Pair(mutableStateOf(false), "key")),
                            hasAnswered
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (size > 1) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        text = stringResource(R.string.back),
                        enabled = backEnabled,
                        textStyle = AppTypography.body
                    ) {
                        // Before moving back, Next is re-enabled only if the previous question
                        // already has a selection.
                        val options = answers[
                            Pair(
                                questionsData.questions?.get(pagerState.currentPage - 1)?.question ?: "question",
                                questionsData.questions?.get(pagerState.currentPage - 1)?.questionId ?: "key"
                            )
                        ]
                        if (options != null) {
                            nextEnabled.value = anySelected(options)
                        }
                        // Going from page 1 to page 0 disables Back, because there is no earlier
                        // page.
                        if (pagerState.currentPage == 1) {
                            backEnabled.value = false
                            animateToPreviousPage(coroutineScope, pagerState, announcePage)
                        } else {
                            animateToPreviousPage(coroutineScope, pagerState, announcePage)
                        }
                    }
                }
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    text = stringResource(
                        if (pagerState.currentPage != size - 1) R.string.next else R.string.submit
                    ),
                    enabled = nextEnabled,
                    textStyle = AppTypography.body
                ) {
                    // On the last page the Submit label applies, and the whole answers map goes to
                    // the view model along with a CTA click event.
                    if (pagerState.currentPage == size - 1) {
                        viewModel.submitAnswers(contentId, answers)
                        PlusOneAnalyticsFactory.INSTANCE.getAnalytics()
                            .logCtaClickEvent(questionsData.ctaAction?.trackingName)
                    } else {
                        animateToNextPage(coroutineScope, pagerState, announcePage)
                        // The next question's stored selections decide whether Next stays enabled
                        // once that page is reached.
                        val options = answers[
                            Pair(
                                questionsData.questions?.get(pagerState.currentPage + 1)?.question ?: "question",
                                questionsData.questions?.get(pagerState.currentPage + 1)?.questionId ?: "key"
                            )
                        ]
                        if (options != null) {
                            nextEnabled.value = anySelected(options)
                        }
                    }
                    // Any forward step or submit leaves a page to return to, so Back is enabled.
                    backEnabled.value = true
                    // Logs the answers given on the page being left, as a comma-separated list of
                    // the selected option keys.
                    PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logSurveyAnswerEvent(
                        questionsData.id ?: "",
                        questionsData.title ?: "",
                        questionsData.questions?.get(currentPage.intValue)?.question ?: "",
                        joinSelectedLabels(
                            answers[
                                Pair(
                                    questionsData.questions?.get(pagerState.currentPage)?.question ?: "question",
                                    questionsData.questions?.get(pagerState.currentPage)?.questionId ?: "key"
                                )
                            ]
                        )
                    )
                }
            }
        }
        Image(
            painter = painterResource(R.drawable.survey_background),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(-1f)
                .offset(y = 60.dp)
                .align(Alignment.BottomCenter)
                .clearAndSetSemantics {},
            contentScale = ContentScale.FillWidth
        )
    }
}

// Comma separated keys of the selected options
private fun joinSelectedLabels(selections: ArrayList<Pair<MutableState<Boolean>, String>>?): String {
    var labels = ""
    if (selections != null) {
        for (selection in selections) {
            if (selection.first.value) {
                labels += if (labels.isEmpty()) selection.second else ", " + selection.second
            }
        }
    }
    return labels
}

@OptIn(ExperimentalFoundationApi::class)
private fun animateToNextPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    announcePage: MutableState<Boolean>
) {
    // No upper bound check here; the Next handler only calls this when the current page is not the
    // last one.
    coroutineScope.launch {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
        // Set only after the scroll completes, so the announcement reads the new page rather than
        // the old one.
        announcePage.value = true
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun animateToPreviousPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    announcePage: MutableState<Boolean>
) {
    coroutineScope.launch {
        // The check runs inside the coroutine, so page 0 stays put and nothing is announced.
        if (pagerState.currentPage != 0) {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
            announcePage.value = true
        }
    }
}

/**
 * True when at least one option flag is set; an empty list gives false, which keeps Next disabled.
 */
private fun anySelected(selections: ArrayList<Pair<MutableState<Boolean>, String>>): Boolean {
    var selected = false
    for (selection in selections) {
        // Visits every option even after a match; the result is the same either way.
        selected = selected || selection.first.value
    }
    return selected
}
