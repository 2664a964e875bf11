/*
 * Content lambda for the success snackbar's TextButton: given the row scope and composer, it draws
 * buttonLabel as white, width-wrapping, body-medium text. It holds the label and the outer
 * SnackBarForSuccess flag word so it can pass buttonLabel's change slot on to Text.
 */
package app.ui.components;
import app.compose.Sizes;
import app.compose.Texts;
import app.compose.Colors;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function3;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SuccessTextContent extends Lambda implements Function3 {
    public final String $buttonLabel;
    /**
     * This holds the outer SnackBarForSuccess flags, not the lambda's own. The invoke parameter of
     * the same name shadows it, hence the this. prefix below.
     */
    public final int $changed;

    public SuccessTextContent(String str, int i) {
        super(3);
        this.$buttonLabel = str;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // 81 keeps the force bit and the unchanged bits of the composer slot; skipping needs the
        // value 16 and a composer that is skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1579937257, $changed, -1, "com.example.app.ui.components.SnackBarForSuccess.<anonymous>.<anonymous> (SnackBar.kt:80)");
        }
        // (this.$changed >> 6) & 14 moves buttonLabel's slot from 896 down to Text's first slot,
        // 14; for example, an outer 128 (unchanged) becomes 2.
        Texts.Text(this.$buttonLabel, Sizes.wrapContentWidth$default(Modifier.Companion, null, false, 3, null), Colors.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextTheme.getTypography().getBodyMedium(), $composer, ((this.$changed >> 6) & 14) | 432, 0, 32760);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
