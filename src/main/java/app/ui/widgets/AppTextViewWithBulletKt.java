package app.ui.widgets;

import d0.i0_2;
import d0.k0_2;

import i2.g0_2;

import l1.c0_2;

import s0.m1_2;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

/**
 * Row of a filled bullet followed by text. The bullet takes the text color and its own size and
 * gap, and the row is re-run through a RecomposeLambda.
 */
public abstract class AppTextViewWithBulletKt {
    /**
     * Slot i is bits 3i+1 to 3i+3. color is index 8, so bits 25–27 (0xe000000) and defaultMask
     * 0x100.
     */
    public static final void AppTextViewWithBullet(String value, androidx.compose.ui.e_2 modifier, int overflow,
            int textAlign, int maxLines, g0_2 style, float bulletSize, float bulletGap, long color,
            u0.k_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        tk.p_2.h(value, "value");
        tk.p_2.h(style, "style");
        u0.k_2 startedComposer = composer.q(271851286);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.R(value) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        // Starts as the passed modifier so both non-default paths keep it; only the default branch
        // replaces it.
        androidx.compose.ui.e_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.R(modifier) ? 32 : 16;
        }
        int overflowDefault = defaultMask & 4;
        if (overflowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.i(overflow) ? 256 : 128;
        }
        // textAlign's default comes from a call, so when omitted it is marked 2, and its slot is
        // cleared after the default is applied.
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaultMask & 8) == 0 && startedComposer.i(textAlign) ? 2048 : 1024;
        }
        if ((defaultMask & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.R(style) ? 131072 : 65536;
        }
        int bulletSizeDefault = defaultMask & 0x40;
        if (bulletSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= startedComposer.g(bulletSize) ? 1048576 : 524288;
        }
        int bulletGapDefault = defaultMask & 0x80;
        if (bulletGapDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.g(bulletGap) ? 8388608 : 4194304;
        }
        int colorDefault = defaultMask & 0x100;
        if (colorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.j(color) ? 67108864 : 33554432;
        }
        // Nothing changed and the composer allows skipping
        if ((dirty & 0xb6d16db) == 38339730 && startedComposer.t()) {
            startedComposer.A();
        } else {
            startedComposer.p();
            if ((changed & 1) != 0 && !startedComposer.G()) {
                startedComposer.A();
                dirty = (defaultMask & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Apply default values for omitted parameters
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                if (overflowDefault != 0) {
                    overflow = t2.t_2.a.a();
                }
                if ((defaultMask & 8) != 0) {
                    textAlign = t2.j_2.b.f();
                    dirty &= ~0x1c00;
                }
                // Omitted values become maxLines 10, bulletSize 4 and bulletGap 8.
                maxLines = (defaultMask & 0x10) != 0 ? 10 : maxLines;
                bulletSize = bulletSizeDefault != 0 ? v2.g_2.k(4) : bulletSize;
                bulletGap = bulletGapDefault != 0 ? v2.g_2.k(8) : bulletGap;
                if (colorDefault != 0) {
                    color = c0_2.b.a();
                }
            }
            startedComposer.P();
            if (u0.m_2.I()) {
                u0.m_2.T(271851286, dirty, -1,
                        "com.example.android.mobileapp.ui.widgets.AppTextViewWithBullet (AppTextViewWithBullet.kt:39)");
            }
            // Row holding the round bullet followed by the text
            int shiftedDirty = dirty >> 3;
            // Moves the modifier slot (bits 4–6) down to bits 1–3.
            int rowFlags = shiftedDirty & 0xe;
            startedComposer.e(693286680);
            d0.c_2.e_2 horizontalArrangement = d0.c_2.a.g();
            g1.b_2.a_2 alignment = g1.b_2.a;
            g1.b_2.c_2 verticalAlignment = alignment.l();
            int rowFlagsShifted = rowFlags >> 3;
            y1.c0_2 measurePolicy = i0_2.a(horizontalArrangement, verticalAlignment, startedComposer,
                    rowFlagsShifted & 0x70 | rowFlagsShifted & 0xe);
            startedComposer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a(startedComposer, 0);
            u0.u_2 localMap = startedComposer.F();
            a2.g_2.a_2 nodeFactory = a2.g_2.a_5;
            sk.a_2 nodeConstructor = nodeFactory.a();
            sk.q_2 skippableUpdate = y1.v_2.b(currentModifier);
            int materializedFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(startedComposer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            startedComposer.s();
            if (startedComposer.n()) {
                startedComposer.m(nodeConstructor);
            } else {
                startedComposer.I();
            }
            u0.k_2 updater = j3_2.a(startedComposer);
            j3_2.b(updater, measurePolicy, nodeFactory.e());
            j3_2.b(updater, localMap, nodeFactory.g());
            sk.p_2 setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.O(h2_2.a(h2_2.b(startedComposer)), startedComposer, materializedFlags >> 3 & 0x70);
            startedComposer.e(2058660585);
            // The bullet is painted in the text color and sized by bulletSize. It is inset 10 from
            // the top and by bulletGap toward the text; mask 9 leaves the first and fourth padding
            // values at their defaults.
            d0.f_2.a(k0_2.a.c(androidx.compose.foundation.layout.f_2.o(androidx.compose.foundation.c_2.c(
                    androidx.compose.foundation.layout.e_2.m(androidx.compose.ui.e_2.a_5, 0.0F, v2.g_2.k(10),
                            bulletGap, 0.0F, 9, null),
                    color, k0.g_2.f()), bulletSize), alignment.l()), startedComposer, 0);
            // The modifier is not passed to the text because it is applied to the row. color bits
            // 25–27 >> 18 go to slot 2, and textAlign bits 10–12 << 18 go to slot 9. In the second
            // word: overflow bits 7–9 >> 3 go to slot 1, and style stays at bits 16–18.
            m1_2.b(value, null, color, 0L, null, null, null, 0L, null, t2.j_2.g(textAlign), 0L, overflow, false, 0,
                    null, style, startedComposer,
                    dirty & 0xe | dirty >> 18 & 0x380 | dirty << 18 & 0x70000000,
                    shiftedDirty & 0x70 | dirty & 0x70000, 30202);
            startedComposer.N();
            startedComposer.O();
            startedComposer.N();
            startedComposer.N();
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 updateScope = startedComposer.x();
        if (updateScope != null) {
            // overflow, textAlign, maxLines, bulletSize, bulletGap and color may be reassigned
            // above, so RecomposeLambda captures these final copies, defaults included.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            int finalOverflow = overflow;
            int finalTextAlign = textAlign;
            int finalMaxLines = maxLines;
            float finalBulletSize = bulletSize;
            float finalBulletGap = bulletGap;
            long finalColor = color;
            final class RecomposeLambda extends tk.q_2 implements sk.p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object H0(Object recomposer, Object recomposeChanged) {
                    invoke((u0.k_2) recomposer, ((Number) recomposeChanged).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(u0.k_2 recomposer, int recomposeChanged) {
                    AppTextViewWithBullet(value, finalModifier, finalOverflow, finalTextAlign, finalMaxLines, style,
                            finalBulletSize, finalBulletGap, finalColor, recomposer, y1_2.a(changed | 1),
                            defaultMask);
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }
}
