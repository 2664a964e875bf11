package survey.ui;

import kotlin.jvm.functions.Function2;

public final class BrandPreferenceScreenSingletons {
    public static final BrandPreferenceScreenSingletons INSTANCE = new BrandPreferenceScreenSingletons();
    /**
     * The key -1528754719 must equal the one BrandPreferenceScreenLambda passes to T.
     */
    public static Function2 screenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1528754719, false, BrandPreferenceScreenLambda.INSTANCE);

    public final Function2 getScreenContent() {
        return screenContent;
    }
}
