/*
 * Three composable lambdas are stored at class load and form a nesting chain. toggleContent
 * applies AppTheme around fillerContent, fillerContent draws a full-size Surface around
 * activityContent, and activityContent obtains the SurveyViewModel and composes the survey screen.
 * Each getter returns its field, and the lambdas read these fields through INSTANCE when they run.
 */
package survey.ui;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyActivitySingletons {
    public static final ProfileSurveyActivitySingletons INSTANCE = new ProfileSurveyActivitySingletons();
    public static Function2 activityContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-541907583, false, ProfileSurveyViewModelLambda.INSTANCE);
    public static Function2 fillerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1511251174, false, ProfileSurveyFillerLambda.INSTANCE);
    public static Function2 toggleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-11024513, false, ProfileSurveyToggleLambda.INSTANCE);

    public final Function2 getActivityContent() {
        return activityContent;
    }

    public final Function2 getFillerContent() {
        return fillerContent;
    }

    public final Function2 getToggleContent() {
        return toggleContent;
    }
}
