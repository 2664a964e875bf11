package app.onboarding.view2;

import app.di3.StringIds2;

import app.onboarding.view.CausesScreenKt;
import app.onboarding.view.FreestyleScreenKt;
import app.onboarding.view.RewardsScreenKt;
import app.onboarding.view.UserConsentViewKt;
import app.onboarding.view.WelcomeScreenKt;

import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel;

import b1.c_2;

import fk.i_2;
import fk.s_2;

import gk.r_2;

import java.util.List;

import sk.q_2;

import tk.p_2;

import u0.k_2;
import u0.m_2;

public abstract class OnBoardingPagerViewsKt {

    /**
     * Returns seven pages, in the order they appear in the list below. Each call builds new
     * lambdas for the first five pages, each capturing viewModel. The last two pages reuse the
     * shared OnBoardingSingletons lambdas.
     */
    public static final List getOnBoardingPagerViews(OnBoardingViewModel viewModel, boolean isAlternate) {
        p_2.h(viewModel, "viewModel");

        final class WelcomeLambda extends tk.q_2 implements q_2 {

            public WelcomeLambda() {
                super(3);
            }

            @Override
            public Object O(Object scope, Object composer, Object changed) {
                content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
                return s_2.a;
            }

            /**
             * viewModel.p() is read each time the page is drawn, not when the list is built.
             */
            public final void content(i_2 it, k_2 composer, int changed) {
                p_2.h(it, "it");

                // This is the same mask as in LambdaOne: when only bit 16 of bits 1, 16 and 64 is
                // set and composer.t() is true, the screen is skipped.
                if ((changed & 81) == 16 && composer.t()) {
                    composer.A();
                    return;
                }

                if (m_2.I()) {
                    m_2.T(-226234511, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:33)");
                }

                WelcomeScreenKt.WelcomeScreen(!viewModel.p(), composer, 0, 0);

                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        final class RewardsLambda extends tk.q_2 implements q_2 {

            public RewardsLambda() {
                super(3);
            }

            @Override
            public Object O(Object scope, Object composer, Object changed) {
                content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
                return s_2.a;
            }

            public final void content(i_2 it, k_2 composer, int changed) {
                p_2.h(it, "it");

                if ((changed & 81) == 16 && composer.t()) {
                    composer.A();
                    return;
                }

                if (m_2.I()) {
                    m_2.T(1917249650, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:42)");
                }

                RewardsScreenKt.RewardsScreen(!viewModel.p(), composer, 0, 0);

                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        final class CausesLambda extends tk.q_2 implements q_2 {

            public CausesLambda() {
                super(3);
            }

            @Override
            public Object O(Object scope, Object composer, Object changed) {
                content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
                return s_2.a;
            }

            public final void content(i_2 it, k_2 composer, int changed) {
                p_2.h(it, "it");

                if ((changed & 81) == 16 && composer.t()) {
                    composer.A();
                    return;
                }

                if (m_2.I()) {
                    m_2.T(-234233485, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:51)");
                }

                CausesScreenKt.CausesScreen(!viewModel.p(), composer, 0, 0);

                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        final class FreestyleLambda extends tk.q_2 implements q_2 {

            public FreestyleLambda() {
                super(3);
            }

            @Override
            public Object O(Object scope, Object composer, Object changed) {
                content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
                return s_2.a;
            }

            public final void content(i_2 it, k_2 composer, int changed) {
                p_2.h(it, "it");

                if ((changed & 81) == 16 && composer.t()) {
                    composer.A();
                    return;
                }

                if (m_2.I()) {
                    m_2.T(1909250676, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:60)");
                }

                FreestyleScreenKt.FreestyleScreen(!viewModel.p(), composer, 0, 0);

                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        final class NotificationsLambda extends tk.q_2 implements q_2 {

            public NotificationsLambda() {
                super(3);
            }

            @Override
            public Object O(Object scope, Object composer, Object changed) {
                content((i_2) scope, (k_2) composer, ((Number) changed).intValue());
                return s_2.a;
            }

            public final void content(i_2 it, k_2 composer, int changed) {
                p_2.h(it, "it");

                if ((changed & 81) == 16 && composer.t()) {
                    composer.A();
                    return;
                }

                if (m_2.I()) {
                    m_2.T(-242232459, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:70)");
                }

                // Unlike the other pages, this one gets the view model itself rather than
                // !viewModel.p().
                UserConsentViewKt.UserConsentView(viewModel, composer, 8);

                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        // Reading INSTANCE runs the class's static block, so both shared lambdas are set before
        // getLambda1 and getLambda2 are called.
        OnBoardingSingletons onBoardingSingletons = OnBoardingSingletons.INSTANCE;
        // Each c_2.c key here equals the m_2.T id inside the matching lambda, e.g. -226234511 for
        // WelcomeLambda, so keep each pair in step. The fifth and sixth pages share all three
        // string ids and the "onboarding : notifications" name, and differ only in their view.
        // isAlternate changes only the last page's two buttons. When it is false, they fall back
        // to notificationsTextButton and navigationGuidePrimaryButton. That page's title is always
        // navigationGuideTitle.
        return r_2.m(
                new OnBoardingPageViewHolder(c_2.c(-226234511, true, new WelcomeLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.welcomeTitle, "onboarding : welcome"),
                new OnBoardingPageViewHolder(c_2.c(1917249650, true, new RewardsLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.rewardsTitle, "onboarding : rewards"),
                new OnBoardingPageViewHolder(c_2.c(-234233485, true, new CausesLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.causesTitle, "onboarding : causes"),
                new OnBoardingPageViewHolder(c_2.c(1909250676, true, new FreestyleLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.freestyleTitle, "onboarding : freestyle"),
                new OnBoardingPageViewHolder(c_2.c(-242232459, true, new NotificationsLambda()), StringIds2.notificationsTextButton, StringIds2.notificationsPrimaryButton, StringIds2.notificationsTitle, "onboarding : notifications"),
                new OnBoardingPageViewHolder(onBoardingSingletons.getLambda1(), StringIds2.notificationsTextButton, StringIds2.notificationsPrimaryButton, StringIds2.notificationsTitle, "onboarding : notifications"),
                new OnBoardingPageViewHolder(onBoardingSingletons.getLambda2(), isAlternate ? StringIds2.navigationGuideAlternateTextButton : StringIds2.notificationsTextButton, isAlternate ? StringIds2.navigationGuideAlternatePrimaryButton : StringIds2.navigationGuidePrimaryButton, StringIds2.navigationGuideTitle, "onboarding : navigation guide"));
    }
}
