/*
 * Fills the screen with a Surface whose inner content is activityContent from
 * ProfileSurveyActivitySingletons; ProfileSurveyToggleLambda places this lambda inside AppTheme.
 * The Kotlin invoke entry point unboxes the change flags and delegates to renderContent.
 * renderContent may skip, then traces, then composes.
 */
package survey.ui;

import kotlin.Unit;

import app.compose.Surfaces;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ProfileSurveyFillerLambda extends Lambda implements Function2 {
    public static final ProfileSurveyFillerLambda INSTANCE = new ProfileSurveyFillerLambda();

    public ProfileSurveyFillerLambda() {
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
            androidx.compose.runtime.ComposerKt.traceEventStart(1511251174, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$ProfileSurveyActivityKt.lambda-2.<anonymous> (ProfileSurveyActivity.kt:23)");
        }
        // The content is read from ProfileSurveyActivitySingletons on each render, so it is
        // whatever activityContent holds at that moment; the modifier comes from
        // Sizes.fillMaxSize$default applied to Modifier.Companion.
        Surfaces.Surface(app.compose.Sizes.fillMaxSize$default(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, ProfileSurveyActivitySingletons.INSTANCE.getActivityContent(), composer, 12582918, 126);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
