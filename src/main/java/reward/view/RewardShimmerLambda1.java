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
 * Four-argument item content under key -351036880: a row group holding a LoadingShimmer, then a
 * nested column group with two more shimmers.
 */
public final class RewardShimmerLambda1 extends Lambda implements Function4 {
   public static final RewardShimmerLambda1 INSTANCE = new RewardShimmerLambda1();

   public RewardShimmerLambda1() {
      super(4);
   }

   /**
    * $this$items must be non-null; the check throws before anything is emitted.
    */
   public final void Content(androidx.compose.foundation.lazy.LazyItemScope $this$items, int it, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($dirty & 641) != 128 || !$composer.t())) {
         // 641 = 512 + 128 + 1. The else branch skips all emission only when those bits of $dirty
         // read exactly 128 and t() is true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-351036880, $dirty, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-1.<anonymous> (RewardShimmer.kt:160)");
         }

         Modifier.a_2 modifier = Modifier.Companion;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.b();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.i();
         // These opens, e(693286680), e(-1323940314), s() and e(2058660585), repeat for the column
         // below. The N/O run at the end closes them in reverse order, so each e needs an N and
         // each s needs an O.
         $composer.e(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 54);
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
         // updates below run on both paths.
         if ($composer.n()) {
            $composer.m(rowFactory);
         } else {
            $composer.I();
         }

         Composer rowUpdater = Updater.a($composer);
         Updater.b(rowUpdater, rowPolicy, uiNode.e());
         Updater.b(rowUpdater, rowLocals, uiNode.g());
         Function2 setRowKey = uiNode.b();
         // J and B run only on the n() path or when the stored key differs from rowKey, so an
         // unchanged key is not rewritten.
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
            rowUpdater.updateRememberedValue(rowKey);
            rowUpdater.apply(rowKey, setRowKey);
         }

         rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)16)), $composer, 6);
         // Every shimmer in this item passes getColor10, getColor11 and the int pair 28038, 2;
         // only the Dp.k values (40, 120) are specific.
         LoadingShimmerKt.LoadingShimmer(SizeKt.o(modifier, Dp.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)120), $composer, 28038, 2);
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
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)76)), Dp.k((float)20)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)10)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)331)), Dp.k((float)8)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         // Innermost first: N, O, N, N close the column group, and the following N, O, N, N close
         // the row group.
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         // S() is guarded by the same I() check as T(), so the two stay paired.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         // A() is the only call made on the skip path.
         $composer.A();
      }

   }

   /**
    * The casts throw ClassCastException unless scope is an androidx.compose.foundation.lazy.LazyItemScope, composer a Composer, and index and
    * changed are Numbers. Always returns Unit.INSTANCE.
    */
   @Override
   public Object d0(Object scope, Object index, Object composer, Object changed) {
      this.Content((androidx.compose.foundation.lazy.LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
