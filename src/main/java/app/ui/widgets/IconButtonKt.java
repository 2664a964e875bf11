/*
 * Draws an outlined icon button with 16 dp rounded corners that calls the caller's onClick when
 * pressed. Its enabled flag and its border colour both come from a Boolean State. The composable
 * records which of its six arguments changed and skips when none did. Otherwise it fills defaults
 * (an empty Modifier, a new state holding true, no description and a border) and picks colours
 * from fixed values, the MaterialTheme scheme and ThemeColors. It then remembers a click handler
 * keyed on onClick, hands OutlinedIconButton a composable lambda that draws the icon, and
 * registers a restart lambda that calls itself with the resolved values.
 */
package app.ui.widgets;
import app.compose.States;
import app.compose.Shapes;
import app.compose.Icons;
import app.compose.Colors;
import app.compose.ColorSchemes;
import app.compose.Buttons;
import app.compose.Borders;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;

import theme.ThemeColors;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class IconButtonKt {
    /**
     * onClick must not be null, and icon is a resource id handed to painterResource. buttonState
     * must hold a Boolean, because its value is cast to Boolean for both the border colour and the
     * enabled flag.
     */
    public static final void IconButton(androidx.compose.ui.Modifier modifier, final int icon, State buttonState, String btn_content_description, boolean is_need_border, final kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1805254057);
        int modifierDefault = $default & 1;
        androidx.compose.ui.Modifier buttonModifier = modifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }

        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(icon) ? 32 : 16;
        }

        State state = buttonState;
        if (($changed & 0x380) == 0) {
            // A defaulted state is marked unchanged (128) without asking the composer, because its
            // real value is created further down.
            $dirty |= ($default & 4) == 0 && $composer2.changed(buttonState) ? 256 : 128;
        }

        int descriptionDefault = $default & 8;
        String description = btn_content_description;
        if (descriptionDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(btn_content_description) ? 2048 : 1024;
        }

        int borderDefault = $default & 0x10;
        boolean needBorder = is_need_border;
        if (borderDefault != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= $composer2.changed(is_need_border) ? 16384 : 8192;
        }

        if (($default & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 131072 : 65536;
        }

        // 0x5b6db keeps bit 0 and the outer bits of the six fields, and 74898 requires the low bit
        // of each field. So the body is skipped only when every argument is unchanged or
        // defaulted, nothing is forced, and the composer allows skipping.
        if ((0x5b6db & $dirty) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // On a restart the values handed back are kept, and only the state field is cleared so
            // the defaulted state is not vouched for.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = androidx.compose.ui.Modifier.Companion;
                }

                if (($default & 4) != 0) {
                    // The default is a new state holding true, created on this pass rather than
                    // remembered, so the button is enabled and its border is black.
                    state = States.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                    $dirty &= ~0x380;
                }

                if (descriptionDefault != 0) {
                    description = null;
                }

                if (borderDefault != 0) {
                    // A border is drawn unless the caller passes false.
                    needBorder = true;
                }
            }

            $composer2.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1805254057, $dirty, -1, "com.example.mobileapp.ui.widgets.IconButton (IconButton.kt:31)");
            }

            // Without a border requested the border is drawn transparent.
            androidx.compose.foundation.BorderStroke border = Borders.BorderStroke(2,
                    needBorder ? ((Boolean) state.getValue()).booleanValue() ? Colors.getBlack() : ThemeColors.getColor19() : Colors.getTransparent());
            // Border colour example: with a border and a state of false, the 2 dp border takes
            // ThemeColors color 19, the same as the disabled content colour; with the state true
            // it is black. The button and the border share this 16 dp corner shape.
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.RoundedCornerShape(16);
            // The same state value drives enabled, so a false state both switches the button to
            // its disabled colours and changes the border.
            boolean enabled = (Boolean) state.getValue();
            IconButtonDefaults buttonDefaults = IconButtonDefaults.INSTANCE;
            long containerColor = Colors.getTransparent();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            long contentColor = ColorSchemes.getSecondary(theme.getColorScheme($composer2, themeKey));
            long disabledContainerColor = ColorSchemes.getOnPrimaryContainer(theme.getColorScheme($composer2, themeKey));
            long disabledContentColor = ThemeColors.getColor19();
            int colorsChanged = IconButtonDefaults.$stable << 12 | 0xc06;
            // These final copies let the icon lambda capture the resolved description and the flag
            // word.
            final String iconDescription = description;
            final int dirty = $dirty;
            // When enabled, the container is transparent and the icon uses the theme's secondary
            // colour. When disabled, the icon uses ThemeColors color 19 on the theme's
            // onPrimaryContainer.
            IconButtonColors colors = Buttons.outlinedIconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, $composer2, colorsChanged, 0);
            $composer2.startReplaceableGroup(1157296644);
            // The wrapper is rebuilt only when onClick changes; otherwise the remembered one is
            // reused, so the click argument stays the same object between passes.
            boolean onClickInvalid = $composer2.changed(onClick);
            Object clickHandler = $composer2.rememberedValue();
            if (onClickInvalid || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickHandler = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        this.click();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void click() {
                        onClick.invoke();
                    }
                };
                $composer2.updateRememberedValue(clickHandler);
            }

            $composer2.endReplaceableGroup();
            // In the flags, dirty << 3 & 0x70 moves the modifier's field (bits 1 to 3) into bits 4
            // to 6, OutlinedIconButton's second slot. 0xc00000 marks the content lambda, the
            // eighth slot, as static, and default mask 64 leaves the seventh parameter, the
            // interaction source, at its default.
            androidx.compose.material3.IconButtonKt.OutlinedIconButton((kotlin.jvm.functions.Function0) clickHandler, buttonModifier, enabled, shape, colors, border, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, 318612280, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    this.render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // The icon content is skipped only when the flags passed in, masked with 0xb,
                    // equal 2 and the composer allows skipping; otherwise it is drawn.
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(318612280, changed, -1, "com.example.mobileapp.ui.widgets.IconButton.<anonymous> (IconButton.kt:48)");
                        }

                        // dirty >> 3 & 0xe moves the icon's field (bits 4 to 6) into
                        // painterResource's first slot. dirty >> 6 & 0x70 moves the description's
                        // field (bits 10 to 12) into Icon's second slot.
                        Icons.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer, dirty >> 3 & 0xe), iconDescription, null, 0L, composer, dirty >> 6 & 0x70 | 8, 12);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), $composer2, dirty << 3 & 0x70 | 0xc00000, 64);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }

            description = iconDescription;
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = buttonModifier;
            final State restartState = state;
            final String restartDescription = description;
            final boolean restartBorder = needBorder;
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    this.render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // Re-enters with the resolved modifier, state, description and border flag and
                    // with bit 0 set, so the branch that fills defaults is passed over.
                    IconButtonKt.IconButton(restartModifier, icon, restartState, restartDescription, restartBorder, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }

    }
}
