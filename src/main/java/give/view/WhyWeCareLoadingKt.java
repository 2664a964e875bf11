/*
 * Draws a loading placeholder: a full-width column of shimmer bars and spacers followed by a
 * shimmer card, written in the Compose runtime's expanded calling form. The caller's $changed bits
 * and $default mask decide whether the body runs or is skipped. The column node is created or
 * reused through the composer, and every group started here is ended in reverse order. A restart
 * lambda is then registered so the runtime can call the function again with the same arguments.
 */
package give.view;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.components.GeneralShimmerCardKt;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.ui.widgets.LoadingShimmerKt;

import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import app.compose.Arrangements;
import app.compose.Paddings;
import app.compose.Sizes;
import app.compose.Updaters;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class WhyWeCareLoadingKt {
  /**
   * $changed carries three bits per parameter: values 2, 4 and 8 for modifier, 16, 32 and 64 for
   * animated, and 1 as the force bit. In $default, 1 marks modifier as unset and 2 marks animated.
   */
  public static final void WhyWeCareLoading(Modifier modifier, boolean animated,
      androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
    Modifier modifier2;
    int i;
    boolean animated2;
    androidx.compose.runtime.Composer $composer3 = $composer.startRestartGroup(-873829313);
    // An unset modifier is marked static (6). Otherwise, unless the caller already supplied its
    // bits, the composer compares it with the last value: 4 if different, 2 if same.
    if (($default & 1) != 0) {
      modifier2 = modifier;
      i = $changed | 6;
    } else if (($changed & 14) == 0) {
      modifier2 = modifier;
      i = ($composer3.changed(modifier2) ? 4 : 2) | $changed;
    } else {
      modifier2 = modifier;
      i = $changed;
    }
    // Same scheme for animated, shifted three bits: 48 static, 32 different, 16 same.
    if (($default & 2) != 0) {
      i |= 48;
      animated2 = animated;
    } else {
      animated2 = animated;
      if (($changed & 112) == 0) {
        if ($composer3.changed(animated2)) {
          i |= 32;
        } else {
          i |= 16;
        }
      }
    }
    // Mask 91 drops the 4 and 32 bits, so static or same both leave 2 (or 16), and the result
    // equals 18 only when both parameters are unchanged and the force bit is clear. Example: a
    // default modifier (6) and a changed animated (32) give 38, and 38 & 91 = 2, so the body runs.
    if (((i & 91) != 18 || !$composer3.getSkipping())) {
      // Defaults are filled in only on the running path: an unset modifier becomes the empty
      // Modifier and an unset animated becomes true.
      if (($default & 1) != 0) {
        modifier2 = Modifier.Companion;
      }
      if (($default & 2) != 0) {
        animated2 = true;
      }
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(-873829313, i, -1, "com.sydenex.android.ccnamobileapp.give.view.WhyWeCareLoading (WhyWeCareLoading.kt:28)");
      }
      float r1 = 24;
      float r2 = 16;
      // Start and end padding 16, top 24; mask 8 marks the bottom argument as defaulted.
      Modifier m = Paddings.padding$default(Sizes.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), r2, r1, r2, 0.0f, 8, null);
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      float dp8 = 8;
      $composer3.startReplaceableGroup(-483455358);
      // Children are start-aligned and spaced 8 apart; this gap adds to each Spacer, so an 8-high
      // Spacer between two bars leaves 8 + 8 + 8 = 24.
      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(dp8), androidx.compose.ui.Alignment.Companion.getStart(), $composer3, 6);
      $composer3.startReplaceableGroup(-1323940314);
      int hash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
      CompositionLocalMap compositionLocalMap$iv = $composer3.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 skippableUpdate$iv = companion.getConstructor();
      final boolean animated4 = animated2;
      Function3 materializerOf$iv = LayoutKt.modifierMaterializerOf(m);
      // The layout node can only be emitted through a UI applier; with any other applier,
      // composition stops here.
      if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      $composer3.startReusableNode();
      // On first composition a new node is built with the ComposeUiNode constructor; on
      // recomposition the existing node is reused and only the setters below update it.
      if ($composer3.getInserting()) {
        $composer3.createNode(skippableUpdate$iv);
      } else {
        $composer3.useNode();
      }
      androidx.compose.runtime.Composer composer = $composer3;
      Updaters.set(composer, measurePolicy, companion.getSetMeasurePolicy());
      Updaters.set(composer, compositionLocalMap$iv, companion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
      // The hash is applied only when inserting or when it differs from the remembered value, so
      // an unchanged node is not rewritten.
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash$iv))) {
        composer.updateRememberedValue(Integer.valueOf(hash$iv));
        composer.apply(Integer.valueOf(hash$iv), setCompositeKeyHash);
      }
      // Applies the column modifier to the node; it has to follow node creation and come before
      // the children.
      materializerOf$iv.invoke(Updaters.box($composer3), $composer3, 0);
      $composer3.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      // i & 112 forwards animated's change bits unshifted, since animated is also the second
      // argument of LoadingShimmer.
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 28), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 28), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 28), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      SpacerKt.Spacer(Sizes.height(Modifier.Companion, 8), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 112), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      SpacerKt.Spacer(Sizes.height(Modifier.Companion, 8), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 112), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      SpacerKt.Spacer(Sizes.height(Modifier.Companion, 24), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 28), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 28), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      SpacerKt.Spacer(Sizes.height(Modifier.Companion, 24), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(Sizes.fillMaxWidth$default(Sizes.height(Modifier.Companion, 98), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, $composer3, (i & 112) | 28038, 0);
      // The caller's modifier reaches only this card, not the column; i & 14 and i & 112 forward
      // both parameters' bits because they sit in the same slots here.
      GeneralShimmerCardKt.GeneralShimmerCard(modifier2, animated4, $composer3, (i & 14) | (i & 112));
      // These ends close the children group, the node and the two outer groups, and they must
      // mirror the starts above in reverse order.
      $composer3.endReplaceableGroup();
      $composer3.endNode();
      $composer3.endReplaceableGroup();
      $composer3.endReplaceableGroup();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
    } else {
      // Nothing changed and skipping is allowed, so the output kept from the last composition
      // stands.
      $composer3.skipToGroupEnd();
    }
    // Null when the body read nothing that can invalidate it; then no restart lambda is needed.
    ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
    if (endRestartGroup != null) {
      // Captures the values after defaulting; $default travels with them, so a restart applies the
      // defaults the same way.
      final Modifier restartModifier = modifier2;
      final boolean restartAnimated = animated2;
      // Re-runs this composable when its scope is recomposed
      final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        RestartLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
          invoke((androidx.compose.runtime.Composer) composer, ((Number) changedFlags).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer composer, int changedFlags) {
          // updateChangedFlags($changed | 1) sets the force bit, which keeps i & 91 odd and never
          // 18, so the restarted call runs its body.
          WhyWeCareLoadingKt.WhyWeCareLoading(restartModifier, restartAnimated, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        }
      }
      endRestartGroup.updateScope(new RestartLambda());
    }
  }
}
