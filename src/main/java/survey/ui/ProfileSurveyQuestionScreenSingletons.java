/*
 * Holds two values from b1.c_2.c, one per lambda: screenContent with key 2092986241 and
 * secondaryContent with key -1938284030. Each key equals the one its lambda traces with, and the
 * getters return the fields.
 */
package survey.ui;

import sk.p_2;

public final class ProfileSurveyQuestionScreenSingletons {
    public static final ProfileSurveyQuestionScreenSingletons INSTANCE = new ProfileSurveyQuestionScreenSingletons();
    public static p_2 screenContent = b1.c_2.c(2092986241, false, ProfileSurveyQuestionScreenLambda.INSTANCE);
    public static p_2 secondaryContent = b1.c_2.c(-1938284030, false, ProfileSurveyQuestionSecondaryLambda.INSTANCE);

    public final p_2 getScreenContent() {
        return screenContent;
    }

    public final p_2 getSecondaryContent() {
        return secondaryContent;
    }
}
