/*
 * Draws the dismiss button's label inside a TextButton: the stored dismiss text, colored by
 * ThemeColors.getColor22 and styled labelLarge. The dismissText change state is taken from the
 * parent's dirty flags, so Text can skip when the text is unchanged.
 */
package app.ui.components;
import app.compose.Texts;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;


import theme.TextTheme;
import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DismissButtonText extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the parent's whole flag set; only bits 7 to 9, the dismissText slot, are read.
     */
    public final int $$dirty;
    public final String $dismissText;

    public DismissButtonText(String dismissText, int dirty) {
        super(3);
        this.$dismissText = dismissText;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        drawDismissLabel((RowScope) $this$TextButton, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawDismissLabel(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // 81 reads bits 0, 4 and 6. The label is redrawn unless those bits equal exactly 16 while
        // the composer is skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(510822404, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous>.<anonymous>.<anonymous> (PlusOneAlertDialog.kt:88)");
            }
            TextStyle it = TextTheme.getTypography().getLabelLarge();
            long j = ThemeColors.getColor22();
            // ($$dirty >> 6) & 14 moves the dismissText slot to bits 1 to 3; a changed text sets
            // 256, giving 4, and a defaulted one sets 128, giving 2. 384 marks the color slot
            // static.
            Texts.Text(this.$dismissText, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, $composer, (($$dirty >> 6) & 14) | 384, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
