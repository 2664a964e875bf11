package app.survey.api;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call returns a cold flow of one APIResult. The surveyId argument
 * selects a single survey.
 */
public interface SurveyApi
{
	Flow getSurvey(String surveyId);

	Flow getSurveys();

	Flow postSurvey(String surveyId, PostSurveyAPIBody postSurveyAPIBody);
}
