package app.ui.widgets;

import l1.c0_2;

import s0.a0_2;
import s0.d0_2;
import s0.x_2;
import s0.y_2;
import s0.z_2;

import theme.ThemeColors;

import u0.e3_2;
import u0.f2_2;
import u0.w2_2;
import u0.y1_2;

public abstract class IconButtonKt {
    /**
     * An icon-only button. buttonState sets both whether it is enabled and its border colour. The
     * defaults are enabled, bordered and with no content description.
     */
    public static final void IconButton(androidx.compose.ui.e_2 modifier, final int icon, e3_2 buttonState, String btn_content_description, boolean is_need_border, final sk.a_2 onClick, u0.k_2 $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        tk.p_2.h(onClick, "onClick");
        u0.k_2 $composer2 = $composer.q(-1805254057);
        int modifierDefault = $default & 1;
        androidx.compose.ui.e_2 buttonModifier = modifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.R(modifier) ? 4 : 2) | $changed;
        }

        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.i(icon) ? 32 : 16;
        }

        e3_2 state = buttonState;
        if (($changed & 0x380) == 0) {
            $dirty |= ($default & 4) == 0 && $composer2.R(buttonState) ? 256 : 128;
        }

        int descriptionDefault = $default & 8;
        String description = btn_content_description;
        if (descriptionDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.R(btn_content_description) ? 2048 : 1024;
        }

        int borderDefault = $default & 0x10;
        boolean needBorder = is_need_border;
        if (borderDefault != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= $composer2.c(is_need_border) ? 16384 : 8192;
        }

        if (($default & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= $composer2.l(onClick) ? 131072 : 65536;
        }

        // The body is skipped only when all six slots hold their false-check codes (74898) and bit
        // 1 is clear.
        if ((0x5b6db & $dirty) == 74898 && $composer2.t()) {
            $composer2.A();
        } else {
            $composer2.p();
            // On the restart path the state passed back is reused instead of a new default one.
            if (($changed & 1) != 0 && !$composer2.G()) {
                $composer2.A();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = androidx.compose.ui.e_2.a_5;
                }

                if (($default & 4) != 0) {
                    // Without a caller state the button is enabled.
                    state = w2_2.j(Boolean.TRUE, null, 2, null);
                    $dirty &= ~0x380;
                }

                if (descriptionDefault != 0) {
                    description = null;
                }

                if (borderDefault != 0) {
                    needBorder = true;
                }
            }

            $composer2.P();
            if (u0.m_2.I()) {
                u0.m_2.T(-1805254057, $dirty, -1, "com.example.mobileapp.ui.widgets.IconButton (IconButton.kt:31)");
            }

            // Without a border requested the border is drawn transparent.
            z.h_2 border = z.i_2.a(v2.g_2.k(2),
                    needBorder ? ((Boolean) state.getValue()).booleanValue() ? c0_2.b.a() : ThemeColors.getColor19() : c0_2.b.f());
            k0.f_2 shape = k0.g_2.c(v2.g_2.k(16));
            // enabled reads the same state that chose the border colour. A disabled bordered
            // button therefore shows getColor19 for both border and content.
            boolean enabled = (Boolean) state.getValue();
            y_2 buttonDefaults = y_2.a;
            long containerColor = c0_2.b.f();
            d0_2 theme = d0_2.a;
            int themeKey = d0_2.b;
            long contentColor = theme.a($composer2, themeKey).v();
            long disabledContainerColor = theme.a($composer2, themeKey).l();
            long disabledContentColor = ThemeColors.getColor19();
            int colorsChanged = y_2.b << 12 | 0xc06;
            final String iconDescription = description;
            final int dirty = $dirty;
            x_2 colors = buttonDefaults.d(containerColor, contentColor, disabledContainerColor, disabledContentColor, $composer2, colorsChanged, 0);
            $composer2.e(1157296644);
            boolean onClickInvalid = $composer2.R(onClick);
            Object clickHandler = $composer2.f();
            // The wrapper is rebuilt only when onClick changes, so the button keeps a stable
            // handler between passes.
            if (onClickInvalid || clickHandler == u0.k_2.a.a()) {
                clickHandler = new sk.a_2() {
                    @Override
                    public Object B() {
                        this.click();
                        return fk.s_2.a;
                    }

                    public final void click() {
                        onClick.B();
                    }
                };
                $composer2.J(clickHandler);
            }

            $composer2.N();
            // dirty << 3 & 0x70 moves the modifier slot 0xe into the second slot, where
            // buttonModifier is passed.
            z_2.b((sk.a_2) clickHandler, buttonModifier, enabled, shape, colors, border, null, b1.c_2.b($composer2, 318612280, true, new sk.p_2() {
                @Override
                public Object H0(Object p1, Object p2) {
                    this.render((u0.k_2) p1, ((Number) p2).intValue());
                    return fk.s_2.a;
                }

                public final void render(u0.k_2 composer, int changed) {
                    // The inner content is skipped when its only slot reads 2 and bits 1 and 8 are
                    // clear.
                    if ((changed & 0xb) == 2 && composer.t()) {
                        composer.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(318612280, changed, -1, "com.example.mobileapp.ui.widgets.IconButton.<anonymous> (IconButton.kt:48)");
                        }

                        // The shifts move the icon slot 0x70 down to 0xe and the description slot
                        // 0x1c00 down to 0x70, matching the argument positions of the painter and
                        // the icon.
                        a0_2.a(f2.e_2.d(icon, composer, dirty >> 3 & 0xe), iconDescription, null, 0L, composer, dirty >> 6 & 0x70 | 8, 12);
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }), $composer2, dirty << 3 & 0x70 | 0xc00000, 64);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }

            description = iconDescription;
        }

        f2_2 scope = $composer2.x();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = buttonModifier;
            // The restart keeps the resolved state, description and border choice. Bit 1 stops
            // defaults from replacing them.
            final e3_2 restartState = state;
            final String restartDescription = description;
            final boolean restartBorder = needBorder;
            scope.a(new sk.p_2() {
                @Override
                public Object H0(Object p1, Object p2) {
                    this.render((u0.k_2) p1, ((Number) p2).intValue());
                    return fk.s_2.a;
                }

                public final void render(u0.k_2 composer, int changed) {
                    IconButtonKt.IconButton(restartModifier, icon, restartState, restartDescription, restartBorder, onClick, composer, y1_2.a($changed | 1), $default);
                }
            });
        }

    }
}
