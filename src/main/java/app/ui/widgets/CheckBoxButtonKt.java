/*
 * Draws an outlined, rounded button whose content is a 24-unit check box square followed by a
 * label, and routes both the toggle callback and the click callback to the single onclick
 * argument. The function first folds each argument into the $changed1 bit set, three bits per
 * argument. It then either skips the whole body, or resolves defaults and builds the remembered
 * callbacks, the colours and the content lambda before calling OutlinedButton. The square's border
 * and fill, the check mark and the label colour are all driven by the State passed as isEnabled,
 * which is read inside the content lambda. At the end it registers a restart callback that calls
 * CheckBoxButton again with the values it actually used.
 */
package app.ui.widgets;
import app.compose.Updaters;
import app.compose.TextStyles;
import app.compose.States;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Semantics;
import app.compose.Scopes;
import app.compose.Paddings;
import app.compose.Icons;
import app.compose.Colors;
import app.compose.ColorSchemes;
import app.compose.Clickables;
import app.compose.Buttons;
import app.compose.Borders;
import app.compose.Backgrounds;

import theme.TextTheme;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class CheckBoxButtonKt {
    // Outlined button holding a round check box followed by the label.
    public static final void CheckBoxButton(androidx.compose.ui.Modifier modifier, String label, State isChecked, State isEnabled, TextStyle labelStyle, PaddingValues padding, kotlin.jvm.functions.Function0 onclick, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        // $changed1 starts as the caller's flags and gains a slot for each argument below. A slot
        // gets 4 (shifted) when composer.changed reports a new value and 2 otherwise, and an
        // argument left at its default gets 6, for example 48 in the label slot.
        int $changed1 = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onclick, "onclick");
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // and the full path, which is what lets this call be re-run on its own.
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(1483671886);
        // Bit 0 of $default marks modifier as omitted by the caller, and the following bits do the
        // same for label through onclick in order.
        int modifierDefault = $default & 1;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $changed1 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $changed1 = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $changed1 |= 48;
        } else if (($changed & 112) == 0) {
            $changed1 |= $composer.changed(label) ? 32 : 16;
        }
        State isEnabled2;
        // For isEnabled, labelStyle and padding, an omitted argument is recorded as unchanged
        // (1024, 8192 or 65536) rather than 6, because its default is only built further down and
        // the slot is cleared again at that point.
        if (($changed & 7168) == 0) {
            int changedBits;
            if (($default & 8) == 0) {
                isEnabled2 = isEnabled;
                if ($composer.changed(isEnabled)) {
                    changedBits = 2048;
                } else {
                    changedBits = 1024;
                }
            } else {
                isEnabled2 = isEnabled;
                changedBits = 1024;
            }
            $changed1 |= changedBits;
        } else {
            isEnabled2 = isEnabled;
        }
        TextStyle labelStyle2;
        if (($changed & 57344) == 0) {
            int changedBits;
            if (($default & 16) == 0) {
                labelStyle2 = labelStyle;
                if ($composer.changed(labelStyle)) {
                    changedBits = 16384;
                } else {
                    changedBits = 8192;
                }
            } else {
                labelStyle2 = labelStyle;
                changedBits = 8192;
            }
            $changed1 |= changedBits;
        } else {
            labelStyle2 = labelStyle;
        }
        PaddingValues padding2;
        if (($changed & 458752) == 0) {
            int changedBits;
            if (($default & 32) == 0) {
                padding2 = padding;
                if ($composer.changed(padding)) {
                    changedBits = 131072;
                } else {
                    changedBits = 65536;
                }
            } else {
                padding2 = padding;
                changedBits = 65536;
            }
            $changed1 |= changedBits;
        } else {
            padding2 = padding;
        }
        // onclick is compared with changedInstance, that is by reference, so a new lambda instance
        // on every call sets 1048576 and prevents skipping.
        if (($default & 64) != 0) {
            $changed1 |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $changed1 |= $composer.changedInstance(onclick) ? 1048576 : 524288;
        }
        // isChecked's slot (bits 7-9) is never filled, and the mask 0x2db45b leaves it out. The
        // body is skipped only when bit 0 is clear, every other slot holds its low value (599058 =
        // 0x92412) and $composer.getSkipping() returns true.
        State isChecked2;
        if (($changed1 & 0x2db45b) == 599058 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            isChecked2 = isChecked;
        } else {
            // startDefaults and endDefaults bracket the default expressions so the composer can
            // tell whether they may be kept on a forced restart.
            $composer.startDefaults();
            // A restart from the callback at the end sets bit 0, so here the values captured from
            // the last run are kept instead of building new default States; otherwise each restart
            // would replace a defaulted isChecked or isEnabled with a fresh false State. The masks
            // -897, -7169, -57345 and -458753 are the complements of the isChecked, isEnabled,
            // labelStyle and padding slots and clear them to 0.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $changed1 &= -897;
                }
                if (($default & 8) != 0) {
                    $changed1 &= -7169;
                }
                if (($default & 16) != 0) {
                    $changed1 &= -57345;
                }
                if (($default & 32) != 0) {
                    $changed1 &= -458753;
                }
                isChecked2 = isChecked;
            } else {
                // First composition or invalidated defaults: each omitted argument is built here,
                // and its slot is cleared so its comparison is left undecided.
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // An omitted isChecked or isEnabled becomes a new State holding false.
                    isChecked2 = States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                    $changed1 &= -897;
                } else {
                    isChecked2 = isChecked;
                }
                if (($default & 8) != 0) {
                    isEnabled2 = States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                    $changed1 &= -7169;
                }
                if (($default & 16) != 0) {
                    labelStyle2 = TextTheme.getTypography().getLabelLarge();
                    $changed1 &= -57345;
                }
                if (($default & 32) != 0) {
                    // horizontalPadding (24) fills the first and third arguments and 16 fills the
                    // second and fourth.
                    float horizontalPadding = 24;
                    padding2 = Paddings.PaddingValues(horizontalPadding, 16, horizontalPadding, 16);
                    $changed1 &= -458753;
                }
            }
            $composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1483671886, $changed1, -1, "com.example.app.ui.widgets.CheckBoxButton (CheckBoxButton.kt:51)");
            }
            // The value handed to the toggle as its checked state is read from isEnabled2, the
            // same State that picks every colour below.
            boolean checked = (Boolean) isEnabled2.getValue();
            androidx.compose.ui.semantics.Role role = Semantics.getCheckbox();
            // The remember sits in a replaceable group with a fixed key so its slot position stays
            // stable. The callback is rebuilt only when onclick changed or the slot is still empty
            // on first composition, so the same instance is reused on later runs.
            $composer.startReplaceableGroup(1157296644);
            boolean onclickChanged = $composer.changed(onclick);
            Object it = $composer.rememberedValue();
            if (onclickChanged || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class CheckedChangeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public CheckedChangeCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onCheckedChange((Boolean) o);
                        return kotlin.Unit.INSTANCE;
                    }

                    /**
                     * The new value is ignored, so toggling and clicking both just call
                     * onclick.invoke().
                     */
                    public final void onCheckedChange(boolean value) {
                        onclick.invoke();
                    }
                }
                it = new CheckedChangeCallback();
                $composer.updateRememberedValue(it);
            }
            $composer.endReplaceableGroup();
            // The button's modifier is the caller's modifier plus a toggle carrying checked, the
            // role from Semantics.getCheckbox() and the remembered callback.
            androidx.compose.ui.Modifier checkboxModifier = Clickables.toggleable$default(modifier2, checked, false, role, (kotlin.jvm.functions.Function1) it, 2, null);
            // The border is 2 wide in the theme colour scheme's secondary colour, and the button
            // shape has corner radius 32.
            androidx.compose.foundation.BorderStroke border = Borders.BorderStroke(2, ColorSchemes.getSecondary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)));
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.RoundedCornerShape(32);
            androidx.compose.material3.ButtonDefaults checkboxDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
            // With isEnabled true the first colour is black and the second white; with false the
            // two swap. The third colour is always white and the fourth gray.
            long checkedColor = ((Boolean) isEnabled2.getValue()).booleanValue() ? Colors.getBlack() : Colors.getWhite();
            long uncheckedColor = ((Boolean) isEnabled2.getValue()).booleanValue() ? Colors.getWhite() : Colors.getBlack();
            long checkmarkColor = Colors.getWhite();
            // $dirty and textStyle are final copies so the content lambda can capture them; $dirty
            // carries the label and labelStyle slots forward to AppTextView.
            final int $dirty = $changed1;
            final TextStyle textStyle = labelStyle2;
            // 3456 puts 6 into the slots of the third and fourth colour (384 + 3072), and androidx.compose.material3.ButtonDefaults.$stable
            // shifted by 12 fills the slot after them.
            androidx.compose.material3.ButtonColors checkboxColors = Buttons.buttonColors(checkedColor, uncheckedColor, checkmarkColor, Colors.getGray(), $composer, (androidx.compose.material3.ButtonDefaults.$stable << 12) | 3456, 0);
            // This follows the same remember pattern as above, but it produces the no-argument
            // callback for OutlinedButton's onClick; both remembered callbacks end in
            // onclick.invoke().
            $composer.startReplaceableGroup(1157296644);
            boolean onclickChanged2 = $composer.changed(onclick);
            Object clickHandler = $composer.rememberedValue();
            if (onclickChanged2 || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void onClick() {
                        onclick.invoke();
                    }
                }
                clickHandler = new ClickCallback();
                $composer.updateRememberedValue(clickHandler);
            }
            $composer.endReplaceableGroup();
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
            // checkedState is captured by the content lambda and read there, so a change in
            // isEnabled's value is observed by the content.
            final State checkedState = isEnabled2;
            final class ButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                /**
                 * Runs inside OutlinedButton's row and lays out a 24-by-24 square, then the label
                 * filling the remaining width.
                 */
                public final void invoke(RowScope OutlinedButton, androidx.compose.runtime.Composer innerComposer, int changed) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                    // Records whether the RowScope receiver changed; the content is skipped only
                    // when bit 0 is clear, the two slots under mask 91 hold their low values 2 and
                    // 16, and the composer is skipping.
                    if ((changed & 14) == 0) {
                        changed |= innerComposer.changed(OutlinedButton) ? 4 : 2;
                    }
                    if ((changed & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-880860864, changed, -1, "com.example.app.ui.widgets.CheckBoxButton.<anonymous> (CheckBoxButton.kt:72)");
                        }
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier modifier3 = Sizes.size(companion, 24);
                        float borderWidth = 2;
                        // The border and the fill are opposites: a true state gives a white border
                        // on black, and false gives a black border on white.
                        long borderColor = ((Boolean) checkedState.getValue()).booleanValue() ? Colors.getWhite() : Colors.getBlack();
                        androidx.compose.material3.AlertDialogDefaults shapes = androidx.compose.material3.AlertDialogDefaults.INSTANCE;
                        int shapesKey = androidx.compose.material3.AlertDialogDefaults.$stable;
                        // The square is bordered, clipped and filled using the same
                        // AlertDialogDefaults shape, which is fetched twice from the composer.
                        androidx.compose.ui.Modifier checkBox = Backgrounds.background$default(androidx.compose.ui.draw.ClipKt.clip(Borders.border(modifier3, borderWidth, borderColor, shapes.getShape(innerComposer, shapesKey)), shapes.getShape(innerComposer, shapesKey)), ((Boolean) checkedState.getValue()).booleanValue() ? Colors.getBlack() : Colors.getWhite(), null, 2, null);
                        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                        // From here to endNode the Box layout is emitted inline. Each
                        // startReplaceableGroup is matched by an endReplaceableGroup in reverse
                        // order, with endNode between the second and third; changing that nesting
                        // would break the composer's group structure.
                        innerComposer.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, innerComposer, 6);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
                        kotlin.jvm.functions.Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(checkBox);
                        // The node is built only when the composer's applier is an Applier;
                        // otherwise invalidApplier is called.
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            // The layout node is created on first insertion and reused on later
                            // recompositions.
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        androidx.compose.runtime.Composer updater = innerComposer;
                        // The top-start measure policy and the current composition locals are
                        // written into the node.
                        Updaters.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the hash remembered
                        // in the slot differs, so an unchanged hash does not update the node on
                        // each recomposition.
                        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                            updater.updateRememberedValue(compoundKeyHash);
                            updater.apply(compoundKeyHash, setCompositeKeyHash);
                        }
                        // Applies the square's modifier chain to the node through the materializer
                        // built from checkBox.
                        skippableUpdate.invoke(Updaters.box(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        innerComposer.startReplaceableGroup(-390587336);
                        // The check mark is drawn only while the state is true, padded 2 inside
                        // the square. Its group is still opened and closed when the mark is
                        // hidden, so the group structure is the same either way.
                        if ((Boolean) checkedState.getValue()) {
                            androidx.compose.ui.Modifier modifier4 = Paddings.padding(companion, 2);
                            Icons.Icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), null, modifier4, ((Boolean) checkedState.getValue()).booleanValue() ? Colors.getWhite() : Colors.getBlack(), innerComposer, 432, 0);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        // The label gets start padding 8 and weight 1, so it fills the row after
                        // the square; its colour follows the state, white when true and black when
                        // false.
                        androidx.compose.ui.Modifier txtModifier = Scopes.weight$default(OutlinedButton, Paddings.padding$default(companion, 8, 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null);
                        int textAlign = TextStyles.getAlignStart();
                        long textColor = ((Boolean) checkedState.getValue()).booleanValue() ? Colors.getWhite() : Colors.getBlack();
                        // $dirty >> 3 & 14 moves the label slot (bits 4-6) to the first slot, and
                        // $dirty << 6 & 3670016 moves the labelStyle slot (bits 13-15) to bits
                        // 19-21, the seventh argument, where textStyle is passed.
                        AppTextViewKt.AppTextView(label, txtModifier, 0, textAlign, 0, 0, textStyle, textColor, null, innerComposer, $dirty >> 3 & 14 | $dirty << 6 & 3670016, 308);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Wraps ButtonContent in a composable lambda under key -880860864, the same key used
            // in its trace call.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -880860864, true, new ButtonContent());
            // 29360128 & $dirty << 6 shifts the padding slot (bits 16-18) to bits 22-24, the
            // eighth argument contentPadding, and 805306368 puts 3 into bits 28-30 to mark the
            // content slot as static. $default 292 (4 + 32 + 256) flags the third, sixth and ninth
            // arguments, so the false and the nulls in those positions give way to
            // OutlinedButton's own defaults.
            androidx.compose.material3.ButtonKt.OutlinedButton(onClick, checkboxModifier, false, shape, checkboxColors, null, border, padding2, null, (kotlin.jvm.functions.Function3) content, $composer, 29360128 & $dirty << 6 | 805306368, 292);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this call can invalidate it; otherwise
        // the scope gets a callback that recomposes this call alone.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the resolved values, including any default States and
            // the style built above, so a restart reuses them. Passing $changed | 1 sets the
            // forced bit, which sends the next run down the branch that keeps those values.
            final androidx.compose.ui.Modifier modifier3 = modifier2;
            final State isChecked3 = isChecked2;
            final State isEnabled3 = isEnabled2;
            final TextStyle labelStyle3 = labelStyle2;
            final PaddingValues padding3 = padding2;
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
                    CheckBoxButtonKt.CheckBoxButton(modifier3, label, isChecked3, isEnabled3, labelStyle3, padding3, onclick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new RestartCallback());
        }
    }
}
