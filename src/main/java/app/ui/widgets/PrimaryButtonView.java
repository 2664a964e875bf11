package app.ui.widgets;

import d0.b0_2;
import d0.j0_2;

import i2.g0_2;

import l1.c0_2;

import s0.d0_2;
import s0.m1_2;

import theme.TextTheme;
import theme.ThemeColors;

import u0.e3_2;
import u0.f2_2;
import u0.w2_2;
import u0.y1_2;

/**
 * Holds only the static PrimaryButton entry point; nothing here creates an instance.
 */
public abstract class PrimaryButtonView {
    /**
     * Draws an outlined button with a label and a click action. Each argument owns a three-bit
     * slot in changed and dirty, starting at bit 1: modifier is 0xe, label 0x70, variant 0x380,
     * description 0x1c00, enabled 0xe000, style 0x70000, border 0x380000 and onClick 0x1c00000.
     * Bit 0 is set only by the restart at the end. A set bit i in defaults means argument i takes
     * the default resolved further down.
     */
    public static final void PrimaryButton(androidx.compose.ui.e_2 modifier, String label, int variant, String contentDescription,
            e3_2 enabled, g0_2 textStyle, boolean showBorder, sk.a_2 onClick, u0.k_2 composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        tk.p_2.h(label, "label");
        tk.p_2.h(onClick, "onclick");
        u0.k_2 restartComposer = composer.q(-1383764964);
        int defaultModifier = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        // A defaulted modifier is marked 6, which the skip test below reads as unchanged, since 6
        // & 0xa == 2.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.R(label) ? 32 : 16;
        }
        int defaultDescription = defaults & 8;
        String currentDescription;
        if (defaultDescription != 0) {
            dirty |= 0xc00;
            currentDescription = contentDescription;
        } else if ((changed & 0x1c00) == 0) {
            currentDescription = contentDescription;
            dirty |= restartComposer.R(contentDescription) ? 2048 : 1024;
        } else {
            currentDescription = contentDescription;
        }
        e3_2 currentEnabled;
        if ((0xe000 & changed) == 0) {
            int enabledFlag;
            if ((defaults & 0x10) == 0) {
                currentEnabled = enabled;
                if (restartComposer.R(enabled)) {
                    enabledFlag = 16384;
                } else {
                    enabledFlag = 8192;
                }
            } else {
                currentEnabled = enabled;
                enabledFlag = 8192;
            }
            dirty |= enabledFlag;
        } else {
            currentEnabled = enabled;
        }
        g0_2 currentStyle;
        if ((changed & 0x70000) == 0) {
            currentStyle = textStyle;
            dirty |= (defaults & 0x20) == 0 && restartComposer.R(textStyle) ? 131072 : 65536;
        } else {
            currentStyle = textStyle;
        }
        int defaultBorder = defaults & 0x40;
        if (defaultBorder != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.c(showBorder) ? 1048576 : 524288;
        }
        int clickFlag;
        if ((defaults & 0x80) != 0) {
            clickFlag = 12582912;
            dirty |= clickFlag;
        } else if ((0x1c00000 & changed) == 0) {
            clickFlag = restartComposer.l(onClick) ? 8388608 : 4194304;
            dirty |= clickFlag;
        }
        // Skipping needs bit 0 clear, the composer's consent, and every tested slot holding the
        // value written when its check returned false or its argument was defaulted. Those values
        // are 2, 16, 1024, 8192, 65536, 524288 and 4194304, which add up to 4793362. The variant
        // slot 0x380 is not in the mask.
        if ((0x16db45b & dirty) == 4793362 && restartComposer.t()) {
            restartComposer.A();
        } else {
            restartComposer.p();
            // On a restart, the scope passes back the values resolved on the earlier pass, so the
            // defaults are not rebuilt. Only the slots of a defaulted enabled or style are
            // cleared, the same as in the fresh-default branch.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                variant = (defaults & 4) != 0 ? 0 : variant;
                if (defaultDescription != 0) {
                    currentDescription = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The default enabled holder starts at true.
                    currentEnabled = w2_2.j(Boolean.TRUE, null, 2, null);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    // The default label style comes from the app typography.
                    currentStyle = TextTheme.getTypography().k();
                    dirty = ~0x70000 & dirty;
                }
                if (defaultBorder != 0) {
                    // The gradient border stays on unless the caller passes false explicitly.
                    showBorder = true;
                }
            }
            restartComposer.P();
            if (u0.m_2.I()) {
                u0.m_2.T(-1383764964, dirty, -1,
                        "com.example.app.ui.widgets.PrimaryButton (PrimaryButton.kt:44)");
            }
            // The gradient brush is built only when the slot read by f() holds the a() marker. On
            // later passes, the brush stored through J is read back instead of being rebuilt.
            restartComposer.e(-492369756);
            Object rememberedBrush = restartComposer.f();
            u0.k_2.a_2 composerCompanion = u0.k_2.a;
            if (rememberedBrush == composerCompanion.a()) {
                rememberedBrush = l1.u_2.a_2.h(l1.u_2.b, ThemeColors.getBorderGradient(), 0.0F, 0.0F, 0, 14, null);
                restartComposer.J(rememberedBrush);
            }
            restartComposer.N();
            l1.u_2 borderBrush = (l1.u_2) rememberedBrush;
            // The plain border is 2 wide, and its color follows the enabled state.
            z.h_2 border = z.i_2.a(v2.g_2.k(2), ((Boolean) currentEnabled.getValue()).booleanValue() ? c0_2.b.a() : c0_2.b.c());
            // A disabled button is drawn at half opacity over the whole modifier chain.
            androidx.compose.ui.e_2 fadedModifier = i1.a_2.a(currentModifier, ((Boolean) currentEnabled.getValue()).booleanValue() ? 1.0F : 0.5F);
            restartComposer.e(1157296644);
            boolean descriptionChanged = restartComposer.R(currentDescription);
            Object semanticsBlock = restartComposer.f();
            // The semantics block is rebuilt when the description check reports true or the slot
            // is still empty. It captures the description current at that moment.
            if (descriptionChanged || semanticsBlock == composerCompanion.a()) {
                String description = currentDescription;
                final class PrimarySemantics extends tk.q_2 implements sk.l_2 {
                    public PrimarySemantics() {
                        super(1);
                    }

                    @Override
                    public Object R(Object receiver) {
                        applyLabel((g2.v_2) receiver);
                        return fk.s_2.a;
                    }

                    public final void applyLabel(g2.v_2 semantics) {
                        tk.p_2.h(semantics, "$this$semantics");
                        String text = description;
                        // A null description is exposed as an empty string, never as null.
                        g2.t_2.U(semantics, text == null ? "" : text);
                    }
                }
                semanticsBlock = new PrimarySemantics();
                restartComposer.J(semanticsBlock);
            }
            restartComposer.N();
            androidx.compose.ui.e_2 buttonModifier = g2.m_2.d(fadedModifier, false, (sk.l_2) semanticsBlock, 1, null);
            // A gradient border replaces the plain one when requested.
            if (showBorder) {
                // Replaces the 2-wide plain border with a 4-wide one built from the stored
                // gradient brush.
                border = new z.h_2(v2.g_2.k(4), borderBrush, null);
            }
            k0.f_2 shape = k0.g_2.c(v2.g_2.k(32));
            boolean isEnabled = (Boolean) currentEnabled.getValue();
            s0.c_2 buttonDefaults = s0.c_2.a;
            d0_2 materialTheme = d0_2.a;
            int themeChanged = d0_2.b;
            long backgroundColor = materialTheme.a(restartComposer, themeChanged).l();
            long contentColor = materialTheme.a(restartComposer, themeChanged).v();
            c0_2.a_2 colorCompanion = c0_2.b;
            long disabledBackgroundColor = colorCompanion.h();
            long disabledContentColor = colorCompanion.c();
            int colorsFlags = s0.c_2.m << 12 | 0xd80;
            // This snapshot of dirty is read by the content block for the label and style slots.
            int flags = dirty;
            s0.b_2 buttonColors = buttonDefaults.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
                    restartComposer, colorsFlags, 0);
            // The padding is fixed at 24 left and right and 16 top and bottom, the same values the
            // secondary button uses by default.
            float horizontal = 24;
            float start = v2.g_2.k(horizontal);
            float vertical = 16;
            float top = v2.g_2.k(vertical);
            float bottom = v2.g_2.k(vertical);
            b0_2 contentPadding = androidx.compose.foundation.layout.e_2.d(start, top, v2.g_2.k(horizontal), bottom);
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.R(onClick);
            Object clickBlock = restartComposer.f();
            if (clickChanged || clickBlock == composerCompanion.a()) {
                final class ClickHandler extends tk.q_2 implements sk.a_2 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        invokeClick();
                        return fk.s_2.a;
                    }

                    public final void invokeClick() {
                        onClick.B();
                    }
                }
                clickBlock = new ClickHandler();
                restartComposer.J(clickBlock);
            }
            restartComposer.N();
            g0_2 labelStyle = currentStyle;
            final class PrimaryContent extends tk.q_2 implements sk.q_2 {
                public PrimaryContent() {
                    super(3);
                }

                @Override
                public Object O(Object scope, Object contentComposer, Object contentChanged) {
                    content((j0_2) scope, (u0.k_2) contentComposer, ((Number) contentChanged).intValue());
                    return fk.s_2.a;
                }

                public final void content(j0_2 rowScope, u0.k_2 contentComposer, int contentChanged) {
                    tk.p_2.h(rowScope, "$this$OutlinedButton");
                    // The content is skipped only when its masked bits equal 16 and the composer
                    // allows it.
                    if ((contentChanged & 0x51) == 16 && contentComposer.t()) {
                        contentComposer.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(-208426646, contentChanged, -1,
                                    "com.example.app.ui.widgets.PrimaryButton.<anonymous> (PrimaryButton.kt:68)");
                        }
                        androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.f_2.A(androidx.compose.foundation.layout.e_2.i(androidx.compose.ui.e_2.a_5,
                                v2.g_2.k(4)), null, false, 3, null);
                        String text = label;
                        g0_2 style = labelStyle;
                        int parentFlags = flags;
                        // Shifting right by 3 moves the label slot (0x70) into the text's
                        // first-argument slot (0xe); for example, 16 becomes 2. The style slot
                        // 0x70000 lines up with the style position in the second flag word, so it
                        // passes unshifted.
                        m1_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, contentComposer,
                                parentFlags >> 3 & 0xe | 0x30, parentFlags & 0x70000, 32764);
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }
            // 805306368 is 0x30000000, a fixed value in the slot of the tenth argument, the
            // content block. The padding is built locally, so no caller slot is forwarded.
            s0.e_2.b((sk.a_2) clickBlock, buttonModifier, isEnabled, shape, buttonColors, null, border, contentPadding, null,
                    b1.c_2.b(restartComposer, -208426646, true, new PrimaryContent()), restartComposer, 805306368, 288);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // When a restart scope is returned, it captures the resolved arguments. A later pass then
        // calls PrimaryButton again with bit 0 set and the original defaults mask.
        f2_2 scope = restartComposer.x();
        if (scope != null) {
            androidx.compose.ui.e_2 scopeModifier = currentModifier;
            int scopeVariant = variant;
            String scopeDescription = currentDescription;
            e3_2 scopeEnabled = currentEnabled;
            g0_2 scopeStyle = currentStyle;
            boolean scopeShowBorder = showBorder;
            final class PrimaryScope extends tk.q_2 implements sk.p_2 {
                public PrimaryScope() {
                    super(2);
                }

                @Override
                public Object H0(Object scopeComposer, Object force) {
                    recompose((u0.k_2) scopeComposer, ((Number) force).intValue());
                    return fk.s_2.a;
                }

                public final void recompose(u0.k_2 scopeComposer, int force) {
                    PrimaryButtonView.PrimaryButton(scopeModifier, label, scopeVariant, scopeDescription, scopeEnabled, scopeStyle,
                            scopeShowBorder, onClick, scopeComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new PrimaryScope());
        }
    }
}
