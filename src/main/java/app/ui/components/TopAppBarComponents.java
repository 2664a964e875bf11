/*
 * Builds five Compose top app bar variants, each a column holding a title row (a box in
 * TopAppBarWithIcon) with optional back, save, close or icon buttons, followed by a light-gray
 * divider of height 1. Each function packs its arguments into a dirty bitmask and skips its body
 * when nothing changed and no rerun is forced. Where a defaults mask is passed, it fills omitted
 * arguments from it. It then emits layout nodes in nested start/end groups. Accessibility comes
 * from this package's semantics singletons and title-keyed lambdas, and click handlers are
 * remembered per callback. Each function ends by registering a restart lambda.
 */
package app.ui.components;
import app.compose.States;
import app.compose.Semantics;
import app.compose.Scopes;
import app.compose.Backgrounds;
import app.compose.Updaters;
import app.compose.TextStyles;
import app.compose.Sizes;
import app.compose.Shadows;
import app.compose.Paddings;
import app.compose.Colors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.R;
import theme.TextTheme;
import app.ui.widgets.IconButtonKt;
import app.ui.widgets.IconButtonKt;
import app.ui.widgets.AppTextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated directly.
 */
public abstract class TopAppBarComponents {

  /**
   * Shows a title-only bar: a column offset by a top padding of 48, whose row of height 54 centers
   * the title, then a divider. changed carries the caller's per-argument state bits: title is the
   * sole argument, so its state sits in bits 1 to 3 (mask 0xe), and bit 0 signals a forced rerun.
   */
  public static final void TopAppBar(final String title, Composer composer, final int changed) {
    int dirty = changed;
    Composer composerStartRestartGroup = composer.startRestartGroup(-36866887);
    // When the caller gives no information about title (its bits are 0), the composer compares it
    // with the stored value: 4 records it as different, 2 as the same, and the other bits of
    // changed are kept by the OR.
    if ((changed & 0xe) == 0) {
      dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
    }
    // The body is skipped only when title is known unchanged and no rerun is forced. Mask 0xb
    // keeps bits 0, 1 and 3, and the result must be exactly 2, the 'same' code. Example: dirty 2
    // with a skipping composer jumps to the group end, while dirty 4 (changed) or 3 (forced)
    // recomposes.
    if ((dirty & 0xb) == 2 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-36866887, dirty, -1, "com.example.app.ui.components.TopAppBar (TopAppBar.kt:39)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Column modifier: padding mask 13 (bits 0, 2 and 3) marks the first, third and fourth
      // values as omitted, leaving only the 48 in the second position. Semantics mask 1 leaves the
      // merge argument at its default, and ClearedDescriptionSemantics empties the description and
      // reports an empty collection.
      Modifier columnModifier = Semantics.semantics$default(Paddings.padding$default(modifierCompanion, 0.0f, 48, 0.0f, 0.0f, 13, null), false, ClearedDescriptionSemantics.INSTANCE, 1, null);
      // Opens the column's group. Every start call from here on must be closed by its matching end
      // call in reverse order; an unbalanced pair corrupts the composer's slot table on the next
      // pass.
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      // Children are stacked from the top and aligned at the start; the trailing 0 passes no state
      // bits for these arguments.
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      // Identifies this position in the composition; the value is stored on the node further down.
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
      // Wraps the column modifier so that it can be applied to the node once the node exists; it
      // is invoked at the end of this node setup.
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
      // Checks the composer's applier before emitting; if the check fails, invalidApplier stops
      // composition with an error instead of creating a node.
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      // On the first composition (inserting), a new layout node is built with the constructor; on
      // later passes the node already at this position is reused, so the same layout survives
      // recomposition.
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater = composerStartRestartGroup;
      Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The key hash is stored and applied only when the node is new or the remembered hash
      // differs; areEqual on the boxed Integers treats equal values as a match, so an unchanged
      // hash causes no write.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      // Applies the column modifier (padding and semantics) to the node through a skippable
      // updater; flag 0 passes no state bits.
      materializer.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      // Group for the column's children, closed just before the column's endNode.
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Fixes the title row at height 54; the row centers its content both horizontally and
      // vertically.
      Modifier rowModifier = Sizes.height(modifierCompanion, 54);
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      Arrangement.HorizontalOrVertical center = arrangement.getCenter();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      // The trailing 54 is a set of state bits, not the row height. 6 marks the first argument
      // static, and 48 (0b011 shifted left by 4) marks the second, so 6 + 48 = 54.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(center, centerVertically, composerStartRestartGroup, 54);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(rowModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater2 = composerStartRestartGroup;
      Updaters.set(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      // The title text takes the width left in the row (weight 1), wraps its height, and gets only
      // the fourth padding value, 14, because mask 7 omits the first three. It is styled
      // titleMedium. dirty & 0xe forwards title's change state. Defaults mask 444 (bits 2 to 5, 7
      // and 8) marks every argument after the modifier as omitted except the style in position 6.
      AppTextViewKt.AppTextView(title, Paddings.padding$default(Scopes.weight$default(RowScopeInstance.INSTANCE, Sizes.wrapContentHeight$default(modifierCompanion, null, false, 3, null), 1.0f, false, 2, null), 0.0f, 0.0f, 0.0f, 14, 7, null), 0, 0, 0, 0, TextTheme.getTypography().getTitleMedium(), 0L, null, composerStartRestartGroup, dirty & 0xe, 444);
      // Closes, in order, the row's content group, the row node, the key-hash group and the row
      // group; the divider is then emitted as the column's second child.
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      // 1dp divider below the bar
      BoxKt.Box(Backgrounds.background$default(SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(Sizes.height(modifierCompanion, 1), 0.0f, 1, null), EmptySemantics.INSTANCE), Colors.getLightGray(), null, 2, null), composerStartRestartGroup, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      // Ends the trace section opened at the top of the body, and only while a trace is active.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // endRestartGroup returns null when this group needs no restart scope; otherwise a block must
    // be registered so the composer can rerun just this bar.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Recomposes this bar with the same arguments.
      final class TopAppBarRestart extends Lambda implements Function2 {
        public TopAppBarRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int changedFlags) {
          // changed | 1 sets the forced bit, so the skip check above fails and the body runs again
          // instead of jumping to the group end.
          TopAppBarComponents.TopAppBar(title, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new TopAppBarRestart());
    }
  }

  /**
   * Shows a bar with a back button, a title, and a 48 by 48 save button, above a shadowed divider.
   * Both buttons share onButtonClick: back passes true and save passes false. Defaults value 2
   * requests the titleLarge style, and 8 requests a new state holding false. The save button's
   * enabled state and accessibility hint come from isButtonEnabled and
   * accessibilityHintForIconButton.
   */
  public static final void TopAppBarWithBackAndSaveButton(final String title, TextStyle textStyle, final String accessibilityHintForIconButton, State<Boolean> isButtonEnabled, final Function1<? super Boolean, Unit> onButtonClick, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Composer composerStartRestartGroup = composer.startRestartGroup(-419637701);
    // With defaults bit 0 set, title's slot is marked static (6, that is 0b011 in bits 1 to 3) and
    // is not compared; otherwise it is compared only when the caller left its bits at 0.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 0xe) == 0) {
      dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
    }
    TextStyle style;
    // textStyle is slot 1 (mask 0x70): 32 means changed and 16 unchanged. A style that is about to
    // be defaulted is recorded as unchanged without comparing, because the value passed in will be
    // replaced.
    if ((changed & 0x70) == 0) {
      int styleFlag;
      if ((defaults & 2) == 0) {
        style = textStyle;
        if (composerStartRestartGroup.changed(textStyle)) {
          styleFlag = 32;
        } else {
          styleFlag = 16;
        }
      } else {
        style = textStyle;
        styleFlag = 16;
      }
      dirty |= styleFlag;
    } else {
      style = textStyle;
    }
    // The hint is slot 2 (mask 0x380): 0x180 marks it static when defaulted, and 256 or 128 mark
    // it changed or unchanged.
    if ((defaults & 4) != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= composerStartRestartGroup.changed(accessibilityHintForIconButton) ? 256 : 128;
    }
    State<Boolean> enabledState;
    // isButtonEnabled is slot 3 (mask 0x1c00): 2048 means the State object passed differs from the
    // stored one, and 1024 means it is the same. A defaulted state counts as unchanged.
    if ((changed & 0x1c00) == 0) {
      int enabledFlag;
      if ((defaults & 8) == 0) {
        enabledState = isButtonEnabled;
        if (composerStartRestartGroup.changed(isButtonEnabled)) {
          enabledFlag = 2048;
        } else {
          enabledFlag = 1024;
        }
      } else {
        enabledState = isButtonEnabled;
        enabledFlag = 1024;
      }
      dirty |= enabledFlag;
    } else {
      enabledState = isButtonEnabled;
    }
    // onButtonClick is slot 4 (mask 0xe000) and is compared by identity with changedInstance, so a
    // new lambda instance from the parent counts as a change (16384).
    if ((defaults & 0x10) != 0) {
      dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      dirty |= composerStartRestartGroup.changedInstance(onButtonClick) ? 16384 : 8192;
    }
    // Worked value: five slots each in the 'same' state give 2 + 16 + 128 + 1024 + 8192 = 9362.
    // Mask 0xb6db keeps bit 0 and the low and high bit of each slot. A static slot (0b011) still
    // passes, because its middle bit is masked out, while an uncertain, changed or forced one
    // prevents the skip.
    if ((0xb6db & dirty) == 9362 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      // Default values are resolved inside a dedicated defaults group, so that a restart can skip
      // the resolution.
      composerStartRestartGroup.startDefaults();
      // A forced rerun (bit 0) with defaults still valid skips that group and keeps the style and
      // state it was handed, which the restart block fills with the values resolved earlier. The
      // cleared dirty bits leave those slots uncertain.
      if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
        composerStartRestartGroup.skipToGroupEnd();
        if ((defaults & 2) != 0) {
          dirty &= ~0x70;
        }
        if ((defaults & 8) != 0) {
          dirty &= ~0x1c00;
        }
      } else {
        if ((defaults & 2) != 0) {
          style = TextTheme.getTypography().getTitleLarge();
          dirty &= ~0x70;
        }
        if ((defaults & 8) != 0) {
          // A new state holding false is created each time this branch runs; it is not remembered,
          // so it starts out false again whenever defaults are resolved.
          enabledState = States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
          dirty &= ~0x1c00;
        }
      }
      composerStartRestartGroup.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-419637701, dirty, -1, "com.example.app.ui.components.TopAppBarWithBackAndSaveButton (TopAppBar.kt:82)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The column merges all descendants into one accessibility node; NoOpSemantics adds no
      // properties, so only the merge takes effect.
      Modifier columnModifier = SemanticsModifierKt.semantics(modifierCompanion, true, NoOpSemantics.INSTANCE);
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater = composerStartRestartGroup;
      Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      materializer.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      Arrangement.Horizontal start = arrangement.getStart();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerStartRestartGroup, 54);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
      // The row's modifier is the bare companion, so it adds no size or semantics of its own;
      // children are arranged from the start and centered vertically.
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierCompanion);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater2 = composerStartRestartGroup;
      Updaters.set(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Modifier backModifier = Semantics.semantics$default(modifierCompanion, false, BackIconSemantics.INSTANCE, 1, null);
      int backIcon = R.drawable.ic_back;
      // Remembers the back-click lambda keyed on onButtonClick. A new instance is created and
      // stored only when the callback changed or the slot is still empty, so otherwise IconButton
      // receives the same object on every recomposition.
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean backClickChanged = composerStartRestartGroup.changed(onButtonClick);
      Object backClick = composerStartRestartGroup.rememberedValue();
      if (backClickChanged || backClick == Composer.Companion.getEmpty()) {
        final class BackClick extends Lambda implements Function0 {
          public BackClick() {
            super(0);
          }

          @Override
          public Object invoke() {
            click();
            return Unit.INSTANCE;
          }

          public final void click() {
            // Back reports true through the shared callback; the save button reports false through
            // the same callback.
            onButtonClick.invoke(Boolean.TRUE);
          }
        }
        backClick = new BackClick();
        composerStartRestartGroup.updateRememberedValue(backClick);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // Flags 0 pass no state bits; defaults mask 12 (bits 2 and 3) leaves IconButton's third and
      // fourth arguments, passed as null, at their defaults.
      IconButtonKt.IconButton(backModifier, backIcon, null, null, false, (Function0) backClick, composerStartRestartGroup, 0, 12);
      // Title modifier: heading semantics and full width, then weight 1, so the title takes the
      // row width left after the two buttons.
      Modifier titleModifier = Scopes.weight$default(rowScope, Sizes.fillMaxWidth$default(Semantics.semantics$default(modifierCompanion, false, BackAndSaveTitleSemantics.INSTANCE, 1, null), 0.0f, 1, null), 1.0f, false, 2, null);
      float startPadding = 8;
      float bottomPadding = 18;
      float endPadding = 16;
      // Padding values 8, 14, 16 and 18 are passed in positional order, with
      // TextStyles.getAlignEnd() as the third argument. dirty & 0xe forwards title, and 0x180
      // marks that third argument static. dirty << 15 & 0x380000 moves the style bits from slot 1
      // (bits 4 to 6) to slot 6 (bits 19 to 21). Mask 440 (bits 3 to 5, 7 and 8) defaults the
      // zeros and the null.
      AppTextViewKt.AppTextView(title, Paddings.padding(titleModifier, startPadding, 14, endPadding, bottomPadding), TextStyles.getAlignEnd(), 0, 0, 0, style, 0L, null, composerStartRestartGroup, dirty & 0xe | 0x180 | dirty << 15 & 0x380000, 440);
      int saveIcon = R.drawable.ic_save;
      float buttonSize = 48;
      Modifier saveModifier = Sizes.size(modifierCompanion, buttonSize, buttonSize);
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean saveClickChanged = composerStartRestartGroup.changed(onButtonClick);
      Object saveClick = composerStartRestartGroup.rememberedValue();
      if (saveClickChanged || saveClick == Composer.Companion.getEmpty()) {
        final class SaveClick extends Lambda implements Function0 {
          public SaveClick() {
            super(0);
          }

          @Override
          public Object invoke() {
            click();
            return Unit.INSTANCE;
          }

          public final void click() {
            onButtonClick.invoke(Boolean.FALSE);
          }
        }
        saveClick = new SaveClick();
        composerStartRestartGroup.updateRememberedValue(saveClick);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // Remaps this function's slots to IconButton's. dirty >> 3 & 0x380 moves isButtonEnabled
      // from slot 3 to slot 2, and dirty << 3 & 0x1c00 moves the hint from slot 2 to slot 3.
      // 0x6006 marks the modifier (6) and the false in slot 4 (0x6000) as static. Defaults mask 0
      // means every argument is supplied.
      IconButtonKt.IconButton(saveModifier, saveIcon, enabledState, accessibilityHintForIconButton, false, (Function0) saveClick, composerStartRestartGroup, dirty >> 3 & 0x380 | 0x6006 | dirty << 3 & 0x1c00, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      float dividerHeight = 1;
      // Divider: full width and height 1, with its semantics cleared and replaced by nothing. It
      // then gets a shadow of elevation 1 (mask 30 defaults the other shadow arguments) and a
      // light-gray background. Modifiers apply in chain order, so reordering them changes what the
      // shadow and background cover.
      BoxKt.Box(Backgrounds.background$default(Shadows.shadow$default(SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(Sizes.height(modifierCompanion, dividerHeight), 0.0f, 1, null), EmptySemanticsLine.INSTANCE), dividerHeight, null, false, 0L, 0L, 30, null), Colors.getLightGray(), null, 2, null), composerStartRestartGroup, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Captured so the restart block reruns with the resolved style and state rather than the raw
      // arguments; together with the forced bit, the defaults group is skipped and these values
      // are kept.
      final TextStyle finalStyle = style;
      final State<Boolean> finalEnabledState = enabledState;
      final class BackAndSaveRestart extends Lambda implements Function2 {
        public BackAndSaveRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int changedFlags) {
          TopAppBarComponents.TopAppBarWithBackAndSaveButton(title, finalStyle, accessibilityHintForIconButton, finalEnabledState, onButtonClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new BackAndSaveRestart());
    }
  }

  /**
   * Shows a bar with a back button and a title above a shadowed divider, with the whole bar
   * announced by its title. It accepts a modifier that defaults to the plain companion (defaults
   * bit 0), and defaults value 4 requests titleLarge. onBackPressed takes no argument and is
   * called on each back click.
   */
  public static final void TopAppBarWithBackButton(Modifier modifier, final String title, TextStyle textStyle, final Function0<Unit> onBackPressed, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Composer composerStartRestartGroup = composer.startRestartGroup(-921396257);
    // modifierDefault is kept so that the defaults branch below knows to substitute
    // Modifier.Companion; until then barModifier holds whatever was passed.
    int modifierDefault = defaults & 1;
    Modifier barModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      barModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      barModifier = modifier;
      dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
    } else {
      barModifier = modifier;
    }
    if ((defaults & 2) != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
    }
    TextStyle style;
    if ((changed & 0x380) == 0) {
      int styleFlag;
      if ((defaults & 4) == 0) {
        style = textStyle;
        if (composerStartRestartGroup.changed(textStyle)) {
          styleFlag = 256;
        } else {
          styleFlag = 128;
        }
      } else {
        style = textStyle;
        styleFlag = 128;
      }
      dirty |= styleFlag;
    } else {
      style = textStyle;
    }
    if ((defaults & 8) != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      dirty |= composerStartRestartGroup.changedInstance(onBackPressed) ? 2048 : 1024;
    }
    // Four slots all in the 'same' state give 2 + 16 + 128 + 1024 = 1170. Mask 0x16db keeps bit 0
    // plus each slot's low and high bits, so a changed or uncertain argument, or a forced run,
    // prevents the skip.
    if ((dirty & 0x16db) == 1170 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      composerStartRestartGroup.startDefaults();
      // The forced-rerun branch leaves barModifier alone, because the restart block already passes
      // the modifier resolved on the earlier pass.
      if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
        composerStartRestartGroup.skipToGroupEnd();
        if ((defaults & 4) != 0) {
          dirty &= ~0x380;
        }
      } else {
        if (modifierDefault != 0) {
          barModifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
          style = TextTheme.getTypography().getTitleLarge();
          dirty &= ~0x380;
        }
      }
      composerStartRestartGroup.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-921396257, dirty, -1, "com.example.app.ui.components.TopAppBarWithBackButton (TopAppBar.kt:160)");
      }
      // Moves title's state from slot 1 (bits 4 to 6) down to slot 0, so it can be forwarded as
      // AppTextView's first argument.
      int titleFlags = dirty >> 3 & 0xe;
      // Remembers a semantics lambda keyed on title; it is rebuilt only when title changes, so
      // otherwise the column's semantics modifier gets the same instance.
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean titleChanged = composerStartRestartGroup.changed(title);
      Object titleSemantics = composerStartRestartGroup.rememberedValue();
      if (titleChanged || titleSemantics == Composer.Companion.getEmpty()) {
        // Describes the whole bar by its title.
        final class TitleDescriptionSemantics extends Lambda implements Function1 {
          public TitleDescriptionSemantics() {
            super(1);
          }

          @Override
          public Object invoke(Object receiver) {
            applySemantics((SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
          }

          public final void applySemantics(SemanticsPropertyReceiver semantics) {
            SemanticsPropertiesKt.setContentDescription(semantics, title);
          }
        }
        titleSemantics = new TitleDescriptionSemantics();
        composerStartRestartGroup.updateRememberedValue(titleSemantics);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // The column merges its descendants and sets the title as the content description, so the
      // bar is read as one element named by its title; the caller's modifier comes first in the
      // chain.
      Modifier columnModifier = SemanticsModifierKt.semantics(barModifier, true, (Function1) titleSemantics);
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater = composerStartRestartGroup;
      Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      materializer.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      Arrangement.Horizontal start = arrangement.getStart();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerStartRestartGroup, 54);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierCompanion);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater2 = composerStartRestartGroup;
      Updaters.set(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Modifier backModifier = Semantics.semantics$default(modifierCompanion, false, BackDescriptionSemantics.INSTANCE, 1, null);
      int backIcon = R.drawable.ic_back;
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean backClickChanged = composerStartRestartGroup.changed(onBackPressed);
      Object backClick = composerStartRestartGroup.rememberedValue();
      if (backClickChanged || backClick == Composer.Companion.getEmpty()) {
        final class BackClick extends Lambda implements Function0 {
          public BackClick() {
            super(0);
          }

          @Override
          public Object invoke() {
            click();
            return Unit.INSTANCE;
          }

          public final void click() {
            // The back callback takes no argument, unlike the Boolean callback of
            // TopAppBarWithBackAndSaveButton.
            onBackPressed.invoke();
          }
        }
        backClick = new BackClick();
        composerStartRestartGroup.updateRememberedValue(backClick);
      }
      composerStartRestartGroup.endReplaceableGroup();
      IconButtonKt.IconButton(backModifier, backIcon, null, null, false, (Function0) backClick, composerStartRestartGroup, 0, 12);
      // The visible title has its semantics cleared, so screen readers get the title once, from
      // the column, and not a second time from the text.
      Modifier titleModifier = Scopes.weight$default(rowScope, Sizes.fillMaxWidth$default(SemanticsModifierKt.clearAndSetSemantics(modifierCompanion, EmptySemanticsRow.INSTANCE), 0.0f, 1, null), 1.0f, false, 2, null);
      float startPadding = 8;
      float bottomPadding = 18;
      float endPadding = 16;
      // Same padding pattern as in TopAppBarWithBackAndSaveButton, except that title's bits come
      // from titleFlags and the style moves from slot 2 to slot 6 with dirty << 12 & 0x380000.
      AppTextViewKt.AppTextView(title, Paddings.padding(titleModifier, startPadding, 14, endPadding, bottomPadding), TextStyles.getAlignEnd(), 0, 0, 0, style, 0L, null, composerStartRestartGroup, titleFlags | 0x180 | dirty << 12 & 0x380000, 440);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      float dividerHeight = 1;
      BoxKt.Box(Backgrounds.background$default(Shadows.shadow$default(SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(Sizes.height(modifierCompanion, dividerHeight), 0.0f, 1, null), EmptySemanticsDivider.INSTANCE), dividerHeight, null, false, 0L, 0L, 30, null), Colors.getLightGray(), null, 2, null), composerStartRestartGroup, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Captures the resolved modifier and style for the restart block; a forced rerun skips the
      // defaults group and relies on these values.
      final Modifier finalModifier = barModifier;
      final TextStyle finalStyle = style;
      final class BackButtonRestart extends Lambda implements Function2 {
        public BackButtonRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int changedFlags) {
          TopAppBarComponents.TopAppBarWithBackButton(finalModifier, title, finalStyle, onBackPressed, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new BackButtonRestart());
    }
  }

  /**
   * Shows a bar whose title row may end with a close icon, above a shadowed divider. The column
   * merges its descendants with an empty description, and the row carries the title as its
   * description. iconRes 0, the default under defaults bit 2, leaves the icon out entirely.
   * Defaults bit 0 gives the plain modifier, and bit 3 gives the titleLarge style.
   */
  public static final void TopAppBarWithCloseButton(Modifier modifier, final String title, int iconRes, TextStyle textStyle, final Function0<Unit> onIconPressed, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Composer composerStartRestartGroup = composer.startRestartGroup(983049801);
    int modifierDefault = defaults & 1;
    Modifier barModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      barModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      barModifier = modifier;
      dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
    } else {
      barModifier = modifier;
    }
    if ((defaults & 2) != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
    }
    // iconRes is slot 2 (mask 0x380); a defaulted icon is marked static (0x180) without comparing.
    int iconDefault = defaults & 4;
    if (iconDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= composerStartRestartGroup.changed(iconRes) ? 256 : 128;
    }
    TextStyle style;
    if ((changed & 0x1c00) == 0) {
      int styleFlag;
      if ((defaults & 8) == 0) {
        style = textStyle;
        if (composerStartRestartGroup.changed(textStyle)) {
          styleFlag = 2048;
        } else {
          styleFlag = 1024;
        }
      } else {
        style = textStyle;
        styleFlag = 1024;
      }
      dirty |= styleFlag;
    } else {
      style = textStyle;
    }
    if ((defaults & 0x10) != 0) {
      dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      dirty |= composerStartRestartGroup.changedInstance(onIconPressed) ? 16384 : 8192;
    }
    // Same five-slot skip test as in TopAppBarWithBackAndSaveButton: 9362 means every slot is
    // unchanged.
    if ((0xb6db & dirty) == 9362 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      composerStartRestartGroup.startDefaults();
      if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
        composerStartRestartGroup.skipToGroupEnd();
        if ((defaults & 8) != 0) {
          dirty &= ~0x1c00;
        }
      } else {
        if (modifierDefault != 0) {
          barModifier = Modifier.Companion;
        }
        if (iconDefault != 0) {
          // A defaulted icon becomes 0, which the check before the icon group treats as no icon.
          iconRes = 0;
        }
        if ((defaults & 8) != 0) {
          style = TextTheme.getTypography().getTitleLarge();
          dirty &= ~0x1c00;
        }
      }
      composerStartRestartGroup.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(983049801, dirty, -1, "com.example.app.ui.components.TopAppBarWithCloseButton (TopAppBar.kt:339)");
      }
      // The caller's modifier is extended with merging semantics and an empty description, so the
      // bar's descendants form one accessibility node.
      Modifier columnModifier = SemanticsModifierKt.semantics(barModifier, true, EmptyDescriptionSemantics.INSTANCE);
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater = composerStartRestartGroup;
      Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      materializer.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Shifting dirty right by 3 moves every slot down one position. title lands in slot 0 (mask
      // 0xe) and iconRes in slot 1 (mask 0x70), matching the argument order of AppTextView and
      // IconButton.
      int shiftedDirty = dirty >> 3;
      int titleFlags = shiftedDirty & 0xe;
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean titleChanged = composerStartRestartGroup.changed(title);
      Object titleSemantics = composerStartRestartGroup.rememberedValue();
      if (titleChanged || titleSemantics == Composer.Companion.getEmpty()) {
        // Describes the row by its title.
        final class TitleDescriptionSemantics extends Lambda implements Function1 {
          public TitleDescriptionSemantics() {
            super(1);
          }

          @Override
          public Object invoke(Object receiver) {
            applySemantics((SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
          }

          public final void applySemantics(SemanticsPropertyReceiver semantics) {
            SemanticsPropertiesKt.setContentDescription(semantics, title);
          }
        }
        titleSemantics = new TitleDescriptionSemantics();
        composerStartRestartGroup.updateRememberedValue(titleSemantics);
      }
      composerStartRestartGroup.endReplaceableGroup();
      // Here the row, not the column, carries the title as its description, using the remembered
      // title-keyed lambda.
      Modifier rowModifier = Semantics.semantics$default(modifierCompanion, false, (Function1) titleSemantics, 1, null);
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      Arrangement.Horizontal start = arrangement.getStart();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerStartRestartGroup, 54);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(rowModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater2 = composerStartRestartGroup;
      Updaters.set(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      // The title text's semantics are cleared so it does not repeat the row's description; weight
      // 1 lets it take the width left by the icon.
      Modifier titleModifier = Scopes.weight$default(RowScopeInstance.INSTANCE, Sizes.fillMaxWidth$default(SemanticsModifierKt.clearAndSetSemantics(modifierCompanion, EmptySemanticsContainer.INSTANCE), 0.0f, 1, null), 1.0f, false, 2, null);
      float startPadding = 16;
      float bottomPadding = 18;
      float endPadding = 10;
      // The style moves from slot 3 (bits 10 to 12) to AppTextView's slot 6 via dirty << 9 &
      // 0x380000.
      AppTextViewKt.AppTextView(title, Paddings.padding(titleModifier, startPadding, 14, endPadding, bottomPadding), TextStyles.getAlignEnd(), 0, 0, 0, style, 0L, null, composerStartRestartGroup, titleFlags | 0x180 | dirty << 9 & 0x380000, 440);
      // The optional icon sits in its own replaceable group, so showing or hiding it does not
      // shift the slots of what follows. The group is opened and closed whether or not iconRes is
      // 0.
      composerStartRestartGroup.startReplaceableGroup(-218730166);
      if (iconRes != 0) {
        // Icon modifier: only the third padding value, 8, is given (mask 11 is bits 0, 1 and 3),
        // the size is 24, and the description is "close".
        Modifier closeModifier = Semantics.semantics$default(Sizes.size(Paddings.padding$default(modifierCompanion, 0.0f, 0.0f, 8, 0.0f, 11, null), 24), false, CloseDescriptionSemantics.INSTANCE, 1, null);
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean closeClickChanged = composerStartRestartGroup.changed(onIconPressed);
        Object closeClick = composerStartRestartGroup.rememberedValue();
        if (closeClickChanged || closeClick == Composer.Companion.getEmpty()) {
          final class CloseClick extends Lambda implements Function0 {
            public CloseClick() {
              super(0);
            }

            @Override
            public Object invoke() {
              click();
              return Unit.INSTANCE;
            }

            public final void click() {
              onIconPressed.invoke();
            }
          }
          closeClick = new CloseClick();
          composerStartRestartGroup.updateRememberedValue(closeClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // shiftedDirty & 0x70 forwards iconRes as IconButton's slot 1, 0x6000 marks the false in
        // slot 4 static, and defaults mask 12 leaves the two null arguments at their defaults.
        IconButtonKt.IconButton(closeModifier, iconRes, null, null, false, (Function0) closeClick, composerStartRestartGroup, shiftedDirty & 0x70 | 0x6000, 12);
      }
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      float dividerHeight = 1;
      BoxKt.Box(Backgrounds.background$default(Shadows.shadow$default(SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(Sizes.height(modifierCompanion, dividerHeight), 0.0f, 1, null), HiddenSemanticsBox.INSTANCE), dividerHeight, null, false, 0L, 0L, 30, null), Colors.getLightGray(), null, 2, null), composerStartRestartGroup, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Captured for the restart block; iconRes here is the resolved value, which is 0 if it was
      // defaulted.
      final Modifier finalModifier = barModifier;
      final int finalIconRes = iconRes;
      final TextStyle finalStyle = style;
      final class CloseButtonRestart extends Lambda implements Function2 {
        public CloseButtonRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int changedFlags) {
          TopAppBarComponents.TopAppBarWithCloseButton(finalModifier, title, finalIconRes, finalStyle, onIconPressed, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new CloseButtonRestart());
    }
  }

  /**
   * Shows a bar whose title is centered in a full-width box, with an optional 48 by 48 icon button
   * pinned to the box's end, then a divider without a shadow. Defaults: bit 1 sets iconRes to 0,
   * bit 2 an empty hint, bit 3 showIcon true, and bit 4 the titleMedium style. Whether the button
   * appears depends only on showIcon.
   */
  public static final void TopAppBarWithIcon(final String title, int iconRes, String accessibilityHintForIconButton, boolean showIcon, TextStyle textStyle, final Function0<Unit> onIconPressed, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Composer composerStartRestartGroup = composer.startRestartGroup(1587004704);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 0xe) == 0) {
      dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
    }
    int iconDefault = defaults & 2;
    if (iconDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      dirty |= composerStartRestartGroup.changed(iconRes) ? 32 : 16;
    }
    // The hint keeps the caller's value until the defaults branch replaces it with an empty
    // string.
    int hintDefault = defaults & 4;
    String hint;
    if (hintDefault != 0) {
      dirty |= 0x180;
      hint = accessibilityHintForIconButton;
    } else if ((changed & 0x380) == 0) {
      hint = accessibilityHintForIconButton;
      dirty |= composerStartRestartGroup.changed(accessibilityHintForIconButton) ? 256 : 128;
    } else {
      hint = accessibilityHintForIconButton;
    }
    int showIconDefault = defaults & 8;
    if (showIconDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      dirty |= composerStartRestartGroup.changed(showIcon) ? 2048 : 1024;
    }
    TextStyle style;
    if ((0xe000 & changed) == 0) {
      int styleFlag;
      if ((defaults & 0x10) == 0) {
        style = textStyle;
        if (composerStartRestartGroup.changed(textStyle)) {
          styleFlag = 16384;
        } else {
          styleFlag = 8192;
        }
      } else {
        style = textStyle;
        styleFlag = 8192;
      }
      dirty |= styleFlag;
    } else {
      style = textStyle;
    }
    int clickFlag;
    // onIconPressed is slot 5 (bits 16 to 18, mask 0x70000): 196608 is the static code 0b011 <<
    // 16, 131072 means changed and 65536 unchanged.
    if ((defaults & 0x20) != 0) {
      clickFlag = 196608;
      dirty |= clickFlag;
    } else if ((0x70000 & changed) == 0) {
      clickFlag = composerStartRestartGroup.changedInstance(onIconPressed) ? 131072 : 65536;
      dirty |= clickFlag;
    }
    // Six slots unchanged give 9362 + 65536 = 74898; mask 0x5b6db extends the five-slot mask with
    // slot 5's low and high bits.
    if ((0x5b6db & dirty) == 74898 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      composerStartRestartGroup.startDefaults();
      if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
        composerStartRestartGroup.skipToGroupEnd();
        // On a forced rerun, style is reset to textStyle, which the restart block fills with the
        // style resolved earlier. The style bits are cleared only when the style was defaulted.
        style = textStyle;
        dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
      } else {
        if (iconDefault != 0) {
          iconRes = 0;
        }
        if (hintDefault != 0) {
          hint = "";
        }
        if (showIconDefault != 0) {
          showIcon = true;
        }
        if ((defaults & 0x10) != 0) {
          // This variant's default style is titleMedium, whereas the other variants with a
          // defaulted style use titleLarge.
          style = TextTheme.getTypography().getTitleMedium();
          dirty &= ~0xe000;
        } else {
          style = textStyle;
        }
      }
      composerStartRestartGroup.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1587004704, dirty, -1, "com.example.app.ui.components.TopAppBarWithIcon (TopAppBar.kt:221)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      float buttonSize = 48;
      // Column: only the second padding value, 48, is applied (mask 13), and the description is
      // set to empty without merging descendants (false).
      Modifier columnModifier = SemanticsModifierKt.semantics(Paddings.padding$default(modifierCompanion, 0.0f, buttonSize, 0.0f, 0.0f, 13, null), false, IconBarContainerSemantics.INSTANCE);
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater = composerStartRestartGroup;
      Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      materializer.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier fullWidth = Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
      float startPadding = 16;
      float edgePadding = 8;
      // Full-width box with padding values 16, default, 8 and 8 in positional order; mask 2 omits
      // the second value.
      Modifier boxModifier = Paddings.padding$default(fullWidth, startPadding, 0.0f, edgePadding, edgePadding, 2, null);
      composerStartRestartGroup.startReplaceableGroup(733328855);
      // Children without their own alignment go to the top start; false turns off passing the
      // box's minimum constraints on to its content.
      MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(boxModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater2 = composerStartRestartGroup;
      Updaters.set(updater2, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      // The title is a heading, wrapped to its height and centered in the box. dirty & 0xe
      // forwards title, and dirty << 6 & 0x380000 moves the style from slot 4 to slot 6. Mask 444
      // also defaults the third argument, which is passed as 0.
      AppTextViewKt.AppTextView(title, boxScope.align(Sizes.wrapContentHeight$default(Semantics.semantics$default(modifierCompanion, false, IconBarTitleSemantics.INSTANCE, 1, null), null, false, 3, null), alignment.getCenter()), 0, 0, 0, 0, style, 0L, null, composerStartRestartGroup, dirty & 0xe | dirty << 6 & 0x380000, 444);
      composerStartRestartGroup.startReplaceableGroup(711662685);
      if (showIcon) {
        // The icon box is 48 by 48, reusing the buttonSize that also set the column's top padding,
        // and it is aligned to the center of the box's end edge.
        Modifier iconModifier = boxScope.align(Sizes.size(modifierCompanion, buttonSize, buttonSize), alignment.getCenterEnd());
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean iconClickChanged = composerStartRestartGroup.changed(onIconPressed);
        Object iconClick = composerStartRestartGroup.rememberedValue();
        if (iconClickChanged || iconClick == Composer.Companion.getEmpty()) {
          final class IconClick extends Lambda implements Function0 {
            public IconClick() {
              super(0);
            }

            @Override
            public Object invoke() {
              click();
              return Unit.INSTANCE;
            }

            public final void click() {
              onIconPressed.invoke();
            }
          }
          iconClick = new IconClick();
          composerStartRestartGroup.updateRememberedValue(iconClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // iconRes stays in slot 1 (dirty & 0x70), and the hint moves from slot 2 to slot 3 (dirty
        // << 3 & 0x1c00). 0x6000 marks the false static, and mask 4 leaves the null enabled
        // argument at its default.
        IconButtonKt.IconButton(iconModifier, iconRes, null, hint, false, (Function0) iconClick, composerStartRestartGroup, dirty & 0x70 | 0x6000 | dirty << 3 & 0x1c00, 4);
      }
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      // A divider of height 1 with cleared semantics and a light-gray background, without a
      // shadow, as in TopAppBar.
      BoxKt.Box(Backgrounds.background$default(SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(Sizes.height(modifierCompanion, 1), 0.0f, 1, null), EmptySemanticsHairline.INSTANCE), Colors.getLightGray(), null, 2, null), composerStartRestartGroup, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Captures the resolved icon, hint, visibility and style for the restart block.
      final int finalIconRes = iconRes;
      final String finalHint = hint;
      final boolean finalShowIcon = showIcon;
      final TextStyle finalStyle = style;
      final class IconBarRestart extends Lambda implements Function2 {
        public IconBarRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int changedFlags) {
          TopAppBarComponents.TopAppBarWithIcon(title, finalIconRes, finalHint, finalShowIcon, finalStyle, onIconPressed, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new IconBarRestart());
    }
  }

  /**
   * Shows a bar with a back button, the title and an optional save button, above a shadowed
   * divider. onBackPressed and onIconPressed are separate callbacks. The save button is shown only
   * when iconRes is not 0, and its enabled state comes from isButtonEnabled. Defaults: bit 1 sets
   * iconRes to 0, bit 2 the titleLarge style, and bit 4 a new state holding true.
   */
  public static final void TopAppBarWithSaveIcon(final String title, int iconRes, TextStyle textStyle, final Function0<Unit> onBackPressed, MutableState<Boolean> isButtonEnabled, final Function0<Unit> onIconPressed, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Composer composerStartRestartGroup = composer.startRestartGroup(1134311361);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 0xe) == 0) {
      dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
    }
    int iconDefault = defaults & 2;
    if (iconDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      dirty |= composerStartRestartGroup.changed(iconRes) ? 32 : 16;
    }
    TextStyle style;
    if ((changed & 0x380) == 0) {
      int styleFlag;
      if ((defaults & 4) == 0) {
        style = textStyle;
        if (composerStartRestartGroup.changed(textStyle)) {
          styleFlag = 256;
        } else {
          styleFlag = 128;
        }
      } else {
        style = textStyle;
        styleFlag = 128;
      }
      dirty |= styleFlag;
    } else {
      style = textStyle;
    }
    if ((defaults & 8) != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      dirty |= composerStartRestartGroup.changedInstance(onBackPressed) ? 2048 : 1024;
    }
    MutableState<Boolean> enabledState;
    // isButtonEnabled is slot 4 (bits 13 to 15): 16384 means changed and 8192 unchanged. A
    // defaulted state counts as unchanged because it is replaced below.
    if ((0xe000 & changed) == 0) {
      int enabledFlag;
      if ((defaults & 0x10) == 0) {
        enabledState = isButtonEnabled;
        if (composerStartRestartGroup.changed(isButtonEnabled)) {
          enabledFlag = 16384;
        } else {
          enabledFlag = 8192;
        }
      } else {
        enabledState = isButtonEnabled;
        enabledFlag = 8192;
      }
      dirty |= enabledFlag;
    } else {
      enabledState = isButtonEnabled;
    }
    int clickFlag;
    if ((defaults & 0x20) != 0) {
      clickFlag = 196608;
      dirty |= clickFlag;
    } else if ((0x70000 & changed) == 0) {
      clickFlag = composerStartRestartGroup.changedInstance(onIconPressed) ? 131072 : 65536;
      dirty |= clickFlag;
    }
    if ((0x5b6db & dirty) == 74898 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      composerStartRestartGroup.startDefaults();
      // On a forced rerun, the style and state handed in by the restart block are kept, and their
      // dirty bits are cleared when they had been defaulted.
      if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
        composerStartRestartGroup.skipToGroupEnd();
        if ((defaults & 4) != 0) {
          dirty &= ~0x380;
        }
        dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
      } else {
        if (iconDefault != 0) {
          iconRes = 0;
        }
        if ((defaults & 4) != 0) {
          style = TextTheme.getTypography().getTitleLarge();
          dirty &= ~0x380;
        }
        if ((defaults & 0x10) != 0) {
          // Without a caller's state, the save button receives a state holding true; like the
          // style, it is created anew each time this branch runs.
          enabledState = States.mutableStateOf$default(Boolean.TRUE, null, 2, null);
          dirty &= ~0xe000;
        }
      }
      composerStartRestartGroup.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1134311361, dirty, -1, "com.example.app.ui.components.TopAppBarWithSaveIcon (TopAppBar.kt:273)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The outer column merges its descendants with an empty description; the title description
      // comes from the row.
      Modifier columnModifier = SemanticsModifierKt.semantics(modifierCompanion, true, SaveIconContainerSemantics.INSTANCE);
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater = composerStartRestartGroup;
      Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      materializer.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // title is already in slot 0 here, so its bits are forwarded without shifting.
      int titleFlags = dirty & 0xe;
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean titleChanged = composerStartRestartGroup.changed(title);
      Object titleSemantics = composerStartRestartGroup.rememberedValue();
      if (titleChanged || titleSemantics == Composer.Companion.getEmpty()) {
        // Describes the row by its title.
        final class TitleDescriptionSemantics extends Lambda implements Function1 {
          public TitleDescriptionSemantics() {
            super(1);
          }

          @Override
          public Object invoke(Object receiver) {
            applySemantics((SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
          }

          public final void applySemantics(SemanticsPropertyReceiver semantics) {
            SemanticsPropertiesKt.setContentDescription(semantics, title);
          }
        }
        titleSemantics = new TitleDescriptionSemantics();
        composerStartRestartGroup.updateRememberedValue(titleSemantics);
      }
      composerStartRestartGroup.endReplaceableGroup();
      Modifier rowModifier = Semantics.semantics$default(modifierCompanion, false, (Function1) titleSemantics, 1, null);
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      Arrangement.Horizontal start = arrangement.getStart();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerStartRestartGroup, 54);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(rowModifier);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer updater2 = composerStartRestartGroup;
      Updaters.set(updater2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(Updaters.box(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Modifier backModifier = Semantics.semantics$default(modifierCompanion, false, SaveIconBackSemantics.INSTANCE, 1, null);
      int backIcon = R.drawable.ic_back;
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean backClickChanged = composerStartRestartGroup.changed(onBackPressed);
      Object backClick = composerStartRestartGroup.rememberedValue();
      if (backClickChanged || backClick == Composer.Companion.getEmpty()) {
        final class BackClick extends Lambda implements Function0 {
          public BackClick() {
            super(0);
          }

          @Override
          public Object invoke() {
            click();
            return Unit.INSTANCE;
          }

          public final void click() {
            onBackPressed.invoke();
          }
        }
        backClick = new BackClick();
        composerStartRestartGroup.updateRememberedValue(backClick);
      }
      composerStartRestartGroup.endReplaceableGroup();
      IconButtonKt.IconButton(backModifier, backIcon, null, null, false, (Function0) backClick, composerStartRestartGroup, 0, 12);
      // EmptySemanticsBox clears the title text's own semantics, so the title is exposed once,
      // through the row.
      Modifier titleModifier = Scopes.weight$default(rowScope, Sizes.fillMaxWidth$default(SemanticsModifierKt.clearAndSetSemantics(modifierCompanion, EmptySemanticsBox.INSTANCE), 0.0f, 1, null), 1.0f, false, 2, null);
      float startPaddingValue = 8;
      // startPaddingValue also sets the save button's padding below, so changing it moves both the
      // title and the button.
      float startPadding = startPaddingValue;
      float bottomPadding = 18;
      float endPadding = 16;
      // The style moves from slot 2 to AppTextView's slot 6 via dirty << 12 & 0x380000.
      AppTextViewKt.AppTextView(title, Paddings.padding(titleModifier, startPadding, 14, endPadding, bottomPadding), TextStyles.getAlignEnd(), 0, 0, 0, style, 0L, null, composerStartRestartGroup, titleFlags | 0x180 | dirty << 12 & 0x380000, 440);
      composerStartRestartGroup.startReplaceableGroup(-778393408);
      // The optional save button sits in its own group, so its presence does not shift the slots
      // that follow.
      if (iconRes != 0) {
        // Padding mask 11 applies only the third value, startPaddingValue (8); the button is
        // labelled "Save" and is given no fixed size here.
        Modifier saveModifier = Semantics.semantics$default(Paddings.padding$default(modifierCompanion, 0.0f, 0.0f, startPaddingValue, 0.0f, 11, null), false, SaveDescriptionSemantics.INSTANCE, 1, null);
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean saveClickChanged = composerStartRestartGroup.changed(onIconPressed);
        Object saveClick = composerStartRestartGroup.rememberedValue();
        if (saveClickChanged || saveClick == Composer.Companion.getEmpty()) {
          final class SaveClick extends Lambda implements Function0 {
            public SaveClick() {
              super(0);
            }

            @Override
            public Object invoke() {
              click();
              return Unit.INSTANCE;
            }

            public final void click() {
              onIconPressed.invoke();
            }
          }
          saveClick = new SaveClick();
          composerStartRestartGroup.updateRememberedValue(saveClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // iconRes is forwarded in slot 1, and enabledState moves from slot 4 to slot 2 with dirty
        // >> 6 & 0x380. 0x6000 marks the false static, and mask 8 defaults the null hint.
        IconButtonKt.IconButton(saveModifier, iconRes, enabledState, null, false, (Function0) saveClick, composerStartRestartGroup, dirty & 0x70 | 0x6000 | dirty >> 6 & 0x380, 8);
      }
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      float dividerHeight = 1;
      BoxKt.Box(Backgrounds.background$default(Shadows.shadow$default(SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(Sizes.height(modifierCompanion, dividerHeight), 0.0f, 1, null), EmptySemanticsSpacer.INSTANCE), dividerHeight, null, false, 0L, 0L, 30, null), Colors.getLightGray(), null, 2, null), composerStartRestartGroup, 0);
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Captures the resolved icon, style and state. Because a forced rerun skips the defaults
      // group, passing this same state back keeps a defaulted state from being recreated.
      final int finalIconRes = iconRes;
      final TextStyle finalStyle = style;
      final MutableState<Boolean> finalEnabledState = enabledState;
      final class SaveIconRestart extends Lambda implements Function2 {
        public SaveIconRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int changedFlags) {
          TopAppBarComponents.TopAppBarWithSaveIcon(title, finalIconRes, finalStyle, onBackPressed, finalEnabledState, onIconPressed, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new SaveIconRestart());
    }
  }
}
