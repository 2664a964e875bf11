/*
 * Draws only the full-screen loader overlay as Compose content, bracketed by optional trace
 * events. The Kotlin invoke entry point unboxes the change flags and hands them to renderContent.
 * BrandPreferenceActivitySingletons wraps the shared INSTANCE as a composable lambda under the
 * same key this trace call uses.
 */
package survey.ui;

import kotlin.Unit;

import app.ui.components.FullScreenLoaderViewKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class BrandPreferenceActivityLambda extends Lambda implements Function2 {
    /**
     * The class has no fields, so one shared object is enough for the singleton wrapper.
     */
    public static final BrandPreferenceActivityLambda INSTANCE = new BrandPreferenceActivityLambda();

    public BrandPreferenceActivityLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument throws at this unboxing, before anything is drawn.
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
            androidx.compose.runtime.ComposerKt.traceEventStart(2105327093, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$BrandPreferenceActivityKt.lambda-1.<anonymous> (BrandPreferenceActivity.kt:69)");
        }
        FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
