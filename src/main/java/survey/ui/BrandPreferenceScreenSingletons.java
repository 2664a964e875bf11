/*
 * Holds what b1.c_2.c returns for key -1528754719 and BrandPreferenceScreenLambda; that lambda's
 * trace call repeats the same key.
 */
package survey.ui;

import sk.p_2;

public final class BrandPreferenceScreenSingletons {
    public static final BrandPreferenceScreenSingletons INSTANCE = new BrandPreferenceScreenSingletons();
    public static p_2 screenContent = b1.c_2.c(-1528754719, false, BrandPreferenceScreenLambda.INSTANCE);

    public final p_2 getScreenContent() {
        return screenContent;
    }
}
