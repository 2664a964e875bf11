package survey;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import kotlinx.coroutines.flow.Flow;

/**
 * Each method returns a cold flow of one APIResult.
 */
public interface SurveyApi {
  public Flow submitSurvey(String surveyId, PostSurveyAPIBody body);

  public Flow getSurvey(String session);

  public Flow getSurveys();

  public Flow deleteSurvey(String session);
}
