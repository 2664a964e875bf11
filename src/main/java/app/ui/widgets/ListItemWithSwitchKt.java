package app.ui.widgets;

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
     * Renders a full-width row with the title and a switch. Tapping anywhere on the row reports
     * the toggled value to onCheckChange.
     */
    public static final void ListItemWithSwitch(Modifier modifier, String title, long backgroundColor, TextStyle style, MutableState checked,
            kotlin.jvm.functions.Function1 onCheckChange, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // There are six three-bit slots from bit 1: modifier, title, background, style, checked,
        // onCheckChange. Values are 2 unchanged, 4 changed and 6 static.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checked, "checked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckChange, "onCheckChange");
        androidx.compose.runtime.Composer composer = parentComposer.q(-1860155265);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.R(title) ? 32 : 16;
        }
        int defaultBackground = defaults & 4;
        if (defaultBackground != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.j(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.R(style) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.R(checked) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            int onCheckChangeBits;
            if (composer.l(onCheckChange)) {
                onCheckChangeBits = 131072;
            } else {
                onCheckChangeBits = 65536;
            }
            dirty |= onCheckChangeBits;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if (!((374491 & dirty) == 74898 && composer.t())) {
            // The defaulted background is resolved on every run of the body, with no check on bit
            // 0.
            backgroundColor = defaultBackground != 0 ? Color.Companion.h() : backgroundColor;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1860155265, dirty, -1, "com.example.mobileapp.ui.widgets.ListItemWithSwitch (ListItemWithSwitch.kt:34)");
            }
            Modifier columnModifier = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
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
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.s();
            if (composer.n()) {
                composer.m(columnFactory);
            } else {
                composer.I();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            kotlin.jvm.functions.Function2 columnSetHash = node.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The background is attached before the toggle and padding, so it fills the whole row,
            // padding included.
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.fillMaxWidth$default(Modifier.Companion,
                    0.0F, 1, null), backgroundColor, null, 2, null);
            boolean isChecked = (Boolean) checked.getValue();
            androidx.compose.ui.semantics.Role role = androidx.compose.ui.semantics.Role.h(androidx.compose.ui.semantics.Role.b.f());
            composer.e(1157296644);
            boolean onCheckChangeChanged = composer.R(onCheckChange);
            Object checkHandler = composer.f();
            // The wrapper is remembered and rebuilt only when onCheckChange changes or the slot is
            // empty.
            if (onCheckChangeChanged || checkHandler == androidx.compose.runtime.Composer.Companion.a()) {
                final class CheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public CheckHandler() {
                        super(1);
                    }

                    @Override
                    public Object R(Object o) {
                        invoke((Boolean) o);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(boolean value) {
                        onCheckChange.R(value);
                    }
                }
                checkHandler = new CheckHandler();
                composer.J(checkHandler);
            }
            composer.N();
            // The toggle takes isChecked and the role from androidx.compose.ui.semantics.Role.b.f(). Its handler is the only
            // path to onCheckChange, because no handler is passed to the switch below.
            Modifier toggleModifier = androidx.compose.foundation.selection.ToggleableKt.c(backgroundModifier, isChecked, false, role, (kotlin.jvm.functions.Function1) checkHandler, 2, null);
            // The padding is 16 dp horizontally and 8 dp vertically. It sits inside the toggle, so
            // the margin toggles too.
            Modifier rowModifier = PaddingKt.l(toggleModifier, androidx.compose.ui.unit.Dp.k(16), androidx.compose.ui.unit.Dp.k(8), androidx.compose.ui.unit.Dp.k(16), androidx.compose.ui.unit.Dp.k(8));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = arrangement.e();
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.i();
            composer.e(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, centerVertically, composer, 54);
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
            // The title slot moves from bits 4-6 down by 3 to bits 1-3. Style moves from bits
            // 10-12 up by 9 to bits 19-21.
            TextViewKt.TextView(title, null, 0, 0, 0, 0, style, 0L, null, composer, ((dirty >> 3) & 14) | ((dirty << 9) & 3670016), 446);
            // This value is read again from checked, so the switch shows the same state as the
            // toggle built from isChecked.
            boolean switchChecked = (Boolean) checked.getValue();
            SwitchDefaults switchDefaults = SwitchDefaults.a;
            Color.a_2 colors = Color.Companion;
            SwitchKt.Switch(switchChecked, null, null, null, false, switchDefaults.a(colors.h(), ThemeColors.getColor17(), 0L, 0L, colors.h(), ThemeColors.getColor15(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 221238, SwitchDefaults.$stable << 18, 65484), null, composer, 48, 92);
            // These closes mirror the column and row groups opened above, innermost first, and
            // must stay balanced with them.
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
            // This copy holds the resolved background, since backgroundColor was reassigned and
            // cannot be captured.
            long currentBackgroundColor = backgroundColor;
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
                    // Bit 0 is forced on so the restart runs the body, with the original defaults
                    // mask.
                    ListItemWithSwitchKt.ListItemWithSwitch(modifier, title, currentBackgroundColor, style, checked, onCheckChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
