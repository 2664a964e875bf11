/*
 * Wraps ProfileSurveyQuestionActivityLambda once at class load as an untracked composable lambda
 * keyed -1049376811, matching its trace key; getActivityContent returns the stored field.
 */
package survey.ui;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyQuestionActivitySingletons {
    public static final ProfileSurveyQuestionActivitySingletons INSTANCE = new ProfileSurveyQuestionActivitySingletons();
    public static Function2 activityContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1049376811, false, ProfileSurveyQuestionActivityLambda.INSTANCE);

    public final Function2 getActivityContent() {
        return activityContent;
    }
}
