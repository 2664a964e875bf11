package reward.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.ui.widgets.LoadingShimmerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

/**
 * Three-argument item content under key 44697441; its single shimmer passes Dp.k(0) as the fifth
 * argument, unlike lambda3 and lambda4.
 */
public final class RewardShimmerLambda5 extends Lambda implements Function3 {
   public static final RewardShimmerLambda5 INSTANCE = new RewardShimmerLambda5();

   public RewardShimmerLambda5() {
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
            androidx.compose.runtime.ComposerKt.traceEventStart(44697441, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-5.<anonymous> (RewardShimmer.kt:248)");
         }

         // The mask 13 = 1 + 4 + 8 leaves only the second float slot unflagged, the one given
         // Dp.k(32).
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(SizeKt.s(Modifier.Companion, Dp.k((float)200)), 0.0F, Dp.k((float)32), 0.0F, 0.0F, 13, null), Dp.k((float)30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
