package quizapi

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody
import kotlinx.coroutines.flow.flow
import survey.SurveyApi

/** The graph's quiz repository (ProfileRepository(QuizSurveyApi)) that QuizViewModel reads: each call is a cold flow of one APIResult. */
class ProfileRepository(private val quizSurveyApi: QuizSurveyApi) : SurveyApi {
    override fun getSurveys() = flow { emit(quizSurveyApi.getQuizList()) }

    override fun getSurvey(session: String) = flow { emit(quizSurveyApi.getQuiz(session)) }

    /** The questions of quiz [session]. */
    override fun deleteSurvey(session: String) = flow { emit(quizSurveyApi.getQuizQuestions(session)) }

    override fun submitSurvey(surveyId: String, body: PostSurveyAPIBody) = flow { emit(quizSurveyApi.postQuizAnswers(surveyId, body)) }
}
