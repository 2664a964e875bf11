package app.ui.widgets;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import d0.i0_2;
import d0.k0_2;

import i2.g0_2;

import l1.c0_2;

import resources.Drawables;

import s0.a0_2;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

/**
 * Renders a full-width row with the title and a 24 dp icon, tapping anywhere on it calls onClick;
 * changed and defaults carry per-parameter state as below.
 */
public abstract class ListItemWithIconButtonKt {
    public static final void ListItemWithIconButton(String title, long backgroundColor, int icon, g0_2 style,
            sk.a_2 onClick, u0.k_2 parentComposer, int changed, int defaults) {
        // Each parameter has a three-bit slot in dirty, starting at bit 1: title 1-3, background
        // 4-6, icon 7-9, style 10-12, onClick 13-15. A slot value of 2 means unchanged, 4 changed
        // and 6 static.
        int dirty = changed;
        tk.p_2.h(title, "title");
        tk.p_2.h(style, "style");
        tk.p_2.h(onClick, "onClick");
        u0.k_2 composer = parentComposer.q(1986069343);
        // Bit n of defaults marks parameter n as left at its default. The slot is then set to
        // static so it cannot trigger recomposition on its own.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.R(title) ? 4 : 2) | changed;
        }
        int defaultBackground = defaults & 2;
        if (defaultBackground != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.j(backgroundColor) ? 32 : 16;
        }
        // A defaulted or unchanged icon is recorded as unchanged (128). The slot is cleared later,
        // once the default has replaced the value.
        if ((changed & 896) == 0) {
            int iconBits;
            if ((defaults & 4) != 0 || !composer.i(icon)) {
                iconBits = 128;
            } else {
                iconBits = 256;
            }
            dirty |= iconBits;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.R(style) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.l(onClick) ? 16384 : 8192;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if (!((46811 & dirty) == 9362 && composer.t())) {
            composer.p();
            // Defaults are resolved on a first or unforced run, or when composer.G() asks for it.
            // Otherwise the group is skipped and the values passed in stand.
            if ((changed & 1) == 0 || composer.G()) {
                if (defaultBackground != 0) {
                    backgroundColor = c0_2.b.h();
                }
                if ((defaults & 4) != 0) {
                    icon = Drawables.defaultIcon;
                    // Clearing bits 7-9 (-897 is ~896) stops the painter call at the bottom from
                    // treating the replaced icon as unchanged.
                    dirty &= -897;
                }
            } else {
                composer.A();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composer.P();
            if (u0.m_2.I()) {
                u0.m_2.T(1986069343, dirty, -1, "com.example.mobileapp.ui.widgets.ListItemWithIconButton (ListItemWithIconButton.kt:39)");
            }
            Modifier.a_2 companion = Modifier.a_5;
            Modifier columnModifier = SizeKt.f(companion, 0.0F, 1, null);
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
            // u0.i_2.c() is called when the applier is not a u0.e_2.
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            // The node is created with the factory when it is being inserted, and reused
            // otherwise.
            if (composer.n()) {
                composer.m(columnFactory);
            } else {
                composer.I();
            }
            u0.k_2 columnUpdater = j3_2.a(composer);
            j3_2.b(columnUpdater, columnPolicy, node.e());
            j3_2.b(columnUpdater, columnLocals, node.g());
            sk.p_2 columnSetHash = node.b();
            // The composite hash is written only for a new node or when it differs, which avoids a
            // redundant update on every pass.
            if (columnUpdater.n() || !tk.p_2.c(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            Modifier rowBaseModifier = SizeKt.f(companion, 0.0F, 1, null);
            composer.e(1157296644);
            boolean onClickChanged = composer.R(onClick);
            Object clickHandler = composer.f();
            // The wrapper is remembered and rebuilt only when onClick changes or the slot is
            // empty, so clickable keeps receiving the same instance.
            if (onClickChanged || clickHandler == u0.k_2.a.a()) {
                final class ClickHandler extends tk.q_2 implements sk.a_2 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        invoke();
                        return fk.s_2.a;
                    }

                    public final void invoke() {
                        onClick.B();
                    }
                }
                clickHandler = new ClickHandler();
                composer.J(clickHandler);
            }
            composer.N();
            // Clickable wraps the background, which wraps the 16 dp padding, so the padded area is
            // both tappable and coloured.
            Modifier rowModifier = g2.m_2.c(PaddingKt.i(BackgroundKt.d(ClickableKt.e(rowBaseModifier,
                    true, null, null, (sk.a_2) clickHandler, 6, null), backgroundColor, null, 2, null), v2.g_2.k(16)), true, ListItemWithIconButtonSemantics.INSTANCE);
            d0.c_2.f_2 horizontal = arrangement.e();
            composer.e(693286680);
            y1.c0_2 rowPolicy = i0_2.a(horizontal, alignment.l(), composer, 6);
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
            // Title keeps bits 1-3, and the style slot moves from bits 10-12 up 9 to 19-21 (mask
            // 3670016), TextView's seventh parameter.
            TextViewKt.TextView(title, null, 0, 0, 0, 0, style, 0L, null, composer, ((dirty << 9) & 3670016) | (dirty & 14), 446);
            Modifier iconModifier = SizeKt.o(companion, v2.g_2.k(24));
            // Shifting the icon slot from bits 7-9 down by 6 places it at bits 1-3.
            a0_2.a(f2.e_2.d(icon, composer, (dirty >> 6) & 14), "", iconModifier, 0L, composer, 440, 8);
            // These eight closes mirror the two groups with nodes opened above, innermost first.
            // Adding or dropping one leaves the composer unbalanced.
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
            // Copies are made because backgroundColor and icon may have been reassigned to
            // defaults, and the restart lambda can only capture unchanged locals.
            long currentBackgroundColor = backgroundColor;
            int currentIcon = icon;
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
                    // Bit 0 is forced on so the restarted call runs its body instead of skipping.
                    // It runs with the resolved values and the original defaults.
                    ListItemWithIconButtonKt.ListItemWithIconButton(title, currentBackgroundColor, currentIcon, style, onClick, restartComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
