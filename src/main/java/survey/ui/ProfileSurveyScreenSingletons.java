/*
 * Keeps the b1.c_2.c results for ProfileSurveyScreenLambda (key 622594034) and
 * ProfileSurveySecondaryLambda (key -1319584431). Each key repeats the one that lambda traces
 * with, and the two getters expose the fields.
 */
package survey.ui;

import sk.p_2;

public final class ProfileSurveyScreenSingletons {
    public static final ProfileSurveyScreenSingletons INSTANCE = new ProfileSurveyScreenSingletons();
    public static p_2 screenContent = b1.c_2.c(622594034, false, ProfileSurveyScreenLambda.INSTANCE);
    public static p_2 secondaryContent = b1.c_2.c(-1319584431, false, ProfileSurveySecondaryLambda.INSTANCE);

    public final p_2 getScreenContent() {
        return screenContent;
    }

    public final p_2 getSecondaryContent() {
        return secondaryContent;
    }
}
