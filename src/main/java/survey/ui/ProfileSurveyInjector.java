/*
 * Lets the generated component inject a ProfileSurveyActivity instance.
 */
package survey.ui;

import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyActivity;

public interface ProfileSurveyInjector {
    void inject(ProfileSurveyActivity activity);
}
