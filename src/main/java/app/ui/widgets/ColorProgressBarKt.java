/*
 * Draws a 12-high rounded progress bar made of an outer track that fills the available width and
 * an inner bar whose width is the given percentage of that width. The outer call folds its three
 * arguments into $changed1, then either skips or resolves the defaults and lays out a
 * BoxWithConstraints. The content lambda reads the box's maximum width to size the inner bar. A
 * restart callback at the end re-runs the call with the resolved modifier and colour.
 */
package app.ui.widgets;
import app.compose.ShellShims;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Colors;
import app.compose.Borders;
import app.compose.Backgrounds;

import theme.ThemeColors;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ColorProgressBarKt {
    public static final void ColorProgressBar(androidx.compose.ui.Modifier modifier, long maxTrackColor, int progress, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        int $changed1 = $changed;
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-1036294036);
        int modifierDefault = $default & 1;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $changed1 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            // A modifier slot gets 4 when composer.changed reports a change and 2 otherwise, while
            // an omitted modifier gets 6; the other two arguments follow the same pattern, shifted
            // by 3 bits each.
            $changed1 = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = $default & 2;
        if (colorDefault != 0) {
            $changed1 |= 48;
        } else if (($changed & 112) == 0) {
            $changed1 |= $composer.changed(maxTrackColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $changed1 |= 384;
        } else if (($changed & 896) == 0) {
            $changed1 |= $composer.changed(progress) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low and high bits of each of the three slots. 146 is 2 + 16 +
        // 128, every slot at its unchanged value, so the body is skipped only when nothing
        // changed, the run was not forced and the composer is skipping.
        if (($changed1 & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (colorDefault != 0) {
                // An omitted maxTrackColor becomes white, and this colour fills the inner bar, not
                // the outer track.
                maxTrackColor = Colors.getWhite();
            }
            final long trackColor = maxTrackColor;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1036294036, $changed1, -1, "com.example.app.ui.widgets.ColorProgressBar (ColorProgressbar.kt:29)");
            }
            // The outer track is the caller's modifier clipped to corner radius 32, at full width
            // and height 12, with the theme's getColor10() background and a black border of 2.
            float cornerRadius = 32;
            final androidx.compose.ui.Modifier barModifier = androidx.compose.ui.Modifier.Companion;
            final class BarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public BarContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.BoxWithConstraintsScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints, androidx.compose.runtime.Composer innerComposer, int changed) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                    // Checks the BoxWithConstraints scope receiver, which carries the constraints;
                    // (changed & 91) == 18 lets the content skip only when the receiver is
                    // unchanged and the run was not forced.
                    if ((changed & 14) == 0) {
                        changed |= innerComposer.changed(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-452647850, changed, -1, "com.example.app.ui.widgets.ColorProgressBar.<anonymous> (ColorProgressbar.kt:42)");
                        }
                        // Filled part takes progress percent of the available width.
                        float width = ((int) (ShellShims.getMaxWidth(BoxWithConstraints) * progress / 100));
                        // The int cast above truncates: a maxWidth of 250 with progress 33 gives
                        // 82.5, kept as 82, and progress 0 gives a bar of zero width.
                        float innerCornerRadius = 32;
                        // barModifier is a plain Modifier, so the caller's modifier applies only
                        // to the track. Both use height 12, a border of 2 and
                        // corner radius 32.
                        androidx.compose.foundation.layout.BoxKt.Box(Sizes.width(Backgrounds.background$default(Borders.border(Sizes.height(androidx.compose.ui.draw.ClipKt.clip(barModifier, Shapes.RoundedCornerShape(innerCornerRadius)), 12), 2, Colors.getBlack(), Shapes.RoundedCornerShape(innerCornerRadius)), trackColor, null, 2, null), width), innerComposer, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // 3072 marks the content slot (bits 10-12) as static. $default 6 flags
            // contentAlignment and propagateMinConstraints, so the null and false passed for them
            // give way to BoxWithConstraints' defaults.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(Borders.border(Backgrounds.background$default(Sizes.height(Sizes.fillMaxWidth$default(androidx.compose.ui.draw.ClipKt.clip(modifier2, Shapes.RoundedCornerShape(cornerRadius)), 0.0F, 1, null), 12), ThemeColors.getColor10(), null, 2, null), 2, Colors.getBlack(), Shapes.RoundedCornerShape(cornerRadius)), null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -452647850, true, new BarContent()), $composer, 3072, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Writes the resolved colour back so the restart callback passes white, rather than
            // the caller's value, when the default was used; on the skip path maxTrackColor keeps
            // the caller's value.
            maxTrackColor = trackColor;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures modifier2, which holds Modifier.Companion after a full run
            // where it was omitted, together with the resolved colour and progress. $default is
            // passed unchanged, so omitted arguments are resolved again on the rerun.
            final androidx.compose.ui.Modifier modifier3 = modifier2;
            final long trackColor2 = maxTrackColor;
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
                    ColorProgressBarKt.ColorProgressBar(modifier3, trackColor2, progress, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new RestartCallback());
        }
    }
}
