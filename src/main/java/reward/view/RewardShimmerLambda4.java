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
 * Three-argument item content under key 286394754 with one LoadingShimmer whose SizeKt.s value is
 * 110.
 */
public final class RewardShimmerLambda4 extends Lambda implements Function3 {
   public static final RewardShimmerLambda4 INSTANCE = new RewardShimmerLambda4();

   public RewardShimmerLambda4() {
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
         // 81 = 64 + 16 + 1. The skip branch needs those bits of $changed to read exactly 16 and
         // t() to be true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(286394754, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-4.<anonymous> (RewardShimmer.kt:236)");
         }

         // The mask 13 = 1 + 4 + 8 leaves only the second float slot of Modifier.m unflagged, which is
         // the one given Dp.k(4).
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(SizeKt.s(Modifier.Companion, Dp.k((float)110)), 0.0F, Dp.k((float)4), 0.0F, 0.0F, 13, null), Dp.k((float)16)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)20), $composer, 28038, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
