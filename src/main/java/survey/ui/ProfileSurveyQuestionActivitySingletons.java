package survey.ui;

import sk.p_2;

public final class ProfileSurveyQuestionActivitySingletons {
    public static final ProfileSurveyQuestionActivitySingletons INSTANCE = new ProfileSurveyQuestionActivitySingletons();
    /**
     * The key -1049376811 must equal the one ProfileSurveyQuestionActivityLambda passes to T.
     */
    public static p_2 activityContent = b1.c_2.c(-1049376811, false, ProfileSurveyQuestionActivityLambda.INSTANCE);

    public final p_2 getActivityContent() {
        return activityContent;
    }
}
