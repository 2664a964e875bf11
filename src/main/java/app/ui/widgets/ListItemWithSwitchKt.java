/*
 * Draws one full-width row with a title on the left and a Material3 Switch on the right, centred
 * vertically and pushed apart by SpaceBetween, over a background colour that defaults to white.
 * The caller's changed and defaults bits fill dirty, which decides whether the body is skipped. A
 * run that is not skipped emits a column node holding a row node and closes the groups in reverse.
 * The checked flag is read from the caller's MutableState and never written here. A tap goes
 * through the remembered toggle handler to onCheckChange, which must update that state for the
 * switch to move.
 */
package app.ui.widgets;
import app.compose.Sizes;
import app.compose.Updaters;
import app.compose.Switches;
import app.compose.Semantics;
import app.compose.Paddings;
import app.compose.Colors;
import app.compose.Clickables;
import app.compose.Backgrounds;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;

import theme.ThemeColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ListItemWithSwitchKt {
    /**
     * Slots in changed: modifier 14, title 112, backgroundColor 896, style 7168, checked 57344,
     * onCheckChange 458752. In defaults, values 1 to 32 mark the same six parameters in that
     * order, but only the background default is replaced in the body.
     */
    public static final void ListItemWithSwitch(Modifier modifier, String title, long backgroundColor, TextStyle style, MutableState checked,
            kotlin.jvm.functions.Function1 onCheckChange, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // Each block below fills a slot left at 0 with 2 (same) or 4 (different), shifted into
        // place, or 6 when defaulted. onCheckChange alone is compared by instance.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checked, "checked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckChange, "onCheckChange");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1860155265);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int defaultBackground = defaults & 4;
        if (defaultBackground != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(checked) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            int onCheckChangeBits;
            if (composer.changedInstance(onCheckChange)) {
                onCheckChangeBits = 131072;
            } else {
                onCheckChangeBits = 65536;
            }
            dirty |= onCheckChangeBits;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if (!((374491 & dirty) == 74898 && composer.getSkipping())) {
            // The default is resolved on every run, outside any defaults group. White is
            // re-applied on each restart while that default bit is set.
            backgroundColor = defaultBackground != 0 ? Colors.getWhite() : backgroundColor;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1860155265, dirty, -1, "com.example.mobileapp.ui.widgets.ListItemWithSwitch (ListItemWithSwitch.kt:34)");
            }
            // The caller's modifier goes on the outer column, not on the toggleable row.
            Modifier columnModifier = Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = composer;
            Updaters.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updaters.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier backgroundModifier = Backgrounds.background$default(Sizes.fillMaxWidth$default(Modifier.Companion,
                    0.0F, 1, null), backgroundColor, null, 2, null);
            // Reading the state during composition ties this scope to it, so a value written by
            // onCheckChange causes recomposition.
            boolean isChecked = (Boolean) checked.getValue();
            androidx.compose.ui.semantics.Role role = Semantics.getSwitch();
            // One toggle lambda is remembered per onCheckChange. It is rebuilt only on first
            // composition or when onCheckChange changed, so other passes reuse the same object.
            composer.startReplaceableGroup(1157296644);
            boolean onCheckChangeChanged = composer.changed(onCheckChange);
            Object checkHandler = composer.rememberedValue();
            if (onCheckChangeChanged || checkHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class CheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public CheckHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Boolean) o).booleanValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    /**
                     * Forwards whatever value the toggle reports; for a tap that is the opposite
                     * of isChecked.
                     */
                    public final void invoke(boolean value) {
                        onCheckChange.invoke(value);
                    }
                }
                checkHandler = new CheckHandler();
                composer.updateRememberedValue(checkHandler);
            }
            composer.endReplaceableGroup();
            // The toggle takes isChecked and the role from Semantics.getSwitch(). Its handler is the only
            // path to onCheckChange, because no handler is passed to the switch below.
            Modifier toggleModifier = Clickables.toggleable$default(backgroundModifier, isChecked, false, role, (kotlin.jvm.functions.Function1) checkHandler, 2, null);
            // Padding is chained after the background and the toggle.
            Modifier rowModifier = Paddings.padding(toggleModifier, 16, 8, 16, 8);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = arrangement.getSpaceBetween();
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // The 54 passed here differs from the 6 in the icon row, whose row aligns to the top
            // instead of centring.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = composer;
            Updaters.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updaters.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            rowContent.invoke(Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves title's slot (bits 4–6) into AppTextView's first slot.
            // (dirty << 9) & 3670016 moves style's slot (bits 10–12) into its seventh. 446 marks
            // parameters 1–5, 7 and 8, counting from 0, as defaulted.
            AppTextViewKt.AppTextView(title, null, 0, 0, 0, 0, style, 0L, null, composer, ((dirty >> 3) & 14) | ((dirty << 9) & 3670016), 446);
            // The switch reads the state object directly rather than reusing isChecked; both come
            // from the same checked state.
            boolean switchChecked = (Boolean) checked.getValue();
            SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
            Color.Companion colors = Color.Companion;
            SwitchKt.Switch(switchChecked, null, null, null, false, Switches.colors(Colors.getWhite(), ThemeColors.getColor17(), 0L, 0L, Colors.getWhite(), ThemeColors.getColor15(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 221238, SwitchDefaults.$stable << 18, 65484), null, composer, 48, 92);
            // The closing calls mirror the opens in reverse: row content group, row node, row
            // key-hash group and row group, then the same four for the column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only backgroundColor is copied for the restart, and the other arguments are captured
            // as they are. defaults goes back in, so the white default is applied again.
            long currentBackgroundColor = backgroundColor;
            // Recomposes with the same arguments when the scope is invalidated.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // changed | 1 sets bit 0 before updateChangedFlags adjusts the slots, so the
                    // replayed call takes the forced path.
                    ListItemWithSwitchKt.ListItemWithSwitch(modifier, title, currentBackgroundColor, style, checked, onCheckChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
