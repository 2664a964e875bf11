package survey.ui;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyQuestionScreenSingletons {
    public static final ProfileSurveyQuestionScreenSingletons INSTANCE = new ProfileSurveyQuestionScreenSingletons();
    /**
     * Neither field is final, so reassigning one changes what every later getter call returns.
     * Each key matches its lambda's call to T.
     */
    public static Function2 screenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2092986241, false, ProfileSurveyQuestionScreenLambda.INSTANCE);
    public static Function2 secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1938284030, false, ProfileSurveyQuestionSecondaryLambda.INSTANCE);

    public final Function2 getScreenContent() {
        return screenContent;
    }

    public final Function2 getSecondaryContent() {
        return secondaryContent;
    }
}
