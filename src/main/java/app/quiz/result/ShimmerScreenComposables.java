/*
 * Holds one composable wrapper for each placeholder lambda. Each wrapper is created by
 * composableLambdaInstance with the same key that lambda passes to traceEventStart, and false as
 * the second argument; getters expose four of the wrappers.
 */
package app.quiz.result;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ShimmerScreenComposables {

    /**
     * Singleton through which ShimmerQuestionLambda and ShimmerLazyRowContent reach the shared
     * wrappers.
     */
    public static final ShimmerScreenComposables INSTANCE = new ShimmerScreenComposables();
    /**
     * The static fields are set in declaration order after INSTANCE, when the class is first used.
     */
    public static Function3 shimmerItem = ComposableLambdaKt.composableLambdaInstance(116055904, false, ShimmerItemLambda.Instance);



    public static Function4 shimmerItems = ComposableLambdaKt.composableLambdaInstance(935103927, false, ShimmerItemsLambda.Instance);


    public static Function3 shimmerCard = ComposableLambdaKt.composableLambdaInstance(-101641353, false, ShimmerCardLambda.Instance);

    public static Function4 shimmerOptions = ComposableLambdaKt.composableLambdaInstance(699455418, false, ShimmerOptionsLambda.Instance);

    public static Function3 shimmerQuestion = ComposableLambdaKt.composableLambdaInstance(-1545566833, false, ShimmerQuestionLambda.Instance);

    public static Function3 shimmerBottom = ComposableLambdaKt.composableLambdaInstance(-1343729562, false, ShimmerBottomLambda.Instance);


    public final Function3 getShimmerItem() {
        return shimmerItem;
    }

    public final Function4 getShimmerItems() {
        return shimmerItems;
    }

    public final Function3 getShimmerCard() {
        return shimmerCard;
    }

    public final Function4 getShimmerOptions() {
        return shimmerOptions;
    }
}
