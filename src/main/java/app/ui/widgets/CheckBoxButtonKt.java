package app.ui.widgets;

import theme.TextTheme;

import d0.b0_2;
import d0.j0_2;

import i2.g0_2;

import l1.c0_2;

import s0.a0_2;
import s0.d0_2;

import u0.e3_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.w2_2;
import u0.y1_2;

/**
 * Each parameter owns a three-bit slot in $changed, in argument order: the first in bits 1-3, the
 * next in bits 4-6, and so on. Each parameter also owns one bit in $default. Bit 0 of $changed is
 * kept apart from the slots.
 */
public abstract class CheckBoxButtonKt {
    // Outlined button holding a round check box followed by the label.
    public static final void CheckBoxButton(androidx.compose.ui.e_2 modifier, String label, e3_2 isChecked, e3_2 isEnabled, g0_2 labelStyle, b0_2 padding, sk.a_2 onclick, u0.k_2 composer, int $changed, int $default) {
        int $changed1 = $changed;
        // label and onclick are checked before any composer call, so a null here throws before the
        // group is started.
        tk.p_2.h(label, "label");
        tk.p_2.h(onclick, "onclick");
        u0.k_2 $composer = composer.q(1483671886);
        int modifierDefault = $default & 1;
        androidx.compose.ui.e_2 modifier2;
        // A defaulted modifier gets 6 in its slot, so no comparison is made for a value that is
        // replaced below.
        if (modifierDefault != 0) {
            $changed1 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $changed1 = ($composer.R(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $changed1 |= 48;
        } else if (($changed & 112) == 0) {
            $changed1 |= $composer.R(label) ? 32 : 16;
        }
        e3_2 isEnabled2;
        // A defaulted isEnabled, labelStyle or padding still gets 1024, 8192 or 65536, the low
        // value of its slot, rather than a fixed mark like modifier and label.
        if (($changed & 7168) == 0) {
            int changedBits;
            if (($default & 8) == 0) {
                isEnabled2 = isEnabled;
                if ($composer.R(isEnabled)) {
                    changedBits = 2048;
                } else {
                    changedBits = 1024;
                }
            } else {
                isEnabled2 = isEnabled;
                changedBits = 1024;
            }
            $changed1 |= changedBits;
        } else {
            isEnabled2 = isEnabled;
        }
        g0_2 labelStyle2;
        if (($changed & 57344) == 0) {
            int changedBits;
            if (($default & 16) == 0) {
                labelStyle2 = labelStyle;
                if ($composer.R(labelStyle)) {
                    changedBits = 16384;
                } else {
                    changedBits = 8192;
                }
            } else {
                labelStyle2 = labelStyle;
                changedBits = 8192;
            }
            $changed1 |= changedBits;
        } else {
            labelStyle2 = labelStyle;
        }
        b0_2 padding2;
        if (($changed & 458752) == 0) {
            int changedBits;
            if (($default & 32) == 0) {
                padding2 = padding;
                if ($composer.R(padding)) {
                    changedBits = 131072;
                } else {
                    changedBits = 65536;
                }
            } else {
                padding2 = padding;
                changedBits = 65536;
            }
            $changed1 |= changedBits;
        } else {
            padding2 = padding;
        }
        if (($default & 64) != 0) {
            $changed1 |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $changed1 |= $composer.l(onclick) ? 1048576 : 524288;
        }
        // isChecked's slot (bits 7-9) is never filled, and the mask 0x2db45b leaves it out. The
        // body is skipped only when bit 0 is clear, every other slot holds its low value (599058 =
        // 0x92412) and $composer.t() returns true.
        e3_2 isChecked2;
        if (($changed1 & 0x2db45b) == 599058 && $composer.t()) {
            $composer.A();
            isChecked2 = isChecked;
        } else {
            $composer.p();
            // With bit 0 set and G() false, the incoming values are kept. The slot bits of
            // defaulted parameters are still cleared, so they match the branch below.
            if (($changed & 1) != 0 && !$composer.G()) {
                $composer.A();
                if (($default & 4) != 0) {
                    $changed1 &= -897;
                }
                if (($default & 8) != 0) {
                    $changed1 &= -7169;
                }
                if (($default & 16) != 0) {
                    $changed1 &= -57345;
                }
                if (($default & 32) != 0) {
                    $changed1 &= -458753;
                }
                isChecked2 = isChecked;
            } else {
                // Defaults are built only here. Masks such as -897 (~896) clear a slot because the
                // chosen value was never compared against the caller's.
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.e_2.a_5;
                }
                if (($default & 4) != 0) {
                    // isChecked and isEnabled both default to a state built from Boolean.FALSE.
                    isChecked2 = w2_2.j(Boolean.FALSE, null, 2, null);
                    $changed1 &= -897;
                } else {
                    isChecked2 = isChecked;
                }
                if (($default & 8) != 0) {
                    isEnabled2 = w2_2.j(Boolean.FALSE, null, 2, null);
                    $changed1 &= -7169;
                }
                if (($default & 16) != 0) {
                    labelStyle2 = TextTheme.getTypography().k();
                    $changed1 &= -57345;
                }
                if (($default & 32) != 0) {
                    // The default padding passes 24, 16, 24, 16, so the first and third values
                    // share one number.
                    float horizontalPadding = v2.g_2.k(24);
                    padding2 = androidx.compose.foundation.layout.e_2.d(horizontalPadding, v2.g_2.k(16), horizontalPadding, v2.g_2.k(16));
                    $changed1 &= -458753;
                }
            }
            $composer.P();
            if (u0.m_2.I()) {
                u0.m_2.T(1483671886, $changed1, -1, "com.example.app.ui.widgets.CheckBoxButton (CheckBoxButton.kt:51)");
            }
            // The toggle value, every colour and the check mark come from isEnabled; isChecked is
            // only handed on to the restart call.
            boolean checked = (Boolean) isEnabled2.getValue();
            g2.g_2 role = g2.g_2.h(g2.g_2.b.b());
            // The callback is kept between runs and rebuilt only when onclick compares as changed
            // or nothing is stored yet. The click handler below follows the same pattern.
            $composer.e(1157296644);
            boolean onclickChanged = $composer.R(onclick);
            Object it = $composer.f();
            if (onclickChanged || it == u0.k_2.a.a()) {
                final class CheckedChangeCallback extends tk.q_2 implements sk.l_2 {
                    public CheckedChangeCallback() {
                        super(1);
                    }

                    @Override
                    public Object R(Object o) {
                        onCheckedChange((Boolean) o);
                        return fk.s_2.a;
                    }

                    /**
                     * The new value is ignored, so toggling and clicking both just call
                     * onclick.B().
                     */
                    public final void onCheckedChange(boolean value) {
                        onclick.B();
                    }
                }
                it = new CheckedChangeCallback();
                $composer.J(it);
            }
            $composer.N();
            androidx.compose.ui.e_2 checkboxModifier = j0.c_2.c(modifier2, checked, false, role, (sk.l_2) it, 2, null);
            z.h_2 border = z.i_2.a(v2.g_2.k(2), d0_2.a.a($composer, d0_2.b).v());
            k0.f_2 shape = k0.g_2.c(v2.g_2.k(32));
            s0.c_2 checkboxDefaults = s0.c_2.a;
            // Checked and unchecked colours are swapped together whenever isEnabled's value flips.
            long checkedColor = ((Boolean) isEnabled2.getValue()).booleanValue() ? c0_2.b.a() : c0_2.b.h();
            long uncheckedColor = ((Boolean) isEnabled2.getValue()).booleanValue() ? c0_2.b.h() : c0_2.b.a();
            long checkmarkColor = c0_2.b.h();
            final int $dirty = $changed1;
            final g0_2 textStyle = labelStyle2;
            // 3456 puts 6 into the slots of the third and fourth colour (384 + 3072), and s0.c_2.m
            // shifted by 12 fills the slot after them.
            s0.b_2 checkboxColors = checkboxDefaults.a(checkedColor, uncheckedColor, checkmarkColor, c0_2.b.c(), $composer, (s0.c_2.m << 12) | 3456, 0);
            $composer.e(1157296644);
            boolean onclickChanged2 = $composer.R(onclick);
            Object clickHandler = $composer.f();
            if (onclickChanged2 || clickHandler == u0.k_2.a.a()) {
                final class ClickCallback extends tk.q_2 implements sk.a_2 {
                    public ClickCallback() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        onClick();
                        return fk.s_2.a;
                    }

                    public final void onClick() {
                        onclick.B();
                    }
                }
                clickHandler = new ClickCallback();
                $composer.J(clickHandler);
            }
            $composer.N();
            sk.a_2 onClick = (sk.a_2) clickHandler;
            final e3_2 checkedState = isEnabled2;
            final class ButtonContent extends tk.q_2 implements sk.q_2 {
                public ButtonContent() {
                    super(3);
                }

                @Override
                public Object O(Object o, Object o1, Object o2) {
                    invoke((j0_2) o, (u0.k_2) o1, ((Number) o2).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(j0_2 OutlinedButton, u0.k_2 innerComposer, int changed) {
                    tk.p_2.h(OutlinedButton, "$this$OutlinedButton");
                    // 91 covers bit 0 and the first two slots, and 18 means both hold their low
                    // value. The content is skipped only then.
                    if ((changed & 14) == 0) {
                        changed |= innerComposer.R(OutlinedButton) ? 4 : 2;
                    }
                    if ((changed & 91) == 18 && innerComposer.t()) {
                        innerComposer.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(-880860864, changed, -1, "com.example.app.ui.widgets.CheckBoxButton.<anonymous> (CheckBoxButton.kt:72)");
                        }
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        androidx.compose.ui.e_2 modifier3 = androidx.compose.foundation.layout.f_2.o(companion, v2.g_2.k(24));
                        float borderWidth = v2.g_2.k(2);
                        long borderColor = ((Boolean) checkedState.getValue()).booleanValue() ? c0_2.b.h() : c0_2.b.a();
                        s0.a_2 shapes = s0.a_2.a;
                        int shapesKey = s0.a_2.c;
                        androidx.compose.ui.e_2 checkBox = androidx.compose.foundation.c_2.d(i1.f_2.a(z.f_2.f(modifier3, borderWidth, borderColor, shapes.a(innerComposer, shapesKey)), shapes.a(innerComposer, shapesKey)), ((Boolean) checkedState.getValue()).booleanValue() ? c0_2.b.a() : c0_2.b.h(), null, 2, null);
                        g1.b_2 alignment = g1.b_2.a.o();
                        innerComposer.e(733328855);
                        y1.c0_2 measurePolicy = d0.f_2.h(alignment, false, innerComposer, 6);
                        innerComposer.e(-1323940314);
                        int compoundKeyHash = u0.i_2.a(innerComposer, 0);
                        u0.u_2 localMap = innerComposer.F();
                        a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
                        sk.a_2 factory = nodeCompanion.a();
                        sk.q_2 skippableUpdate = y1.v_2.b(checkBox);
                        if (!(innerComposer.v() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        innerComposer.s();
                        if (innerComposer.n()) {
                            innerComposer.m(factory);
                        } else {
                            innerComposer.I();
                        }
                        u0.k_2 updater = j3_2.a(innerComposer);
                        j3_2.b(updater, measurePolicy, nodeCompanion.e());
                        j3_2.b(updater, localMap, nodeCompanion.g());
                        sk.p_2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !tk.p_2.c(updater.f(), compoundKeyHash)) {
                            updater.J(compoundKeyHash);
                            updater.B(compoundKeyHash, setCompositeKeyHash);
                        }
                        skippableUpdate.O(h2_2.a(h2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.e(2058660585);
                        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                        innerComposer.e(-390587336);
                        // The check icon is drawn only while isEnabled's value is true. Its tint
                        // is then always the h() colour, because the inner condition repeats this
                        // one.
                        if ((Boolean) checkedState.getValue()) {
                            androidx.compose.ui.e_2 modifier4 = androidx.compose.foundation.layout.e_2.i(companion, v2.g_2.k(2));
                            a0_2.b(q0.a_2.a(p0.a_2.a.a()), null, modifier4, ((Boolean) checkedState.getValue()).booleanValue() ? c0_2.b.h() : c0_2.b.a(), innerComposer, 432, 0);
                        }
                        // The four N() calls close the four e() groups opened above, and O()
                        // closes s(). Each opening and closing must stay paired.
                        innerComposer.N();
                        innerComposer.N();
                        innerComposer.O();
                        innerComposer.N();
                        innerComposer.N();
                        // The label is offset 8 from the 24-wide box.
                        androidx.compose.ui.e_2 txtModifier = j0_2.b(OutlinedButton, androidx.compose.foundation.layout.e_2.m(companion, v2.g_2.k(8), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null);
                        int textAlign = t2.j_2.b.f();
                        long textColor = ((Boolean) checkedState.getValue()).booleanValue() ? c0_2.b.h() : c0_2.b.a();
                        // $dirty >> 3 & 14 moves label's slot (bits 4-6) into TextView's first
                        // slot. $dirty << 6 & 3670016 moves labelStyle's slot (bits 13-15) to bits
                        // 19-21, the seventh argument. 308 marks zero-based positions 2, 4, 5 and
                        // 8 as defaulted.
                        TextViewKt.TextView(label, txtModifier, 0, textAlign, 0, 0, textStyle, textColor, null, innerComposer, $dirty >> 3 & 14 | $dirty << 6 & 3670016, 308);
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }
            b1.a_2 content = b1.c_2.b($composer, -880860864, true, new ButtonContent());
            // $dirty << 6 & 29360128 carries padding's slot (bits 16-18) into bits 22-24, the
            // eighth argument. 805306368 puts 6 into the content slot, and 292 marks zero-based
            // positions 2, 5 and 8 as defaulted.
            s0.e_2.b(onClick, checkboxModifier, false, shape, checkboxColors, null, border, padding2, null, content, $composer, 29360128 & $dirty << 6 | 805306368, 292);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            // The resolved values, including defaults built above, are captured so a restart hands
            // them back instead of the caller's originals.
            final androidx.compose.ui.e_2 modifier3 = modifier2;
            final e3_2 isChecked3 = isChecked2;
            final e3_2 isEnabled3 = isEnabled2;
            final g0_2 labelStyle3 = labelStyle2;
            final b0_2 padding3 = padding2;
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
                    // The restart passes the caller's $changed with bit 0 set. That fails the skip
                    // test and, when G() is false, takes the branch that keeps the captured
                    // values.
                    CheckBoxButtonKt.CheckBoxButton(modifier3, label, isChecked3, isEnabled3, labelStyle3, padding3, onclick, restartComposer, y1_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new RestartCallback());
        }
    }
}
