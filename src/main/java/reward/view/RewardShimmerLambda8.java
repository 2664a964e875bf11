package reward.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.ui.widgets.LoadingShimmerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import theme.ThemeColors;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Four-argument item content under key -529496708: a row group whose first child is the shimmer
 * itself, with no leading SpacerKt.Spacer inside the row.
 */
public final class RewardShimmerLambda8 extends Lambda implements Function4 {
   public static final RewardShimmerLambda8 INSTANCE = new RewardShimmerLambda8();

   public RewardShimmerLambda8() {
      super(4);
   }

   /**
    * $this$items must be non-null; the check throws first.
    */
   public final void Content(androidx.compose.foundation.lazy.LazyItemScope $this$items, int it, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($dirty & 641) != 128 || !$composer.t())) {
         // 641 = 512 + 128 + 1. Emission is skipped only when those bits of $dirty equal 128 and
         // t() is true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-529496708, $dirty, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-8.<anonymous> (RewardShimmer.kt:322)");
         }

         Modifier.a_2 modifier = Modifier.Companion;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)32)), $composer, 6);
         // This open comes before the arrangement is read, and its policy uses arrangement.g() and
         // alignment.l() with flag 0, where lambda1 and lambda2 use b(), i() and 54. The N/O run
         // at the end still closes both groups in reverse order.
         $composer.e(693286680);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.g();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), $composer, 0);
         $composer.e(-1323940314);
         int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.F();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 rowFactory = uiNode.a();
         Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
         if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer.s();
         // n() chooses between creating the node from rowFactory and calling I(); the Updater.b
         // updates run either way.
         if ($composer.n()) {
            $composer.m(rowFactory);
         } else {
            $composer.I();
         }

         Composer rowUpdater = Updater.a($composer);
         Updater.b(rowUpdater, rowPolicy, uiNode.e());
         Updater.b(rowUpdater, rowLocals, uiNode.g());
         Function2 setRowKey = uiNode.b();
         // The key is written only on the n() path or when the stored value differs from rowKey.
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
            rowUpdater.updateRememberedValue(rowKey);
            rowUpdater.apply(rowKey, setRowKey);
         }

         rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Values 80 and 120 are specific to this item; the colours and int pair 28038, 2 match
         // every other shimmer here.
         LoadingShimmerKt.LoadingShimmer(SizeKt.o(modifier, Dp.k((float)80)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)120), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.s(modifier, Dp.k((float)16)), $composer, 6);
         Modifier columnModifier = RowScope.weight$default(rowScope, modifier, 1.0F, false, 2, null);
         $composer.e(-483455358);
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), $composer, 0);
         $composer.e(-1323940314);
         int columnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.F();
         Function0 columnFactory = uiNode.a();
         Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
         if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer.s();
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         Composer columnUpdater = Updater.a($composer);
         Updater.b(columnUpdater, columnPolicy, uiNode.e());
         Updater.b(columnUpdater, columnLocals, uiNode.g());
         Function2 setColumnKey = uiNode.b();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
            columnUpdater.updateRememberedValue(columnKey);
            columnUpdater.apply(columnKey, setColumnKey);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)80)), Dp.k((float)24)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)10)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)96)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         // The first N, O, N, N close the column group, and the rest close the row group opened at
         // e(693286680).
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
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

   /**
    * Throws ClassCastException unless the arguments are androidx.compose.foundation.lazy.LazyItemScope, Number, Composer and Number in that
    * order.
    */
   @Override
   public Object d0(Object scope, Object index, Object composer, Object changed) {
      this.Content((androidx.compose.foundation.lazy.LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
