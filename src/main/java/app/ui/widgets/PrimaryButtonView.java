/*
 * Draws a rounded outlined button whose border, fade, content description and click handler follow
 * the caller's arguments and an enabled state. PrimaryButton first folds each argument's change
 * status into a dirty bit set. It then either skips its body, or fills in omitted arguments and
 * builds the border, alpha, semantics, colors and padding. It hands these, with a remembered click
 * wrapper and a label-drawing content lambda, to OutlinedButton. When the group ends it registers
 * a restart callback that calls PrimaryButton again with the values resolved in this pass.
 */
package app.ui.widgets;
import app.compose.Texts;
import app.compose.States;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Semantics;
import app.compose.Paddings;
import app.compose.Colors;
import app.compose.ColorSchemes;
import app.compose.Buttons;
import app.compose.Brushes;
import app.compose.Borders;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import theme.TextTheme;
import theme.ThemeColors;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class PrimaryButtonView {
    /**
     * changed holds the caller's change bits, three per argument slot. defaults holds one bit per
     * omitted argument: 1 modifier, 2 label, 4 variant, 8 contentDescription, 0x10 enabled, 0x20
     * textStyle, 0x40 showBorder, 0x80 onClick. label and onClick must not be null, or the checks
     * below throw before any composition work starts.
     */
    public static final void PrimaryButton(androidx.compose.ui.Modifier modifier, String label, int variant, String contentDescription,
            State enabled, TextStyle textStyle, boolean showBorder, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onclick");
        // Opens the restart group; endRestartGroup near the end runs on both the skip path and the
        // full path, so the group is closed either way.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1383764964);
        // Modifier uses the slot masked by 0xe. An omitted modifier gets the fixed mark 6 without
        // asking the composer; a passed one gets 4 if changed and 2 if the same; bits the caller
        // already set there are kept.
        int defaultModifier = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Label uses slot 0x70 with the same scheme shifted by three bits: 0x30 when omitted, 32
        // when changed, 16 when the same.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        // contentDescription uses slot 0x1c00. The slot 0x380 between it and label is never
        // filled, so variant takes no part in the change bits or the skip test.
        int defaultDescription = defaults & 8;
        String currentDescription;
        if (defaultDescription != 0) {
            dirty |= 0xc00;
            currentDescription = contentDescription;
        } else if ((changed & 0x1c00) == 0) {
            currentDescription = contentDescription;
            dirty |= restartComposer.changed(contentDescription) ? 2048 : 1024;
        } else {
            currentDescription = contentDescription;
        }
        State currentEnabled;
        // enabled uses slot 0xe000. When omitted it is marked unchanged (8192) instead of
        // compared, since its value is only created in the defaults step.
        if ((0xe000 & changed) == 0) {
            int enabledFlag;
            if ((defaults & 0x10) == 0) {
                currentEnabled = enabled;
                if (restartComposer.changed(enabled)) {
                    enabledFlag = 16384;
                } else {
                    enabledFlag = 8192;
                }
            } else {
                currentEnabled = enabled;
                enabledFlag = 8192;
            }
            dirty |= enabledFlag;
        } else {
            currentEnabled = enabled;
        }
        TextStyle currentStyle;
        if ((changed & 0x70000) == 0) {
            currentStyle = textStyle;
            // textStyle counts as changed (131072) only when it was passed and the composer sees a
            // difference; an omitted style counts as 65536.
            dirty |= (defaults & 0x20) == 0 && restartComposer.changed(textStyle) ? 131072 : 65536;
        } else {
            currentStyle = textStyle;
        }
        int defaultBorder = defaults & 0x40;
        if (defaultBorder != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(showBorder) ? 1048576 : 524288;
        }
        int clickFlag;
        // onClick uses slot 0x1c00000 and is compared with changedInstance, by reference, so a new
        // lambda object counts as changed.
        if ((defaults & 0x80) != 0) {
            clickFlag = 12582912;
            dirty |= clickFlag;
        } else if ((0x1c00000 & changed) == 0) {
            clickFlag = restartComposer.changedInstance(onClick) ? 8388608 : 4194304;
            dirty |= clickFlag;
        }
        // 4793362 is the sum of every used slot's "same" mark:
        // 2+16+1024+8192+65536+524288+4194304. The body is skipped only when no argument changed,
        // bit 0 of changed is clear (the mask covers it) and the composer allows skipping.
        if ((0x16db45b & dirty) == 4793362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed is set by the restart callback at the end. With valid earlier
            // defaults, the passed-in values were already resolved in the earlier pass and are
            // used as they are; only the slot bits of an omitted enabled or textStyle are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // First pass or invalidated defaults: each omitted argument is replaced here, for
                // example an omitted modifier becomes the empty Modifier and an omitted variant
                // becomes 0.
                if (defaultModifier != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                variant = (defaults & 4) != 0 ? 0 : variant;
                if (defaultDescription != 0) {
                    currentDescription = null;
                }
                // An omitted enabled becomes a new state holding true. Its slot bits are cleared
                // because this value was never compared by the composer.
                if ((defaults & 0x10) != 0) {
                    currentEnabled = States.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    currentStyle = TextTheme.getTypography().getLabelLarge();
                    dirty = ~0x70000 & dirty;
                }
                if (defaultBorder != 0) {
                    // An omitted showBorder means true, so the gradient border is on unless the
                    // caller passes false.
                    showBorder = true;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1383764964, dirty, -1,
                        "com.example.app.ui.widgets.PrimaryButton (PrimaryButton.kt:44)");
            }
            // The gradient brush is built from the theme's border gradient only while the slot
            // still holds the composer's empty marker. Later passes reuse the stored brush.
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedBrush = restartComposer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (rememberedBrush == composerCompanion.getEmpty()) {
                rememberedBrush = Brushes.verticalGradient$default(androidx.compose.ui.graphics.Brush.Companion, ThemeColors.getBorderGradient(), 0.0F, 0.0F, 0, 14, null);
                restartComposer.updateRememberedValue(rememberedBrush);
            }
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.graphics.Brush borderBrush = (androidx.compose.ui.graphics.Brush) rememberedBrush;
            // The plain border is 2 wide, black when enabled and gray otherwise. Reading the
            // state's value here and below ties this body to that state, so changing it triggers
            // recomposition.
            androidx.compose.foundation.BorderStroke border = Borders.BorderStroke(2, ((Boolean) currentEnabled.getValue()).booleanValue() ? Colors.getBlack() : Colors.getGray());
            // A disabled button is drawn at half opacity: enabled false gives alpha 0.5 on the
            // caller's modifier.
            androidx.compose.ui.Modifier fadedModifier = androidx.compose.ui.draw.AlphaKt.alpha(currentModifier, ((Boolean) currentEnabled.getValue()).booleanValue() ? 1.0F : 0.5F);
            // The semantics lambda is kept in the composition and rebuilt only when the resolved
            // description differs from the one seen in the last pass.
            restartComposer.startReplaceableGroup(1157296644);
            boolean descriptionChanged = restartComposer.changed(currentDescription);
            Object semanticsBlock = restartComposer.rememberedValue();
            if (descriptionChanged || semanticsBlock == composerCompanion.getEmpty()) {
                String description = currentDescription;
                // Sets the content description captured from this pass, using an empty string when
                // it is null, so an omitted description still sets the property.
                final class PrimarySemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public PrimarySemantics() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        applyLabel((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void applyLabel(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                        String text = description;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, text == null ? "" : text);
                    }
                }
                semanticsBlock = new PrimarySemantics();
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier buttonModifier = Semantics.semantics$default(fadedModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock, 1, null);
            // A gradient border replaces the plain one when requested.
            if (showBorder) {
                // With showBorder, the 2-wide black or gray stroke is replaced by a 4-wide
                // gradient stroke, so the border then no longer shows the enabled state.
                border = Borders.BorderStroke(4, borderBrush);
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.RoundedCornerShape(32);
            boolean isEnabled = (Boolean) currentEnabled.getValue();
            androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // Enabled colors come from the current Material color scheme: onPrimaryContainer for
            // the container and secondary for the content. Disabled colors are fixed white and
            // gray.
            long backgroundColor = ColorSchemes.getOnPrimaryContainer(materialTheme.getColorScheme(restartComposer, themeChanged));
            long contentColor = ColorSchemes.getSecondary(materialTheme.getColorScheme(restartComposer, themeChanged));
            Color.Companion colorCompanion = Color.Companion;
            long disabledBackgroundColor = Colors.getWhite();
            long disabledContentColor = Colors.getGray();
            int colorsFlags = androidx.compose.material3.ButtonDefaults.$stable << 12 | 0xd80;
            int flags = dirty;
            androidx.compose.material3.ButtonColors buttonColors = Buttons.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
                    restartComposer, colorsFlags, 0);
            // Content padding is 24 at start and end and 16 at top and bottom on every call.
            float horizontal = 24;
            float start = horizontal;
            float vertical = 16;
            float top = vertical;
            float bottom = vertical;
            PaddingValues contentPadding = Paddings.PaddingValues(start, top, horizontal, bottom);
            // The click wrapper is stored in the composition and rebuilt only when onClick differs
            // from the last pass, so OutlinedButton keeps the same wrapper object while onClick is
            // unchanged.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed(onClick);
            Object clickBlock = restartComposer.rememberedValue();
            if (clickChanged || clickBlock == composerCompanion.getEmpty()) {
                final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        onClick.invoke();
                    }
                }
                clickBlock = new ClickHandler();
                restartComposer.updateRememberedValue(clickBlock);
            }
            restartComposer.endReplaceableGroup();
            TextStyle labelStyle = currentStyle;
            final class PrimaryContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public PrimaryContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((RowScope) scope, (androidx.compose.runtime.Composer) contentComposer, ((Number) contentChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(RowScope rowScope, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-208426646, contentChanged, -1,
                                    "com.example.app.ui.widgets.PrimaryButton.<anonymous> (PrimaryButton.kt:68)");
                        }
                        androidx.compose.ui.Modifier textModifier = Sizes.wrapContentWidth$default(Paddings.padding(androidx.compose.ui.Modifier.Companion,
                                4), null, false, 3, null);
                        String text = label;
                        TextStyle style = labelStyle;
                        int parentFlags = flags;
                        // The label's change bits move from slot 0x70 down to Text's first slot by
                        // a right shift of three, so a changed label's 32 becomes 4. The style's
                        // bits in 0x70000 pass unshifted.
                        Texts.Text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, contentComposer,
                                parentFlags >> 3 & 0xe | 0x30, parentFlags & 0x70000, 32764);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The content lambda is wrapped with composableLambda under the same key its trace
            // call uses. The button gets the remembered click wrapper, the faded modifier with
            // semantics, the enabled value, shape, colors, border and padding.
            androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) clickBlock, buttonModifier, isEnabled, shape, buttonColors, null, border, contentPadding, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -208426646, true, new PrimaryContent()), restartComposer, 805306368, 288);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Resolved values, not the raw arguments, are captured, so a restart reuses the
            // defaults filled in above; label and onClick have no replacement and are captured
            // directly.
            androidx.compose.ui.Modifier scopeModifier = currentModifier;
            int scopeVariant = variant;
            String scopeDescription = currentDescription;
            State scopeEnabled = currentEnabled;
            TextStyle scopeStyle = currentStyle;
            boolean scopeShowBorder = showBorder;
            final class PrimaryScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public PrimaryScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object scopeComposer, Object force) {
                    recompose((androidx.compose.runtime.Composer) scopeComposer, ((Number) force).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                /**
                 * Calls PrimaryButton again with changed | 1 passed through updateChangedFlags and
                 * the original defaults mask, which sends the next pass down the branch that keeps
                 * the already resolved values.
                 */
                public final void recompose(androidx.compose.runtime.Composer scopeComposer, int force) {
                    PrimaryButtonView.PrimaryButton(scopeModifier, label, scopeVariant, scopeDescription, scopeEnabled, scopeStyle,
                            scopeShowBorder, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new PrimaryScope());
        }
    }
}
