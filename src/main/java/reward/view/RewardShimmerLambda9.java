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
 * Three-argument item content under key -1577850034, with no container group: an SpacerKt.Spacer entry, a
 * shimmer, another SpacerKt.Spacer entry and a second shimmer, in that order.
 */
public final class RewardShimmerLambda9 extends Lambda implements Function3 {
   public static final RewardShimmerLambda9 INSTANCE = new RewardShimmerLambda9();

   public RewardShimmerLambda9() {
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
         // 81 = 64 + 16 + 1. The skip needs those bits of $changed to read 16 and t() to be true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1577850034, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-9.<anonymous> (RewardShimmer.kt:354)");
         }

         Modifier.a_2 modifier = Modifier.Companion;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)20)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.s(modifier, Dp.k((float)155)), Dp.k((float)24)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)10)), $composer, 6);
         // This shimmer goes through SizeKt.fillMaxWidth$default rather than SizeKt.s, unlike the one above with value 155.
         LoadingShimmerKt.LoadingShimmer(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)80)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)0), $composer, 28038, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }
}
