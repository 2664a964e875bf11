package survey.ui;

import fk.s_2;

import app.ui.components.FullScreenLoaderViewKt;

import tk.q_2;

import sk.p_2;

public final class BrandPreferenceActivityLambda extends q_2 implements p_2 {
    public static final BrandPreferenceActivityLambda INSTANCE = new BrandPreferenceActivityLambda();

    public BrandPreferenceActivityLambda() {
        super(2);
    }

    /**
     * obj must be a u0.k_2 and obj2 a non-null Number, or the casts throw.
     */
    @Override
    public Object H0(Object obj, Object obj2) {
        renderContent((u0.k_2) obj, ((Number) obj2).intValue());
        return s_2.a;
    }

    /**
     * Shows only the full-screen loader overlay. Mask 11 is binary 1011, so changed 6 gives 6 & 11
     * = 2 and may skip, while changed 3 gives 3 and always renders.
     */
    public final void renderContent(u0.k_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer may skip
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        if (u0.m_2.I()) {
            u0.m_2.T(2105327093, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ComposableSingletons$BrandPreferenceActivityKt.lambda-1.<anonymous> (BrandPreferenceActivity.kt:69)");
        }
        FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
    }
}
