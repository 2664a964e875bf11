package app.survey.api;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import kotlin.coroutines.Continuation;

/**
 * Each call takes a Continuation completion as its last argument and returns Object. The surveyId argument
 * selects a single survey.
 */
public interface SurveyApi
{
	Object getSurvey(String surveyId, Continuation completion);

	Object getSurveys(Continuation completion);

	Object postSurvey(String surveyId, PostSurveyAPIBody postSurveyAPIBody, Continuation completion);
}
