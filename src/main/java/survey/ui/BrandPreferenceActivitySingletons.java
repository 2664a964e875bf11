/*
 * Wraps BrandPreferenceActivityLambda once, at class load, as an untracked composable lambda keyed
 * 2105327093, the same key its trace call uses; getActivityContent returns the stored field.
 */
package survey.ui;

import kotlin.jvm.functions.Function2;

public final class BrandPreferenceActivitySingletons {
    public static final BrandPreferenceActivitySingletons INSTANCE = new BrandPreferenceActivitySingletons();
    public static Function2 activityContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2105327093, false, BrandPreferenceActivityLambda.INSTANCE);

    public final Function2 getActivityContent() {
        return activityContent;
    }
}
