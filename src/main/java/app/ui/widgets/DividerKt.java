package app.ui.widgets;

import java.util.List;

import u0.f2_2;
import u0.y1_2;

/**
 * Draws a strip 1 high across the full width, painted from gradientColors.
 */
public abstract class DividerKt {
    public static final void Divider(androidx.compose.ui.e_2 modifier, List gradientColors, u0.k_2 composer, int $changed, int $default) {
        u0.k_2 $composer = composer.q(-621694956);
        int modifierDefault = $default & 1;
        int $changed1;
        if (modifierDefault != 0) {
            $changed1 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $changed1 = ($composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            $changed1 = $changed;
        }
        int colorsDefault = $default & 2;
        // Only a defaulted list fills its slot (16). A passed list is never compared, so a call
        // that passes colours never skips.
        if (colorsDefault != 0) {
            $changed1 |= 16;
        }
        // Skipping is only allowed when the color list was left at its default.
        if (colorsDefault == 2 && ($changed1 & 91) == 18 && $composer.t()) {
            $composer.A();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_5;
            }
            if (colorsDefault != 0) {
                // The default list comes from gk.r_2.k() and is resolved before drawing.
                gradientColors = gk.r_2.k();
            }
            if (u0.m_2.I()) {
                u0.m_2.T(-621694956, $changed1, -1, "com.example.app.ui.widgets.Divider (Divider.kt:17)");
            }
            d0.f_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null), v2.g_2.k(1)), l1.u_2.a_2.b(l1.u_2.b, gradientColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), $composer, 0);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            final androidx.compose.ui.e_2 modifier2 = modifier;
            final List gradientColors2 = gradientColors;
            final class RestartCallback extends tk.q_2 implements sk.p_2 {
                public RestartCallback() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(u0.k_2 restartComposer, int force) {
                    // The restart reuses the resolved modifier and colour list and sets bit 0 of
                    // $changed.
                    DividerKt.Divider(modifier2, gradientColors2, restartComposer, y1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new RestartCallback());
        }
    }
}
