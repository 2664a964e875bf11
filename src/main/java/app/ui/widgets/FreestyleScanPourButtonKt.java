package app.ui.widgets;

import theme.TextTheme;
import theme.ThemeColors;

import d0.b0_2;
import d0.j0_2;

import i2.g0_2;

import l1.c0_2;

import s0.a0_2;
import s0.d0_2;
import s0.m1_2;

import u0.e3_2;
import u0.f2_2;
import u0.w2_2;
import u0.y1_2;

public abstract class FreestyleScanPourButtonKt {
    /**
     * label and onclick must be non-null. Omitted arguments fall back to the default modifier,
     * icon 0 (no icon), a null description, an enabled value built from Boolean.TRUE, the
     * typography's k() style, and selected = true.
     */
    public static final void FreestyleScanPourButton(
            androidx.compose.ui.e_2 modifier,
            String label,
            int icon,
            String contentDescription,
            e3_2 isEnabled,
            g0_2 textStyle,
            boolean selected,
            sk.a_2 onclick,
            u0.k_2 $composer,
            int $changed,
            int $default) {
        int $dirty = $changed;
        tk.p_2.h(label, "label");
        tk.p_2.h(onclick, "onclick");
        u0.k_2 composer = $composer.q(-1720174074);
        int modifierDefault = $default & 1;
        androidx.compose.ui.e_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            // The slots work as in CCNavigationItemTextView: three bits per argument from bit 1,
            // where 2 means unchanged, 4 changed and 6 defaulted.
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composer.R(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.R(label) ? 32 : 16;
        }
        int iconDefault = $default & 4;
        int icon2 = icon;
        if (iconDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= composer.i(icon) ? 256 : 128;
        }
        int contentDescriptionDefault = $default & 8;
        String contentDescription2 = contentDescription;
        if (contentDescriptionDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composer.R(contentDescription) ? 2048 : 1024;
        }
        e3_2 isEnabled2 = isEnabled;
        // isEnabled and textStyle are never marked as defaulted here; an omitted one reads as
        // unchanged (8192 or 65536) at this point.
        if (($changed & 57344) == 0) {
            $dirty |= ($default & 16) == 0 && composer.R(isEnabled) ? 16384 : 8192;
        }
        g0_2 textStyle2 = textStyle;
        if (($changed & 458752) == 0) {
            $dirty |= ($default & 32) == 0 && composer.R(textStyle) ? 131072 : 65536;
        }
        int selectedDefault = $default & 64;
        boolean selected2 = selected;
        if (selectedDefault != 0) {
            // 1572864 is 6 << 18, the defaulted value for the selected slot at bits 19-21.
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= composer.c(selected) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= composer.l(onclick) ? 8388608 : 4194304;
        }
        // 0x16db6db and 4793490 (0x492492) apply the same skip test to eight slots: each slot must
        // hold 2 or 6, and bit 0 must be clear.
        if (($dirty & 0x16db6db) == 4793490 && composer.t()) {
            composer.A();
        } else {
            composer.p();
            if (($changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (($default & 16) != 0) {
                    // -57345 is ~57344 and -458753 is ~458752. They reset the isEnabled slot (bits
                    // 13-15) and the textStyle slot (bits 16-18) to 0.
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
            } else {
                // Defaults are filled in only on this branch; the other branch keeps the values
                // passed in.
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e_2.a_5;
                }
                if (iconDefault != 0) {
                    icon2 = 0;
                }
                if (contentDescriptionDefault != 0) {
                    contentDescription2 = null;
                }
                if (($default & 16) != 0) {
                    isEnabled2 = w2_2.j(Boolean.TRUE, null, 2, null);
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    textStyle2 = TextTheme.getTypography().k();
                    $dirty &= -458753;
                }
                if (selectedDefault != 0) {
                    selected2 = true;
                }
            }
            composer.P();
            if (u0.m_2.I()) {
                u0.m_2.T(-1720174074, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.widgets.FreestyleScanPourButton (FreestyleScanPourButton.kt:44)");
            }
            composer.e(-492369756);
            Object cachedBrush = composer.f();
            u0.k_2.a_2 composerCompanion = u0.k_2.a;
            if (cachedBrush == composerCompanion.a()) {
                cachedBrush = l1.u_2.a_2.h(l1.u_2.b, ThemeColors.getColorList(), 0.0F, 0.0F, 0, 14, null);
                composer.J(cachedBrush);
            }
            composer.N();
            l1.u_2 selectedBrush = (l1.u_2) cachedBrush;
            // The border colour follows isEnabled, and a disabled button is also drawn at 0.5
            // alpha.
            z.h_2 defaultBorder = z.i_2.a(v2.g_2.k(2), ((Boolean) isEnabled2.getValue()).booleanValue() ? c0_2.b.a() : c0_2.b.c());
            androidx.compose.ui.e_2 alphaModifier = i1.a_2.a(modifier2, ((Boolean) isEnabled2.getValue()).booleanValue() ? 1.0F : 0.5F);
            composer.e(1157296644);
            boolean descriptionChanged = composer.R(contentDescription2);
            Object semanticsBlock = composer.f();
            // The semantics block is rebuilt only when the description changes; a null description
            // is set as an empty string.
            if (descriptionChanged || semanticsBlock == composerCompanion.a()) {
                final String description = contentDescription2;
                // Sets the content description used by accessibility services.
                final class SemanticsLambda extends tk.q_2 implements sk.l_2 {
                    SemanticsLambda() {
                        super(1);
                    }

                    @Override
                    public Object R(Object o) {
                        invoke((g2.v_2) o);
                        return fk.s_2.a;
                    }

                    public final void invoke(g2.v_2 $this$semantics) {
                        tk.p_2.h($this$semantics, "$this$semantics");
                        g2.t_2.U($this$semantics, description == null ? "" : description);
                    }
                }
                semanticsBlock = new SemanticsLambda();
                composer.J(semanticsBlock);
            }
            composer.N();
            androidx.compose.ui.e_2 combinedModifier = g2.m_2.d(alphaModifier, false, (sk.l_2) semanticsBlock, 1, null);
            // A selected button gets a width-4 border painted with the brush from
            // ThemeColors.getColorList(); otherwise it uses the width-2 solid border built above.
            z.h_2 defaultBorderFinal = selected2
                    ? new z.h_2(v2.g_2.k(4), selectedBrush, null)
                    : defaultBorder;
            k0.f_2 cornerRadius = k0.g_2.c(v2.g_2.k(32));
            boolean enabled = (Boolean) isEnabled2.getValue();
            s0.c_2 buttonStyle = s0.c_2.a;
            d0_2 materialThemeTokens = d0_2.a;
            int materialThemeTokensIndex = d0_2.b;
            long containerColor = materialThemeTokens.a(composer, materialThemeTokensIndex).l();
            long contentColor = materialThemeTokens.a(composer, materialThemeTokensIndex).v();
            c0_2.a_2 colorCompanion = c0_2.b;
            long disabledContainerColor = colorCompanion.h();
            long disabledContentColor = colorCompanion.c();
            int colorsChanged = s0.c_2.m << 12 | 0xd80;
            final int dirtyFinal = $dirty;
            s0.b_2 colors = buttonStyle.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, colorsChanged, 0);
            // Content padding is 24 on each side and 16 at top and bottom; the corner radius is
            // 32.
            float horizontalPadding = 24;
            float start = v2.g_2.k(horizontalPadding);
            float verticalPadding = 16;
            float top = v2.g_2.k(verticalPadding);
            float bottom = v2.g_2.k(verticalPadding);
            b0_2 finalPadding = androidx.compose.foundation.layout.e_2.d(start, top, v2.g_2.k(horizontalPadding), bottom);
            composer.e(1157296644);
            boolean onclickChanged = composer.R(onclick);
            Object onClickBlock = composer.f();
            if (onclickChanged || onClickBlock == composerCompanion.a()) {
                final class ClickLambda extends tk.q_2 implements sk.a_2 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        invoke();
                        return fk.s_2.a;
                    }

                    public final void invoke() {
                        onclick.B();
                    }
                }
                onClickBlock = new ClickLambda();
                composer.J(onClickBlock);
            }
            composer.N();
            final int iconRes = icon2;
            final g0_2 labelStyle = textStyle2;
            // Button content: the label, followed by the icon when one is set.
            final class ContentLambda extends tk.q_2 implements sk.q_2 {
                ContentLambda() {
                    super(3);
                }

                @Override
                public Object O(Object o, Object o1, Object o2) {
                    invoke((j0_2) o, (u0.k_2) o1, ((Number) o2).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(j0_2 $this$OutlinedButton, u0.k_2 contentComposer, int changed) {
                    tk.p_2.h($this$OutlinedButton, "$this$OutlinedButton");
                    // 0x51 tests bits 0, 4 and 6 of changed; the content is skipped only when the
                    // result is 16.
                    if ((changed & 0x51) == 16 && contentComposer.t()) {
                        contentComposer.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(520024660, changed, -1, "com.sydenex.android.ccnamobileapp.ui.widgets.FreestyleScanPourButton.<anonymous> (FreestyleScanPourButton.kt:68)");
                        }
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        // The label gets 4 of padding above and below only when iconRes is 0.
                        androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.f_2.A(androidx.compose.foundation.layout.e_2.m(companion,
                                0.0F, v2.g_2.k(iconRes == 0 ? (float) 4 : 0), 0.0F, v2.g_2.k(iconRes == 0 ? (float) 4 : 0), 5, null),
                                null, false, 3, null);
                        // dirtyFinal >> 3 & 0xe moves the label slot from bits 4-6 down to bits
                        // 1-3. dirtyFinal & 0x70000 keeps the textStyle slot in place at bits
                        // 16-18.
                        m1_2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, contentComposer,
                                dirtyFinal >> 3 & 0xe, dirtyFinal & 0x70000, 32764);
                        if (iconRes != 0) {
                            // The icon follows the label, offset 4 from the start and 2 from the
                            // top. dirtyFinal >> 6 & 0xe moves the icon slot from bits 7-9 to bits
                            // 1-3.
                            androidx.compose.ui.e_2 leadingIconModifier = androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(4),
                                    v2.g_2.k(2), 0.0F, 0.0F, 12, null);
                            a0_2.a(f2.e_2.d(iconRes, contentComposer, dirtyFinal >> 6 & 0xe), null, leadingIconModifier, 0L, contentComposer, 440, 8);
                        }
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }
            s0.e_2.b((sk.a_2) onClickBlock, combinedModifier, enabled, cornerRadius, colors, null, defaultBorderFinal, finalPadding, null,
                    b1.c_2.b(composer, 520024660, true, new ContentLambda()), composer, 805306368, 288);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier2;
            final int restartIcon = icon2;
            final String restartDescription = contentDescription2;
            final e3_2 restartEnabled = isEnabled2;
            final g0_2 restartStyle = textStyle2;
            final boolean restartSelected = selected2;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends tk.q_2 implements sk.p_2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(u0.k_2 restartComposer, int changed) {
                    // Replays with the resolved values, so defaults filled in on this call are
                    // passed explicitly.
                    FreestyleScanPourButtonKt.FreestyleScanPourButton(restartModifier, label, restartIcon, restartDescription, restartEnabled, restartStyle,
                            restartSelected, onclick, restartComposer, y1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
