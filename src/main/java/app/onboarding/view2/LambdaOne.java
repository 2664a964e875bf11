package app.onboarding.view2;

import app.onboarding.view.NotificationsScreenKt;

import fk.i_2;
import fk.s_2;

import sk.q_2;

import tk.p_2;

import u0.k_2;
import u0.m_2;

public final class LambdaOne extends tk.q_2 implements q_2 {
    /**
     * One shared instance; it keeps no state.
     */
    public static final LambdaOne INSTANCE = new LambdaOne();

    public LambdaOne() {
        super(3);
    }

    @Override
    public Object O(Object scope, Object composer, Object changed) {
        content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
        return s_2.a;
    }

    public final void content(i_2 it, k_2 composer, int changed) {
        p_2.h(it, "it");

        // 81 masks bits 1, 16 and 64. With changed = 16, only bit 16 is set, so composer.A() runs
        // and the screen is skipped. With changed = 17, 17 & 81 = 17, so the screen is drawn.
        if ((changed & 81) == 16 && composer.t()) {
            composer.A();
            return;
        }

        if (m_2.I()) {
            m_2.T(1901251702, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.ComposableSingletons$OnBoardingPageViewHolderKt.lambda-1.<anonymous> (OnBoardingPageViewHolder.kt:80)");
        }

        NotificationsScreenKt.NotificationsScreen(composer, 0);

        if (m_2.I()) {
            m_2.S();
        }
    }
}
