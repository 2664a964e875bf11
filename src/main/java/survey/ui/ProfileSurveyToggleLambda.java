/*
 * Outermost step of the profile survey content. It applies AppTheme with both booleans false and
 * passes fillerContent from ProfileSurveyActivitySingletons as the themed content, so the Surface
 * and then the view-model-backed screen render inside the theme. Invocation unboxes the flags and
 * delegates to renderContent.
 */
package survey.ui;

import kotlin.Unit;

import theme.AppThemeKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyToggleLambda extends Lambda implements Function2 {
    public static final ProfileSurveyToggleLambda INSTANCE = new ProfileSurveyToggleLambda();

    public ProfileSurveyToggleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-11024513, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyActivityKt.lambda-3.<anonymous> (ProfileSurveyActivity.kt:21)");
        }
        // Reads fillerContent at render time from the same singleton that stores this lambda as
        // toggleContent, so the three stored lambdas refer to each other only through those
        // getters.
        AppThemeKt.AppTheme(false, false, ProfileSurveyActivitySingletons.INSTANCE.getFillerContent(), composer, 384, 3);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
