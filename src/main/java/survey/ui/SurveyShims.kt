/*
 * Gives the survey screens the property and function names they read, each extension forwarding to
 * one member of the survey models, analytics or typography, so renaming a model field only touches
 * its line here. It also draws the image-option question page. That page writes taps straight into
 * the caller's selectedArrayList, which holds one MutableState per option in option order, and it
 * recomputes the caller's nextButtonEnable and checkModification states from that list.
 */
package survey.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.FullScreenLoaderOverlay
import app.ui.widgets.TCCCTextView
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.survey.models.QuestionStatus
import com.sydenex.android.ccnamobileapp.survey.viewmodel.BaseSurveyViewModel
import theme.AppTypography
import theme.TextTheme
import theme.appTypography
import com.sydenex.android.ccnamobileapp.survey.models.Question
import com.sydenex.android.ccnamobileapp.survey.models.QuestionOption
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse

// The names the survey screens read, on the survey models and the kit.

/** The full-screen loader while a survey loads. */
@Composable
fun LoaderView() = FullScreenLoaderOverlay()

/** A question's line under it. */
val Question.description: String? get() = hint

/** The key a question's answers are posted under. */
val Question.questionKey: String? get() = questionId

/**
 * ImageQuestionView reads option.url directly rather than through this name.
 */
val QuestionOption.imageUrl: String? get() = url

/**
 * An option's shown name, the same value as its label.
 */
val QuestionOption.name: String? get() = label

/** The survey's progress line ("${completed} of 2"). */
val SurveyAPIResponse.status get() = statusBar

/**
 * This label carries the ${completed} placeholder that profileSurveyScreen replaces with the
 * answered count.
 */
val QuestionStatus.progressText: String? get() = label

/** The survey's submit action, as the pager's analytics name it. */
val SurveyAPIResponse.ctaAction get() = actionButton

/**
 * The action's analyticsLabel, under the name callers read.
 */
val CTAAction.trackingName: String? get() = analyticsLabel

/** Posts the pager's answer map (question text and id → each option's selected state and key). */
fun BaseSurveyViewModel.submitAnswers(type: String, answers: HashMap<*, *>) = submitSurvey(type, answers)

/**
 * Lets callers write AppTypography.body; it returns the body style of the appTypography instance,
 * not a style stored on the companion.
 */
val AppTypography.Companion.body: TextStyle get() = appTypography.body

/**
 * The label may be null and is passed to trackCtaClick unchanged.
 */
fun PlusOneAnalytics.logCtaClickEvent(label: String?) = trackCtaClick(label)

/**
 * The four strings pass through in the same order; nothing is joined or checked here.
 */
fun PlusOneAnalytics.logSurveyAnswerEvent(surveyId: String, surveyTitle: String, question: String, answers: String) =
    logSurveyInteraction(surveyId, surveyTitle, question, answers)

/**
 * Kotlin form of ProfileSurveyQuestionViewKt.QuizQuestionViewScreen, the pager's "IMAGE-SQUARE" page: the question,
 * then a two-column grid of 158dp cards (image over a label strip, border and colours following the option's state).
 * A tap stores the toggle's value (SINGLESELECTION clears the others first), then Next follows "any selected".
 */
@Composable
fun ImageQuestionView(
    question: Question, nextButtonEnable: MutableState<Boolean>, selectedArrayList: ArrayList<Pair<MutableState<Boolean>, String>>,
    checkModification: MutableState<Boolean>,
) {
    // The question text sits above the grid rather than inside it, so it spans both columns.
    Column(Modifier.wrapContentHeight()) {
        TCCCTextView(question.question ?: "", Modifier.padding(top = 16.dp), textAlign = TextAlign.Left,
            style = TextTheme.getTypography().headlineSmall)
        // A question with no option list shows only its text; return@Column ends the column's
        // content, not the composable.
        val options = question.options ?: return@Column
        // Two fixed columns with 16dp gaps; for example, five options fill three rows of two, two
        // and one.
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.wrapContentHeight().padding(top = 16.dp).semantics { collectionInfo = CollectionInfo(0, 0) },
            verticalArrangement = Arrangement.spacedBy(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Indexes options and selectedArrayList alike, so selectedArrayList needs at least as
            // many entries as options, or the lookup throws IndexOutOfBoundsException.
            items(options.size) { index ->
                val option = options[index]
                // Reading this shared state's value below makes the border, strip and text
                // recompose on each toggle.
                val selected = selectedArrayList[index].first
                // The border is red when selected and black otherwise, drawn with the same 32dp
                // rounding as the card.
                Card(Modifier.fillMaxSize().height(158.dp).border(2.dp, if (selected.value) Color.Red else Color.Black, RoundedCornerShape(32.dp)),
                    shape = RoundedCornerShape(32.dp)) {
                    // toggleable passes the inverse of the current state. For SINGLESELECTION
                    // every entry is cleared first, so tapping a selected option passes false and
                    // leaves nothing selected; the checkbox pages' select() instead flips after
                    // clearing, which keeps that option selected.
                    Column(Modifier.fillMaxWidth().toggleable(selected.value, role = Role.Checkbox) { value ->
                        if (question.type == "SINGLESELECTION") selectedArrayList.forEach { it.first.value = false }
                        // This is set after the clearing, so the tapped option's new value is the
                        // one that remains.
                        selected.value = value
                        // Recomputed over the whole list after each tap, so deselecting the last
                        // selected option disables Next.
                        nextButtonEnable.value = selectedArrayList.any { it.first.value }
                        // checkModification copies Next's state, so it also turns false when
                        // nothing is selected.
                        checkModification.value = nextButtonEnable.value
                    }.clip(RoundedCornerShape(32.dp))) {
                        // A null url is passed as an empty string, and the placeholder drawable
                        // shows both while loading and on error. clearAndSetSemantics drops the
                        // image's own semantics, so option.alt is not announced; only the label
                        // below is.
                        Image(rememberImagePainter(option.url ?: "", builder = {
                            placeholder(R.drawable.brand_image_placeholder)
                            error(R.drawable.brand_image_placeholder)
                        }), option.alt ?: "", Modifier.height(102.dp).fillMaxWidth().clearAndSetSemantics {}, contentScale = ContentScale.Crop)
                        // The 56dp strip under the 102dp image makes up the card's 158dp height.
                        Column(Modifier.height(56.dp).background(if (selected.value) Color.Black else Color.White), verticalArrangement = Arrangement.Center) {
                            // The text colour inverts with the strip, so the label reads white on
                            // black when selected and black on white otherwise.
                            TCCCTextView(option.label ?: "", Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp).fillMaxWidth(),
                                textAlign = TextAlign.Left, style = TextTheme.getTypography().labelLarge,
                                color = if (selected.value) Color.White else Color.Black)
                        }
                    }
                }
            }
        }
    }
}
