/*
 * Draws a text button with an optional icon before or after its label, as a restartable composable
 * that takes a composer plus `changed` and `defaultMask` bit words. It first turns the caller's
 * flags into a per-parameter `dirty` word by asking the composer about every argument the caller
 * left unsettled. When the composer allows skipping and the masked flags match, the body is
 * skipped. Otherwise omitted arguments get their defaults between `startDefaults` and
 * `endDefaults`, and a Material 3 `TextButton` is emitted with a remembered click wrapper and a
 * composable row content. A restart lambda is then registered so recomposition calls the same
 * function again with the resolved values.
 */
package app.ui.widgets;
import app.compose.States;
import app.compose.Sizes;
import app.compose.Texts;
import app.compose.Shapes;
import app.compose.Paddings;
import app.compose.Icons;
import app.compose.Colors;
import app.compose.Buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import theme.TextTheme;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds `AppTextButton` as a static method; being abstract, the class itself cannot be
 * instantiated.
 */
public abstract class AppTextButtonKt {
    /**
     * A set bit in `defaultMask` means the caller omitted that argument: 0x1 modifier, 0x2 label,
     * 0x4 iconId, 0x8 iconAtStart, 0x10 enabled, 0x20 textStyle, 0x40 textDecoration, 0x80 color,
     * 0x100 onclick; `label` and `onclick` must still be non-null because of the checks below.
     */
    public static final void AppTextButton(androidx.compose.ui.Modifier modifier, String label, int iconId,
            boolean iconAtStart, State enabled, TextStyle textStyle, androidx.compose.ui.text.style.TextDecoration textDecoration, long color, kotlin.jvm.functions.Function0 onclick,
            androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        // `dirty` starts from the caller's flags; each parameter owns a three-bit slot, modifier
        // at 0xe, label at 0x70, and so on up to onclick at 0xe000000, with bit 0 left for the
        // restart flag.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onclick, "onclick");
        // Opens the restart group that `endRestartGroup` closes at the end; both calls run on the
        // skip path as well as the full path.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-697865421);
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6 in its slot; if the caller left the slot at 0, the
            // composer is asked and 4 is written for a changed value or 2 for an unchanged one.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Worked example for label's slot: a changed label adds 32 (0x20), an unchanged one
            // adds 16 (0x10), and an omitted one adds 0x30.
            dirty |= startedComposer.changed(label) ? 32 : 16;
        }
        int iconIdDefault = defaultMask & 4;
        if (iconIdDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // For `iconId` the same rule lands three bits higher: 256 when changed, 128 when
            // unchanged, 0x180 when defaulted.
            dirty |= startedComposer.changed(iconId) ? 256 : 128;
        }
        int iconAtStartDefault = defaultMask & 8;
        if (iconAtStartDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(iconAtStart) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            // Unlike the slots above, a defaulted `enabled` gets 8192, the same code as an
            // unchanged value, instead of the all-set pattern; `textStyle` below is handled the
            // same way.
            dirty |= (defaultMask & 0x10) == 0 && startedComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && startedComposer.changed(textStyle) ? 131072 : 65536;
        }
        int textDecorationDefault = defaultMask & 0x40;
        if (textDecorationDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.changed(textDecoration) ? 1048576 : 524288;
        }
        int colorDefault = defaultMask & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.changed(color) ? 8388608 : 4194304;
        }
        if ((defaultMask & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            // `onclick` is compared with `changedInstance`, so a different function object counts
            // as a change even if it behaves the same.
            dirty |= startedComposer.changedInstance(onclick) ? 67108864 : 33554432;
        }
        androidx.compose.ui.Modifier currentModifier;
        State currentEnabled;
        TextStyle currentTextStyle;
        androidx.compose.ui.text.style.TextDecoration currentTextDecoration;
        // Nothing changed and the composer allows skipping
        if ((0xb6db6db & dirty) == 38347922 && startedComposer.getSkipping()) {
            // The previous output is kept; the current* locals still take the arguments, because
            // the restart lambda registered after `endRestartGroup` needs values on this path too.
            startedComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentEnabled = enabled;
            currentTextStyle = textStyle;
            currentTextDecoration = textDecoration;
        } else {
            // Default expressions are evaluated inside this defaults group so their results sit in
            // stable slots.
            startedComposer.startDefaults();
            // Bit 0 of `changed` is set by the restart lambda below; when it is set and the stored
            // defaults are still valid, the defaults group is skipped and the arguments, already
            // resolved on the earlier run, are used as given.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    // The enabled and textStyle slots are cleared when defaulted, matching what
                    // the defaults branch does for them.
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentEnabled = enabled;
                currentTextStyle = textStyle;
                currentTextDecoration = textDecoration;
                currentModifier = modifier;
            } else {
                // Apply default values for omitted parameters
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if (iconIdDefault != 0) {
                    // An `iconId` of 0 means no icon; both icon branches in the content test
                    // `iconIdValue != 0`.
                    iconId = 0;
                }
                if (iconAtStartDefault != 0) {
                    iconAtStart = false;
                }
                if ((defaultMask & 0x10) != 0) {
                    // The default `enabled` is a fresh state object holding true, built on this
                    // pass.
                    currentEnabled = States.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                    dirty &= ~0xe000;
                } else {
                    currentEnabled = enabled;
                }
                if ((defaultMask & 0x20) != 0) {
                    // The default text style is `labelLarge` from `TextTheme`'s typography.
                    currentTextStyle = TextTheme.getTypography().getLabelLarge();
                    dirty &= ~0x70000;
                } else {
                    currentTextStyle = textStyle;
                }
                currentTextDecoration = textDecorationDefault != 0 ? androidx.compose.ui.text.style.TextDecoration.Companion.getNone() : textDecoration;
                // `color` is the label's text color passed to `Texts.Text`; the button's content
                // color is computed separately from `enabled` below.
                color = colorDefault != 0 ? Colors.getBlack() : color;
            }
            startedComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-697865421, dirty, -1,
                        "com.example.android.mobileapp.ui.widgets.AppTextButton (AppTextButton.kt:39)");
            }
            // Disabled buttons are drawn half transparent
            androidx.compose.ui.Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(currentModifier,
                    ((Boolean) currentEnabled.getValue()).booleanValue() ? 1.0F : 0.5F);
            // All four corners use the same radius value of 32.
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.RoundedCornerShape(32);
            androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            // The enabled state picks black or gray here; the same state picks alpha 1 or 0.5 in
            // the modifier above.
            long contentColor = ((Boolean) currentEnabled.getValue()).booleanValue() ? Colors.getBlack() : Colors.getGray();
            Color.Companion colorCompanion = Color.Companion;
            androidx.compose.material3.ButtonColors buttonColors = Buttons.textButtonColors(0L, contentColor, Colors.getWhite(), Colors.getGray(),
                    startedComposer, androidx.compose.material3.ButtonDefaults.$stable << 12 | 0xd80, 1);
            // The horizontal value 24 goes into the first and third positions of the padding and
            // the vertical value 16 into the second and fourth.
            float horizontalPadding = 24;
            float startPadding = horizontalPadding;
            float verticalPadding = 16;
            float topPadding = verticalPadding;
            float bottomPadding = verticalPadding;
            PaddingValues contentPadding = Paddings.PaddingValues(startPadding, topPadding,
                    horizontalPadding, bottomPadding);
            // The replaceable group keeps the remembered-value read and write at a fixed slot
            // position.
            startedComposer.startReplaceableGroup(1157296644);
            boolean onclickChanged = startedComposer.changed(onclick);
            Object remembered = startedComposer.rememberedValue();
            // A new ClickLambda is built only when onclick differs or the stored slot still equals
            // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored object is reused, so clickAction stays the same
            // instance across runs with the same onclick.
            if (onclickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Adapts `onclick` to a `Function0` returning Unit: `invoke` calls `click`, which
                // calls `onclick.invoke()` and drops its result.
                final class ClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickLambda() {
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
                remembered = new ClickLambda();
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceableGroup();
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
            // These copies exist because the local class below may only capture effectively final
            // locals, and `iconId`, `iconAtStart`, `dirty` and `color` are reassigned above.
            int iconIdValue = iconId;
            boolean iconAtStartValue = iconAtStart;
            int dirtyValue = dirty;
            long colorValue = color;
            androidx.compose.ui.text.style.TextDecoration textDecorationValue = currentTextDecoration;
            TextStyle textStyleValue = currentTextStyle;
            // Builds the button's row content; the boxed three-argument `invoke` unboxes the flags
            // and delegates to the typed overload.
            final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public ContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    invoke((RowScope) scope, (androidx.compose.runtime.Composer) contentComposer, ((Number) contentChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(RowScope rowScope, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // The content is skipped only when its own flags allow it and the composer is
                    // skipping.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1567788714, contentChanged, -1,
                                    "com.example.android.mobileapp.ui.widgets.AppTextButton.<anonymous> (AppTextButton.kt:50)");
                        }
                        // The leading icon sits in its own replaceable group, so showing or hiding
                        // it does not shift the slots used by the label.
                        contentComposer.startReplaceableGroup(226444561);
                        // Icon in front of the label
                        if (iconIdValue != 0 && iconAtStartValue) {
                            // `dirtyValue >> 6 & 0xe` moves iconId's slot from 0x380 down to 0xe,
                            // the first-parameter slot of `painterResource`.
                            Icons.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconIdValue, contentComposer, dirtyValue >> 6 & 0xe), null, null, 0L,
                                    contentComposer, 56, 12);
                        }
                        contentComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The label is wrapped to its content width, with the other
                        // `wrapContentWidth` arguments left at their defaults.
                        androidx.compose.ui.Modifier wrapModifier = Sizes.wrapContentWidth$default(companion,
                                null, false, 3, null);
                        // The flags are moved into `Texts.Text` slots: label 0x70 >> 3 becomes
                        // 0xe, color 0x1c00000 >> 15 becomes 0x380, textDecoration 0x380000 << 6
                        // becomes 0xe000000, and textStyle stays at 0x70000 in the second flag
                        // word.
                        Texts.Text(label, wrapModifier, colorValue, 0L, null, null, null, 0L, textDecorationValue, null,
                                0L, 0, false, 0, null, textStyleValue, contentComposer,
                                dirtyValue >> 3 & 0xe | 0x30 | dirtyValue >> 15 & 0x380
                                        | dirtyValue << 6 & 0xe000000,
                                dirtyValue & 0x70000, 32504);
                        // Icon after the label
                        if (iconIdValue != 0 && !iconAtStartValue) {
                            // The trailing icon gets 4 and 2 in the first two padding positions,
                            // with the remaining two left to defaults.
                            float iconTopPadding = 2;
                            androidx.compose.ui.Modifier iconModifier = Paddings.padding$default(companion,
                                    4, iconTopPadding, 0.0F, 0.0F, 12, null);
                            Icons.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconIdValue, contentComposer, dirtyValue >> 6 & 0xe), null,
                                    iconModifier, 0L, contentComposer, 56, 8);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Wraps `ContentLambda` in a composable lambda keyed -1567788714, the same key its
            // trace event uses.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -1567788714, true, new ContentLambda());
            // The button receives the remembered click wrapper, the alpha-adjusted modifier, the
            // rounded shape, the colors, the padding and the row content.
            androidx.compose.material3.ButtonKt.TextButton(clickAction, alphaModifier, false, shape, buttonColors, null, null, contentPadding, null,
                    (kotlin.jvm.functions.Function3) content, startedComposer, 805306368, 356);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only if this group can be restarted; when it is null, no restart
        // lambda is registered.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // These final copies hold the resolved values, including any defaults applied above,
            // so the restart lambda can capture them.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            int finalIconId = iconId;
            boolean finalIconAtStart = iconAtStart;
            State finalEnabled = currentEnabled;
            TextStyle finalTextStyle = currentTextStyle;
            androidx.compose.ui.text.style.TextDecoration finalTextDecoration = currentTextDecoration;
            long finalColor = color;
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    invoke((androidx.compose.runtime.Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int recomposeChanged) {
                    // Re-enters with the resolved values, the original `label` and `onclick`, the
                    // same `defaultMask`, and `changed` with bit 0 set, which sends the next run
                    // into the branch that keeps stored defaults.
                    AppTextButton(finalModifier, label, finalIconId, finalIconAtStart, finalEnabled, finalTextStyle,
                            finalTextDecoration, finalColor, onclick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }
}
