package survey.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyQuestionScreenLambda extends Lambda implements Function2 {
    public static final ProfileSurveyQuestionScreenLambda INSTANCE = new ProfileSurveyQuestionScreenLambda();

    public ProfileSurveyQuestionScreenLambda() {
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
     * Emits no content. Past the skip check, only the T and S calls run, and each runs only when
     * I() returns true.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(2092986241, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyQuestionScreenKt.lambda-1.<anonymous> (ProfileSurveyQuestionScreen.kt:118)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
