package survey.ui;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyScreenSingletons {
    public static final ProfileSurveyScreenSingletons INSTANCE = new ProfileSurveyScreenSingletons();
    /**
     * Neither field is final; a reassignment changes what later getter calls return. Each key
     * matches its lambda's call to T.
     */
    public static Function2 screenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(622594034, false, ProfileSurveyScreenLambda.INSTANCE);
    public static Function2 secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1319584431, false, ProfileSurveySecondaryLambda.INSTANCE);

    public final Function2 getScreenContent() {
        return screenContent;
    }

    public final Function2 getSecondaryContent() {
        return secondaryContent;
    }
}
