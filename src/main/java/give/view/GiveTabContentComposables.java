/*
 * Keeps one static composable lambda, built once from GiveTabContentLambda1 by
 * composableLambdaInstance under the key that body reports when tracing. The getter returns it for
 * lazy-list content.
 */
package give.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class GiveTabContentComposables {

    public static final GiveTabContentComposables INSTANCE = new GiveTabContentComposables();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(
            1497268947,
            false,
            GiveTabContentLambda1.INSTANCE
    );

    public final Function3 getLambda1$app_release() {
        return lambda1;
    }
}
