/*
 * Keeps three composable lambdas for the why-we-care screen in static fields, each wrapping a
 * singleton render object under a key that matches the id that object traces. lambda1 composes
 * nothing, and lambda2 shows an error snackbar whose action only dismisses it. lambda3 is a
 * lazy-list item holding a spacer sized with 0. The getters return the fields as they stand.
 */
package give.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WhyWeCareComposables {

    public static final WhyWeCareComposables INSTANCE = new WhyWeCareComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -700056637,
            false,
            WhyWeCareLambda1.INSTANCE // kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>
    );

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(
            -744951115,
            false,
            WhyWeCareLambda2.INSTANCE
    );

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -1565293520,
            false,
            WhyWeCareLambda3.INSTANCE
    );

    public final Function2 getLambda1$app_release() {
        return lambda1;
    }

    public final Function3 getLambda2$app_release() {
        return lambda2;
    }

    public final Function3 getLambda3$app_release() {
        return lambda3;
    }
}
