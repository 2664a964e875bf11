package survey.ui;

import kotlin.Unit;

import app.ui.components.FullScreenLoaderViewKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class BrandPreferenceScreenLambda extends Lambda implements Function2 {
    public static final BrandPreferenceScreenLambda INSTANCE = new BrandPreferenceScreenLambda();

    public BrandPreferenceScreenLambda() {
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
     * Shows only the full-screen loader overlay. Skipping needs bit 1 of changed set and bits 0
     * and 3 clear; for example, 2 or 6 may skip, but 10 cannot.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1528754719, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$BrandPreferenceScreenKt.lambda-1.<anonymous> (BrandPreferenceScreen.kt:96)");
        }
        FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
