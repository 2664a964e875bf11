/*
 * Builds two snackbar composables on top of Snackbars.Snackbar. The error variant uses fixed red
 * and white colours, a shadow and a fixed double-tap description. The success variant uses the
 * theme success colour, an icon-and-text row, and the message itself as its description. Both
 * follow the same sequence: open a restart group, fold each argument's changed state into a flag
 * word, and skip the body when every argument reports unchanged. Otherwise they build the modifier
 * and a remembered click wrapper and compose the snackbar, then register a restart lambda that
 * calls the same function again with the same arguments.
 */
package app.ui.components;
import app.compose.Clickables;
import app.compose.Updaters;
import app.compose.Texts;
import app.compose.Shapes;
import app.compose.Shadows;
import app.compose.Paddings;
import app.compose.Icons;
import app.compose.Colors;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.di3.ViewIds;
import app.ui.widgets.AppTextButtonKt;
import app.ui.widgets.AppTextViewKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import app.compose.Snackbars;
import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.TextTheme;
import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds no state; both members are static composables, and their restart lambdas call back into
 * these same statics.
 */
public abstract class SnackBarKt {

    /**
     * Composes an error snackbar whose message slot is the plain message text and whose action
     * slot is a text button labelled buttonLabel that runs onAction. $changed carries the caller's
     * per-argument flags in three-bit slots above a low force bit: message in 14, buttonLabel in
     * 112 and onAction in 896. It must run inside composition with a live Composer, and a null
     * message, buttonLabel or onAction throws before any group opens.
     */
    public static final void SnackBarForError(final String message, final String buttonLabel, final Function0 onAction, Composer $composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        // This start must pair with endRestartGroup below on every path, the skip path included,
        // or the composer's group stack falls out of step.
        Composer $composer2 = $composer.startRestartGroup(1860104619);
        // Collect which parameters changed since the last composition.
        if (($changed & 14) == 0) {
            // An empty slot means the caller did not know, so the composer compares message with
            // its last value: 4 marks it changed and 2 unchanged. For example, $changed 0 with an
            // equal message gives i = 2.
            i = ($composer2.changed(message) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            // Same test for buttonLabel one slot up: 32 means changed and 16 unchanged.
            i |= $composer2.changed(buttonLabel) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            // onAction is compared by instance rather than by equality, so a new lambda object
            // with identical behaviour still counts as changed (256).
            i |= $composer2.changedInstance(onAction) ? 256 : 128;
        }
        final int i2 = i;
        // Worked numbers: 146 is 2|16|128, meaning every slot is unchanged, and 731 keeps the
        // force bit (value 1) plus the bits that tell those values apart. So the body is skipped
        // only when all three slots read unchanged, the force bit is clear and the composer is
        // skipping; a restart's 147, for example, never matches.
        if ((i2 & 731) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is bracketed: this traceEventStart is matched by traceEventEnd at the
                // end of the branch, and both run only while a trace is in progress.
                ComposerKt.traceEventStart(1860104619, i2, -1, "com.example.app.ui.components.SnackBarForError (SnackBar.kt:31)");
            }
            // The modifier chain starts with the shadow call built with 1 and
            // RoundedCornerShape(8). Next comes semantics with mergeDescendants true, so child
            // nodes fold into one node described by DoubleTapSemantics, and last the padding call
            // with 16.
            Modifier modifier = Paddings.padding(SemanticsModifierKt.semantics(Shadows.shadow$default(Modifier.Companion, 1, Shapes.RoundedCornerShape(8), false, 0L, 0L, 28, null), true, DoubleTapSemantics.INSTANCE), 16);
            Color.Companion companion = Color.Companion;
            // Container and content colours are fixed red and white here rather than taken from
            // the theme, unlike the success variant.
            long container = Colors.getRed();
            long content = Colors.getWhite();
            // Action slot content: it runs whenever Snackbar composes its action, capturing
            // onAction, buttonLabel and the outer flag word i2 from this call.
            final class ErrorActionContent extends Lambda implements Function2 {
                public ErrorActionContent() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    // 11 keeps the force bit and the unchanged bits of the composer slot, so the
                    // lambda skips only when nothing forces it and the composer is skipping.
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1072920008, $changed2, -1, "com.example.app.ui.components.SnackBarForError.<anonymous> (SnackBar.kt:42)");
                    }
                    // The button gets the Clickables.focusable$default modifier, but its semantics
                    // are cleared and replaced by an empty set. The outer merged node therefore
                    // keeps only the double-tap description.
                    Modifier modifierClearAndSetSemantics = SemanticsModifierKt.clearAndSetSemantics(Clickables.focusable$default(Modifier.Companion, false, null, 3, null), ErrorClearSemantics.INSTANCE);
                    TextStyle bodyStyle = TextTheme.getTypography().getBodyMedium();
                    // Remembers one ErrorActionWrapper per onAction: a new wrapper is made only
                    // when onAction changed or nothing was stored yet. The replaceable group keeps
                    // this stored slot at a fixed place in the composer.
                    $composer3.startReplaceableGroup(1157296644);
                    final Function0 function0 = onAction;
                    boolean zChanged = $composer3.changed(function0);
                    Object objRememberedValue = $composer3.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ErrorActionWrapper(function0);
                        $composer3.updateRememberedValue(objRememberedValue);
                    }
                    $composer3.endReplaceableGroup();
                    // i2 & 112 hands on buttonLabel's slot unchanged, because buttonLabel is also
                    // AppTextButton's second argument and uses the same bit position.
                    AppTextButtonKt.AppTextButton(modifierClearAndSetSemantics, buttonLabel, 0, false, null, bodyStyle, null, 0L, (Function0) objRememberedValue, $composer3, i2 & 112, 220);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Message slot content: just the message text with default styling. It reuses
            // message's slot from i2 (i2 & 14), since message is also Text's first argument.
            final class ErrorMessageContent extends Lambda implements Function2 {
                public ErrorMessageContent() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(598634800, $changed2, -1, "com.example.app.ui.components.SnackBarForError.<anonymous> (SnackBar.kt:52)");
                    }
                    Texts.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer3, i2 & 14, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Both slot lambdas are wrapped with composableLambda under the same keys their
            // traceEventStart calls use, so they can be passed to Snackbar as composable slots.
            ComposableLambda composableLambdaAction = ComposableLambdaKt.composableLambda($composer2, -1072920008, true, new ErrorActionContent());
            ComposableLambda composableLambdaMessage = ComposableLambdaKt.composableLambda($composer2, 598634800, true, new ErrorMessageContent());
            // Snackbar receives the shadowed, padded modifier, the action lambda, the red and
            // white colours, and the message lambda.
            Snackbars.Snackbar(modifier, (kotlin.jvm.functions.Function2) composableLambdaAction, null, false, null, container, content, 0L, 0L, (kotlin.jvm.functions.Function2) composableLambdaMessage, $composer2, 807075888, 412);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: nothing is emitted again, and the composer jumps past this group, keeping
            // the previous output.
            $composer2.skipToGroupEnd();
        }
        // When the composer returns a scope, the restart lambda is attached to it, so an
        // invalidation reruns this function with the captured arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ErrorRecompose extends Lambda implements Function2 {
                public ErrorRecompose() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // Passes the original $changed with the force bit set, so the rerun fails the
                    // skip test and rebuilds the body.
                    SnackBarKt.SnackBarForError(message, buttonLabel, onAction, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ErrorRecompose());
        }
    }

    /**
     * Composes a success snackbar. Its message slot is a row of an icon and the message text, and
     * its action slot is a material TextButton showing buttonLabel and running onAction. $default
     * bits 1, 2, 4 and 8 mark modifier, message, buttonLabel and onAction as omitted; modifier
     * falls back to Modifier.Companion and message to an empty string. Flag slots are modifier 14,
     * message 112, buttonLabel 896 and onAction 7168, and a null buttonLabel or onAction throws
     * first.
     */
    public static final void SnackBarForSuccess(Modifier modifier, String message, final String buttonLabel, final Function0 onAction, Composer $composer, final int $changed, final int $default) {
        Modifier modifier2;
        int i;
        String message2;
        Object objRememberedValue;
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer2 = $composer.startRestartGroup(293459591);
        // Collect which parameters changed; defaulted ones count as unchanged.
        if (($default & 1) != 0) {
            // A defaulted argument skips the composer comparison entirely; modifier2 keeps the
            // passed value until the body replaces it.
            i = $changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 14) == 0) {
                i = ($composer2.changed(modifier2) ? 4 : 2) | $changed;
            } else {
                i = $changed;
            }
        }
        if (($default & 2) != 0) {
            i |= 48;
        } else if (($changed & 112) == 0) {
            i |= $composer2.changed(message) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            i |= 384;
        } else if (($changed & 896) == 0) {
            i |= $composer2.changed(buttonLabel) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            i |= 3072;
        } else if (($changed & 7168) == 0) {
            // changedInstance compares onAction by identity, as in the error variant.
            i |= $composer2.changedInstance(onAction) ? 2048 : 1024;
        }
        final int i2 = i;
        // 1170 is 2|16|128|1024, meaning all four slots are unchanged, and 5851 extends the error
        // variant's 731 with bits for the fourth slot. For example, a defaulted message sets 48,
        // which masks to 16 and so still allows skipping; a defaulted modifier's 6 masks to 2.
        if ((i2 & 5851) != 1170 || !$composer2.getSkipping()) {
            if (($default & 1) != 0) {
                // Defaults are applied only when the body runs, so the skip path keeps the raw
                // arguments for the restart lambda.
                modifier2 = Modifier.Companion;
            }
            // message3 is the value actually shown and used as the description; with $default bit
            // 2 set, it ignores the passed message.
            final String message3 = ($default & 2) != 0 ? "" : message;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(293459591, i2, -1, "com.example.app.ui.components.SnackBarForSuccess (SnackBar.kt:62)");
            }
            // Remembers the semantics block per message3 and rebuilds it only when the text
            // changes or nothing is stored yet. The same block instance is reused while the
            // message stays equal.
            $composer2.startReplaceableGroup(1157296644);
            boolean zChanged = $composer2.changed(message3);
            Object objRememberedValue2 = $composer2.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                final class SuccessSemantics extends Lambda implements Function1 {
                    public SuccessSemantics() {
                        super(1);
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object obj) {
                        invoke((SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        // The snackbar's merged accessibility description is the message itself.
                        SemanticsPropertiesKt.setContentDescription($this$semantics, message3);
                    }
                }
                Function1 semantics = new SuccessSemantics();
                $composer2.updateRememberedValue(semantics);
                objRememberedValue = semantics;
            } else {
                objRememberedValue = objRememberedValue2;
            }
            $composer2.endReplaceableGroup();
            // The caller's modifier comes first in the chain, followed by the merging semantics
            // and then the padding call with 16, 16, 16 and 40.
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifier2, true, (Function1) objRememberedValue);
            float fDp = 16;
            Modifier modifierPadding = Paddings.padding(modifierSemantics, 16, fDp, 16, 40);
            // The container colour comes from the theme; the content colour is fixed white.
            long successColor = ThemeColors.getSuccessSnackBarColor();
            long content = Colors.getWhite();
            final class SuccessActionContent extends Lambda implements Function2 {
                public SuccessActionContent() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-382118950, $changed2, -1, "com.example.app.ui.components.SnackBarForSuccess.<anonymous> (SnackBar.kt:74)");
                    }
                    // As in the error variant, the button's own semantics are cleared, so the
                    // merged description stays the message.
                    Modifier modifierClearAndSetSemantics = SemanticsModifierKt.clearAndSetSemantics(Clickables.focusable$default(Modifier.Companion, false, null, 3, null), SuccessClearSemantics.INSTANCE);
                    // Keeps one SuccessActionWrapper per onAction instance in this replaceable
                    // group, replacing it only when onAction changes or nothing was stored.
                    $composer3.startReplaceableGroup(1157296644);
                    final Function0 function0 = onAction;
                    boolean zChanged2 = $composer3.changed(function0);
                    Object objRememberedValue3 = $composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new SuccessActionWrapper(function0);
                        $composer3.updateRememberedValue(objRememberedValue3);
                    }
                    $composer3.endReplaceableGroup();
                    // TextButton takes the remembered click wrapper, the cleared modifier and a
                    // row-scoped content lambda. SuccessTextContent receives buttonLabel plus the
                    // outer flags i2 so it can forward buttonLabel's slot.
                    ButtonKt.TextButton((Function0) objRememberedValue3, modifierClearAndSetSemantics, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda($composer3, -1579937257, true, new SuccessTextContent(buttonLabel, i2)), $composer3, 805306368, 508);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            ComposableLambda composableLambdaAction = ComposableLambdaKt.composableLambda($composer2, -382118950, true, new SuccessActionContent());
            // message2 records which message value the restart lambda will pass back on the run
            // path.
            message2 = message3;
            final class SuccessMessageContent extends Lambda implements Function2 {
                public SuccessMessageContent() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1247551006, $changed2, -1, "com.example.app.ui.components.SnackBarForSuccess.<anonymous> (SnackBar.kt:89)");
                    }
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    String str = message3;
                    // dirty is the outer flag word; it is used below to forward message's slot to
                    // AppTextView.
                    int dirty = i2;
                    // Inlined Row layout: icon followed by the message text.
                    $composer3.startReplaceableGroup(693286680);
                    Modifier.Companion companion = Modifier.Companion;
                    // Row measure policy: start arrangement with children centred vertically.
                    MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer3, 48);
                    $composer3.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    Function3 modifierMaterializerOf = LayoutKt.materializerOf(companion);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition a new layout node is created, and on later passes the
                    // existing node is reused. startNode must be matched by endNode below.
                    $composer3.startNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer composerConstructor = $composer3;
                    // The measure policy and composition locals are pushed into the node on each
                    // pass.
                    Updaters.set(composerConstructor, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
                    Updaters.set(composerConstructor, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered copy, which avoids a redundant node update.
                    if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Materializes the row's modifier, here a bare Modifier.Companion, onto the
                    // node before its children compose.
                    modifierMaterializerOf.invoke(Updaters.box($composer3), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    Icons.Icon(PainterResources_androidKt.painterResource(ViewIds.ICON, $composer3, 0), "", null, 0L, $composer3, 56, 12);
                    // (dirty >> 3) & 14 moves message's slot from 112 down to 14, the
                    // first-argument slot for AppTextView; for example, dirty 16 (message
                    // unchanged) gives 2. The text's semantics are cleared so it adds nothing of
                    // its own to the merged node, and its padding call takes 8.
                    AppTextViewKt.AppTextView(str, Paddings.padding$default(SemanticsModifierKt.clearAndSetSemantics(companion, SuccessRowClearSemantics.INSTANCE), 8, 0.0f, 0.0f, 0.0f, 14, null), 0, 0, 0, 0, TextTheme.getTypography().getBodyMedium(), Colors.getWhite(), null, $composer3, ((dirty >> 3) & 14) | 12582912, 316);
                    // The group ends unwind the starts in reverse order: content group, node,
                    // layout group, then the outer row group.
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            ComposableLambda composableLambdaMessage = ComposableLambdaKt.composableLambda($composer2, -1247551006, true, new SuccessMessageContent());
            // Same Snackbar call shape as the error variant, but with the theme success colour and
            // the padded, semantics-bearing modifier.
            Snackbars.Snackbar(modifierPadding, (kotlin.jvm.functions.Function2) composableLambdaAction, null, false, null, successColor, content, 0L, 0L, (kotlin.jvm.functions.Function2) composableLambdaMessage, $composer2, 807075888, 412);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path no defaults were applied, so message2 takes the raw argument.
            $composer2.skipToGroupEnd();
            message2 = message;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the modifier and message in use along with the original
            // $default, so defaults are applied again on the rerun.
            final Modifier modifier3 = modifier2;
            final String str = message2;
            final class SuccessRecompose extends Lambda implements Function2 {
                public SuccessRecompose() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // Reruns with the force bit set in the original flags, so the skip test fails
                    // and the body is rebuilt.
                    SnackBarKt.SnackBarForSuccess(modifier3, str, buttonLabel, onAction, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new SuccessRecompose());
        }
    }
}
