/*
 * Wraps the freestyle content block once, under a fixed key, in a composable lambda that every
 * build of the navigation graph reuses. The key matches the trace key inside that block.
 */
package app.navigation.graph;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

// Shared content of the freestyle destination, created once
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function4 navigationGraphLambda = ComposableLambdaKt.composableLambdaInstance(-217891123, false, ComposableSingletonLambda.INSTANCE);

    public final Function4 getNavigationGraphLambda() {
        return navigationGraphLambda;
    }
}
