/*
 * Holds one shared composable lambda for the FAQ screen that shows a full-screen loader overlay.
 * The INSTANCE singleton exposes the lambda through getLambda1, and FaqScreenLambda holds the
 * drawing logic. As a result, every caller reuses the same lambda object, which is built once at
 * class load.
 */
package app.profile.ui;

import app.ui.components.FullScreenLoaderViewKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class FaqComposables {
    public static final FaqComposables INSTANCE = new FaqComposables();
    /**
     * Wraps the stateless FaqScreenLambda.INSTANCE under a fixed key, so its identity stays the
     * same across recompositions.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-549035509, false, FaqComposables.FaqScreenLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public static final class FaqScreenLambda extends Lambda implements Function2 {
        public static final FaqScreenLambda INSTANCE = new FaqScreenLambda();

        public FaqScreenLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $changed) {
            // Draws unless the composer is skipping and the change bits masked with 11 equal 2,
            // meaning the call is unchanged and not forced.
            if ((($changed & 11) != 2) || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-549035509, $changed, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$ProfileFAQScreenKt.lambda-1.<anonymous> (ProfileFAQScreen.kt:73)");
                }
                // Passes null and 0 with a default mask of 3, so both overlay arguments take their
                // defaults.
                FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }
}
