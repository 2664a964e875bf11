package app.ui.widgets;

import theme.ThemeColors;

import l1.c0_2;

import u0.f2_2;
import u0.y1_2;

/**
 * Draws a track in ThemeColors.getColor10() with a fill in trackColor on top, whose width follows
 * progress.
 */
public abstract class ColorProgressBarKt {
    public static final void ColorProgressBar(androidx.compose.ui.e_2 modifier, long maxTrackColor, int progress, u0.k_2 composer, int $changed, int $default) {
        int $changed1 = $changed;
        u0.k_2 $composer = composer.q(-1036294036);
        int modifierDefault = $default & 1;
        androidx.compose.ui.e_2 modifier2;
        if (modifierDefault != 0) {
            $changed1 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $changed1 = ($composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = $default & 2;
        if (colorDefault != 0) {
            $changed1 |= 48;
        } else if (($changed & 112) == 0) {
            $changed1 |= $composer.j(maxTrackColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $changed1 |= 384;
        } else if (($changed & 896) == 0) {
            $changed1 |= $composer.i(progress) ? 256 : 128;
        }
        // 731 covers bit 0 and the three slots. 146 (2 + 16 + 128) means each slot holds its low
        // value, so only then can the body be skipped.
        if (($changed1 & 731) == 146 && $composer.t()) {
            $composer.A();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e_2.a_5;
            }
            if (colorDefault != 0) {
                maxTrackColor = c0_2.b.h();
            }
            final long trackColor = maxTrackColor;
            if (u0.m_2.I()) {
                u0.m_2.T(-1036294036, $changed1, -1, "com.example.app.ui.widgets.ColorProgressBar (ColorProgressbar.kt:29)");
            }
            float cornerRadius = 32;
            final androidx.compose.ui.e_2 barModifier = modifier2;
            final class BarContent extends tk.q_2 implements sk.q_2 {
                public BarContent() {
                    super(3);
                }

                @Override
                public Object O(Object o, Object o1, Object o2) {
                    invoke((d0.i_2) o, (u0.k_2) o1, ((Number) o2).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(d0.i_2 BoxWithConstraints, u0.k_2 innerComposer, int changed) {
                    tk.p_2.h(BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((changed & 14) == 0) {
                        changed |= innerComposer.R(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed & 91) == 18 && innerComposer.t()) {
                        innerComposer.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(-452647850, changed, -1, "com.example.app.ui.widgets.ColorProgressBar.<anonymous> (ColorProgressbar.kt:42)");
                        }
                        // Filled part takes progress percent of the available width.
                        float width = v2.g_2.k((int) (BoxWithConstraints.a() * progress / 100));
                        float innerCornerRadius = 32;
                        // barModifier is the caller's modifier again, so whatever it sets applies
                        // to the fill as well as the track. Both use height 12, a border of 2 and
                        // corner radius 32.
                        d0.f_2.a(androidx.compose.foundation.layout.f_2.s(androidx.compose.foundation.c_2.d(z.f_2.f(androidx.compose.foundation.layout.f_2.g(i1.f_2.a(barModifier, k0.g_2.c(v2.g_2.k(innerCornerRadius))), v2.g_2.k(12)), v2.g_2.k(2), c0_2.b.a(), k0.g_2.c(v2.g_2.k(innerCornerRadius))), trackColor, null, 2, null), width), innerComposer, 0);
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }
            d0.h_2.a(z.f_2.f(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(i1.f_2.a(modifier2, k0.g_2.c(v2.g_2.k(cornerRadius))), 0.0F, 1, null), v2.g_2.k(12)), ThemeColors.getColor10(), null, 2, null), v2.g_2.k(2), c0_2.b.a(), k0.g_2.c(v2.g_2.k(cornerRadius))), null, false, b1.c_2.b($composer, -452647850, true, new BarContent()), $composer, 3072, 6);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
            // Writing the resolved colour back lets the restart reuse the default chosen above
            // instead of the caller's value.
            maxTrackColor = trackColor;
        }
        f2_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            final androidx.compose.ui.e_2 modifier3 = modifier2;
            final long trackColor2 = maxTrackColor;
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
                    ColorProgressBarKt.ColorProgressBar(modifier3, trackColor2, progress, restartComposer, y1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new RestartCallback());
        }
    }
}
