/*
 * Draws a full-width line one unit high, filled with a horizontal gradient of the given colours,
 * which default to the theme's colour list. The call records changes, skips when allowed, resolves
 * defaults and draws a single Box. It then registers a restart callback that repeats the call with
 * the resolved arguments.
 */
package app.ui.widgets;
import app.compose.Backgrounds;
import app.compose.Sizes;
import app.compose.Brushes;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class DividerKt {
    public static final void Divider(androidx.compose.ui.Modifier modifier, List gradientColors, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-621694956);
        int modifierDefault = $default & 1;
        int $changed1;
        if (modifierDefault != 0) {
            $changed1 = $changed | 6;
        } else if (($changed & 14) == 0) {
            // A modifier the caller gave gets 4 when composer.changed reports a change and 2
            // otherwise, while an omitted modifier gets 6.
            $changed1 = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $changed1 = $changed;
        }
        int colorsDefault = $default & 2;
        // A passed list is never compared with composer.changed; only an omitted list marks its
        // slot, using 16.
        if (colorsDefault != 0) {
            $changed1 |= 16;
        }
        // Skipping is only allowed when the color list was left at its default.
        if (colorsDefault == 2 && ($changed1 & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Assigning back into the parameter lets the restart callback capture the resolved
                // modifier.
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (colorsDefault != 0) {
                // The default list is the theme's gradient colours, resolved before drawing.
                gradientColors = theme.ThemeColors.getColorList();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-621694956, $changed1, -1, "com.example.app.ui.widgets.Divider (Divider.kt:17)");
            }
            // fillMaxWidth and height 1 are applied after the caller's modifier, and the
            // background brush is a horizontal gradient built from gradientColors.
            androidx.compose.foundation.layout.BoxKt.Box(Backgrounds.background$default(Sizes.height(Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null), 1), Brushes.horizontalGradient$default(androidx.compose.ui.graphics.Brush.Companion, gradientColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), $composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps the resolved modifier and list, and $default is passed unchanged,
            // so omitted arguments are taken again from Modifier.Companion and the theme on the
            // rerun.
            final androidx.compose.ui.Modifier modifier2 = modifier;
            final List gradientColors2 = gradientColors;
            final class RestartCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    DividerKt.Divider(modifier2, gradientColors2, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new RestartCallback());
        }
    }
}
