/*
 * Draws a rounded outlined button at least 48 high. Its colors swap with a selected state, and its
 * border color and enabled flag follow an enabled state. SecondaryButton folds each argument's
 * change status into a dirty bit set. It then either skips its body, or fills in omitted arguments
 * and builds the height modifier, border, colors and remembered click wrapper, which it hands with
 * a label-drawing content lambda to OutlinedButton. After the group ends it registers a restart
 * callback that calls SecondaryButton again with the values resolved in this pass.
 */
package app.ui.widgets;
import app.compose.States;
import app.compose.Texts;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Paddings;
import app.compose.Colors;
import app.compose.Buttons;
import app.compose.Borders;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import theme.TextTheme;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class SecondaryButtonView {
    /**
     * defaults has one bit per omitted argument: 1 modifier, 2 label, 4 variant, 8 enabled, 0x10
     * selected, 0x20 textStyle, 0x40 contentPadding, 0x80 onClick. label and onClick must not be
     * null, or the checks below throw.
     */
    public static final void SecondaryButton(androidx.compose.ui.Modifier modifier, String label, int variant, State enabled, State selected,
            TextStyle textStyle, PaddingValues contentPadding, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onclick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1826886879);
        // Modifier uses slot 0xe. It gets 6 when omitted, otherwise 4 if the composer sees a
        // change and 2 if not; bits the caller already set in that slot are kept.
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
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        // enabled takes slot 0x1c00, leaving slot 0x380 for variant unfilled, so variant has no
        // part in the skip test. An omitted enabled counts as unchanged (1024) because its state
        // is only created in the defaults step.
        State currentEnabled;
        if ((changed & 0x1c00) == 0) {
            int enabledFlag;
            if ((defaults & 8) == 0) {
                currentEnabled = enabled;
                if (restartComposer.changed(enabled)) {
                    enabledFlag = 2048;
                } else {
                    enabledFlag = 1024;
                }
            } else {
                currentEnabled = enabled;
                enabledFlag = 1024;
            }
            dirty |= enabledFlag;
        } else {
            currentEnabled = enabled;
        }
        // selected uses slot 0xe000 with the same rule: 16384 when passed and changed, 8192
        // otherwise.
        State currentSelected;
        if ((0xe000 & changed) == 0) {
            int selectedFlag;
            if ((defaults & 0x10) == 0) {
                currentSelected = selected;
                if (restartComposer.changed(selected)) {
                    selectedFlag = 16384;
                } else {
                    selectedFlag = 8192;
                }
            } else {
                currentSelected = selected;
                selectedFlag = 8192;
            }
            dirty |= selectedFlag;
        } else {
            currentSelected = selected;
        }
        TextStyle currentStyle;
        if ((0x70000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x20) == 0) {
                currentStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 131072;
                } else {
                    styleFlag = 65536;
                }
            } else {
                currentStyle = textStyle;
                styleFlag = 65536;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = textStyle;
        }
        PaddingValues currentPadding;
        // contentPadding uses slot 0x380000; these bits are later shifted into the slot
        // OutlinedButton uses for its padding argument.
        if ((0x380000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x40) == 0) {
                currentPadding = contentPadding;
                if (restartComposer.changed(contentPadding)) {
                    paddingFlag = 1048576;
                } else {
                    paddingFlag = 524288;
                }
            } else {
                currentPadding = contentPadding;
                paddingFlag = 524288;
            }
            dirty |= paddingFlag;
        } else {
            currentPadding = contentPadding;
        }
        int clickFlag;
        // onClick uses slot 0x1c00000 and is compared by reference with changedInstance, so a new
        // lambda object counts as changed.
        if ((defaults & 0x80) != 0) {
            clickFlag = 12582912;
            dirty |= clickFlag;
        } else if ((changed & 0x1c00000) == 0) {
            clickFlag = restartComposer.changedInstance(onClick) ? 8388608 : 4194304;
            dirty |= clickFlag;
        }
        // 4793362 adds each used slot's "same" mark: 2+16+1024+8192+65536+524288+4194304. Skipping
        // therefore needs every argument unchanged, bit 0 of changed clear, and a composer that
        // allows skipping.
        if ((0x16db45b & dirty) == 4793362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 comes from the restart callback. With valid earlier defaults the passed values
            // are already resolved, so only the slot bits of omitted states, style and padding are
            // cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // First pass or invalid defaults: omitted arguments are replaced, for example the
                // modifier becomes the empty Modifier and variant becomes 0.
                if (defaultModifier != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                variant = (defaults & 4) != 0 ? 0 : variant;
                if ((defaults & 8) != 0) {
                    // An omitted enabled becomes a new state holding true and an omitted selected
                    // a new state holding false. Each has its slot bits cleared because it was
                    // never compared.
                    currentEnabled = States.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    currentSelected = States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    currentStyle = TextTheme.getTypography().getLabelLarge();
                    dirty &= ~0x70000;
                }
                // An omitted contentPadding becomes 24 at start and end and 16 at top and bottom;
                // a passed padding is used as is.
                if ((defaults & 0x40) != 0) {
                    float horizontal = 24;
                    float start = horizontal;
                    float vertical = 16;
                    float top = vertical;
                    float bottom = vertical;
                    currentPadding = Paddings.PaddingValues(start, top, horizontal, bottom);
                    dirty &= ~0x380000;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1826886879, dirty, -1,
                        "com.example.app.ui.widgets.SecondaryButton (SecondaryButton.kt:41)");
            }
            // The caller's modifier gets a required minimum height of 48, with the maximum left at
            // its default.
            androidx.compose.ui.Modifier buttonModifier = Sizes.requiredHeightIn$default(currentModifier, 48, 0.0F, 2, null);
            // The border is always 2 wide, black when enabled and gray otherwise. Reading the
            // state values here ties this body to them, so changing them triggers recomposition.
            androidx.compose.foundation.BorderStroke border = Borders.BorderStroke(2, ((Boolean) currentEnabled.getValue()).booleanValue() ? Colors.getBlack() : Colors.getGray());
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.RoundedCornerShape(32);
            boolean isEnabled = (Boolean) currentEnabled.getValue();
            androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            // Selection swaps the background and content colors.
            long backgroundColor = ((Boolean) currentSelected.getValue()).booleanValue() ? Colors.getBlack() : Colors.getWhite();
            // Selected true gives a black container with white content; unselected gives a white
            // container with black content.
            long contentColor = ((Boolean) currentSelected.getValue()).booleanValue() ? Colors.getWhite() : Colors.getBlack();
            Color.Companion colorCompanion = Color.Companion;
            // Disabled colors are fixed white and gray and take the place of the selection colors
            // while enabled is false.
            long disabledBackgroundColor = Colors.getWhite();
            long disabledContentColor = Colors.getGray();
            int colorsChanged = androidx.compose.material3.ButtonDefaults.$stable;
            int flags = dirty;
            androidx.compose.material3.ButtonColors buttonColors = Buttons.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
                    restartComposer, colorsChanged << 12 | 0xd80, 0);
            // The click wrapper is stored in the composition and rebuilt only when onClick differs
            // from the last pass.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed(onClick);
            Object clickBlock = restartComposer.rememberedValue();
            if (clickChanged || clickBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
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
            // Draws the label padded by 4 with wrapped width in the resolved style, using label,
            // labelStyle and flags captured from this pass.
            final class SecondaryContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public SecondaryContent() {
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
                            androidx.compose.runtime.ComposerKt.traceEventStart(82505553, contentChanged, -1,
                                    "com.example.app.ui.widgets.SecondaryButton.<anonymous> (SecondaryButton.kt:55)");
                        }
                        androidx.compose.ui.Modifier textModifier = Sizes.wrapContentWidth$default(Paddings.padding(androidx.compose.ui.Modifier.Companion,
                                4), null, false, 3, null);
                        String text = label;
                        TextStyle style = labelStyle;
                        int parentFlags = flags;
                        // The label's bits move from slot 0x70 to Text's first slot by a right
                        // shift of three, so an unchanged label's 16 becomes 2. The style's bits
                        // in 0x70000 pass unchanged.
                        Texts.Text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, contentComposer,
                                parentFlags >> 3 & 0xe | 0x30, parentFlags & 0x70000, 32764);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // flags << 3 & 0x1c00000 moves the padding bits three places up, so a changed
            // padding's 1048576 becomes 8388608, combined with the fixed 0x30000000.
            androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) clickBlock, buttonModifier, isEnabled, shape, buttonColors, null, border, currentPadding, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 82505553, true, new SecondaryContent()), restartComposer, flags << 3 & 0x1c00000 | 0x30000000, 288);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means the runtime needs no restart callback, so nothing is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Resolved values are captured, so a restart reuses the padding and states made in the
            // defaults step instead of creating new ones.
            androidx.compose.ui.Modifier scopeModifier = currentModifier;
            int scopeVariant = variant;
            State scopeEnabled = currentEnabled;
            State scopeSelected = currentSelected;
            TextStyle scopeStyle = currentStyle;
            PaddingValues scopePadding = currentPadding;
            final class SecondaryScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public SecondaryScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object scopeComposer, Object force) {
                    recompose((androidx.compose.runtime.Composer) scopeComposer, ((Number) force).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                /**
                 * Calls SecondaryButton again with changed | 1 through updateChangedFlags and the
                 * same defaults mask, so the next pass keeps the resolved values.
                 */
                public final void recompose(androidx.compose.runtime.Composer scopeComposer, int force) {
                    SecondaryButtonView.SecondaryButton(scopeModifier, label, scopeVariant, scopeEnabled, scopeSelected, scopeStyle,
                            scopePadding, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new SecondaryScope());
        }
    }
}
