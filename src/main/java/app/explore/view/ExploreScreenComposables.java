/*
 * Holds four lambda objects. Each is built once in the static block by passing a fixed key and a
 * singleton body class to b1.c_2.c, and each is handed out through a getter on INSTANCE. Three
 * bodies take three arguments and one takes two. Each casts its raw arguments in O or H0, forwards
 * them to content and returns fk.s_2.a. Each content brackets its work between m_2.I()-guarded
 * m_2.T and m_2.S calls, and the first argument to m_2.T repeats the key used in the static block.
 * Only the third and fourth bodies do work between those calls: each passes the result of g_2.b
 * for a string id to m1_2.b.
 */
package app.explore.view;

import app.di3.StringIds2;

import d0.l_2;

import ui.resources.g_2;

import java.util.List;

import l1.c0_2;

import s0.m1_2;

import theme.TextTheme;

import u0.k_2;
import u0.m_2;

// Composable lambdas of the explore screen, created once and shared.
public final class ExploreScreenComposables {
    public static final ExploreScreenComposables INSTANCE = new ExploreScreenComposables();
    /**
     * These static fields are not final, and the getters return whatever is stored here, so
     * reassigning one changes what every later caller receives.
     */
    public static sk.q_2 lambda1;
    public static sk.p_2 lambda2;
    public static sk.q_2 lambda3;
    public static sk.q_2 lambda4;

    static {
        // The key 725691530 is repeated as the first argument of m_2.T inside
        // ExploreScreenLambda1.content. Changing it here without changing it there leaves the two
        // out of step; the same holds for the other three keys.
        lambda1 = b1.c_2.c(725691530, false, ExploreScreenLambda1.INSTANCE);
        lambda2 = b1.c_2.c(-789374613, false, ExploreScreenLambda2.INSTANCE);
        lambda3 = b1.c_2.c(1259890103, false, ExploreScreenLambda3.INSTANCE);
        lambda4 = b1.c_2.c(-260174496, false, ExploreScreenLambda4.INSTANCE);
    }


    public final sk.q_2 getLambda1() {
        return lambda1;
    }

    public final sk.p_2 getLambda2() {
        return lambda2;
    }

    public final sk.q_2 getLambda3() {
        return lambda3;
    }

    public final sk.q_2 getLambda4() {
        return lambda4;
    }

    /**
     * Body of lambda1. It checks its List argument with tk.p_2.h and does nothing else between the
     * m_2.T and m_2.S calls.
     */
    public static final class ExploreScreenLambda1 extends tk.q_2 implements sk.q_2 {
        public static final ExploreScreenLambda1 INSTANCE = new ExploreScreenLambda1();

        public ExploreScreenLambda1() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            // The int arrives boxed, so it is read through Number.intValue. Arguments of the wrong
            // types fail here with ClassCastException, before content runs.
            content((List) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        /**
         * Unlike the other three bodies, no bit test of i comes before the m_2.I() check, so this
         * content never returns early.
         */
        public final void content(List it, k_2 composer, int i) {
            tk.p_2.h(it, "it");
            if (m_2.I()) {
                m_2.T(725691530, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-1.<anonymous> (ExploreScreen.kt:258)");
            }
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class ExploreScreenLambda2 extends tk.q_2 implements sk.p_2 {
        public static final ExploreScreenLambda2 INSTANCE = new ExploreScreenLambda2();

        public ExploreScreenLambda2() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((k_2) obj, ((Number) obj2).intValue());
            return fk.s_2.a;
        }

        public final void content(k_2 composer, int i) {
            // Nothing changed since the last composition: skip this group.
            if ((i & 11) == 2 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-789374613, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-2.<anonymous> (ExploreScreen.kt:259)");
            }
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class ExploreScreenLambda3 extends tk.q_2 implements sk.q_2 {
        public static final ExploreScreenLambda3 INSTANCE = new ExploreScreenLambda3();

        public ExploreScreenLambda3() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((l_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        public final void content(l_2 tab, k_2 composer, int i) {
            tk.p_2.h(tab, "$this$Tab");
            // Mask 81 keeps bits 0, 4 and 6. For example, i = 16 and i = 48 (48 & 81 = 16) reach
            // the composer.t() check, while i = 17 and i = 80 always run the body.
            if ((i & 81) == 16 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(1259890103, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-3.<anonymous> (ExploreScreen.kt:284)");
            }
            // Everything passed to m1_2.b is a constant except the text, the typography value and
            // the composer. The text comes from g_2.b for StringIds2.firstExploreTab.
            m1_2.b(g_2.b(StringIds2.firstExploreTab, composer, 0), null, c0_2.b.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextTheme.getTypography().k(), composer, 384, 0, 32762);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class ExploreScreenLambda4 extends tk.q_2 implements sk.q_2 {
        public static final ExploreScreenLambda4 INSTANCE = new ExploreScreenLambda4();

        public ExploreScreenLambda4() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((l_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return fk.s_2.a;
        }

        public final void content(l_2 tab, k_2 composer, int i) {
            tk.p_2.h(tab, "$this$Tab");
            if ((i & 81) == 16 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-260174496, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-4.<anonymous> (ExploreScreen.kt:313)");
            }
            // This is the same call as in ExploreScreenLambda3, and StringIds2.secondExploreTab is
            // the only argument that differs.
            m1_2.b(g_2.b(StringIds2.secondExploreTab, composer, 0), null, c0_2.b.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextTheme.getTypography().k(), composer, 384, 0, 32762);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
