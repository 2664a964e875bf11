/*
 * A composable that draws a centre-aligned label at TextTheme.nonScaledSp(10) in the given color
 * and style. It skips its body when all four arguments are reported unchanged, and it registers a
 * lambda that re-runs it on recomposition.
 */
package app.ui.widgets;
import app.compose.Texts;
import app.compose.TextStyles;

import theme.TextTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Single-line label for a navigation item.
 */
public abstract class CCNavigationItemTextViewKt {
    public static final void CCNavigationItemTextView(String value, androidx.compose.ui.Modifier modifier, TextStyle style, long color, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1287400975);
        int $dirty = $changed;
        // Each argument owns three bits of $dirty, shifted by 3 per argument. An omitted one gets
        // both flags (6 for value). Otherwise it gets 2 when unchanged or 4 when changed; the
        // later slots use 16/32, 128/256 and 1024/2048.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= !$composer2.changed(value) ? 2 : 4;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= !$composer2.changed(modifier) ? 16 : 32;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= !$composer2.changed(style) ? 128 : 256;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= !$composer2.changed(color) ? 1024 : 2048;
        }
        androidx.compose.ui.Modifier modifier2 = modifier;
        // 1170 is 2+16+128+1024, the unchanged code of all four slots. Omitted slots mask to the
        // same codes (6 & 5851 = 2). Bit 0, set by the restart call, makes the masked value odd,
        // so the body runs.
        if (($dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1287400975, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.widgets.TCCCNavigationItemTextView (CCNavigationItemTextView.kt:25)");
            }
            // The flags are regrouped to Text's argument order. Value and modifier keep their
            // slots. Color moves from 7168 to 896 (>> 3), and style moves from 896 to 458752 (<<
            // 9) in the second flags word.
            Texts.Text(value, modifier2, color, TextTheme.nonScaledSp(10, $composer2, 6), null, null, null, 0L, null, TextStyles.getAlignCenter(), 0L, 0, false, 1, null, style, $composer2, $dirty & 14 | $dirty & 112 | $dirty >> 3 & 896, $dirty << 9 & 458752 | 3072, 24048);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured so a restart reuses the resolved modifier, Modifier.Companion when it was
            // omitted.
            final androidx.compose.ui.Modifier restartModifier = modifier2;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int changed) {
                    CCNavigationItemTextViewKt.CCNavigationItemTextView(value, restartModifier, style, color, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
