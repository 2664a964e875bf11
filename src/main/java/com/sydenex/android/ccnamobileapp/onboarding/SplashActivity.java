/*
 * Launch screen that switches the window to edge-to-edge and sets its content to three nested
 * composables. The outer layer applies AppTheme, the middle one a Surface, and the inner one calls
 * onBoardingNavigationGraph. The intent's extra_start_on_boarding flag chooses how the graph is
 * called. Each layer follows the same pattern: it skips itself when the composer allows, brackets
 * its work with trace start and end calls when tracing is active, and otherwise jumps to the end
 * of its group.
 */
package com.sydenex.android.ccnamobileapp.onboarding;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.Activities;

import kotlin.Unit;

import hb.BaseOnboardingActivity;

import onboard.OnBoardNavigationGraphKt;

import theme.AppThemeKt;

import app.compose.Surfaces;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.core.view.WindowCompat;

public final class SplashActivity extends BaseOnboardingActivity {
    /**
     * Holds no state; the Companion below declares no members.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so the window is already edge-to-edge when the base class's
        // setup runs.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(bundle);

        // Local class for the outermost content so it can reach SplashActivity.this for the
        // intent. The super(2) call declares two parameters, a Composer and an int.
        class SplashContent extends Lambda implements Function2 {
            SplashContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Generic entry point: it casts the first argument to Composer, unboxes the second
                // from Number and forwards both to the typed overload.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int action) {
                // Skip when the composer reports nothing changed
                if ((action & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key here matches the one given to composableLambdaInstance at the
                        // setContent call, and the label names this outermost lambda.
                        ComposerKt.traceEventStart(-1248430303, action, -1, "com.sydenex.android.ccnamobileapp.onboarding.SplashActivity.onCreate.<anonymous> (SplashActivity.kt:34)");
                    }
                    // Two false flags are passed to AppTheme, and the theme's content is the
                    // middle lambda that builds the Surface.
                    AppThemeKt.AppTheme(false, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 176496794, true, new Function2() {

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer, int action) {
                            // Same skip test as the outer layer. For example, action 2 gives 2 &
                            // 11 = 2, so the layer skips when the composer reports skipping, while
                            // action 0 gives 0, so it always runs.
                            if ((action & 11) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(176496794, action, -1, "com.sydenex.android.ccnamobileapp.onboarding.SplashActivity.onCreate.<anonymous>.<anonymous> (SplashActivity.kt:36)");
                                }
                                // Nulls and zeros are passed for everything but the content
                                // lambda, which holds the navigation graph.
                                Surfaces.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 1350505823, true, new Function2() {

                                    @Override
                                    public Object invoke(Object obj, Object obj2) {
                                        invoke((Composer) obj, ((Number) obj2).intValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void invoke(Composer composer, int action) {
                                        if ((action & 11) != 2 || !composer.getSkipping()) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(1350505823, action, -1, "com.sydenex.android.ccnamobileapp.onboarding.SplashActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (SplashActivity.kt:37)");
                                            }
                                            // A missing extra reads as false, so only an intent
                                            // that explicitly sets it true takes the first branch.
                                            if (SplashActivity.this.getIntent().getBooleanExtra("extra_start_on_boarding", false)) {
                                                // Each branch uses its own group key, so switching
                                                // branches between compositions replaces that group
                                                // rather than reusing the other branch's slots.
                                                composer.startReplaceableGroup(1789922318);
                                                // The graph gets the string "onboard" as its second
                                                // argument, where the other branch passes null.
                                                OnBoardNavigationGraphKt.onBoardingNavigationGraph(null, "onboard", composer, 48, 1);
                                                composer.endReplaceableGroup();
                                            } else {
                                                composer.startReplaceableGroup(1789922452);
                                                // No start string is given; different trailing int
                                                // arguments are passed than in the "onboard" branch.
                                                OnBoardNavigationGraphKt.onBoardingNavigationGraph(null, null, composer, 0, 3);
                                                composer.endReplaceableGroup();
                                            }
                                            // Closes the trace opened above, and only when tracing
                                            // is active, so starts and ends stay paired.
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                                return;
                                            }
                                            return;
                                        }
                                        // Reached only when the layer is skipped, so the composer
                                        // moves past this group's recorded content without
                                        // re-running it.
                                        composer.skipToGroupEnd();
                                    }
                                }), composer, 12582912, 127);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                    return;
                                }
                                return;
                            }
                            composer.skipToGroupEnd();
                        }
                    }), composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }
        // Installs the outer lambda as the activity's content under key -1248430303. Nothing is
        // drawn until this call.
        Activities.setContent$default(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1248430303, true, new SplashContent()), 1, null);
    }

    /**
     * An empty holder created once through the static field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor, which is how the static
         * field builds it with null.
         */
        public Companion(DefaultConstructorMarker that) {
            this();
        }
    }
}
