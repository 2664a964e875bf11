package app.promotion.view;

import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel;

import components.AppTextViewKt;

import d0.b0_2;

import fk.s_2;

import i2.g0_2;

import n2.a0_2;

import res.R;

import s0.d0_2;
import s0.k0_2;

import theme.TextTheme;

import tk.p_2;
import tk.q_2;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.k_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

/**
 * Loading screen for a promotion: a scaffold whose body shows a countdown read from
 * PromotionViewModel.
 */
public abstract class PromotionLoadingScreenKt {
    /**
     * Both object arguments are null-checked with p_2.h before use. The restart block below passes
     * i back to this method with its lowest bit set.
     */
    public static final void showLoadingScreen(PromotionViewModel promotionViewModel,
                                               String promotionId,
                                               k_2 composer,
                                               int i) {
        p_2.h(promotionViewModel, "promotionViewModel");
        p_2.h(promotionId, "promotionId");
        // Key 325971952 is repeated in the m_2.T call below, so keep the two values in step if
        // either changes.
        k_2 startRestartGroup = composer.q(325971952);
        if (m_2.I()) {
            m_2.T(
                    325971952,
                    i,
                    -1,
                    "com.sydenex.android.ccnamobileapp.promotion.view.PromotionLoadingScreen (PromotionLoadingScreen.kt:36)");
        }
        // Scaffold body showing the countdown
        final class ScaffoldContent extends q_2 implements sk.q_2 {
            public ScaffoldContent() {
                super(3);
            }

            @Override
            public Object O(Object object, Object object2, Object object3) {
                content((b0_2) object, (k_2) object2, ((Number) object3).intValue());
                return s_2.a;
            }

            public final void content(b0_2 scaffoldChild, k_2 composer, int i) {
                p_2.h(scaffoldChild, "it");
                // When the bits under mask 14 are all clear, they are filled from composer.R: 4 if
                // it returns true, otherwise 2.
                if ((i & 14) == 0) {
                    i |= composer.R(scaffoldChild) ? 4 : 2;
                }
                // Mask 91 is binary 1011011. The body is skipped only when those bits equal 18 and
                // composer.t() also returns true.
                if ((i & 91) == 18 && composer.t()) {
                    composer.A();
                } else {
                    if (m_2.I()) {
                        m_2.T(
                                -568443585,
                                i,
                                -1,
                                "com.sydenex.android.ccnamobileapp.promotion.view.PromotionLoadingScreen.<anonymous> (PromotionLoadingScreen.kt:38)");
                    }
                    scaffoldChild.c();
                    scaffoldChild.a();
                    PromotionLoadingScreenKt.showCountDown(promotionViewModel, composer, 8);
                    if (m_2.I()) {
                        m_2.S();
                    }
                }
            }
        }
        // Key -568443585 matches the one used in ScaffoldContent's m_2.T call, so change both
        // together.
        k0_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                b1.c_2.b(startRestartGroup, -568443585, true, new ScaffoldContent()), startRestartGroup, 805306368, 511);
        if (m_2.I()) {
            m_2.S();
        }
        // The restart block is registered only when x() returns a non-null value. Otherwise
        // nothing re-runs this screen from here.
        f2_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class LoadingScreenRestart extends q_2 implements sk.p_2 {
                public LoadingScreenRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object object, Object object2) {
                    render((k_2) object, ((Number) object2).intValue());
                    return s_2.a;
                }

                public final void render(k_2 composer, int force) {
                    // i | 1 always sets the lowest bit, so 0 becomes 1 and 6 becomes 7.
                    showLoadingScreen(promotionViewModel, promotionId, composer, y1_2.a(i | 1));
                }
            }
            endRestartGroup.a(new LoadingScreenRestart());
        }
    }

    /**
     * Countdown layout in one box: a heading, the remaining seconds and a full-width loading
     * image, each placed by its own alignment.
     */
    public static final void showCountDown(PromotionViewModel promotionViewModel,
                                           k_2 composer,
                                           int i) {
        p_2.h(promotionViewModel, "promotionViewModel");
        k_2 startRestartGroup = composer.q(-459370028);
        if (m_2.I()) {
            m_2.T(
                    -459370028,
                    i,
                    -1,
                    "com.sydenex.android.ccnamobileapp.promotion.view.ShowCountDown (PromotionLoadingScreen.kt:45)");
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        // The fourth value, 16, is the only non-zero padding passed here.
        androidx.compose.ui.e_2 bottomPadded = androidx.compose.foundation.layout.e_2.m(companion, 0.0f, 0.0f, 0.0f, v2.g_2.k(16), 7, null);
        d0_2 materialTheme = d0_2.a;
        int themeKey = d0_2.b;
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.c_2.d(bottomPadded, materialTheme.a(startRestartGroup, themeKey).w(), null, 2, null), 0.0f, 1, null);
        startRestartGroup.e(733328855);
        g1.b_2.a_2 alignment = g1.b_2.a;
        c0_2 measurePolicy = d0.f_2.h(alignment.o(), false, startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        int compositeKeyHash = u0.i_2.a(startRestartGroup, 0);
        u_2 localMap = startRestartGroup.F();
        a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
        sk.a_2 nodeFactory = nodeCompanion.a();
        sk.q_2 skippableContent = v_2.b(boxModifier);
        // Box layout node emitted inline
        if (!(startRestartGroup.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        startRestartGroup.s();
        // Only the n() branch uses nodeFactory. The other branch calls I() instead.
        if (startRestartGroup.n()) {
            startRestartGroup.m(nodeFactory);
        } else {
            startRestartGroup.I();
        }
        k_2 updater = j3_2.a(startRestartGroup);
        j3_2.b(updater, measurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        sk.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The hash is written only when n() is true or the stored f() value differs, so a run with
        // an unchanged hash skips both calls.
        if (updater.n() || (!p_2.c(updater.f(), Integer.valueOf(compositeKeyHash)))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.O(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        d0.g_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        // The heading gets 16 and 100 in the first two padding slots and is placed at
        // alignment.m() within the box.
        AppTextViewKt.AppTextView(
                "Revealing your results in...",
                androidx.compose.foundation.layout.e_2.m(boxScope.c(androidx.compose.foundation.layout.f_2.f(g2.m_2.a(companion, CountDownClearSemantics.INSTANCE), 0.0f, 1, null), alignment.m()),
                        v2.g_2.k(16),
                        v2.g_2.k(100),
                        0.0f,
                        0.0f,
                        12,
                        null),
                0, 0, 0, 0, TextTheme.getTypography().m(), 0L, null, startRestartGroup, 6, 444);
        androidx.compose.ui.e_2 countModifier = boxScope.c(androidx.compose.foundation.layout.f_2.A(g2.m_2.d(companion, false, CountDownProgressSemantics.INSTANCE, 1, null), null, false, 3, null), alignment.e());
        // The value is read on every run. If d() yields null, String.valueOf renders it as the
        // text "null".
        String countdownText = String.valueOf(promotionViewModel.getCountdownSeconds().d());
        // Font size 128 with a line height of 42, so the line height is far smaller than the glyph
        // size.
        long fontSize = v2.s_2.f(128);
        long lineHeight = v2.s_2.f(42);
        n2.k_2 fontFamily = TextTheme.getFontFamily();
        a0_2 fontWeight = new a0_2(700);
        long textColor = materialTheme.a(startRestartGroup, themeKey).v();
        int textAlign = t2.j_2.b.a();
        AppTextViewKt.AppTextView(countdownText,
                countModifier,
                0, 0, 0, 0,
                new g0_2(textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null,
                        null, null, 0L, null, null, null, t2.j_2.g(textAlign), null, lineHeight, null,
                        null, null, null, null, null, 16613336, null),
                0L, null, startRestartGroup, 0, 444);
        // Fills the width, is placed at alignment.b(), and has its semantics replaced through
        // ImageClearSemantics.
        androidx.compose.ui.e_2 imageModifier = g2.m_2.a(boxScope.c(g1.j_2.a(androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1, null), -1.0f),
                alignment.b()), ImageClearSemantics.INSTANCE);
        int imageRes = R.drawable.loading;
        z.c0_2.a(f2.e_2.d(imageRes, startRestartGroup, 0),
                "",
                imageModifier,
                null,
                y1.f_2.a.c(),
                0.0f,
                null,
                startRestartGroup, 24632, 104);
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        if (m_2.I()) {
            m_2.S();
        }
        // Same restart pattern as showLoadingScreen, passing i with its lowest bit set.
        f2_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class CountDownRestart extends q_2 implements sk.p_2 {
                public CountDownRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object object, Object object2) {
                    render((k_2) object, ((Number) object2).intValue());
                    return s_2.a;
                }

                public final void render(k_2 composer, int force) {
                    showCountDown(promotionViewModel, composer, y1_2.a(i | 1));
                }
            }
            endRestartGroup.a(new CountDownRestart());
        }
    }
}
