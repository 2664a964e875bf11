/*
 * Draws one full-width list row: a title on the left and an icon of size 24 on the right, pushed
 * apart by SpaceBetween, with the padded row clickable over a background colour. The caller's
 * changed and defaults bits are folded into dirty, which decides whether the body can be skipped.
 * A run that is not skipped resolves defaults, emits a column node holding a row node, then closes
 * every group in reverse order. The click lambda lives in the composer's remembered slots, and the
 * restart lambda registered at the end replays the call with the resolved background and icon.
 */
package app.ui.widgets;
import app.compose.Updaters;
import app.compose.Sizes;
import app.compose.Paddings;
import app.compose.Icons;
import app.compose.Colors;
import app.compose.Clickables;
import app.compose.Backgrounds;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import resources.Drawables;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ListItemWithIconButtonKt {
    /**
     * Slots in changed are three bits per parameter above bit 0: title 14, backgroundColor 112,
     * icon 896, style 7168, onClick 57344. In defaults, value 2 marks backgroundColor as defaulted
     * and value 4 marks icon.
     */
    public static final void ListItemWithIconButton(String title, long backgroundColor, int icon, TextStyle style,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // Each block below fills a slot only when the caller left it at 0 (uncertain). It writes 2
        // for same or 4 for different, shifted into place, or 6 for most defaulted parameters.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1986069343);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        int defaultBackground = defaults & 2;
        if (defaultBackground != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            int iconBits;
            // The icon slot differs from the others: a defaulted icon is marked 128 (same) rather
            // than static. Once the default drawable is substituted, the slot is cleared again.
            if ((defaults & 4) != 0 || !composer.changed(icon)) {
                iconBits = 128;
            } else {
                iconBits = 256;
            }
            dirty |= iconBits;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // onClick is compared with changedInstance, so a new lambda object counts as different
            // even if it behaves the same.
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if (!((46811 & dirty) == 9362 && composer.getSkipping())) {
            composer.startDefaults();
            // Defaults are resolved on a first or unforced run, or when composer.getDefaultsInvalid() asks for it.
            // Otherwise the group is skipped and the values passed in stand.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (defaultBackground != 0) {
                    backgroundColor = Colors.getWhite();
                }
                if ((defaults & 4) != 0) {
                    icon = Drawables.defaultIcon;
                    // -897 is ~896, which zeroes the icon slot. painterResource then sees the
                    // substituted drawable as uncertain and compares it afresh.
                    dirty &= -897;
                }
            } else {
                // A call whose changed has bit 0 set lands here unless defaults are invalid. It
                // reuses the background and icon the restart lambda captured after resolution, and
                // still clears the icon slot when the icon was defaulted.
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1986069343, dirty, -1, "com.example.mobileapp.ui.widgets.ListItemWithIconButton (ListItemWithIconButton.kt:39)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = Sizes.fillMaxWidth$default(companion, 0.0F, 1, null);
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
            // androidx.compose.runtime.ComposablesKt.invalidApplier() is called when the applier is not a androidx.compose.runtime.Applier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On insertion a new layout node is built from the ComposeUiNode constructor; on later
            // passes the node already at this position is reused.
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
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered copy, so unchanged passes skip the setter.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(Updaters.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier rowBaseModifier = Sizes.fillMaxWidth$default(companion, 0.0F, 1, null);
            // One click lambda is remembered per onClick. It is rebuilt only on first composition
            // (empty slot) or when onClick changed, so other passes give clickable the same
            // handler object.
            composer.startReplaceableGroup(1157296644);
            boolean onClickChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void click() {
                        onClick.invoke();
                    }
                }
                clickHandler = new ClickHandler();
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // Chain order: full width, clickable with the remembered handler, the background
            // colour, padding 16, then semantics. mergeDescendants is true, so title and icon
            // merge into one node that carries ListItemWithIconButtonSemantics.
            Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Paddings.padding(Backgrounds.background$default(Clickables.clickable$default(rowBaseModifier,
                    true, null, null, (kotlin.jvm.functions.Function0) clickHandler, 6, null), backgroundColor, null, 2, null), 16), true, ListItemWithIconButtonSemantics.INSTANCE);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = arrangement.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, alignment.getTop(), composer, 6);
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
            // (dirty << 9) & 3670016 moves style's slot (bits 10–12) into AppTextView's seventh
            // slot (bits 19–21), and dirty & 14 passes title's slot as is. 446 marks parameters
            // 1–5, 7 and 8, counting from 0, as defaulted.
            AppTextViewKt.AppTextView(title, null, 0, 0, 0, 0, style, 0L, null, composer, ((dirty << 9) & 3670016) | (dirty & 14), 446);
            Modifier iconModifier = Sizes.size(companion, 24);
            // (dirty >> 6) & 14 shifts the icon slot (bits 7–9) into painterResource's first slot;
            // after a defaulted icon that slot is 0.
            Icons.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer, (dirty >> 6) & 14), "", iconModifier, 0L, composer, 440, 8);
            // The closing calls mirror the opens in reverse: row content group, row node, row
            // key-hash group and row group, then the same four for the column. Any added group
            // must keep this pairing.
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
            // These copies are taken after default resolution, so a restart passes white and the
            // default drawable explicitly instead of re-deriving them.
            long currentBackgroundColor = backgroundColor;
            int currentIcon = icon;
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
                    // changed | 1 sets bit 0 before updateChangedFlags adjusts the slots. defaults
                    // is passed unchanged.
                    ListItemWithIconButtonKt.ListItemWithIconButton(title, currentBackgroundColor, currentIcon, style, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
