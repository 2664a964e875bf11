/*
 * Holds the four-argument content block for the freestyle route as one shared instance. On each
 * call it checks its scope and back-stack entry, wraps the work in optional trace events, and
 * composes the freestyle dashboard.
 */
package app.navigation.graph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletonLambda extends Lambda<Unit> implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletonLambda INSTANCE = new ComposableSingletonLambda();

    public ComposableSingletonLambda() {
        // Arity 4 tells the Kotlin Lambda base how many arguments invoke takes.
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // Unboxes the changed flags; a null Integer would throw NullPointerException here, before
        // anything is composed.
        invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-217891123, i, -1, "com.sydenex.android.ccnamobileapp.navigation.graph.ComposableSingletons$NavigationGraphKt.lambda-1.<anonymous> (NavigationGraph.kt:43)");
        }
        // Passes changed flags of 0, so showFreestyleDashboardDestination may skip its body while
        // the composer is skipping.
        NavigationGraphKt.showFreestyleDashboardDestination(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
