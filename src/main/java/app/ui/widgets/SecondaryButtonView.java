package app.ui.widgets;

import d0.b0_2;
import d0.j0_2;

import i2.g0_2;

import l1.c0_2;

import s0.m1_2;

import theme.TextTheme;

import u0.e3_2;
import u0.f2_2;
import u0.w2_2;
import u0.y1_2;

/**
 * Holds only the static SecondaryButton entry point; nothing here creates an instance.
 */
public abstract class SecondaryButtonView {
    /**
     * Draws an outlined button whose colors follow a selected state. The slots are modifier 0xe,
     * label 0x70, variant 0x380, enabled 0x1c00, selected 0xe000, style 0x70000, padding 0x380000
     * and onClick 0x1c00000. Bit i of defaults marks argument i as defaulted, and bit 0 of changed
     * comes only from the restart.
     */
    public static final void SecondaryButton(androidx.compose.ui.e_2 modifier, String label, int variant, e3_2 enabled, e3_2 selected,
            g0_2 textStyle, b0_2 contentPadding, sk.a_2 onClick, u0.k_2 composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        tk.p_2.h(label, "label");
        tk.p_2.h(onClick, "onclick");
        u0.k_2 restartComposer = composer.q(1826886879);
        int defaultModifier = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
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
        e3_2 currentEnabled;
        if ((changed & 0x1c00) == 0) {
            int enabledFlag;
            // A defaulted enabled is always recorded with the lower value 1024, so it never counts
            // as changed in the skip test.
            if ((defaults & 8) == 0) {
                currentEnabled = enabled;
                if (restartComposer.R(enabled)) {
                    enabledFlag = 2048;
                } else {
                    enabledFlag = 1024;
                }
            } else {
                currentEnabled = enabled;
                enabledFlag = 1024;
            }
            dirty |= enabledFlag;
        } else {
            currentEnabled = enabled;
        }
        e3_2 currentSelected;
        if ((0xe000 & changed) == 0) {
            int selectedFlag;
            if ((defaults & 0x10) == 0) {
                currentSelected = selected;
                if (restartComposer.R(selected)) {
                    selectedFlag = 16384;
                } else {
                    selectedFlag = 8192;
                }
            } else {
                currentSelected = selected;
                selectedFlag = 8192;
            }
            dirty |= selectedFlag;
        } else {
            currentSelected = selected;
        }
        g0_2 currentStyle;
        if ((0x70000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x20) == 0) {
                currentStyle = textStyle;
                if (restartComposer.R(textStyle)) {
                    styleFlag = 131072;
                } else {
                    styleFlag = 65536;
                }
            } else {
                currentStyle = textStyle;
                styleFlag = 65536;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = textStyle;
        }
        b0_2 currentPadding;
        if ((0x380000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x40) == 0) {
                currentPadding = contentPadding;
                if (restartComposer.R(contentPadding)) {
                    paddingFlag = 1048576;
                } else {
                    paddingFlag = 524288;
                }
            } else {
                currentPadding = contentPadding;
                paddingFlag = 524288;
            }
            dirty |= paddingFlag;
        } else {
            currentPadding = contentPadding;
        }
        int clickFlag;
        if ((defaults & 0x80) != 0) {
            clickFlag = 12582912;
            dirty |= clickFlag;
        } else if ((changed & 0x1c00000) == 0) {
            clickFlag = restartComposer.l(onClick) ? 8388608 : 4194304;
            dirty |= clickFlag;
        }
        // This is the same skip test as in PrimaryButton: the values 2, 16, 1024, 8192, 65536,
        // 524288 and 4194304 add up to 4793362, bit 0 must be clear, and the variant slot is not
        // tested.
        if ((0x16db45b & dirty) == 4793362 && restartComposer.t()) {
            restartComposer.A();
        } else {
            restartComposer.p();
            // On a restart, the earlier resolved enabled, selected, style and padding come back
            // through the scope. They are kept as they are, and only their slots are cleared.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.A();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                variant = (defaults & 4) != 0 ? 0 : variant;
                if ((defaults & 8) != 0) {
                    // The default enabled starts true and the default selected starts false, each
                    // in a new holder.
                    currentEnabled = w2_2.j(Boolean.TRUE, null, 2, null);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    currentSelected = w2_2.j(Boolean.FALSE, null, 2, null);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    currentStyle = TextTheme.getTypography().k();
                    dirty &= ~0x70000;
                }
                // The default padding is 24 left and right and 16 top and bottom.
                if ((defaults & 0x40) != 0) {
                    float horizontal = 24;
                    float start = v2.g_2.k(horizontal);
                    float vertical = 16;
                    float top = v2.g_2.k(vertical);
                    float bottom = v2.g_2.k(vertical);
                    currentPadding = androidx.compose.foundation.layout.e_2.d(start, top, v2.g_2.k(horizontal), bottom);
                    dirty &= ~0x380000;
                }
            }
            restartComposer.P();
            if (u0.m_2.I()) {
                u0.m_2.T(1826886879, dirty, -1,
                        "com.example.app.ui.widgets.SecondaryButton (SecondaryButton.kt:41)");
            }
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.k(currentModifier, v2.g_2.k(48), 0.0F, 2, null);
            // The border is always the plain 2-wide one, and only its color depends on enabled.
            z.h_2 border = z.i_2.a(v2.g_2.k(2), ((Boolean) currentEnabled.getValue()).booleanValue() ? c0_2.b.a() : c0_2.b.c());
            k0.f_2 shape = k0.g_2.c(v2.g_2.k(32));
            boolean isEnabled = (Boolean) currentEnabled.getValue();
            s0.c_2 buttonDefaults = s0.c_2.a;
            // Selection swaps the background and content colors.
            long backgroundColor = ((Boolean) currentSelected.getValue()).booleanValue() ? c0_2.b.a() : c0_2.b.h();
            long contentColor = ((Boolean) currentSelected.getValue()).booleanValue() ? c0_2.b.h() : c0_2.b.a();
            c0_2.a_2 colorCompanion = c0_2.b;
            // The disabled colors are fixed and do not depend on selection.
            long disabledBackgroundColor = colorCompanion.h();
            long disabledContentColor = colorCompanion.c();
            int colorsChanged = s0.c_2.m;
            // This snapshot of dirty is used for the label and style slots in the content and for
            // the padding slot in the call below.
            int flags = dirty;
            s0.b_2 buttonColors = buttonDefaults.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
                    restartComposer, colorsChanged << 12 | 0xd80, 0);
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.R(onClick);
            Object clickBlock = restartComposer.f();
            if (clickChanged || clickBlock == u0.k_2.a.a()) {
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
            final class SecondaryContent extends tk.q_2 implements sk.q_2 {
                public SecondaryContent() {
                    super(3);
                }

                @Override
                public Object O(Object scope, Object contentComposer, Object contentChanged) {
                    content((j0_2) scope, (u0.k_2) contentComposer, ((Number) contentChanged).intValue());
                    return fk.s_2.a;
                }

                public final void content(j0_2 rowScope, u0.k_2 contentComposer, int contentChanged) {
                    tk.p_2.h(rowScope, "$this$OutlinedButton");
                    if ((contentChanged & 0x51) == 16 && contentComposer.t()) {
                        contentComposer.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(82505553, contentChanged, -1,
                                    "com.example.app.ui.widgets.SecondaryButton.<anonymous> (SecondaryButton.kt:55)");
                        }
                        androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.f_2.A(androidx.compose.foundation.layout.e_2.i(androidx.compose.ui.e_2.a_5,
                                v2.g_2.k(4)), null, false, 3, null);
                        String text = label;
                        g0_2 style = labelStyle;
                        int parentFlags = flags;
                        // The label slot shifts into the text slot the same way as in the primary
                        // button; for example, 16 becomes 2.
                        m1_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, contentComposer,
                                parentFlags >> 3 & 0xe | 0x30, parentFlags & 0x70000, 32764);
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }
            // Shifting left by 3 moves the padding slot (0x380000) into the callee's
            // eighth-argument slot (0x1c00000); for example, 524288 becomes 4194304. 0x30000000
            // fills the content block's slot.
            s0.e_2.b((sk.a_2) clickBlock, buttonModifier, isEnabled, shape, buttonColors, null, border, currentPadding, null,
                    b1.c_2.b(restartComposer, 82505553, true, new SecondaryContent()), restartComposer, flags << 3 & 0x1c00000 | 0x30000000, 288);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // This registers the restart and captures the resolved values, as PrimaryButton does, so
        // repeated restarts reuse the same default holders.
        f2_2 scope = restartComposer.x();
        if (scope != null) {
            androidx.compose.ui.e_2 scopeModifier = currentModifier;
            int scopeVariant = variant;
            e3_2 scopeEnabled = currentEnabled;
            e3_2 scopeSelected = currentSelected;
            g0_2 scopeStyle = currentStyle;
            b0_2 scopePadding = currentPadding;
            final class SecondaryScope extends tk.q_2 implements sk.p_2 {
                public SecondaryScope() {
                    super(2);
                }

                @Override
                public Object H0(Object scopeComposer, Object force) {
                    recompose((u0.k_2) scopeComposer, ((Number) force).intValue());
                    return fk.s_2.a;
                }

                public final void recompose(u0.k_2 scopeComposer, int force) {
                    SecondaryButtonView.SecondaryButton(scopeModifier, label, scopeVariant, scopeEnabled, scopeSelected, scopeStyle,
                            scopePadding, onClick, scopeComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new SecondaryScope());
        }
    }
}
