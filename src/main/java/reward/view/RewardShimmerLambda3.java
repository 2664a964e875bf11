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
 * Three-argument item content under key 861174169, emitting a single LoadingShimmer.
 */
public final class RewardShimmerLambda3 extends Lambda implements Function3 {
   public static final RewardShimmerLambda3 INSTANCE = new RewardShimmerLambda3();

   public RewardShimmerLambda3() {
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
            androidx.compose.runtime.ComposerKt.traceEventStart(861174169, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-3.<anonymous> (RewardShimmer.kt:225)");
         }

         // The trailing 13 = 1 + 4 + 8 flags the first, third and fourth float slots of the inner
         // Modifier.m call, leaving only Dp.k(24) in the second slot unflagged.
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.k((float)24), 0.0F, 0.0F, 13, null), Dp.k((float)16)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)20), $composer, 28038, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
