package app.freestyle.compose;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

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

public abstract class ShimmerKt {
  /**
   * Draws a fixed placeholder layout. paddingValues is the only input, so only the bits of changed
   * that track it decide whether this call may take the skip path.
   */
  public static final void shimmerScreen(PaddingValues paddingValues, Composer parentComposer, int changed) {
    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
    Composer composer = parentComposer.startRestartGroup(1640399373);
    // When the caller left bits 1 to 3 clear (mask 14), the state is worked out here: 4 if
    // composer.changed(paddingValues) is true, else 2, OR-ed into changed. With changed = 0 this gives
    // dirty = 4 or dirty = 2. If any bit in mask 14 is already set, changed is kept as it is.
    int dirty = (changed & 14) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | changed : changed;
    // nothing changed and skipping is allowed
    if ((dirty & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // The first argument is the same number passed to q at entry. Change both together.
        ComposerKt.traceEventStart(1640399373, dirty, -1, "com.example.app.freestyle.view.FreestyleShimmer (FreestyleShimmer.kt:44)");
      }
      androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, paddingValues);
      composer.startReplaceableGroup(733328855);
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.a_2 node = ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 factory = node.a();
      Function3 content = LayoutKt.modifierMaterializerOf(paddedModifier);
      // This guard opens every nested layout in both methods. Keep it ahead of s() and the factory
      // branch.
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      // Exactly one branch runs. factory is handed over only when n() is true; otherwise I() is
      // called and factory goes unused on this pass.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composer updater = Updater.a(composer);
      Updater.b(updater, policy, node.e());
      Updater.b(updater, localMap, node.g());
      kotlin.jvm.functions.Function2 setKeyHash = node.b();
      // J and B run when n() is true or when the value from f() differs from keyHash. If the
      // stored value already equals keyHash, both are skipped.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
        updater.updateRememberedValue(keyHash);
        updater.apply(keyHash, setKeyHash);
      }
      // Runs only after the policy, localMap and keyHash steps for the same node. Every nested
      // layout below repeats this order, and they must stay in step.
      content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.i(emptyModifier, androidx.compose.ui.unit.Dp.k(16));
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = arrangement.o(androidx.compose.ui.unit.Dp.k(24));
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy policy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing, alignment.k(), composer, 6);
      composer.startReplaceableGroup(-1323940314);
      int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory2 = node.a();
      Function3 content2 = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory2);
      } else {
        composer.useNode();
      }
      Composer updater2 = Updater.a(composer);
      Updater.b(updater2, policy2, node.e());
      Updater.b(updater2, localMap2, node.g());
      kotlin.jvm.functions.Function2 setKeyHash2 = node.b();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
        updater2.updateRememberedValue(keyHash2);
        updater2.apply(keyHash2, setKeyHash2);
      }
      content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerSpacing = arrangement.o(androidx.compose.ui.unit.Dp.k(40));
      androidx.compose.ui.Alignment.Vertical headerAlignment = alignment.i();
      composer.startReplaceableGroup(693286680);
      MeasurePolicy policy3 = RowKt.rowMeasurePolicy(headerSpacing, headerAlignment, composer, 54);
      composer.startReplaceableGroup(-1323940314);
      int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory3 = node.a();
      Function3 content3 = LayoutKt.modifierMaterializerOf(emptyModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory3);
      } else {
        composer.useNode();
      }
      Composer updater3 = Updater.a(composer);
      Updater.b(updater3, policy3, node.e());
      Updater.b(updater3, localMap3, node.g());
      kotlin.jvm.functions.Function2 setKeyHash3 = node.b();
      if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
        updater3.updateRememberedValue(keyHash3);
        updater3.apply(keyHash3, setKeyHash3);
      }
      content3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      LoadingShimmerKt.LoadingShimmer(RowScope.weight$default(rowScope, androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(32)), 1.5f, false, 2, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(0), composer, 28080, 0);
      LoadingShimmerKt.LoadingShimmer(RowScope.weight$default(rowScope, androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(56)), 0.5f, false, 2, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(32), composer, 28080, 0);
      // Closes the header row. N, O, N, N mirrors in reverse the four calls that opened it: the
      // layout e call, e(-1323940314), s() and e(2058660585). Each nested layout in this file
      // closes with the same four calls.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      androidx.compose.ui.Modifier mixRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(emptyModifier, 0.0f, 1, null);
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical mixRowSpacing = arrangement.e();
      composer.startReplaceableGroup(693286680);
      MeasurePolicy policy4 = RowKt.rowMeasurePolicy(mixRowSpacing, alignment.l(), composer, 6);
      composer.startReplaceableGroup(-1323940314);
      int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory4 = node.a();
      Function3 content4 = LayoutKt.modifierMaterializerOf(mixRowModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory4);
      } else {
        composer.useNode();
      }
      Composer updater4 = Updater.a(composer);
      Updater.b(updater4, policy4, node.e());
      Updater.b(updater4, localMap4, node.g());
      kotlin.jvm.functions.Function2 setKeyHash4 = node.b();
      if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
        updater4.updateRememberedValue(keyHash4);
        updater4.apply(keyHash4, setKeyHash4);
      }
      content4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // mixItem takes no data, so these three calls draw identical items. Adding or removing a
      // call changes only how many appear in the row.
      mixItem(composer, 0);
      mixItem(composer, 0);
      mixItem(composer, 0);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(20)), 0.0f, 1, null), androidx.compose.ui.unit.Dp.k(32), 0.0f, androidx.compose.ui.unit.Dp.k(32), 0.0f, 10, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(0), composer, 28086, 0);
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical listSpacing = arrangement.o(androidx.compose.ui.unit.Dp.k(8));
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy policy5 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(listSpacing, alignment.k(), composer, 6);
      composer.startReplaceableGroup(-1323940314);
      int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory5 = node.a();
      Function3 content5 = LayoutKt.modifierMaterializerOf(emptyModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory5);
      } else {
        composer.useNode();
      }
      Composer updater5 = Updater.a(composer);
      Updater.b(updater5, policy5, node.e());
      Updater.b(updater5, localMap5, node.g());
      kotlin.jvm.functions.Function2 setKeyHash5 = node.b();
      if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
        updater5.updateRememberedValue(keyHash5);
        updater5.apply(keyHash5, setKeyHash5);
      }
      content5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(56)), 0.0f, 1, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(32), composer, 28086, 0);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(56)), 0.0f, 1, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(32), composer, 28086, 0);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // This box holds two placeholders of the same 224 size. The first is drawn directly, and the
      // card column is laid over it with matching size and padding 16.
      composer.startReplaceableGroup(733328855);
      MeasurePolicy policy6 = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory6 = node.a();
      Function3 content6 = LayoutKt.modifierMaterializerOf(emptyModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory6);
      } else {
        composer.useNode();
      }
      Composer updater6 = Updater.a(composer);
      Updater.b(updater6, policy6, node.e());
      Updater.b(updater6, localMap6, node.g());
      kotlin.jvm.functions.Function2 setKeyHash6 = node.b();
      if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), keyHash6)) {
        updater6.updateRememberedValue(keyHash6);
        updater6.apply(keyHash6, setKeyHash6);
      }
      content6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(224)), 0.0f, 1, null), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(16), composer, 28086, 0);
      androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(224)), androidx.compose.ui.unit.Dp.k(16)), 0.0f, 1, null);
      androidx.compose.foundation.layout.Arrangement.Vertical cardArrangement = arrangement.a();
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy policy7 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(cardArrangement, alignment.k(), composer, 6);
      composer.startReplaceableGroup(-1323940314);
      int keyHash7 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory7 = node.a();
      Function3 content7 = LayoutKt.modifierMaterializerOf(cardModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory7);
      } else {
        composer.useNode();
      }
      Composer updater7 = Updater.a(composer);
      Updater.b(updater7, policy7, node.e());
      Updater.b(updater7, localMap7, node.g());
      kotlin.jvm.functions.Function2 setKeyHash7 = node.b();
      if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), keyHash7)) {
        updater7.updateRememberedValue(keyHash7);
        updater7.apply(keyHash7, setKeyHash7);
      }
      content7.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(24)), androidx.compose.ui.unit.Dp.k(20), 0.0f, androidx.compose.ui.unit.Dp.k(20), 0.0f, 10, null), 0.0f, 1, null);
      androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
      LoadingShimmerKt.LoadingShimmer(titleModifier, true, colors.h(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(0), composer, 28086, 0);
      SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(16)), composer, 6);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(56)), 0.0f, 1, null), true, colors.h(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(32), composer, 28086, 0);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // These three runs of N, O, N, N close the box above the card column, then the outer column,
      // then the root box. Dropping or reordering one leaves the opened groups unmatched.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // lets the runtime run this composable again when its scope is invalidated
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Restart body handed to the scope. It calls shimmerScreen again with the values captured
      // from this call.
      final class ShimmerScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public ShimmerScreenContent() {
          super(2);
        }

        @Override
        public Object H0(Object p1, Object p2) {
          invoke((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer restartComposer, int flags) {
          // Reuses the captured paddingValues and the original changed, not dirty, with bit 0
          // forced on by changed | 1.
          ShimmerKt.shimmerScreen(paddingValues, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      // When x() returns null, nothing is registered and no restart body exists for this call.
      scope.updateScope(new ShimmerScreenContent());
    }
  }

  /**
   * Draws one item: a cup area with a badge and three circles, then two text-sized placeholders.
   * It has no parameters besides the composer and changed, so only changed == 0 allows the skip
   * path.
   */
  public static final void mixItem(Composer parentComposer, int changed) {
    Composer composer = parentComposer.startRestartGroup(-306214117);
    // nothing changed and skipping is allowed
    if (changed == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // The first argument matches the key passed to q at entry. Change both together.
        ComposerKt.traceEventStart(-306214117, changed, -1, "com.example.app.freestyle.view.MixItem (FreestyleShimmer.kt:163)");
      }
      androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.s(emptyModifier, androidx.compose.ui.unit.Dp.k(116)), androidx.compose.ui.unit.Dp.k(132));
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.g();
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), horizontalAlignment, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.a_2 node = ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 factory = node.a();
      Function3 content = LayoutKt.modifierMaterializerOf(itemModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composer updater = Updater.a(composer);
      Updater.b(updater, policy, node.e());
      Updater.b(updater, localMap, node.g());
      kotlin.jvm.functions.Function2 setKeyHash = node.b();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
        updater.updateRememberedValue(keyHash);
        updater.apply(keyHash, setKeyHash);
      }
      content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
      androidx.compose.ui.Modifier cupBackground = androidx.compose.foundation.BackgroundKt.d(emptyModifier, colors.h(), null, 2, null);
      androidx.compose.ui.Modifier cupModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.s(cupBackground, androidx.compose.ui.unit.Dp.k(80)), androidx.compose.ui.unit.Dp.k(82));
      composer.startReplaceableGroup(733328855);
      MeasurePolicy policy2 = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory2 = node.a();
      Function3 content2 = LayoutKt.modifierMaterializerOf(cupModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory2);
      } else {
        composer.useNode();
      }
      Composer updater2 = Updater.a(composer);
      Updater.b(updater2, policy2, node.e());
      Updater.b(updater2, localMap2, node.g());
      kotlin.jvm.functions.Function2 setKeyHash2 = node.b();
      if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
        updater2.updateRememberedValue(keyHash2);
        updater2.apply(keyHash2, setKeyHash2);
      }
      content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
      // Pairs with the two N calls right after the image request. The inner e(604401818) and its N
      // bracket only the y5 calls.
      composer.startReplaceableGroup(604400049);
      coil.compose.ImagePainter.ExecuteCallback displayOption = coil.compose.ImagePainter.ExecuteCallback.Default;
      coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), composer, 6);
      composer.startReplaceableGroup(604401818);
      // composer.consume(...) must return a Context, or this cast throws ClassCastException. The request
      // string is the literal "flavor2Url", so every item asks for the same value.
      coil.compose.ImagePainterKt.rememberImagePainter(new coil.request.ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).b("flavor2Url").a(), imageLoader, displayOption, composer, 584, 0);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      androidx.compose.ui.Modifier badgeSize = androidx.compose.foundation.layout.SizeKt.o(emptyModifier, androidx.compose.ui.unit.Dp.k(20));
      float topPadding = androidx.compose.ui.unit.Dp.k(8);
      androidx.compose.ui.Modifier badgeModifier = boxScope.c(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.PaddingKt.m(badgeSize, androidx.compose.ui.unit.Dp.k(8), topPadding, 0.0f, 0.0f, 12, null), ThemeColors.getColor10(), null, 2, null), alignment.e());
      composer.startReplaceableGroup(733328855);
      MeasurePolicy policy3 = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory3 = node.a();
      Function3 content3 = LayoutKt.modifierMaterializerOf(badgeModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory3);
      } else {
        composer.useNode();
      }
      Composer updater3 = Updater.a(composer);
      Updater.b(updater3, policy3, node.e());
      Updater.b(updater3, localMap3, node.g());
      kotlin.jvm.functions.Function2 setKeyHash3 = node.b();
      if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
        updater3.updateRememberedValue(keyHash3);
        updater3.apply(keyHash3, setKeyHash3);
      }
      content3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // Nothing is emitted between this box's open and these closes. The badge shows only what
      // badgeModifier draws.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      androidx.compose.ui.Modifier largeCircleModifier = boxScope.c(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.o(emptyModifier, androidx.compose.ui.unit.Dp.k(80)), colors.f(), null, 2, null), alignment.m());
      composer.startReplaceableGroup(733328855);
      MeasurePolicy policy4 = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory4 = node.a();
      Function3 content4 = LayoutKt.modifierMaterializerOf(largeCircleModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory4);
      } else {
        composer.useNode();
      }
      Composer updater4 = Updater.a(composer);
      Updater.b(updater4, policy4, node.e());
      Updater.b(updater4, localMap4, node.g());
      kotlin.jvm.functions.Function2 setKeyHash4 = node.b();
      if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
        updater4.updateRememberedValue(keyHash4);
        updater4.apply(keyHash4, setKeyHash4);
      }
      content4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // The same androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape() value goes to both androidx.compose.ui.draw.ClipKt.clip and androidx.compose.foundation.BorderKt.f in each circle. If one
      // changes, change the other with it.
      androidx.compose.ui.Modifier clippedCircle = boxScope.c(androidx.compose.ui.draw.ClipKt.clip(emptyModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), alignment.n());
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.o(androidx.compose.foundation.BorderKt.f(clippedCircle, androidx.compose.ui.unit.Dp.k(4), ThemeColors.getColor10(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.Dp.k(48)), true, ThemeColors.getAccentColor(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(20), composer, 28080, 0);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      androidx.compose.ui.Modifier mediumCircleModifier = boxScope.c(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.o(emptyModifier, androidx.compose.ui.unit.Dp.k(54)), colors.f(), null, 2, null), alignment.d());
      composer.startReplaceableGroup(733328855);
      MeasurePolicy policy5 = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory5 = node.a();
      Function3 content5 = LayoutKt.modifierMaterializerOf(mediumCircleModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory5);
      } else {
        composer.useNode();
      }
      Composer updater5 = Updater.a(composer);
      Updater.b(updater5, policy5, node.e());
      Updater.b(updater5, localMap5, node.g());
      kotlin.jvm.functions.Function2 setKeyHash5 = node.b();
      if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
        updater5.updateRememberedValue(keyHash5);
        updater5.apply(keyHash5, setKeyHash5);
      }
      content5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.o(boxScope.c(androidx.compose.foundation.BorderKt.f(androidx.compose.ui.draw.ClipKt.clip(emptyModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.Dp.k(4), ThemeColors.getColor10(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), alignment.h()), androidx.compose.ui.unit.Dp.k(45)), true, ThemeColors.getAccentColor(), ThemeColors.getColor11(), 0.0f, composer, 3504, 16);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      androidx.compose.ui.Modifier smallCircleModifier = boxScope.c(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.o(emptyModifier, androidx.compose.ui.unit.Dp.k(38)), colors.f(), null, 2, null), alignment.c());
      composer.startReplaceableGroup(733328855);
      MeasurePolicy policy6 = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int keyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 factory6 = node.a();
      Function3 content6 = LayoutKt.modifierMaterializerOf(smallCircleModifier);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory6);
      } else {
        composer.useNode();
      }
      Composer updater6 = Updater.a(composer);
      Updater.b(updater6, policy6, node.e());
      Updater.b(updater6, localMap6, node.g());
      kotlin.jvm.functions.Function2 setKeyHash6 = node.b();
      if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), keyHash6)) {
        updater6.updateRememberedValue(keyHash6);
        updater6.apply(keyHash6, setKeyHash6);
      }
      content6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.o(androidx.compose.foundation.BorderKt.f(androidx.compose.ui.draw.ClipKt.clip(emptyModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.Dp.k(4), ThemeColors.getColor10(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.Dp.k(32)), true, ThemeColors.getAccentColor(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(20), composer, 28080, 0);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // Closes the cup box. The spacer and the two text placeholders after it sit in the item
      // column below the cup, not inside it.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(8)), composer, 6);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.s(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(20)), androidx.compose.ui.unit.Dp.k(80)), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(0), composer, 28086, 0);
      SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(4)), composer, 6);
      LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.SizeKt.s(androidx.compose.foundation.layout.SizeKt.g(emptyModifier, androidx.compose.ui.unit.Dp.k(20)), androidx.compose.ui.unit.Dp.k(70)), true, ThemeColors.getColor10(), ThemeColors.getColor11(), androidx.compose.ui.unit.Dp.k(0), composer, 28086, 0);
      // Closes the item column opened with -483455358 at the start of this method.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // lets the runtime run this composable again when its scope is invalidated
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class MixItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public MixItemContent() {
          super(2);
        }

        @Override
        public Object H0(Object p1, Object p2) {
          invoke((Composer) p1, ((Number) p2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer restartComposer, int flags) {
          // Only changed is captured. mixItem has no other input to carry into a rerun, and bit 0
          // is forced on by changed | 1.
          ShimmerKt.mixItem(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new MixItemContent());
    }
  }
}
