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
 * Three-argument item content under key -196999872, emitting one shimmer built from SizeKt.fillMaxWidth$default with the
 * value 224.
 */
public final class RewardShimmerLambda6 extends Lambda implements Function3 {
   public static final RewardShimmerLambda6 INSTANCE = new RewardShimmerLambda6();

   public RewardShimmerLambda6() {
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
         // 81 = 64 + 16 + 1. The skip needs those bits of $changed to equal 16 and t() to be true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-196999872, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-6.<anonymous> (RewardShimmer.kt:259)");
         }

         // The mask 13 = 1 + 4 + 8 flags every float slot except the second, the one given
         // Dp.k(32).
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.k((float)32), 0.0F, 0.0F, 13, null), Dp.k((float)224)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)20), $composer, 28038, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
