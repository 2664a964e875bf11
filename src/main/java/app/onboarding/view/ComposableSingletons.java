/*
 * Holds the one composable lambda that renders a causes grid cell, wrapping
 * ComposableSingletonsItemContent so CausesScreenGrid passes the same object every composition.
 */
package app.onboarding.view;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function4 itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-670296279, false, ComposableSingletonsItemContent.INSTANCE);

    public final Function4 getItemContent() {
        return itemContent;
    }
}
