package app.ui.widgets;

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

/**
 * Renders a full-width row with the title and a 24 dp icon, tapping anywhere on it calls onClick;
 * changed and defaults carry per-parameter state as below.
 */
public abstract class ListItemWithIconButtonKt {
    public static final void ListItemWithIconButton(String title, long backgroundColor, int icon, TextStyle style,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // Each parameter has a three-bit slot in dirty, starting at bit 1: title 1-3, background
        // 4-6, icon 7-9, style 10-12, onClick 13-15. A slot value of 2 means unchanged, 4 changed
        // and 6 static.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer composer = parentComposer.q(1986069343);
        // Bit n of defaults marks parameter n as left at its default. The slot is then set to
        // static so it cannot trigger recomposition on its own.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.R(title) ? 4 : 2) | changed;
        }
        int defaultBackground = defaults & 2;
        if (defaultBackground != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.j(backgroundColor) ? 32 : 16;
        }
        // A defaulted or unchanged icon is recorded as unchanged (128). The slot is cleared later,
        // once the default has replaced the value.
        if ((changed & 896) == 0) {
            int iconBits;
            if ((defaults & 4) != 0 || !composer.i(icon)) {
                iconBits = 128;
            } else {
                iconBits = 256;
            }
            dirty |= iconBits;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.R(style) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.l(onClick) ? 16384 : 8192;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if (!((46811 & dirty) == 9362 && composer.t())) {
            composer.p();
            // Defaults are resolved on a first or unforced run, or when composer.G() asks for it.
            // Otherwise the group is skipped and the values passed in stand.
            if ((changed & 1) == 0 || composer.G()) {
                if (defaultBackground != 0) {
                    backgroundColor = Color.Companion.h();
                }
                if ((defaults & 4) != 0) {
                    icon = Drawables.defaultIcon;
                    // Clearing bits 7-9 (-897 is ~896) stops the painter call at the bottom from
                    // treating the replaced icon as unchanged.
                    dirty &= -897;
                }
            } else {
                composer.A();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composer.P();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1986069343, dirty, -1, "com.example.mobileapp.ui.widgets.ListItemWithIconButton (ListItemWithIconButton.kt:39)");
            }
            Modifier.a_2 companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            composer.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.h();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            // androidx.compose.runtime.ComposablesKt.invalidApplier() is called when the applier is not a androidx.compose.runtime.Applier.
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.s();
            // The node is created with the factory when it is being inserted, and reused
            // otherwise.
            if (composer.n()) {
                composer.m(columnFactory);
            } else {
                composer.I();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            kotlin.jvm.functions.Function2 columnSetHash = node.b();
            // The composite hash is written only for a new node or when it differs, which avoids a
            // redundant update on every pass.
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier rowBaseModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            composer.e(1157296644);
            boolean onClickChanged = composer.R(onClick);
            Object clickHandler = composer.f();
            // The wrapper is remembered and rebuilt only when onClick changes or the slot is
            // empty, so clickable keeps receiving the same instance.
            if (onClickChanged || clickHandler == androidx.compose.runtime.Composer.Companion.a()) {
                final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        invoke();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke() {
                        onClick.B();
                    }
                }
                clickHandler = new ClickHandler();
                composer.J(clickHandler);
            }
            composer.N();
            // Clickable wraps the background, which wraps the 16 dp padding, so the padded area is
            // both tappable and coloured.
            Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(PaddingKt.i(BackgroundKt.d(ClickableKt.e(rowBaseModifier,
                    true, null, null, (kotlin.jvm.functions.Function0) clickHandler, 6, null), backgroundColor, null, 2, null), androidx.compose.ui.unit.Dp.k(16)), true, ListItemWithIconButtonSemantics.INSTANCE);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = arrangement.e();
            composer.e(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, alignment.l(), composer, 6);
            composer.e(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.F();
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rowFactory);
            } else {
                composer.I();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowPolicy, node.e());
            Updater.b(rowUpdater, rowLocals, node.g());
            kotlin.jvm.functions.Function2 rowSetHash = node.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.B(rowHash, rowSetHash);
            }
            rowContent.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Title keeps bits 1-3, and the style slot moves from bits 10-12 up 9 to 19-21 (mask
            // 3670016), TextView's seventh parameter.
            TextViewKt.TextView(title, null, 0, 0, 0, 0, style, 0L, null, composer, ((dirty << 9) & 3670016) | (dirty & 14), 446);
            Modifier iconModifier = SizeKt.o(companion, androidx.compose.ui.unit.Dp.k(24));
            // Shifting the icon slot from bits 7-9 down by 6 places it at bits 1-3.
            IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer, (dirty >> 6) & 14), "", iconModifier, 0L, composer, 440, 8);
            // These eight closes mirror the two groups with nodes opened above, innermost first.
            // Adding or dropping one leaves the composer unbalanced.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.A();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // Copies are made because backgroundColor and icon may have been reassigned to
            // defaults, and the restart lambda can only capture unchanged locals.
            long currentBackgroundColor = backgroundColor;
            int currentIcon = icon;
            // Recomposes with the same arguments when the scope is invalidated.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object H0(Object composerObject, Object changedObject) {
                    invoke((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Bit 0 is forced on so the restarted call runs its body instead of skipping.
                    // It runs with the resolved values and the original defaults.
                    ListItemWithIconButtonKt.ListItemWithIconButton(title, currentBackgroundColor, currentIcon, style, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
