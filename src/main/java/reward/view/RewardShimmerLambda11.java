package reward.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.ui.widgets.LoadingShimmerKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import theme.ThemeColors;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Three-argument item content under key 159275786: one column group holding seven shimmers
 * separated by SpacerKt.Spacer entries.
 */
public final class RewardShimmerLambda11 extends Lambda implements Function3 {
   public static final RewardShimmerLambda11 INSTANCE = new RewardShimmerLambda11();

   public RewardShimmerLambda11() {
      super(3);
   }

   @Override
   public Object O(Object scope, Object composer, Object changed) {
      this.Content((androidx.compose.foundation.lazy.LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void Content(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($changed & 81) != 16 || !$composer.t())) {
         // 81 = 64 + 16 + 1. Emission is skipped only when those bits of $changed equal 16 and t()
         // is true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(159275786, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-11.<anonymous> (RewardShimmer.kt:420)");
         }

         // e(-483455358), e(-1323940314), s() and e(2058660585) open the column. The closing N, O,
         // N, N near the end must mirror them in reverse, one N per e and one O per s.
         $composer.e(-483455358);
         Modifier.a_2 modifier = Modifier.Companion;
         androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.h();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), $composer, 0);
         $composer.e(-1323940314);
         int columnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.F();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 columnFactory = uiNode.a();
         Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
         if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer.s();
         // n() chooses between creating the node from columnFactory and calling I(); the Updater.b
         // updates run either way.
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         Composer columnUpdater = Updater.a($composer);
         Updater.b(columnUpdater, columnPolicy, uiNode.e());
         Updater.b(columnUpdater, columnLocals, uiNode.g());
         Function2 setColumnKey = uiNode.b();
         // The key is written only on the n() path or when the stored value differs from
         // columnKey.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
            columnUpdater.updateRememberedValue(columnKey);
            columnUpdater.apply(columnKey, setColumnKey);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)24)), $composer, 6);
         // This is the only shimmer passed through columnScope.c with alignment.g(), and it also
         // passes 28032 instead of 28038; the difference of 6 belongs with that modifier shape.
         LoadingShimmerKt.LoadingShimmer(columnScope.c(SizeKt.g(SizeKt.s(modifier, Dp.k((float)208)), Dp.k((float)32)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28032, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)8)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)72)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         // Its fifth value is 8, unlike the 0 of the shimmers around it; the last two use 56 for
         // both the SizeKt.g value and the fifth argument.
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)240)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)8), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)72)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)32)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)24)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)56)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)56), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)56)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)56), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         // Closes the column group: N for e(2058660585), O for s(), then N for e(-1323940314) and
         // for e(-483455358).
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         // S() shares T()'s I() guard, so the two calls stay paired.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
