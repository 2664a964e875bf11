package app.explore.view;

import d0.n0_2;

import u0.k_2;
import u0.m_2;

import v2.g_2;

// Composable lambdas of the "just for you" tab, created once and shared.
public final class JustForYouComposables {
    /**
     * Same layout as the explore holder: the keys in the static block must stay equal to the keys
     * in each body's m_2.T call.
     */
    public static final JustForYouComposables INSTANCE = new JustForYouComposables();
    public static sk.q_2 lambda1;
    public static sk.q_2 lambda2;

    static {
        lambda1 = b1.c_2.c(-305410737, false, JustForYouLambda1.INSTANCE);
        lambda2 = b1.c_2.c(1410828422, false, JustForYouLambda2.INSTANCE);
    }


    public final sk.q_2 getLambda1() {
        return lambda1;
    }

    public final sk.q_2 getLambda2() {
        return lambda2;
    }

    public static final class JustForYouLambda1 extends tk.q_2 implements sk.q_2 {
        public static final JustForYouLambda1 INSTANCE = new JustForYouLambda1();

        public JustForYouLambda1() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((e0.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        public final void content(e0.c_2 item, k_2 composer, int i) {
            tk.p_2.h(item, "$this$item");
            // With mask 81 the early return needs bit 4 set and bits 0 and 6 clear, plus
            // composer.t() true.
            if ((i & 81) == 16 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-305410737, i, -1, "com.example.app.explore.view.ComposableSingletons$JustForYouTabScreenKt.lambda-1.<anonymous> (JustForYouTabScreen.kt:127)");
            }
            // This body differs from JustForYouLambda2 only in the value given to g_2.k (1 here)
            // and in its key.
            n0_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.e_2.a_5, g_2.k(1)), composer, 6);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class JustForYouLambda2 extends tk.q_2 implements sk.q_2 {
        public static final JustForYouLambda2 INSTANCE = new JustForYouLambda2();

        public JustForYouLambda2() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((e0.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        public final void content(e0.c_2 item, k_2 composer, int i) {
            tk.p_2.h(item, "$this$item");
            if ((i & 81) == 16 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(1410828422, i, -1, "com.example.app.explore.view.ComposableSingletons$JustForYouTabScreenKt.lambda-2.<anonymous> (JustForYouTabScreen.kt:235)");
            }
            // This value is 24, against 1 in JustForYouLambda1; the rest of the call is identical.
            n0_2.a(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.e_2.a_5, g_2.k(24)), composer, 6);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
