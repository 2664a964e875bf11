/*
 * Builds two Material-style alert dialogs. showAlertDialogWithTwoButtons reports a different Int
 * to onDismiss for each of its two buttons and for the dialog-level dismiss callback.
 * showSimpleAlert's single button and dialog-level callback both call a no-argument onDismiss.
 * Each function folds per-parameter change state into a $dirty2 bit set and skips its body when
 * that set shows nothing changed. Otherwise it fills in defaulted parameters between startDefaults
 * and endDefaults, remembers its callbacks keyed on onDismiss, and hands AlertDialogs.AlertDialog
 * composable lambdas for the button row, title and message. Each function ends by registering a
 * restart lambda that calls it again, so every group it opens must be closed on both the skip and
 * the full path.
 */
package app.ui.components;
import app.compose.AlertDialogs;
import app.compose.Updaters;
import app.compose.Texts;
import app.compose.Sizes;
import app.compose.Paddings;
import app.compose.ColorSchemes;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import java.util.Locale;


import app.di3.StringIds2;

import androidx.compose.material3.MaterialTheme;

import kotlin.jvm.functions.Function1;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Abstract and holding only static composables, so it cannot be instantiated directly.
 */
public abstract class AlertDialogsKt {
    /**
     * Shows a two-button alert and reports through onDismiss which path closed it: 2 from the
     * first (confirm) button, 1 from the second (dismiss) button, and -1 from the callback handed
     * to androidx.compose.material.AndroidAlertDialog_androidKt.a as its first argument. Bit values in $default mark parameters as defaulted:
     * title 1, message 2, dismissText 4, confirmText 8, titleColor 16, messageColor 32, propMode
     * 64, onDismiss 128.
     */
    public static final void showAlertDialogWithTwoButtons(final String title, final String message, String dismissText, String confirmText, long titleColor, long messageColor, androidx.compose.ui.window.DialogProperties propMode, final Function1 onDismiss, Composer $composer, final int $changed, final int $default) {
        // $dirty2 gives each parameter a three-bit slot from bit 1 upward: title 1 to 3, message 4
        // to 6, dismissText 7 to 9, confirmText 10 to 12, titleColor 13 to 15, messageColor 16 to
        // 18, propMode 19 to 21, onDismiss 22 to 24. Within a slot, 0b01 means same, 0b10 means
        // different and 0b11 means defaulted; for title these are 2, 4 and 6.
        int $dirty2 = $changed;
        // Kotlin's null checks throw here before startRestartGroup, so a null title, message or
        // onDismiss fails without leaving a group open.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // This restart group must be closed by endRestartGroup at the end of the method, on the
        // skip path as well as the full path.
        Composer composer = $composer.startRestartGroup(-664934876);
        // composer.changed runs only when the parameter is explicit and the caller left its slot
        // at 0, meaning its state is unknown; a slot the caller already filled is kept as given.
        if (($default & 1) != 0) {
            $dirty2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty2 = (composer.changed(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer.changed(message) ? 32 : 16;
        }
        // dismissText2 starts as the argument and is replaced only when dismissText is defaulted
        // and defaults are being computed rather than skipped.
        String dismissText2 = dismissText;
        if (($changed & 896) == 0) {
            // A defaulted dismissText always gets 128 because composer.changed is then not called; an
            // explicit one gets 256 or 128 from composer.changed.
            $dirty2 |= (($default & 4) == 0 && composer.changed(dismissText)) ? 256 : 128;
        }
        // confirmText2 follows the same rule as dismissText2, using bit 8 of $default and the slot
        // in bits 10 to 12.
        String confirmText2 = confirmText;
        if (($changed & 7168) == 0) {
            $dirty2 |= (($default & 8) == 0 && composer.changed(confirmText)) ? 2048 : 1024;
        }
        // Kept in a local because the defaults step below tests it again when building the default
        // DialogProperties.
        int propModeDefault = $default & 64;
        androidx.compose.ui.window.DialogProperties propMode2 = propMode;
        if (propModeDefault != 0) {
            $dirty2 |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty2 |= composer.changed(propMode) ? 1048576 : 524288;
        }
        // onDismiss is compared with changedInstance, which checks for the same instance rather
        // than calling equals.
        if (($default & 128) != 0) {
            $dirty2 |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty2 |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // Skip the body when nothing relevant changed
        if (($dirty2 & 23598811) == 4719762 && composer.getSkipping()) {
            // Leaves everything inside the group as it was, so nothing below is re-run on this
            // pass.
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of $changed set and composer.getDefaultsInvalid() false, defaulted parameters keep the
            // values passed in, and only their slots are cleared. The restart call at the end
            // passes the already resolved values this way.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // Moves past the group holding the stored defaults instead of recomputing them.
                composer.skipToGroupEnd();
                // -897 is ~896 and empties the dismissText slot, so the slot reads as unknown
                // instead of as a caller comparison. -7169, -57345 and -458753 do the same for the
                // confirmText, titleColor and messageColor slots.
                if (($default & 4) != 0) {
                    $dirty2 &= -897;
                }
                if (($default & 8) != 0) {
                    $dirty2 &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty2 &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty2 &= -458753;
                }
            } else {
                if (($default & 4) != 0) {
                    // Upper-casing with Locale.ROOT makes the label's casing independent of the
                    // device locale. The confirm label below is built the same way from
                    // StringIds2.confirmLabel.
                    dismissText2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.dismissLabel, composer, 0).toUpperCase(Locale.ROOT);
                    // Kotlin's non-null assertion on the result of toUpperCase; the string
                    // argument is only the diagnostic text.
                    Intrinsics.checkNotNullExpressionValue(dismissText2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    $dirty2 &= -897;
                }
                if (($default & 8) != 0) {
                    confirmText2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.confirmLabel, composer, 0).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(confirmText2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    $dirty2 &= -7169;
                }
                if (($default & 16) != 0) {
                    // Both colors default to the secondary color of the current MaterialTheme
                    // color scheme. They are read during composition, so a theme change yields new
                    // defaults on the next full pass.
                    titleColor = ColorSchemes.getSecondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    $dirty2 &= -57345;
                }
                if (($default & 32) != 0) {
                    messageColor = ColorSchemes.getSecondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    $dirty2 &= -458753;
                }
                // DialogProperties takes dismissOnBackPress and dismissOnClickOutside first, so
                // this default turns both off and inherits the secure-flag policy. Back presses
                // and outside taps then do not close the dialog unless the caller passes other
                // properties.
                if (propModeDefault != 0) {
                    propMode2 = new androidx.compose.ui.window.DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit);
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-664934876, $dirty2, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons (PlusOneAlertDialog.kt:67)");
            }
            // colors holds the theme's extraSmall corner shape and goes to
            // AlertDialogs.AlertDialog as its sixth argument.
            androidx.compose.foundation.shape.CornerBasedShape colors = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getExtraSmall();
            composer.startReplaceableGroup(1157296644);
            // The callback is rebuilt only when composer.changed(onDismiss) is true or nothing is stored
            // yet. Otherwise the cached instance goes to androidx.compose.material.AndroidAlertDialog_androidKt.a again.
            boolean changed = composer.changed(onDismiss);
            Object it = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing stored, so the first
            // composition always builds and stores the callback.
            if (changed || it == Composer.Companion.getEmpty()) {
                // Invoking it calls onDismiss with -1. The instance is held in composer memory, so
                // it survives recompositions until onDismiss changes.
                final class ShowAlertDialogWithTwoButtons1 extends Lambda implements kotlin.jvm.functions.Function0 {
                    public ShowAlertDialogWithTwoButtons1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismissDialog();
                        return Unit.INSTANCE;
                    }

                    public final void dismissDialog() {
                        onDismiss.invoke(-1);
                    }
                }

                it = new ShowAlertDialogWithTwoButtons1();
                composer.updateRememberedValue(it);
            }
            composer.endReplaceableGroup();
            // Java local classes can capture only effectively final locals. $dirty2, the two
            // colors and both texts were reassigned above, so their current values are copied into
            // final locals for the lambdas below.
            final int dirtyFlags = $dirty2;
            final long titleTextColor = titleColor;
            final long messageTextColor = messageColor;
            final String confirmButtonText = confirmText2;
            final String dismissButtonText = dismissText2;
            // Button row content for the dialog, wrapped by composableLambda under key 860694636
            // in the call at the end.
            final class ShowAlertDialogWithTwoButtons2 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowAlertDialogWithTwoButtons2() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    drawAlertContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawAlertContent(Composer $composer, int $changed) {
                    // ($changed & 11) equals 2 only when the caller marked this content unchanged
                    // with bit 0 clear. Only then, and only while the composer is skipping, is the
                    // row left untouched.
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(860694636, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous> (PlusOneAlertDialog.kt:74)");
                        }
                        // The row fills the width. Paddings.padding$default gets 16 for three of
                        // its four values, and mask 2 marks the second value as defaulted.
                        androidx.compose.ui.Modifier fillWidth = Sizes.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
                        float padding = 16;
                        androidx.compose.ui.Modifier paddedModifier = Paddings.padding$default(fillWidth, padding, 0.0f, padding, padding, 2, null);
                        // Arrangement.End pushes the buttons to the end of the row;
                        // rowMeasurePolicy pairs it with top alignment.
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
                        // This group, the -1323940314 group, the node from composer.startReusableNode() and the
                        // 2058660585 group are closed in reverse order after the buttons. Adding
                        // or dropping one unbalances the rest.
                        $composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
                        $composer.startReplaceableGroup(-1323940314);
                        // The composite key hash and the current composition locals are read
                        // before the node is opened, so they can be written into it below.
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 factory$iv$iv = nodeFactory.getConstructor();
                        kotlin.jvm.functions.Function3 materializerOf$iv = LayoutKt.modifierMaterializerOf(paddedModifier);
                        // The applier is checked before any node is created or reused; one that is
                        // not an androidx Applier is reported through
                        // ComposablesKt.invalidApplier.
                        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        // On first insertion a node comes from the ComposeUiNode constructor. On
                        // later passes useNode reuses the existing node, so the setters below
                        // update it rather than rebuild it.
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Composer uiApplier$iv$iv = $composer;
                        // Each value is passed to Updaters.set together with its ComposeUiNode
                        // setter.
                        Updaters.set(uiApplier$iv$iv, rowMeasure, nodeFactory.getSetMeasurePolicy());
                        Updaters.set(uiApplier$iv$iv, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash$iv$iv = nodeFactory.getSetCompositeKeyHash();
                        // The key hash is kept in composer memory and reapplied only on insertion
                        // or when it differs from the stored value, so an unchanged hash costs one
                        // comparison per pass.
                        if (uiApplier$iv$iv.getInserting() || !Intrinsics.areEqual(uiApplier$iv$iv.rememberedValue(), currentCompositeKeyHash)) {
                            uiApplier$iv$iv.updateRememberedValue(currentCompositeKeyHash);
                            uiApplier$iv$iv.apply(currentCompositeKeyHash, setCompositeKeyHash$iv$iv);
                        }
                        // The materializer built from paddedModifier runs after the node exists
                        // and before the buttons are composed inside it.
                        materializerOf$iv.invoke(Updaters.box($composer), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Each button's click action is remembered in its own group keyed on
                        // onDismiss, so ConfirmButtonAction and DismissButtonAction are rebuilt
                        // only when onDismiss changes.
                        $composer.startReplaceableGroup(1157296644);
                        boolean changed = $composer.changed(onDismiss);
                        Object it = $composer.rememberedValue();
                        if (changed || it == Composer.Companion.getEmpty()) {
                            it = new ConfirmButtonAction(onDismiss);
                            $composer.updateRememberedValue(it);
                        }
                        $composer.endReplaceableGroup();
                        // 805306368 sets bits 28 and 29, marking the tenth argument, the label
                        // lambda, as static. $default 510 sets bits 1 to 8, so only the action and
                        // the label are explicit. The label gets dirtyFlags so it can forward the
                        // confirmText slot.
                        AlertDialogs.TextButton((kotlin.jvm.functions.Function0) it, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 538642189, true, new ConfirmButtonText(confirmButtonText, dirtyFlags)), $composer, 805306368, 510);
                        $composer.startReplaceableGroup(1157296644);
                        boolean changed2 = $composer.changed(onDismiss);
                        Object it2 = $composer.rememberedValue();
                        if (changed2 || it2 == Composer.Companion.getEmpty()) {
                            it2 = new DismissButtonAction(onDismiss);
                            $composer.updateRememberedValue(it2);
                        }
                        $composer.endReplaceableGroup();
                        // The dismiss button follows the confirm button in the same row, with the
                        // same flags. Its label is built from dismissButtonText.
                        AlertDialogs.TextButton((kotlin.jvm.functions.Function0) it2, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 510822404, true, new DismissButtonText(dismissButtonText, dirtyFlags)), $composer, 805306368, 510);
                        // Closes, innermost first, the 2058660585 group, the node from
                        // composer.startReusableNode(), the -1323940314 group and the 693286680 group.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // Reached only when the row was marked unchanged and the composer is skipping.
                    $composer.skipToGroupEnd();
                }
            }

            // Title content: draws title in titleTextColor with the titleLarge style.
            final class ShowAlertDialogWithTwoButtons3 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowAlertDialogWithTwoButtons3() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    drawAlertTitle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawAlertTitle(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-275249810, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous> (PlusOneAlertDialog.kt:70)");
                        }
                        // dirtyFlags & 14 passes the title slot as Text's first slot, so Text can
                        // skip when title is unchanged. Mask 65530 leaves bits 0 and 2 clear, so
                        // the text and the color position count as explicit.
                        Texts.Text(title, null, titleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().getTitleLarge(), $composer, dirtyFlags & 14, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer.skipToGroupEnd();
                }
            }

            // Message content: draws message in messageTextColor with the bodyMedium style.
            final class ShowAlertDialogWithTwoButtons4 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowAlertDialogWithTwoButtons4() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    drawAlertMessage((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawAlertMessage(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-843222033, $changed, -1, "com.example.app.ui.components.ShowAlertDialogWithTwoButtons.<anonymous> (PlusOneAlertDialog.kt:71)");
                        }
                        // dirtyFlags >> 3 & 14 moves the message slot from bits 4 to 6 down to
                        // Text's first slot. Example: a changed message writes 32 into $dirty2,
                        // and 32 >> 3 & 14 gives 4, the "different" value.
                        Texts.Text(message, null, messageTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().getBodyMedium(), $composer, dirtyFlags >> 3 & 14, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer.skipToGroupEnd();
                }
            }

            // 27696 sets the two low bits of the slots for the second, fourth and fifth arguments
            // (bits 4-5, 10-11, 13-14), marking the three composable lambdas static. 234881024 &
            // ($dirty2 << 6) moves the propMode slot from bits 19-21 up to 25-27, the slot of the
            // ninth argument. $default 196 sets bits 2, 6 and 7, covering the null and the two 0L
            // arguments.
            AlertDialogs.AlertDialog((kotlin.jvm.functions.Function0) it, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 860694636, true, new ShowAlertDialogWithTwoButtons2()), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -275249810, true, new ShowAlertDialogWithTwoButtons3()), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -843222033, true, new ShowAlertDialogWithTwoButtons4()), colors, 0L, 0L, propMode2, composer, (234881024 & ($dirty2 << 6)) | 27696, 196);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no restart hook for this call.
        // Otherwise the lambda below is stored so the runtime can re-run just this function.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are captured rather than the raw parameters, so a restart reuses
            // the defaults computed in this pass.
            final String dismissText4 = dismissText2;
            final String confirmText4 = confirmText2;
            final long titleColor2 = titleColor;
            final long messageColor4 = messageColor;
            final androidx.compose.ui.window.DialogProperties propMode4 = propMode2;
            // Re-invokes this composable when the scope is recomposed
            final class ShowAlertDialogWithTwoButtons5 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowAlertDialogWithTwoButtons5() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recomposeAlert((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Its own int argument is unused. It forwards the outer $changed with bit 0 set
                 * through updateChangedFlags, together with the original $default.
                 */
                public final void recomposeAlert(Composer $composer, int changed) {
                    AlertDialogsKt.showAlertDialogWithTwoButtons(title, message, dismissText4, confirmText4, titleColor2, messageColor4, propMode4, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }

            endRestartGroup.updateScope(new ShowAlertDialogWithTwoButtons5());
        }
    }

    /**
     * Shows a single-button alert. The button and the callback given to androidx.compose.material.AndroidAlertDialog_androidKt.a both call
     * onDismiss with no argument, so the caller cannot tell which one closed it. $default bits:
     * title 1, message 2, buttonText 4, dialogProperties 8, onDismiss 16.
     */
    public static final void showSimpleAlert(final String title, final String message, String buttonText, androidx.compose.ui.window.DialogProperties dialogProperties, final kotlin.jvm.functions.Function0 onDismiss, Composer $composer, final int $changed, final int $default) {
        // Slots here are title at bits 1 to 3, message 4 to 6, buttonText 7 to 9, dialogProperties
        // 10 to 12 and onDismiss 13 to 15. Slot values mean the same as in the two-button
        // function.
        int $dirty2 = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer = $composer.startRestartGroup(-1175847985);
        if (($default & 1) != 0) {
            $dirty2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty2 = (composer.changed(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer.changed(message) ? 32 : 16;
        }
        String buttonText2 = buttonText;
        if (($changed & 896) == 0) {
            // As with dismissText above, a defaulted buttonText always gets 128 because
            // composer.changed is never reached.
            $dirty2 |= (($default & 4) == 0 && composer.changed(buttonText)) ? 256 : 128;
        }
        int propertiesDefault = $default & 8;
        androidx.compose.ui.window.DialogProperties dialogProperties2 = dialogProperties;
        if (propertiesDefault != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty2 |= composer.changed(dialogProperties) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty2 |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty2 |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Skip the body when nothing relevant changed
        if (($dirty2 & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with bit 0 set and valid defaults, buttonText keeps the value passed in
            // and only its slot is cleared; dialogProperties keeps its value with its slot
            // untouched.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty2 &= -897;
                }
            } else {
                if (($default & 4) != 0) {
                    // Uses the same dismissLabel resource as the two-button dismiss button, but
                    // without upper-casing.
                    buttonText2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.dismissLabel, composer, 0);
                    $dirty2 &= -897;
                }
                if (propertiesDefault != 0) {
                    // Same default as the two-button dialog: back presses and outside taps do not
                    // close it, and the secure-flag policy is inherited.
                    dialogProperties2 = new androidx.compose.ui.window.DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit);
                }
            }
            // Copied after the defaults step, so the label lambda sees the buttonText slot already
            // cleared.
            final int dirtyFlags = $dirty2;
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1175847985, dirtyFlags, -1, "com.example.app.ui.components.ShowSimpleAlert (PlusOneAlertDialog.kt:29)");
            }
            // colors is the theme's extraSmall shape, passed as the sixth argument of
            // AlertDialogs.AlertDialog.
            androidx.compose.foundation.shape.CornerBasedShape colors = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getExtraSmall();
            composer.startReplaceableGroup(1157296644);
            // The callback is rebuilt only when composer.changed(onDismiss) is true or nothing is stored
            // yet.
            boolean changed = composer.changed(onDismiss);
            Object it = composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                // Calls onDismiss with no value, the same call SimpleDismissAction makes for the
                // button.
                final class ShowSimpleAlert1 extends Lambda implements kotlin.jvm.functions.Function0 {
                    public ShowSimpleAlert1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        confirmDialog();
                        return Unit.INSTANCE;
                    }

                    public final void confirmDialog() {
                        onDismiss.invoke();
                    }
                }

                it = new ShowSimpleAlert1();
                composer.updateRememberedValue(it);
            }
            composer.endReplaceableGroup();
            final String str2 = buttonText2;
            // Row with one TextButton; its group and node sequence matches the two-button row and
            // must stay balanced the same way.
            final class ShowSimpleAlert2 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowSimpleAlert2() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    drawSimpleContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawSimpleContent(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1725550457, $changed, -1, "com.example.app.ui.components.ShowSimpleAlert.<anonymous> (PlusOneAlertDialog.kt:36)");
                        }
                        androidx.compose.ui.Modifier fillWidth = Sizes.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
                        float padding = 16;
                        androidx.compose.ui.Modifier paddedModifier = Paddings.padding$default(fillWidth, padding, 0.0f, padding, padding, 2, null);
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
                        $composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
                        $composer.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 factory$iv$iv = nodeFactory.getConstructor();
                        kotlin.jvm.functions.Function3 materializerOf$iv = LayoutKt.modifierMaterializerOf(paddedModifier);
                        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Composer uiApplier$iv$iv = $composer;
                        Updaters.set(uiApplier$iv$iv, rowMeasure, nodeFactory.getSetMeasurePolicy());
                        Updaters.set(uiApplier$iv$iv, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash$iv$iv = nodeFactory.getSetCompositeKeyHash();
                        if (uiApplier$iv$iv.getInserting() || !Intrinsics.areEqual(uiApplier$iv$iv.rememberedValue(), currentCompositeKeyHash)) {
                            uiApplier$iv$iv.updateRememberedValue(currentCompositeKeyHash);
                            uiApplier$iv$iv.apply(currentCompositeKeyHash, setCompositeKeyHash$iv$iv);
                        }
                        materializerOf$iv.invoke(Updaters.box($composer), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The button's click action is remembered keyed on onDismiss, so a new
                        // SimpleDismissAction is built only when onDismiss changes.
                        $composer.startReplaceableGroup(1157296644);
                        boolean changed = $composer.changed(onDismiss);
                        Object it = $composer.rememberedValue();
                        if (changed || it == Composer.Companion.getEmpty()) {
                            it = new SimpleDismissAction(onDismiss);
                            $composer.updateRememberedValue(it);
                        }
                        $composer.endReplaceableGroup();
                        // Same TextButton flags as in the two-button row: only the action and the
                        // SimpleButtonText label are explicit, and the label is marked static.
                        AlertDialogs.TextButton((kotlin.jvm.functions.Function0) it, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -1325517370, true, new SimpleButtonText(str2, dirtyFlags)), $composer, 805306368, 510);
                        // Closes, innermost first, the 2058660585 group, the reusable node, the
                        // -1323940314 group and the 693286680 group.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer.skipToGroupEnd();
                }
            }

            final class ShowSimpleAlert3 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowSimpleAlert3() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    drawSimpleTitle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawSimpleTitle(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200956229, $changed, -1, "com.example.app.ui.components.ShowSimpleAlert.<anonymous> (PlusOneAlertDialog.kt:32)");
                        }
                        // 0L is passed for the color, and mask 65534 leaves only bit 0 clear.
                        // Unlike the two-button title, the color position is therefore marked
                        // defaulted.
                        Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().getTitleLarge(), $composer, dirtyFlags & 14, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer.skipToGroupEnd();
                }
            }

            final class ShowSimpleAlert4 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowSimpleAlert4() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    drawSimpleMessage((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawSimpleMessage(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(516725924, $changed, -1, "com.example.app.ui.components.ShowSimpleAlert.<anonymous> (PlusOneAlertDialog.kt:33)");
                        }
                        // dirtyFlags >> 3 & 14 forwards the message slot, and as with the title,
                        // the color position is marked defaulted.
                        Texts.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextTheme.getTypography().getBodyMedium(), $composer, dirtyFlags >> 3 & 14, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer.skipToGroupEnd();
                }
            }

            // dirtyFlags << 15 moves the dialogProperties slot from bits 10-12 up to 25-27, the
            // ninth argument's slot. 27696 and 196 mean the same as in the two-button call.
            AlertDialogs.AlertDialog((kotlin.jvm.functions.Function0) it, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1725550457, true, new ShowSimpleAlert2()), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1200956229, true, new ShowSimpleAlert3()), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 516725924, true, new ShowSimpleAlert4()), colors, 0L, 0L, dialogProperties2, composer, (234881024 & (dirtyFlags << 15)) | 27696, 196);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved label and properties are captured, so a restart reuses this pass's
            // defaults.
            final String buttonText5 = buttonText2;
            final androidx.compose.ui.window.DialogProperties dialogProperties4 = dialogProperties2;
            // Re-invokes this composable when the scope is recomposed
            final class ShowSimpleAlert5 extends Lambda implements kotlin.jvm.functions.Function2 {
                public ShowSimpleAlert5() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recomposeSimpleAlert((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Its own int argument is unused; the outer $changed with bit 0 set and the
                 * original $default are passed on.
                 */
                public final void recomposeSimpleAlert(Composer $composer, int changed) {
                    AlertDialogsKt.showSimpleAlert(title, message, buttonText5, dialogProperties4, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }

            endRestartGroup.updateScope(new ShowSimpleAlert5());
        }
    }
}
