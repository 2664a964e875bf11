package survey.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyQuestionSecondaryLambda extends Lambda implements Function2 {
    public static final ProfileSurveyQuestionSecondaryLambda INSTANCE = new ProfileSurveyQuestionSecondaryLambda();

    public ProfileSurveyQuestionSecondaryLambda() {
        super(2);
    }

    /**
     * obj must be a androidx.compose.runtime.Composer and obj2 a non-null Number, or the casts throw.
     */
    @Override
    public Object H0(Object obj, Object obj2) {
        renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits no content. With changed 6 it may skip, since 6 & 11 = 2; otherwise only the guarded T
     * and S calls run.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1938284030, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyQuestionScreenKt.lambda-2.<anonymous> (ProfileSurveyQuestionScreen.kt:117)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
