package app.onboarding.view2;

import app.onboarding.view.NavigationGuideScreenKt;

import fk.i_2;
import fk.s_2;

import h0.y_2;

import o0.v0_2;

import sk.q_2;

import tk.p_2;

import u0.k_2;
import u0.m_2;

public final class LambdaTwo extends tk.q_2 implements q_2 {
    public static final LambdaTwo INSTANCE = new LambdaTwo();

    public LambdaTwo() {
        super(3);
    }

    @Override
    public Object O(Object scope, Object composer, Object changed) {
        content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
        return s_2.a;
    }

    public final void content(i_2 it, k_2 composer, int changed) {
        p_2.h(it, "it");

        // When bits 2, 4 and 8 are all clear, bit 4 or bit 2 is filled in from composer.R(it).
        if ((changed & 14) == 0) {
            changed |= composer.R(it) ? 4 : 2;
        }

        // 91 masks bits 1, 2, 8, 16 and 64. If changed is 16 and R is false, changed becomes 18
        // and can skip. If R is true, changed becomes 20, and 20 & 91 = 16, so the screen is
        // drawn.
        if ((changed & 91) == 18 && composer.t()) {
            composer.A();
            return;
        }

        if (m_2.I()) {
            m_2.T(-250231433, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.ComposableSingletons$OnBoardingPageViewHolderKt.lambda-2.<anonymous> (OnBoardingPageViewHolder.kt:89)");
        }

        NavigationGuideScreenKt.NavigationGuideScreen((v0_2) it.d(), (y_2) it.c(), composer, v0_2.f);

        if (m_2.I()) {
            m_2.S();
        }
    }
}
