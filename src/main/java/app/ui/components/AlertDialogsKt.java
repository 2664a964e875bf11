package app.ui.components;

import d0.i0_2;
import d0.k0_2;

import fk.s_2;

import java.util.Locale;

import o0.q1_2;

import app.di3.StringIds2;

import s0.d0_2;

import sk.l_2;

import theme.TextTheme;

import tk.p_2;
import tk.q_2;

import u0.f2_2;
import u0.h2_2;
import u0.i_2;
import u0.j3_2;
import u0.k_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

public abstract class AlertDialogsKt {
    /**
     * Shows a two-button alert and reports through onDismiss which path closed it: 2 from the
     * first (confirm) button, 1 from the second (dismiss) button, and -1 from the callback handed
     * to o0.e_2.a as its first argument. Bit values in $default mark parameters as defaulted:
     * title 1, message 2, dismissText 4, confirmText 8, titleColor 16, messageColor 32, propMode
     * 64, onDismiss 128.
     */
    public static final void showAlertDialogWithTwoButtons(final String title, final String message, String dismissText, String confirmText, long titleColor, long messageColor, y2.h_2 propMode, final l_2 onDismiss, k_2 $composer, final int $changed, final int $default) {
        // $dirty2 packs three flag bits per parameter: title 14 (bits 1-3), message 112,
        // dismissText 896, confirmText 7168, titleColor 57344, messageColor 458752, propMode
        // 3670016 (bits 19-21), onDismiss 29360128 (bits 22-24). Bit 0 stays outside the slots.
        int $dirty2 = $changed;
        p_2.h(title, "title");
        p_2.h(message, "message");
        p_2.h(onDismiss, "onDismiss");
        k_2 composer = $composer.q(-664934876);
        if (($default & 1) != 0) {
            $dirty2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty2 = (composer.R(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer.R(message) ? 32 : 16;
        }
        String dismissText2 = dismissText;
        if (($changed & 896) == 0) {
            // A defaulted dismissText always gets 128 because composer.R is then not called; an
            // explicit one gets 256 or 128 from composer.R.
            $dirty2 |= (($default & 4) == 0 && composer.R(dismissText)) ? 256 : 128;
        }
        String confirmText2 = confirmText;
        if (($changed & 7168) == 0) {
            $dirty2 |= (($default & 8) == 0 && composer.R(confirmText)) ? 2048 : 1024;
        }
        int propModeDefault = $default & 64;
        y2.h_2 propMode2 = propMode;
        if (propModeDefault != 0) {
            // 1572864 is 3 << 19, both low flags of the propMode slot, the same pattern as 6 for
            // title.
            $dirty2 |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty2 |= composer.R(propMode) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty2 |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty2 |= composer.l(onDismiss) ? 8388608 : 4194304;
        }
        // Skip the body when nothing relevant changed
        if (($dirty2 & 23598811) == 4719762 && composer.t()) {
            // Reached only when bit 0 is clear and each checked slot has its low flag set and its
            // high flag clear. The checked slots are title, message, both texts, propMode and
            // onDismiss; the colors are not checked. For title, 2 and the defaulted 6 pass (x & 10
            // == 2), while 4 does not. 4719762 sets exactly bits 1, 4, 7, 10, 19 and 22, one per
            // checked slot.
            composer.A();
        } else {
            composer.p();
            // With bit 0 of $changed set and composer.G() false, defaulted parameters keep the
            // values passed in, and only their slots are cleared. The restart call at the end
            // passes the already resolved values this way.
            if (($changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (($default & 4) != 0) {
                    // -897 is ~896 and clears the dismissText slot. The masks below clear 7168,
                    // 57344 and 458752 the same way.
                    $dirty2 &= -897;
                }
                if (($default & 8) != 0) {
                    $dirty2 &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty2 &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty2 &= -458753;
                }
            } else {
                if (($default & 4) != 0) {
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so "i"
                    // never turns into a dotted capital.
                    dismissText2 = f2.g_2.b(StringIds2.dismissLabel, composer, 0).toUpperCase(Locale.ROOT);
                    p_2.g(dismissText2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    $dirty2 &= -897;
                }
                if (($default & 8) != 0) {
                    confirmText2 = f2.g_2.b(StringIds2.confirmLabel, composer, 0).toUpperCase(Locale.ROOT);
                    p_2.g(confirmText2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    $dirty2 &= -7169;
                }
                if (($default & 16) != 0) {
                    titleColor = d0_2.a.a(composer, d0_2.b).v();
                    $dirty2 &= -57345;
                }
                if (($default & 32) != 0) {
                    messageColor = d0_2.a.a(composer, d0_2.b).v();
                    $dirty2 &= -458753;
                }
                if (propModeDefault != 0) {
                    propMode2 = new y2.h_2(false, false, null, 4, null);
                }
            }
            composer.P();
            if (m_2.I()) {
                m_2.T(-664934876, $dirty2, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons (PlusOneAlertDialog.kt:67)");
            }
            k0.a_2 colors = d0_2.a.b(composer, d0_2.b).c();
            composer.e(1157296644);
            // The callback is rebuilt only when composer.R(onDismiss) is true or nothing is stored
            // yet. Otherwise the cached instance goes to o0.e_2.a again.
            boolean changed = composer.R(onDismiss);
            Object it = composer.f();
            if (changed || it == k_2.a.a()) {
                final class ShowAlertDialogWithTwoButtons1 extends q_2 implements sk.a_2 {
                    public ShowAlertDialogWithTwoButtons1() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        dismissDialog();
                        return s_2.a;
                    }

                    public final void dismissDialog() {
                        // -1 keeps this path apart from the buttons, which report 2 and 1.
                        onDismiss.R(-1);
                    }
                }

                it = new ShowAlertDialogWithTwoButtons1();
                composer.J(it);
            }
            composer.N();
            // Final copies let the local classes below capture the resolved values.
            final int dirtyFlags = $dirty2;
            final String confirmButtonText = confirmText2;
            final String dismissButtonText = dismissText2;
            final class ShowAlertDialogWithTwoButtons2 extends q_2 implements sk.p_2 {
                public ShowAlertDialogWithTwoButtons2() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    drawAlertContent((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void drawAlertContent(k_2 $composer, int $changed) {
                    // 11 is 0b1011, so the body is skipped only when bit 0 is clear, bit 1 is set
                    // and bit 3 is clear. Any other combination redraws.
                    if (($changed & 11) != 2 || !$composer.t()) {
                        if (m_2.I()) {
                            m_2.T(860694636, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous> (PlusOneAlertDialog.kt:74)");
                        }
                        androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                        float padding = 16;
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.m(fillWidth, v2.g_2.k(padding), 0.0f, v2.g_2.k(padding), v2.g_2.k(padding), 2, null);
                        d0.c_2.e_2 arrangement = d0.c_2.a.c();
                        // This group, the -1323940314 group, the node from composer.s() and the
                        // 2058660585 group are closed in reverse order after the buttons. Adding
                        // or dropping one unbalances the rest.
                        $composer.e(693286680);
                        c0_2 rowMeasure = i0_2.a(arrangement, g1.b_2.a.l(), $composer, 6);
                        $composer.e(-1323940314);
                        int currentCompositeKeyHash = i_2.a($composer, 0);
                        u_2 localMap = $composer.F();
                        a2.g_2.a_2 nodeFactory = a2.g_2.a_5;
                        sk.a_2 factory$iv$iv = nodeFactory.a();
                        sk.q_2 materializerOf$iv = v_2.b(paddedModifier);
                        if (!($composer.v() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        $composer.s();
                        if ($composer.n()) {
                            $composer.m(factory$iv$iv);
                        } else {
                            $composer.I();
                        }
                        k_2 uiApplier$iv$iv = j3_2.a($composer);
                        j3_2.b(uiApplier$iv$iv, rowMeasure, nodeFactory.e());
                        j3_2.b(uiApplier$iv$iv, localMap, nodeFactory.g());
                        sk.p_2 setCompositeKeyHash$iv$iv = nodeFactory.b();
                        // The key hash is written only when a node was just inserted or when the
                        // stored value differs from currentCompositeKeyHash.
                        if (uiApplier$iv$iv.n() || !p_2.c(uiApplier$iv$iv.f(), currentCompositeKeyHash)) {
                            uiApplier$iv$iv.J(currentCompositeKeyHash);
                            uiApplier$iv$iv.B(currentCompositeKeyHash, setCompositeKeyHash$iv$iv);
                        }
                        materializerOf$iv.O(h2_2.a(h2_2.b($composer)), $composer, 0);
                        $composer.e(2058660585);
                        k0_2 rowScope = k0_2.a;
                        $composer.e(1157296644);
                        boolean changed = $composer.R(onDismiss);
                        Object it = $composer.f();
                        if (changed || it == k_2.a.a()) {
                            // The confirm action is cached the same way, keyed on onDismiss. It is
                            // laid out before the dismiss button in the row.
                            it = new ConfirmButtonAction(onDismiss);
                            $composer.J(it);
                        }
                        $composer.N();
                        // dirtyFlags goes along so ConfirmButtonText can read the confirmText
                        // slot.
                        o0.k_2.c((sk.a_2) it, null, false, null, null, null, null, null, null, b1.c_2.b($composer, 538642189, true, new ConfirmButtonText(confirmButtonText, dirtyFlags)), $composer, 805306368, 510);
                        $composer.e(1157296644);
                        boolean changed2 = $composer.R(onDismiss);
                        Object it2 = $composer.f();
                        if (changed2 || it2 == k_2.a.a()) {
                            // The dismiss action reports 1, against 2 for confirm.
                            it2 = new DismissButtonAction(onDismiss);
                            $composer.J(it2);
                        }
                        $composer.N();
                        o0.k_2.c((sk.a_2) it2, null, false, null, null, null, null, null, null, b1.c_2.b($composer, 510822404, true, new DismissButtonText(dismissButtonText, dirtyFlags)), $composer, 805306368, 510);
                        // Closes, innermost first, the 2058660585 group, the node from
                        // composer.s(), the -1323940314 group and the 693286680 group.
                        $composer.N();
                        $composer.O();
                        $composer.N();
                        $composer.N();
                        if (m_2.I()) {
                            m_2.S();
                            return;
                        }
                        return;
                    }
                    $composer.A();
                }
            }

            final class ShowAlertDialogWithTwoButtons3 extends q_2 implements sk.p_2 {
                public ShowAlertDialogWithTwoButtons3() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    drawAlertTitle((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void drawAlertTitle(k_2 $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.t()) {
                        if (m_2.I()) {
                            m_2.T(-275249810, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous> (PlusOneAlertDialog.kt:70)");
                        }
                        // dirtyFlags & 14 passes the title slot (bits 1-3) on as the slot of the
                        // first argument.
                        q1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().n(), $composer, dirtyFlags & 14, 0, 65534);
                        if (m_2.I()) {
                            m_2.S();
                            return;
                        }
                        return;
                    }
                    $composer.A();
                }
            }

            final class ShowAlertDialogWithTwoButtons4 extends q_2 implements sk.p_2 {
                public ShowAlertDialogWithTwoButtons4() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    drawAlertMessage((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void drawAlertMessage(k_2 $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.t()) {
                        if (m_2.I()) {
                            m_2.T(-843222033, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous> (PlusOneAlertDialog.kt:71)");
                        }
                        // The message slot sits at bits 4-6, and >> 3 moves it to bits 1-3. For
                        // example, 32 >> 3 = 4 and 16 >> 3 = 2.
                        q1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().c(), $composer, dirtyFlags >> 3 & 14, 0, 65534);
                        if (m_2.I()) {
                            m_2.S();
                            return;
                        }
                        return;
                    }
                    $composer.A();
                }
            }

            // 234881024 is 7 << 25. Shifting $dirty2 left by 6 moves the propMode slot from bits
            // 19-21 to bits 25-27, the slot of propMode2 as the ninth argument. 27696 is a fixed
            // part.
            o0.e_2.a((sk.a_2) it, b1.c_2.b(composer, 860694636, true, new ShowAlertDialogWithTwoButtons2()), null, b1.c_2.b(composer, -275249810, true, new ShowAlertDialogWithTwoButtons3()), b1.c_2.b(composer, -843222033, true, new ShowAlertDialogWithTwoButtons4()), colors, 0L, 0L, propMode2, composer, (234881024 & ($dirty2 << 6)) | 27696, 196);
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            // These copies hold the resolved values, defaults included, so the rerun gets exactly
            // what this pass used.
            final String dismissText4 = dismissText2;
            final String confirmText4 = confirmText2;
            final long titleColor2 = titleColor;
            final long messageColor4 = messageColor;
            final y2.h_2 propMode4 = propMode2;
            // Re-invokes this composable when the scope is recomposed
            final class ShowAlertDialogWithTwoButtons5 extends q_2 implements sk.p_2 {
                public ShowAlertDialogWithTwoButtons5() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    recomposeAlert((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void recomposeAlert(k_2 $composer, int changed) {
                    // Passes the outer $changed with bit 0 forced on, not this method's changed
                    // argument. $default goes through unchanged.
                    AlertDialogsKt.showAlertDialogWithTwoButtons(title, message, dismissText4, confirmText4, titleColor2, messageColor4, propMode4, onDismiss, $composer, y1_2.a($changed | 1), $default);
                }
            }

            endRestartGroup.a(new ShowAlertDialogWithTwoButtons5());
        }
    }

    /**
     * Shows a single-button alert. The button and the callback given to o0.e_2.a both call
     * onDismiss with no argument, so the caller cannot tell which one closed it. $default bits:
     * title 1, message 2, buttonText 4, dialogProperties 8, onDismiss 16.
     */
    public static final void showSimpleAlert(final String title, final String message, String buttonText, y2.h_2 dialogProperties, final sk.a_2 onDismiss, k_2 $composer, final int $changed, final int $default) {
        // Slots in $dirty2: title 14, message 112, buttonText 896, dialogProperties 7168,
        // onDismiss 57344.
        int $dirty2 = $changed;
        p_2.h(title, "title");
        p_2.h(message, "message");
        p_2.h(onDismiss, "onDismiss");
        k_2 composer = $composer.q(-1175847985);
        if (($default & 1) != 0) {
            $dirty2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty2 = (composer.R(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer.R(message) ? 32 : 16;
        }
        String buttonText2 = buttonText;
        if (($changed & 896) == 0) {
            $dirty2 |= (($default & 4) == 0 && composer.R(buttonText)) ? 256 : 128;
        }
        int propertiesDefault = $default & 8;
        y2.h_2 dialogProperties2 = dialogProperties;
        if (propertiesDefault != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty2 |= composer.R(dialogProperties) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty2 |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty2 |= composer.l(onDismiss) ? 16384 : 8192;
        }
        // Skip the body when nothing relevant changed
        if (($dirty2 & 46811) == 9362 && composer.t()) {
            // Reached only when bit 0 is clear and all five slots show only their low flag. 9362
            // sets bits 1, 4, 7, 10 and 13, tested under mask 46811.
            composer.A();
        } else {
            composer.p();
            if (($changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (($default & 4) != 0) {
                    $dirty2 &= -897;
                }
            } else {
                if (($default & 4) != 0) {
                    // Unlike the two-button dialog, this default label is not upper-cased.
                    buttonText2 = f2.g_2.b(StringIds2.dismissLabel, composer, 0);
                    $dirty2 &= -897;
                }
                if (propertiesDefault != 0) {
                    dialogProperties2 = new y2.h_2(false, false, null, 4, null);
                }
            }
            // Taken after the defaults are resolved, so a defaulted buttonText shows up as an
            // empty slot to SimpleButtonText.
            final int dirtyFlags = $dirty2;
            composer.P();
            if (m_2.I()) {
                m_2.T(-1175847985, dirtyFlags, -1, "com.example.app.ui.components.ShowSimpleAlert (PlusOneAlertDialog.kt:29)");
            }
            k0.a_2 colors = d0_2.a.b(composer, d0_2.b).c();
            composer.e(1157296644);
            // The callback is rebuilt only when composer.R(onDismiss) is true or nothing is stored
            // yet.
            boolean changed = composer.R(onDismiss);
            Object it = composer.f();
            if (changed || it == k_2.a.a()) {
                final class ShowSimpleAlert1 extends q_2 implements sk.a_2 {
                    public ShowSimpleAlert1() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        confirmDialog();
                        return s_2.a;
                    }

                    public final void confirmDialog() {
                        onDismiss.B();
                    }
                }

                it = new ShowSimpleAlert1();
                composer.J(it);
            }
            composer.N();
            final String str2 = buttonText2;
            final class ShowSimpleAlert2 extends q_2 implements sk.p_2 {
                public ShowSimpleAlert2() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    drawSimpleContent((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void drawSimpleContent(k_2 $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.t()) {
                        if (m_2.I()) {
                            m_2.T(-1725550457, $changed, -1, "com.example.app.ui.components.ShowSimpleAlert.<anonymous> (PlusOneAlertDialog.kt:36)");
                        }
                        androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                        float padding = 16;
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.m(fillWidth, v2.g_2.k(padding), 0.0f, v2.g_2.k(padding), v2.g_2.k(padding), 2, null);
                        d0.c_2.e_2 arrangement = d0.c_2.a.c();
                        $composer.e(693286680);
                        c0_2 rowMeasure = i0_2.a(arrangement, g1.b_2.a.l(), $composer, 6);
                        $composer.e(-1323940314);
                        int currentCompositeKeyHash = i_2.a($composer, 0);
                        u_2 localMap = $composer.F();
                        a2.g_2.a_2 nodeFactory = a2.g_2.a_5;
                        sk.a_2 factory$iv$iv = nodeFactory.a();
                        sk.q_2 materializerOf$iv = v_2.b(paddedModifier);
                        if (!($composer.v() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        $composer.s();
                        if ($composer.n()) {
                            $composer.m(factory$iv$iv);
                        } else {
                            $composer.I();
                        }
                        k_2 uiApplier$iv$iv = j3_2.a($composer);
                        j3_2.b(uiApplier$iv$iv, rowMeasure, nodeFactory.e());
                        j3_2.b(uiApplier$iv$iv, localMap, nodeFactory.g());
                        sk.p_2 setCompositeKeyHash$iv$iv = nodeFactory.b();
                        if (uiApplier$iv$iv.n() || !p_2.c(uiApplier$iv$iv.f(), currentCompositeKeyHash)) {
                            uiApplier$iv$iv.J(currentCompositeKeyHash);
                            uiApplier$iv$iv.B(currentCompositeKeyHash, setCompositeKeyHash$iv$iv);
                        }
                        materializerOf$iv.O(h2_2.a(h2_2.b($composer)), $composer, 0);
                        $composer.e(2058660585);
                        k0_2 rowScope = k0_2.a;
                        $composer.e(1157296644);
                        boolean changed = $composer.R(onDismiss);
                        Object it = $composer.f();
                        if (changed || it == k_2.a.a()) {
                            it = new SimpleDismissAction(onDismiss);
                            $composer.J(it);
                        }
                        $composer.N();
                        // SimpleButtonText gets dirtyFlags so it can read the buttonText slot.
                        o0.k_2.c((sk.a_2) it, null, false, null, null, null, null, null, null, b1.c_2.b($composer, -1325517370, true, new SimpleButtonText(str2, dirtyFlags)), $composer, 805306368, 510);
                        $composer.N();
                        $composer.O();
                        $composer.N();
                        $composer.N();
                        if (m_2.I()) {
                            m_2.S();
                            return;
                        }
                        return;
                    }
                    $composer.A();
                }
            }

            final class ShowSimpleAlert3 extends q_2 implements sk.p_2 {
                public ShowSimpleAlert3() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    drawSimpleTitle((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void drawSimpleTitle(k_2 $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.t()) {
                        if (m_2.I()) {
                            m_2.T(1200956229, $changed, -1, "com.example.app.ui.components.ShowSimpleAlert.<anonymous> (PlusOneAlertDialog.kt:32)");
                        }
                        q1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().n(), $composer, dirtyFlags & 14, 0, 65534);
                        if (m_2.I()) {
                            m_2.S();
                            return;
                        }
                        return;
                    }
                    $composer.A();
                }
            }

            final class ShowSimpleAlert4 extends q_2 implements sk.p_2 {
                public ShowSimpleAlert4() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    drawSimpleMessage((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void drawSimpleMessage(k_2 $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.t()) {
                        if (m_2.I()) {
                            m_2.T(516725924, $changed, -1, "com.example.app.ui.components.ShowSimpleAlert.<anonymous> (PlusOneAlertDialog.kt:33)");
                        }
                        q1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().c(), $composer, dirtyFlags >> 3 & 14, 0, 65534);
                        if (m_2.I()) {
                            m_2.S();
                            return;
                        }
                        return;
                    }
                    $composer.A();
                }
            }

            // << 15 moves the dialogProperties slot from bits 10-12 to bits 25-27 (234881024 = 7
            // << 25). That is the ninth-argument slot, as in the two-button dialog.
            o0.e_2.a((sk.a_2) it, b1.c_2.b(composer, -1725550457, true, new ShowSimpleAlert2()), null, b1.c_2.b(composer, 1200956229, true, new ShowSimpleAlert3()), b1.c_2.b(composer, 516725924, true, new ShowSimpleAlert4()), colors, 0L, 0L, dialogProperties2, composer, (234881024 & (dirtyFlags << 15)) | 27696, 196);
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            final String buttonText5 = buttonText2;
            final y2.h_2 dialogProperties4 = dialogProperties2;
            // Re-invokes this composable when the scope is recomposed
            final class ShowSimpleAlert5 extends q_2 implements sk.p_2 {
                public ShowSimpleAlert5() {
                    super(2);
                }

                @Override
                public Object H0(Object p1, Object p2) {
                    recomposeSimpleAlert((k_2) p1, ((Number) p2).intValue());
                    return s_2.a;
                }

                public final void recomposeSimpleAlert(k_2 $composer, int changed) {
                    // Passes the outer $changed with bit 0 forced on. The resolved buttonText and
                    // dialogProperties go in place of the defaults.
                    AlertDialogsKt.showSimpleAlert(title, message, buttonText5, dialogProperties4, onDismiss, $composer, y1_2.a($changed | 1), $default);
                }
            }

            endRestartGroup.a(new ShowSimpleAlert5());
        }
    }
}
