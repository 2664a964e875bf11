/*
 * Holds the three home-screen composable lambdas as shared static instances. Each lambda is
 * wrapped once with a fixed key, so the nested layers can reach each other through the getters.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class HomeComposableSingletons {
    public static final HomeComposableSingletons instance = new HomeComposableSingletons();

    /**
     * Each key equals the trace key used inside its lambda, and false is passed as the tracked
     * flag.
     */
    public static Function2 composable1 = ComposableLambdaKt.composableLambdaInstance(42128027, false, HomeComposable1.instance);
    public static Function2 composable2 = ComposableLambdaKt.composableLambdaInstance(-1314415722, false, HomeComposable2.instance);
    public static Function2 composable3 = ComposableLambdaKt.composableLambdaInstance(865279709, false, HomeComposable3.instance);

    public final Function2 getComposable1() {
        return composable1;
    }

    public final Function2 getComposable2() {
        return composable2;
    }

    public final Function2 getComposable3() {
        return composable3;
    }
}
