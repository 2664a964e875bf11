package survey.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveySecondaryLambda extends Lambda implements Function2 {
    public static final ProfileSurveySecondaryLambda INSTANCE = new ProfileSurveySecondaryLambda();

    public ProfileSurveySecondaryLambda() {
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
     * Emits no content. With changed 2 it may skip; with 3 only the guarded T and S calls run.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1319584431, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyScreenKt.lambda-2.<anonymous> (ProfileSurveyScreen.kt:71)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
