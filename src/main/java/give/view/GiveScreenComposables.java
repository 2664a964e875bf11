/*
 * Keeps four composable lambdas for the give screen in static fields, so each is built once and
 * shared across compositions. composableLambdaInstance wraps a singleton render object under a
 * numeric key; that key equals the id the same object passes to traceEventStart. lambda1 draws the
 * titled top bar, lambda2 draws nothing, lambda3 shows the error snackbar for a SnackbarData, and
 * lambda4 shows the full-screen loader. The getters return the fields as they stand.
 */
package give.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GiveScreenComposables {

    public static final GiveScreenComposables INSTANCE = new GiveScreenComposables();

    /**
     * Each Function2 here takes a Composer and the Integer change flags. The Function3 in lambda3
     * takes the SnackbarData before those two.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(
            496753836,
            false,
            GiveScreenLambda1.INSTANCE // kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>
    );

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(
            -1441785461,
            false,
            GiveScreenLambda2.INSTANCE // kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>
    );

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -522551939,
            false,
            GiveScreenLambda3.INSTANCE
    );

    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(
            741040623,
            false,
            GiveScreenLambda4.INSTANCE // kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>
    );

    public final Function2 getLambda1$app_release() {
        return lambda1;
    }

    public final Function2 getLambda2$app_release() {
        return lambda2;
    }

    public final Function3 getLambda3$app_release() {
        return lambda3;
    }

    public final Function2 getLambda4$app_release() {
        return lambda4;
    }
}
