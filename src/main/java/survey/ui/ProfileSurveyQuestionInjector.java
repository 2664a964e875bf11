/*
 * Lets the generated component inject a ProfileSurveyQuestionActivity instance.
 */
package survey.ui;

import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionActivity;

public interface ProfileSurveyQuestionInjector {
    void inject(ProfileSurveyQuestionActivity activity);
}
