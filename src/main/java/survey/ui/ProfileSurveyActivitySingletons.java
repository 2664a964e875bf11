package survey.ui;

import sk.p_2;

public final class ProfileSurveyActivitySingletons {
    public static final ProfileSurveyActivitySingletons INSTANCE = new ProfileSurveyActivitySingletons();
    /**
     * Content nests as toggleContent, then fillerContent, then activityContent. Each wraps the
     * next by reading it through these getters, so the initialization order here does not matter.
     */
    public static p_2 activityContent = b1.c_2.c(-541907583, false, ProfileSurveyViewModelLambda.INSTANCE);
    public static p_2 fillerContent = b1.c_2.c(1511251174, false, ProfileSurveyFillerLambda.INSTANCE);
    public static p_2 toggleContent = b1.c_2.c(-11024513, false, ProfileSurveyToggleLambda.INSTANCE);

    public final p_2 getActivityContent() {
        return activityContent;
    }

    public final p_2 getFillerContent() {
        return fillerContent;
    }

    public final p_2 getToggleContent() {
        return toggleContent;
    }
}
