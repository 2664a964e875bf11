/*
 * Draws only the full-screen loader overlay, as BrandPreferenceActivityLambda does, but through
 * q_2 and p_2 with H0 as the entry point. BrandPreferenceScreenSingletons stores the shared
 * instance under key -1528754719.
 */
package survey.ui;

import fk.s_2;

import app.ui.components.FullScreenLoaderViewKt;

import tk.q_2;

import sk.p_2;

public final class BrandPreferenceScreenLambda extends q_2 implements p_2 {
    public static final BrandPreferenceScreenLambda INSTANCE = new BrandPreferenceScreenLambda();

    public BrandPreferenceScreenLambda() {
        super(2);
    }

    @Override
    public Object H0(Object obj, Object obj2) {
        // Unboxing obj2 throws on null or non-Number input.
        renderContent((u0.k_2) obj, ((Number) obj2).intValue());
        // H0 returns s_2.a whether renderContent drew the overlay or took the early return.
        return s_2.a;
    }

    public final void renderContent(u0.k_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (u0.m_2.I()) {
            u0.m_2.T(-1528754719, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$BrandPreferenceScreenKt.lambda-1.<anonymous> (BrandPreferenceScreen.kt:96)");
        }
        FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
    }
}
