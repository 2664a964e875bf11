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
 * Three-argument item content under key -1920607851: a column group holding two shimmers, with
 * values 262 by 32 and then 40 through SizeKt.fillMaxWidth$default.
 */
public final class RewardShimmerLambda12 extends Lambda implements Function3 {
   public static final RewardShimmerLambda12 INSTANCE = new RewardShimmerLambda12();

   public RewardShimmerLambda12() {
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
         // 81 = 64 + 16 + 1. The skip branch needs those bits of $changed to read 16 and t() to be
         // true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1920607851, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-12.<anonymous> (RewardShimmer.kt:499)");
         }

         // e(-483455358), e(-1323940314), s() and e(2058660585) open the column group. The N, O,
         // N, N run below closes them in reverse, one N per e and one O per s.
         $composer.e(-483455358);
         Modifier.a_2 modifier = Modifier.Companion;
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), androidx.compose.ui.Alignment.Companion.k(), $composer, 0);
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
         // updates run on both paths.
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         Composer columnUpdater = Updater.a($composer);
         Updater.b(columnUpdater, columnPolicy, uiNode.e());
         Updater.b(columnUpdater, columnLocals, uiNode.g());
         Function2 setColumnKey = uiNode.b();
         // J and B run only on the n() path or when the stored key differs from columnKey.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
            columnUpdater.updateRememberedValue(columnKey);
            columnUpdater.apply(columnKey, setColumnKey);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)24)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)262)), Dp.k((float)32)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)8)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         // Closes the column group in reverse order; adding an e or s above without a matching N
         // or O leaves them unmatched.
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
