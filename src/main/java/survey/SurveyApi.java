package survey;

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a trailing continuation and returns Object, in the shape of a suspending call.
 */
public interface SurveyApi {
  public Object submitSurvey(String surveyId, PostSurveyAPIBody body, Continuation continuation);

  public Object getSurvey(String session, Continuation continuation);

  public Object getSurveys(Continuation continuation);

  public Object deleteSurvey(String session, Continuation continuation);
}
