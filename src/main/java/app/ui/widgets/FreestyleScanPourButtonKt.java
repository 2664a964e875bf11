/*
 * A composable outlined pill button that shows a label with an optional trailing icon. Omitted
 * arguments get defaults first: no icon, no description, a state holding true, the labelLarge
 * style and selected. The enabled state then drives the border color, the alpha and Material's
 * enabled flag, and selected swaps in a thicker gradient border. The gradient, the semantics block
 * and the click forwarder are kept in the composer and rebuilt only when their inputs change. A
 * restart lambda re-invokes the function with the resolved values.
 */
package app.ui.widgets;
import app.compose.Texts;
import app.compose.States;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Semantics;
import app.compose.Paddings;
import app.compose.Icons;
import app.compose.Colors;
import app.compose.ColorSchemes;
import app.compose.Buttons;
import app.compose.Brushes;
import app.compose.Borders;

import theme.TextTheme;
import theme.ThemeColors;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class FreestyleScanPourButtonKt {
    /**
     * Each of the eight arguments owns a three-bit slot of $changed, from 14 for modifier up to
     * 29360128 for onclick. Each bit of $default marks an omitted argument, from 1 for modifier
     * through 128 for onclick.
     */
    public static final void FreestyleScanPourButton(
            androidx.compose.ui.Modifier modifier,
            String label,
            int icon,
            String contentDescription,
            State isEnabled,
            TextStyle textStyle,
            boolean selected,
            kotlin.jvm.functions.Function0 onclick,
            androidx.compose.runtime.Composer $composer,
            int $changed,
            int $default) {
        int $dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onclick, "onclick");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1720174074);
        int modifierDefault = $default & 1;
        androidx.compose.ui.Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            // Here a changed argument sets the higher code (4, 32, 256, ...) and an unchanged one
            // the lower code (2, 16, 128, ...).
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.changed(label) ? 32 : 16;
        }
        int iconDefault = $default & 4;
        int icon2 = icon;
        if (iconDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= composer.changed(icon) ? 256 : 128;
        }
        int contentDescriptionDefault = $default & 8;
        String contentDescription2 = contentDescription;
        if (contentDescriptionDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        State isEnabled2 = isEnabled;
        if (($changed & 57344) == 0) {
            // isEnabled and textStyle have computed defaults. Even when omitted they are marked
            // here, and their bits are cleared again once the default is settled.
            $dirty |= ($default & 16) == 0 && composer.changed(isEnabled) ? 16384 : 8192;
        }
        TextStyle textStyle2 = textStyle;
        if (($changed & 458752) == 0) {
            $dirty |= ($default & 32) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        }
        int selectedDefault = $default & 64;
        boolean selected2 = selected;
        if (selectedDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= composer.changed(selected) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= composer.changedInstance(onclick) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the unchanged codes of all eight slots
        // (2+16+128+1024+8192+65536+524288+4194304). Only when the flags match it and skipping is
        // allowed is the whole body reused.
        if (($dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart call (bit 0 set) with defaults still valid, the defaults group is
            // skipped. The already-resolved values passed by the lambda are kept, and only their
            // computed-default bits are cleared.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    // -57345 is ~57344, which wipes all three bits of the isEnabled slot
                    // (8192+16384+32768).
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if (iconDefault != 0) {
                    // 0 means no icon; the content lambda then draws only the label, with 4 of
                    // vertical padding.
                    icon2 = 0;
                }
                if (contentDescriptionDefault != 0) {
                    contentDescription2 = null;
                }
                if (($default & 16) != 0) {
                    // The default is a new state holding true, created at this point rather than
                    // kept in the composer.
                    isEnabled2 = States.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    textStyle2 = TextTheme.getTypography().getLabelLarge();
                    $dirty &= -458753;
                }
                if (selectedDefault != 0) {
                    selected2 = true;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1720174074, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.widgets.FreestyleScanPourButton (FreestyleScanPourButton.kt:44)");
            }
            composer.startReplaceableGroup(-492369756);
            Object cachedBrush = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (cachedBrush == composerCompanion.getEmpty()) {
                // Built only while the slot is empty, so later recompositions reuse this gradient
                // over ThemeColors.getColorList().
                cachedBrush = Brushes.verticalGradient$default(androidx.compose.ui.graphics.Brush.Companion, ThemeColors.getColorList(), 0.0F, 0.0F, 0, 14, null);
                composer.updateRememberedValue(cachedBrush);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.graphics.Brush selectedBrush = (androidx.compose.ui.graphics.Brush) cachedBrush;
            // Enabled gives a 2-wide black border and full opacity; disabled gives a gray border
            // and alpha 0.5. Both read the state during composition, so a change to it recomposes
            // the button.
            androidx.compose.foundation.BorderStroke defaultBorder = Borders.BorderStroke(2, ((Boolean) isEnabled2.getValue()).booleanValue() ? Colors.getBlack() : Colors.getGray());
            androidx.compose.ui.Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifier2, ((Boolean) isEnabled2.getValue()).booleanValue() ? 1.0F : 0.5F);
            composer.startReplaceableGroup(1157296644);
            boolean descriptionChanged = composer.changed(contentDescription2);
            Object semanticsBlock = composer.rememberedValue();
            // Rebuilt when contentDescription changes; a null description becomes an empty string.
            if (descriptionChanged || semanticsBlock == composerCompanion.getEmpty()) {
                final String description = contentDescription2;
                // Sets the content description used by accessibility services.
                final class SemanticsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    SemanticsLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, description == null ? "" : description);
                    }
                }
                semanticsBlock = new SemanticsLambda();
                composer.updateRememberedValue(semanticsBlock);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier combinedModifier = Semantics.semantics$default(alphaModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock, 1, null);
            // A selected button uses a 4-wide gradient border in place of the enabled or disabled
            // color border.
            androidx.compose.foundation.BorderStroke defaultBorderFinal = selected2
                    ? Borders.BorderStroke(4, selectedBrush)
                    : defaultBorder;
            androidx.compose.foundation.shape.RoundedCornerShape cornerRadius = Shapes.RoundedCornerShape(32);
            // The same state feeds OutlinedButton, so a disabled button also stops accepting
            // clicks.
            boolean enabled = (Boolean) isEnabled2.getValue();
            androidx.compose.material3.ButtonDefaults buttonStyle = androidx.compose.material3.ButtonDefaults.INSTANCE;
            MaterialTheme materialThemeTokens = MaterialTheme.INSTANCE;
            int materialThemeTokensIndex = MaterialTheme.$stable;
            // Enabled colors come from the current Material color scheme; the disabled colors are
            // fixed white and gray.
            long containerColor = ColorSchemes.getOnPrimaryContainer(materialThemeTokens.getColorScheme(composer, materialThemeTokensIndex));
            long contentColor = ColorSchemes.getSecondary(materialThemeTokens.getColorScheme(composer, materialThemeTokensIndex));
            Color.Companion colorCompanion = Color.Companion;
            long disabledContainerColor = Colors.getWhite();
            long disabledContentColor = Colors.getGray();
            int colorsChanged = androidx.compose.material3.ButtonDefaults.$stable << 12 | 0xd80;
            final int dirtyFinal = $dirty;
            androidx.compose.material3.ButtonColors colors = Buttons.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, colorsChanged, 0);
            float horizontalPadding = 24;
            float start = horizontalPadding;
            float verticalPadding = 16;
            float top = verticalPadding;
            float bottom = verticalPadding;
            // 24 of horizontal and 16 of vertical padding, passed as start, top, end, bottom.
            PaddingValues finalPadding = Paddings.PaddingValues(start, top, horizontalPadding, bottom);
            composer.startReplaceableGroup(1157296644);
            boolean onclickChanged = composer.changed(onclick);
            Object onClickBlock = composer.rememberedValue();
            // Rebuilt only when onclick changes, so an unchanged callback keeps the same
            // forwarding function across recompositions.
            if (onclickChanged || onClickBlock == composerCompanion.getEmpty()) {
                final class ClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void click() {
                        onclick.invoke();
                    }
                }
                onClickBlock = new ClickLambda();
                composer.updateRememberedValue(onClickBlock);
            }
            composer.endReplaceableGroup();
            final int iconRes = icon2;
            final TextStyle labelStyle = textStyle2;
            // Button content: the label, followed by the icon when one is set.
            final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                ContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$OutlinedButton, androidx.compose.runtime.Composer contentComposer, int changed) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                    // The content is skipped when its flags report no change and the composer
                    // allows skipping.
                    if ((changed & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(520024660, changed, -1, "com.sydenex.android.ccnamobileapp.ui.widgets.FreestyleScanPourButton.<anonymous> (FreestyleScanPourButton.kt:68)");
                        }
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // Without an icon, the label gets 4 of top and bottom padding; with an
                        // icon it gets 0.
                        androidx.compose.ui.Modifier labelModifier = Sizes.wrapContentWidth$default(Paddings.padding$default(companion,
                                0.0F, (iconRes == 0 ? (float) 4 : 0), 0.0F, (iconRes == 0 ? (float) 4 : 0), 5, null),
                                null, false, 3, null);
                        // dirtyFinal >> 3 & 0xe moves the label slot (112) into Text's first slot
                        // (14). dirtyFinal & 0x70000 keeps the textStyle slot (458752) for Text's
                        // style argument.
                        Texts.Text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, contentComposer,
                                dirtyFinal >> 3 & 0xe, dirtyFinal & 0x70000, 32764);
                        if (iconRes != 0) {
                            // The icon follows the label with 4 of start and 2 of top padding and
                            // gets no description of its own; the button's semantics block sets
                            // the description.
                            androidx.compose.ui.Modifier leadingIconModifier = Paddings.padding$default(companion, 4,
                                    2, 0.0F, 0.0F, 12, null);
                            // dirtyFinal >> 6 & 0xe moves the icon slot (896) into
                            // painterResource's first slot.
                            Icons.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, contentComposer, dirtyFinal >> 6 & 0xe), null, leadingIconModifier, 0L, contentComposer, 440, 8);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onClickBlock, combinedModifier, enabled, cornerRadius, colors, null, defaultBorderFinal, finalPadding, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 520024660, true, new ContentLambda()), composer, 805306368, 288);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda re-calls
        // this function with the resolved values, bit 0 set and the original $default, which leads
        // into the branch that keeps those values.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier2;
            final int restartIcon = icon2;
            final String restartDescription = contentDescription2;
            final State restartEnabled = isEnabled2;
            final TextStyle restartStyle = textStyle2;
            final boolean restartSelected = selected2;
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
                    FreestyleScanPourButtonKt.FreestyleScanPourButton(restartModifier, label, restartIcon, restartDescription, restartEnabled, restartStyle,
                            restartSelected, onclick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
