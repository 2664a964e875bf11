/*
 * Holds three lambda objects, each built once by b1.c_2.c with a fixed key and exposed through a
 * getter on INSTANCE. Each H0 or O casts its raw arguments, forwards them to content and returns
 * fk.s_2.a. Each content runs a bit test on its int argument and brackets its work between
 * m_2.I()-guarded m_2.T and m_2.S calls that carry the same key. The first two bodies do nothing
 * else. The third passes a modifier built with g_2.k(32) to n0_2.a.
 */
package reward.view;

import d0.n0_2;

import s0.p0_2;

import u0.k_2;
import u0.m_2;

import v2.g_2;

// Composable lambdas of the all-rewards screen, created once and shared.
public final class AllRewardScreenComposables {
    public static final AllRewardScreenComposables INSTANCE = new AllRewardScreenComposables();
    public static sk.p_2 lambda1;
    public static sk.q_2 lambda2;
    public static sk.q_2 lambda3;

    static {
        // Each key here is repeated as the first argument of m_2.T in the matching body:
        // -931063709 in AllRewardScreenLambda1, -1311209039 in AllRewardScreenLambda2 and
        // -348822770 in AllRewardScreenLambda3.
        lambda1 = b1.c_2.c(-931063709, false, AllRewardScreenLambda1.INSTANCE);
        lambda2 = b1.c_2.c(-1311209039, false, AllRewardScreenLambda2.INSTANCE);
        lambda3 = b1.c_2.c(-348822770, false, AllRewardScreenLambda3.INSTANCE);
    }


    public final sk.p_2 getLambda1() {
        return lambda1;
    }

    public final sk.q_2 getLambda2() {
        return lambda2;
    }

    public final sk.q_2 getLambda3() {
        return lambda3;
    }

    public static final class AllRewardScreenLambda1 extends tk.q_2 implements sk.p_2 {
        public static final AllRewardScreenLambda1 INSTANCE = new AllRewardScreenLambda1();

        public AllRewardScreenLambda1() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((k_2) obj, ((Number) obj2).intValue());
            return fk.s_2.a;
        }

        public final void content(k_2 composer, int i) {
            // With mask 11, i = 2 or i = 6 gives 2, and the early exit then also needs
            // composer.t() to be true. By contrast, i = 1 gives 1 and always runs the rest.
            if ((i & 11) == 2 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-931063709, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardScreenKt.lambda-1.<anonymous> (AllRewardScreen.kt:64)");
            }
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class AllRewardScreenLambda2 extends tk.q_2 implements sk.q_2 {
        public static final AllRewardScreenLambda2 INSTANCE = new AllRewardScreenLambda2();

        public AllRewardScreenLambda2() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((p0_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        public final void content(p0_2 data, k_2 composer, int i) {
            // data is checked before the bit test, so a null argument fails even in a call that
            // would otherwise return early.
            tk.p_2.h(data, "data");
            if ((i & 81) == 16 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-1311209039, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardScreenKt.lambda-2.<anonymous> (AllRewardScreen.kt:62)");
            }
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class AllRewardScreenLambda3 extends tk.q_2 implements sk.q_2 {
        public static final AllRewardScreenLambda3 INSTANCE = new AllRewardScreenLambda3();

        public AllRewardScreenLambda3() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((e0.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        public final void content(e0.c_2 item, k_2 composer, int i) {
            tk.p_2.h(item, "$this$item");
            // Mask 81 keeps bits 0, 4 and 6. For example, i = 16 and i = 48 give 16 and reach the
            // composer.t() check, while i = 80 gives 80 and i = 17 gives 17, so those run the
            // body.
            if ((i & 81) == 16 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-348822770, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardScreenKt.lambda-3.<anonymous> (AllRewardScreen.kt:164)");
            }
            // Nothing is taken from item, so every run passes the same constant 32 and the
            // composer.
            n0_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.e_2.a_5, g_2.k(32)), composer, 6);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
