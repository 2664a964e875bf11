/*
 * Holds two composable lambdas, created once when the class loads: lambda_1 wraps
 * ShimmerItemContent and lambda_2 wraps ShimmerBoxContent.
 */
package survey.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ProfileSurveyShimmerSingletons {
    /**
     * Each key matches the trace key used inside its wrapped body. ShimmerLazyColumnContent reads
     * lambda_1 through the getter below.
     */
    public static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1504099206, false, ShimmerItemContent.INSTANCE);
    public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-2040586445, false, ShimmerBoxContent.INSTANCE);
    public static final survey.ui.ProfileSurveyShimmerSingletons INSTANCE = new survey.ui.ProfileSurveyShimmerSingletons();
    
    public ProfileSurveyShimmerSingletons() {
        super();
    }
    
    public final Function4 getLambda_1$app_prodRelease() {
        return lambda_1;
    }
    
    public final Function3 getLambda_2$app_prodRelease() {
        return lambda_2;
    }
}
