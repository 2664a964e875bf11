package app.ui.widgets;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import d0.i0_2;
import d0.k0_2;

import i2.g0_2;

import l1.c0_2;

import s0.b1_2;
import s0.c1_2;

import theme.ThemeColors;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

public abstract class ListItemWithSwitchKt {
    /**
     * Renders a full-width row with the title and a switch. Tapping anywhere on the row reports
     * the toggled value to onCheckChange.
     */
    public static final void ListItemWithSwitch(Modifier modifier, String title, long backgroundColor, g0_2 style, e1_2 checked,
            sk.l_2 onCheckChange, u0.k_2 parentComposer, int changed, int defaults) {
        // There are six three-bit slots from bit 1: modifier, title, background, style, checked,
        // onCheckChange. Values are 2 unchanged, 4 changed and 6 static.
        int dirty = changed;
        tk.p_2.h(modifier, "modifier");
        tk.p_2.h(title, "title");
        tk.p_2.h(style, "style");
        tk.p_2.h(checked, "checked");
        tk.p_2.h(onCheckChange, "onCheckChange");
        u0.k_2 composer = parentComposer.q(-1860155265);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.R(title) ? 32 : 16;
        }
        int defaultBackground = defaults & 4;
        if (defaultBackground != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.j(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.R(style) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.R(checked) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            int onCheckChangeBits;
            if (composer.l(onCheckChange)) {
                onCheckChangeBits = 131072;
            } else {
                onCheckChangeBits = 65536;
            }
            dirty |= onCheckChangeBits;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if (!((374491 & dirty) == 74898 && composer.t())) {
            // The defaulted background is resolved on every run of the body, with no check on bit
            // 0.
            backgroundColor = defaultBackground != 0 ? c0_2.b.h() : backgroundColor;
            if (u0.m_2.I()) {
                u0.m_2.T(-1860155265, dirty, -1, "com.example.mobileapp.ui.widgets.ListItemWithSwitch (ListItemWithSwitch.kt:34)");
            }
            Modifier columnModifier = SizeKt.f(modifier, 0.0F, 1, null);
            composer.e(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            d0.c_2.m_2 vertical = arrangement.h();
            g1.b_2.a_2 alignment = g1.b_2.a;
            y1.c0_2 columnPolicy = d0.k_2.a(vertical, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnHash = u0.i_2.a(composer, 0);
            u0.u_2 columnLocals = composer.F();
            a2.g_2.a_2 node = a2.g_2.a_5;
            sk.a_2 columnFactory = node.a();
            sk.q_2 columnContent = y1.v_2.b(columnModifier);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(columnFactory);
            } else {
                composer.I();
            }
            u0.k_2 columnUpdater = j3_2.a(composer);
            j3_2.b(columnUpdater, columnPolicy, node.e());
            j3_2.b(columnUpdater, columnLocals, node.g());
            sk.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !tk.p_2.c(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            // The background is attached before the toggle and padding, so it fills the whole row,
            // padding included.
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(Modifier.a_5,
                    0.0F, 1, null), backgroundColor, null, 2, null);
            boolean isChecked = (Boolean) checked.getValue();
            g2.g_2 role = g2.g_2.h(g2.g_2.b.f());
            composer.e(1157296644);
            boolean onCheckChangeChanged = composer.R(onCheckChange);
            Object checkHandler = composer.f();
            // The wrapper is remembered and rebuilt only when onCheckChange changes or the slot is
            // empty.
            if (onCheckChangeChanged || checkHandler == u0.k_2.a.a()) {
                final class CheckHandler extends tk.q_2 implements sk.l_2 {
                    public CheckHandler() {
                        super(1);
                    }

                    @Override
                    public Object R(Object o) {
                        invoke((Boolean) o);
                        return fk.s_2.a;
                    }

                    public final void invoke(boolean value) {
                        onCheckChange.R(value);
                    }
                }
                checkHandler = new CheckHandler();
                composer.J(checkHandler);
            }
            composer.N();
            // The toggle takes isChecked and the role from g2.g_2.b.f(). Its handler is the only
            // path to onCheckChange, because no handler is passed to the switch below.
            Modifier toggleModifier = j0.c_2.c(backgroundModifier, isChecked, false, role, (sk.l_2) checkHandler, 2, null);
            // The padding is 16 dp horizontally and 8 dp vertically. It sits inside the toggle, so
            // the margin toggles too.
            Modifier rowModifier = PaddingKt.l(toggleModifier, v2.g_2.k(16), v2.g_2.k(8), v2.g_2.k(16), v2.g_2.k(8));
            d0.c_2.f_2 horizontal = arrangement.e();
            g1.b_2.c_2 centerVertically = alignment.i();
            composer.e(693286680);
            y1.c0_2 rowPolicy = i0_2.a(horizontal, centerVertically, composer, 54);
            composer.e(-1323940314);
            int rowHash = u0.i_2.a(composer, 0);
            u0.u_2 rowLocals = composer.F();
            sk.a_2 rowFactory = node.a();
            sk.q_2 rowContent = y1.v_2.b(rowModifier);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rowFactory);
            } else {
                composer.I();
            }
            u0.k_2 rowUpdater = j3_2.a(composer);
            j3_2.b(rowUpdater, rowPolicy, node.e());
            j3_2.b(rowUpdater, rowLocals, node.g());
            sk.p_2 rowSetHash = node.b();
            if (rowUpdater.n() || !tk.p_2.c(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.B(rowHash, rowSetHash);
            }
            rowContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            k0_2 rowScope = k0_2.a;
            // The title slot moves from bits 4-6 down by 3 to bits 1-3. Style moves from bits
            // 10-12 up by 9 to bits 19-21.
            TextViewKt.TextView(title, null, 0, 0, 0, 0, style, 0L, null, composer, ((dirty >> 3) & 14) | ((dirty << 9) & 3670016), 446);
            // This value is read again from checked, so the switch shows the same state as the
            // toggle built from isChecked.
            boolean switchChecked = (Boolean) checked.getValue();
            b1_2 switchDefaults = b1_2.a;
            c0_2.a_2 colors = c0_2.b;
            c1_2.a(switchChecked, null, null, null, false, switchDefaults.a(colors.h(), ThemeColors.getColor17(), 0L, 0L, colors.h(), ThemeColors.getColor15(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 221238, b1_2.c << 18, 65484), null, composer, 48, 92);
            // These closes mirror the column and row groups opened above, innermost first, and
            // must stay balanced with them.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        } else {
            composer.A();
        }
        f2_2 scope = composer.x();
        if (scope != null) {
            // This copy holds the resolved background, since backgroundColor was reassigned and
            // cannot be captured.
            long currentBackgroundColor = backgroundColor;
            // Recomposes with the same arguments when the scope is invalidated.
            final class Restart extends tk.q_2 implements sk.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerObject, Object changedObject) {
                    invoke((u0.k_2) composerObject, ((Number) changedObject).intValue());
                    return fk.s_2.a;
                }

                public final void invoke(u0.k_2 restartComposer, int restartChanged) {
                    // Bit 0 is forced on so the restart runs the body, with the original defaults
                    // mask.
                    ListItemWithSwitchKt.ListItemWithSwitch(modifier, title, currentBackgroundColor, style, checked, onCheckChange, restartComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
