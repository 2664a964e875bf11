package reward.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.ui.widgets.LoadingShimmerKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

/**
 * Three-argument item content under key -48525275. It has no row or column group, so each call
 * adds directly to the item in the order written.
 */
public final class RewardShimmerLambda7 extends Lambda implements Function3 {
   public static final RewardShimmerLambda7 INSTANCE = new RewardShimmerLambda7();

   public RewardShimmerLambda7() {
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
         // 81 = 64 + 16 + 1. Emission is skipped only when those bits of $changed read exactly 16
         // and t() is true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-48525275, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-7.<anonymous> (RewardShimmer.kt:282)");
         }

         Modifier.a_2 modifier = Modifier.Companion;
         // The SpacerKt.Spacer entries (24, 8, 32, 5) alternate with the four shimmers; reordering these
         // calls reorders the output.
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)24)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)208)), Dp.k((float)32)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)8)), $composer, 6);
         // SizeKt.g is applied twice, with 60 and then 40, after SizeKt.fillMaxWidth$default; the chain keeps both calls in
         // that order.
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)60)), Dp.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)32)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)5)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)77)), Dp.k((float)30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
