package survey.ui;

import sk.p_2;

public final class BrandPreferenceActivitySingletons {
    public static final BrandPreferenceActivitySingletons INSTANCE = new BrandPreferenceActivitySingletons();
    /**
     * The key 2105327093 must equal the one BrandPreferenceActivityLambda passes to T; keep them
     * in step.
     */
    public static p_2 activityContent = b1.c_2.c(2105327093, false, BrandPreferenceActivityLambda.INSTANCE);

    public final p_2 getActivityContent() {
        return activityContent;
    }
}
