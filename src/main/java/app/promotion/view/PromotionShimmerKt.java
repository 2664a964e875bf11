package app.promotion.view;

import fk.s_2;

import sk.p_2;

import tk.q_2;

import u0.f2_2;
import u0.k_2;
import u0.m_2;
import u0.y1_2;

/**
 * Placeholder screens for promotion details and results. Each is a lazy column with 20 padding in
 * the first and third padding slots.
 */
public abstract class PromotionShimmerKt {
    public static final void showDetailsShimmer(k_2 composer, int changed) {
        k_2 restartComposer = composer.q(-398722065);
        // The layout is built when changed is non-zero or t() returns false. When changed is 0 and
        // t() returns true, A() is called instead and nothing is laid out.
        if (changed != 0 || !restartComposer.t()) {
            if (m_2.I()) {
                m_2.T(-398722065, changed, -1, "com.sydenex.android.ccnamobileapp.promotion.view.PromotionDetailsShimmerView (PromotionShimmer.kt:29)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // 20 goes into the first and third slots, and the second and fourth get 0.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k((float) 20), 0.0f, v2.g_2.k((float) 20), 0.0f, 10, null);
            e0.b_2.a(paddedModifier, null, null, false, null, null, null, false, DetailsShimmerLazyColumn.INSTANCE, restartComposer, 100663302, 254);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            restartComposer.A();
        }
        // The restart block is registered only when x() returns a non-null value.
        f2_2 endRestartGroup = restartComposer.x();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class DetailsShimmerRestart extends q_2 implements p_2 {
                public DetailsShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object object, Object object2) {
                    render((k_2) object, ((Number) object2).intValue());
                    return s_2.a;
                }

                public final void render(k_2 composer, int i) {
                    // changed | 1 sets the lowest bit, so 0 is passed on as 1.
                    showDetailsShimmer(composer, y1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new DetailsShimmerRestart());
        }
    }

    /**
     * Same shape as showDetailsShimmer, but it uses key 77217066 and fills the column from
     * ResultShimmerLazyColumn.
     */
    public static final void showResultShimmer(k_2 composer, int changed) {
        k_2 restartComposer = composer.q(77217066);
        if (changed != 0 || !restartComposer.t()) {
            if (m_2.I()) {
                m_2.T(77217066, changed, -1, "com.sydenex.android.ccnamobileapp.promotion.view.PromotionResultShimmerView (PromotionShimmer.kt:210)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k((float) 20), 0.0f, v2.g_2.k((float) 20), 0.0f, 10, null);
            e0.b_2.a(paddedModifier, null, null, false, null, null, null, false, ResultShimmerLazyColumn.INSTANCE, restartComposer, 100663302, 254);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            restartComposer.A();
        }
        f2_2 endRestartGroup = restartComposer.x();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class ResultShimmerRestart extends q_2 implements p_2 {
                public ResultShimmerRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object object, Object object2) {
                    render((k_2) object, ((Number) object2).intValue());
                    return s_2.a;
                }

                public final void render(k_2 composer, int i) {
                    showResultShimmer(composer, y1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new ResultShimmerRestart());
        }
    }
}
