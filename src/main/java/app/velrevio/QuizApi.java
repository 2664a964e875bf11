package app.velrevio;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import jk.d_2;

/**
 * Each call takes a d_2 as its last parameter and returns an untyped Object.
 */
public interface QuizApi {
    Object getQuizDetails(String quizId, d_2 continuation);

    Object getQuizQuestions(String quizId, d_2 continuation);

    Object getAllOutcomes(d_2 continuation);

    Object postQuizAnswers(String quizId,
                           PostSurveyAPIBody postSurveyAPIBody,
                           d_2 continuation);

}
