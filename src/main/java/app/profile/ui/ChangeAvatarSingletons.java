/*
 * Keeps one composable lambda that draws the full-screen loader overlay with its default
 * arguments; getDefaultContent returns that same instance each time.
 */
package app.profile.ui;

import app.ui.components.FullScreenLoaderViewKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ChangeAvatarSingletons {
    public static final ChangeAvatarSingletons INSTANCE = new ChangeAvatarSingletons();

    /**
     * Created once at class load; the key -2061009688 is also the key in the trace start inside
     * the body.
     */
    public static Function2 defaultContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2061009688, false, Change_avatar_screen.INSTANCE);

    public final Function2 getDefaultContent() {
        return defaultContent;
    }

    public static final class Change_avatar_screen extends Lambda implements Function2 {
        public static final Change_avatar_screen INSTANCE = new Change_avatar_screen();

        public Change_avatar_screen() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer $composer, int i) {
            // The body is skipped only when (i & 11) == 2 and $composer.getSkipping() holds. For example, i
            // = 2 may skip, while i = 3 gives 3 and always runs.
            if ((i & 11) != 2 || !$composer.getSkipping()) {
                // Tracing starts only while a trace is in progress, and the matching end below
                // checks the same condition, so the start and end calls stay paired.
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2061009688, i, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$ChangeAvatarScreenKt.lambda-1.<anonymous> (ChangeAvatarScreen.kt:148)");
                }

                // Full-screen loader overlay
                FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, $composer, 0, 3);

                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                // When skipped, skipToGroupEnd moves the composer past this lambda's group, which
                // keeps the slot table in step without drawing again.
                $composer.skipToGroupEnd();
            }
        }
    }
}
