package app.velrevio;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import kotlin.coroutines.Continuation;

/**
 * Each call takes a Continuation as its last parameter and returns an untyped Object.
 */
public interface QuizApi {
    Object getQuizDetails(String quizId, Continuation continuation);

    Object getQuizQuestions(String quizId, Continuation continuation);

    Object getAllOutcomes(Continuation continuation);

    Object postQuizAnswers(String quizId,
                           PostSurveyAPIBody postSurveyAPIBody,
                           Continuation continuation);

}
