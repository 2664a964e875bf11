package app.survey.api;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import jk.d_2;

/**
 * Each call takes a d_2 completion as its last argument and returns Object. The surveyId argument
 * selects a single survey.
 */
public interface SurveyApi
{
	Object getSurvey(String surveyId, d_2 completion);

	Object getSurveys(d_2 completion);

	Object postSurvey(String surveyId, PostSurveyAPIBody postSurveyAPIBody, d_2 completion);
}
