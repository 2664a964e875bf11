package app.ui.components;

import d0.j0_2;

import fk.s_2;

import i2.g0_2;

import o0.q1_2;

import theme.TextTheme;
import theme.ThemeColors;

import tk.p_2;
import tk.q_2;

import u0.k_2;
import u0.m_2;

/**
 * Draws the dismiss label in ThemeColors.getColor22() and reads the dismissText slot from the
 * dirty flags it was built with.
 */
public final class DismissButtonText extends q_2 implements sk.q_2 {
    public final int $$dirty;
    public final String $dismissText;

    public DismissButtonText(String dismissText, int dirty) {
        super(3);
        this.$dismissText = dismissText;
        this.$$dirty = dirty;
    }

    @Override
    public Object O(Object $this$TextButton, Object $composer, Object $changed) {
        drawDismissLabel((j0_2) $this$TextButton, (k_2) $composer, ((Number) $changed).intValue());
        return s_2.a;
    }

    public final void drawDismissLabel(j0_2 $this$TextButton, k_2 $composer, int $changed) {
        p_2.h($this$TextButton, "$this$TextButton");
        // 81 is 0b1010001. Skipped only when bits 0 and 6 are clear and bit 4 is set; anything
        // else redraws.
        if (($changed & 81) != 16 || !$composer.t()) {
            if (m_2.I()) {
                m_2.T(510822404, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous>.<anonymous>.<anonymous> (PlusOneAlertDialog.kt:88)");
            }
            g0_2 it = TextTheme.getTypography().k();
            long j = ThemeColors.getColor22();
            // The dismissText slot sits at bits 7-9, and >> 6 moves it to bits 1-3, e.g. 256
            // becomes 4. 384 fills the third argument's slot, where color j goes.
            q1_2.b(this.$dismissText, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, $composer, (($$dirty >> 6) & 14) | 384, 0, 65530);
            if (m_2.I()) {
                m_2.S();
                return;
            }
            return;
        }
        $composer.A();
    }
}
