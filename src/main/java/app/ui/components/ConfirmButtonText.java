/*
 * Draws the confirm button's label inside a TextButton: the stored confirm text, colored by
 * ThemeColors.getColor22 and styled labelLarge. The confirmText change state is taken from the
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

public final class ConfirmButtonText extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the parent's whole flag set; only bits 10 to 12, the confirmText slot, are read.
     */
    public final int $$dirty;
    public final String $confirmText;

    public ConfirmButtonText(String confirmText, int dirty) {
        super(3);
        this.$confirmText = confirmText;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        drawConfirmLabel((RowScope) $this$TextButton, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawConfirmLabel(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // 81 reads bits 0, 4 and 6. The label is redrawn unless those bits equal exactly 16 while
        // the composer is skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(538642189, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous>.<anonymous>.<anonymous> (PlusOneAlertDialog.kt:81)");
            }
            TextStyle it = TextTheme.getTypography().getLabelLarge();
            long j = ThemeColors.getColor22();
            // ($$dirty >> 9) & 14 moves the confirmText slot to bits 1 to 3; a changed confirmText
            // sets 2048, and 2048 >> 9 & 14 is 4. 384 sets bits 7 and 8, marking the color slot
            // static.
            Texts.Text(this.$confirmText, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, $composer, (($$dirty >> 9) & 14) | 384, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
