package survey.ui

import androidx.compose.runtime.Composable
import app.ui.components.FullScreenLoaderOverlay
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

val QuestionOption.imageUrl: String? get() = url

val QuestionOption.name: String? get() = label

/** The survey's submit button. */
val SurveyAPIResponse.cta get() = actionButton
